/*
 * Hosts one child score fragment in score_bridge_root_view and builds it lazily.
 * onActivityCreated, onResume and setUserVisibleHint all run the same creation check. That check
 * reuses a BaseScoreFragment already in the container; otherwise it builds FillScoreFragment for
 * score type 5, or AnswerScoreFragment for other types, from the activity's ScoreParameterEntity.
 * clearScoreFragment removes the child and resets the field so a later check can build a new one.
 */
package ui.score.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.read.newx.fragment.BaseScoreFragment;
import com.alnevel.library.grade.read.newx.fragment.FillScoreFragment;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import app.util.AppUtils;

public class ScoreBridgeFragment extends BaseFragment {
    private BaseScoreFragment scoreFragment;

    public BaseScoreFragment getScoreFragment() {
        return scoreFragment;
    }

    public void clearScoreFragment() {
        if (scoreFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where commit would throw.
            getChildFragmentManager().beginTransaction().remove(scoreFragment).commitAllowingStateLoss();
            scoreFragment = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_bridge;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child score fragment is created only once the page is visible: the pager resumes only
        // its current page.
        if (isResumed() && !AppUtils.isNull(mActivity) && !AppUtils.isNotNull(scoreFragment)) {
            // After recreation the fragment manager may already hold the child; adopting it avoids
            // adding a second one.
            Fragment existing = getChildFragmentManager().findFragmentById(R.id.score_bridge_root_view);
            if (existing instanceof BaseScoreFragment) {
                scoreFragment = (BaseScoreFragment) existing;
                return;
            }
            ScoreActivity activity = (ScoreActivity) mActivity;
            ScoreParameterEntity parameter = activity.getScoreParameter();
            // Without a parameter nothing is added; the next resume or visibility change tries
            // again.
            if (AppUtils.isNull(parameter)) return;
            if (activity.getScoreType() == 5) {
                scoreFragment = FillScoreFragment.newInstance(parameter);
            } else {
                scoreFragment = AnswerScoreFragment.newInstance(parameter);
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.score_bridge_root_view, scoreFragment, scoreFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onActivityCreated(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onActivityCreated(null);
    }
}
