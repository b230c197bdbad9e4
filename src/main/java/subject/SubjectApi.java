package subject;

import android.os.Bundle;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.oldx.activity.OldBaseInitScoreActivity;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldAnswerScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldBaseScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldFillScoreFragment;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import app.util.AppUtils;

/**
 * One page of the old scoring screen (route /grade/v1/score): holds the score fragment of the
 * topic on screen, a fill-in one for topic type 5, an answer one for any other. The child is made
 * once the page is on screen and attached to its OldBaseInitScoreActivity, with the activity's
 * parameters at that time.
 */
@Deprecated
public class SubjectApi extends BaseFragment {
    private OldBaseScoreFragment scoreFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_bridge;
    }

    public OldBaseScoreFragment getScoreFragment() {
        return scoreFragment;
    }

    /** The topic changed: the child is made again for the activity's current parameters. */
    public void reload() {
        if (scoreFragment != null) {
            getChildFragmentManager().beginTransaction().remove(scoreFragment).commitAllowingStateLoss();
            scoreFragment = null;
        }
        onActivityCreated(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isResumed() || AppUtils.isNull(mActivity) || AppUtils.isNotNull(scoreFragment) || getView() == null) {
            return;
        }
        OldBaseInitScoreActivity<?> activity = (OldBaseInitScoreActivity<?>) mActivity;
        ScoreParameterEntity parameter = activity.getParameter();
        if (AppUtils.isNull(parameter)) {
            return;
        }
        if (activity.getTopicType() == 5) {
            scoreFragment = OldFillScoreFragment.newInstance(parameter);
        } else {
            scoreFragment = OldAnswerScoreFragment.newInstance(parameter);
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.score_bridge_root_view, scoreFragment, scoreFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page on screen: its child is made then.
        onActivityCreated(null);
    }
}
