/*
 * Adds a scoring guide overlay to the initial scoring screen and records how often each kind has
 * been dismissed. During initCreate, createScoreGuideView uses a preference counter to decide
 * whether a guide view is built; if one is, it is stacked full size into statusLayout.
 * shouldShowGuide reads two flags that createScoreGuideView and showGuide both set: fillGuideShown
 * for strategy 5 and answerGuideShown for every other strategy.
 */
package grade.marking.score;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.util.AppUtils;
import app.util.SpUtils;
import grade.render.ScoreDialogs;
import mvp.BasePresenter;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.activity.BaseInitScoreActivity;
import com.alnevel.library.grade.subject.widget.ScoreGuideView;

public abstract class ScoreGuideActivity<P extends BasePresenter> extends BaseInitScoreActivity<P> {
    private ScoreGuideView scoreGuideView;
    private boolean fillGuideShown = false;
    private boolean answerGuideShown = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // The assignment and the early return work together: with no guide built, no first-enter
        // tip dialog is shown and nothing is added to statusLayout.
        if (AppUtils.isNull(scoreGuideView = createScoreGuideView())) {
            return;
        }
        if (1 == getEnterType() || 2 == getEnterType()) {
            ScoreDialogs.showFirstEnterTipDialog(this);
        }

        statusLayout.addView(scoreGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Strategy 5 checks fillGuideShown and any other strategy checks answerGuideShown, so each
     * kind turns false once its flag is set.
     */
    public boolean shouldShowGuide(int strategy) {
        if (scoreGuideView == null) {
            return false;
        }
        if (strategy == 5 && fillGuideShown) {
            return false;
        }
        if (strategy != 5 && answerGuideShown) {
            return false;
        }
        return true;
    }

    public ScoreGuideView createScoreGuideView() {
        if (isMultiScoreMode()) {
            return null;
        }

        String key = getTopicType() < 8 ? "fillScoreGuide" : "answerScoreGuide";
        int count = SpUtils.getInt(key, 0);
        // A counter of 0 or 1 still builds the view; once it reaches 2 the guide is skipped for
        // this key.
        if (count >= 2) {
            return null;
        }

        if (scoreGuideView == null) {
            // each dismissal counts one more showing of this guide
            scoreGuideView = new ScoreGuideView(this, getTopicType(), () -> {
                // count is captured when the view is built, so repeated dismissals on one view all
                // store the same count + 1. With count 1 this stores 2, and the next screen gets
                // null.
                SpUtils.putInt(key, count + 1);
            });
            scoreGuideView.setBackgroundColor(AppUtils.getColor(R.color.colorLoadingBg));
        }
        // Building the view already marks its kind as shown, so for a topic type below 8,
        // shouldShowGuide(5) is false right after initCreate.
        if (getTopicType() < 8) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
        return scoreGuideView;
    }

    public void showGuide(int strategy) {
        // Requires a built guide view; shouldShowGuide returns false when there is none, so
        // callers can check it first.
        scoreGuideView.setVisibility(View.VISIBLE);
        scoreGuideView.advance(strategy);
        if (strategy == 5) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
    }
}
