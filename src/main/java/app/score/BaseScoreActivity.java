/*
 * Lays a score guide overlay over the scoring screen until a stored count for its topic kind
 * reaches 2. initCreate asks createScoreGuide for the view and stacks it full size over
 * rootLayout. createScoreGuide skips review mode, reads the count, and gives the view a callback
 * that stores the count plus one. Two flags record which guide, type 5 or any other type, has been
 * marked shown on this screen; shouldShowGuide reads them and showGuide sets them.
 */
package app.score;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.oldx.activity.OldBaseInitScoreActivity;
import com.alnevel.library.grade.widget.ScoreGuideView;

import app.util.AppUtils;
import app.util.SpUtils;
import mvp.BasePresenter;

@Deprecated
public abstract class BaseScoreActivity<P extends BasePresenter> extends OldBaseInitScoreActivity<P> {

    private ScoreGuideView scoreGuide;
    private boolean fillGuideShown = false;
    private boolean answerGuideShown = false;

    @Override
    protected void initCreate(Bundle saveInstanceState) {
        super.initCreate(saveInstanceState);
        scoreGuide = createScoreGuide();
        // No overlay is added in review mode or once the stored count is 2 or more.
        if (AppUtils.isNull(scoreGuide)) return;
        rootLayout.addView(scoreGuide, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean shouldShowGuide(int type) {
        if (scoreGuide == null) return false;
        if (type == 5 && fillGuideShown) return false;
        if (type == 7 && answerGuideShown) return false;
        // True while at least one guide is still unmarked; e.g. with only the type 5 flag set,
        // type 7 gives true and type 5 gives false.
        return !answerGuideShown || !fillGuideShown;
    }

    public ScoreGuideView createScoreGuide() {
        if (isReviewMode()) return null;
        // Every topic type other than 5 shares the answer key.
        String key = getTopicType() == 5 ? "fillScoreGuide" : "answerScoreGuide";
        int guideCount = SpUtils.getInt(key, 0);
        if (guideCount >= 2) return null;
        if (scoreGuide == null) {
            // The callback writes the count captured here plus one, so a stored 1 becomes 2 and
            // later calls return null.
            scoreGuide = new ScoreGuideView(this, getTopicType(), () -> recordGuideShown(key, guideCount));
            scoreGuide.setBackgroundColor(AppUtils.getColor(R.color.colorLoadingBg));
        }
        // The flag is set as soon as the view exists, before it is shown.
        if (getTopicType() == 5) fillGuideShown = true;
        else answerGuideShown = true;
        return scoreGuide;
    }


    public void showGuide(int type) {
        // Needs a non-null scoreGuide, which shouldShowGuide returning true guarantees.
        scoreGuide.setVisibility(View.VISIBLE);
        scoreGuide.nextStep(type);
        if (type == 5) fillGuideShown = true;
        else answerGuideShown = true;
    }

    /**
     * 记录引导次数
     */
    private static void recordGuideShown(String key, int guideCount) {
        SpUtils.putInt(key, guideCount + 1);
    }
}
