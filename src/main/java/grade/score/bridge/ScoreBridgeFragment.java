package grade.score.bridge;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.activity.BaseInitScoreActivity;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.subject.read.newx.fragment.BaseScoreFragment;
import com.alnevel.library.grade.subject.read.newx.fragment.FillScoreFragment;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import app.util.AppUtils;

/**
 * Hosts the child scoring fragment; the child is created once, when the page is the one on screen
 * (resumed) and attached to an activity, and is added under its class simple name.
 */
public class ScoreBridgeFragment extends BaseFragment {
    private BaseScoreFragment scoreFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_bridge;
    }

    public BaseScoreFragment getScoreFragment() {
        return scoreFragment;
    }

    /**
     * Removing uses commitAllowingStateLoss so it will not throw after state is saved; the field
     * is nulled so the next visible call builds a fresh child.
     */
    public void clearScoreFragment() {
        if (scoreFragment != null) {
            getChildFragmentManager().beginTransaction().remove(scoreFragment).commitAllowingStateLoss();
            scoreFragment = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore the child manager already holds the old child; take it back into the field.
        if (savedInstanceState != null && scoreFragment == null) {
            scoreFragment = (BaseScoreFragment) getChildFragmentManager().findFragmentById(R.id.score_bridge_root_view);
        }
        // Runs from the lifecycle, from every visibility change and on resume; the page must be the
        // one on screen (the pager resumes only its current page), and the null check on
        // scoreFragment keeps a second call from adding a duplicate child.
        if (isResumed() && !AppUtils.isNull(mActivity) && !AppUtils.isNotNull(scoreFragment)) {
            //必须是ScoreActivity 以及其子类
            BaseInitScoreActivity activity = (ScoreActivity) mActivity;
            // The cast throws ClassCastException if the host is not a ScoreActivity or subclass.
            ScoreParameterEntity params = activity.getScoreBundle();
            //如果activity设置的参数为null，这时候不能添加Fragment
            if (AppUtils.isNull(params)) return;
            //小于8使用填空批改，反之使用解答题批改
            if (activity.getTopicType() < 8) {
                scoreFragment = FillScoreFragment.newInstance(params);
            } else {
                scoreFragment = AnswerScoreFragment.newInstance(params);
            }
            // Commit allowing state loss because this can run from setUserVisibleHint outside the
            // normal lifecycle window.
            getChildFragmentManager().beginTransaction().add(R.id.score_bridge_root_view, scoreFragment, scoreFragment.getClass().getSimpleName()).commitAllowingStateLoss();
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
        // Re-runs the creation check with a null bundle so a page that becomes visible later still
        // gets its child fragment.
        onActivityCreated(null);
    }
}
