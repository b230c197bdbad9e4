/*
 * Adds a full-screen scoring guide overlay, shown at most a limited number of times per topic
 * type. The count is persisted through SpUtils under "fillScoreGuide" (type 5) or
 * "answerScoreGuide" (other types). initCreate creates the view and adds it to contentLayout.
 * switchTopic later calls shouldShowGuide and then showGuide, and the two in-memory flags record
 * which scenes have been shown.
 */
package app.grade.score;

import static app.util.AppUtils.isNull;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.oldx.activity.OldBaseInitScoreActivity;
import com.alnevel.library.grade.subject.widget.ScoreGuideView;

import mvp.BasePresenter;
import app.util.AppUtils;
import app.util.SpUtils;

// 旧版评分页面
@Deprecated
public abstract class ScoreGuideActivity<P extends BasePresenter> extends OldBaseInitScoreActivity<P> {

    /**
     * Null when problem scoring or when the stored count has reached 2. shouldShowGuide then
     * always returns false.
     */
    private ScoreGuideView scoreGuideView;
    private boolean fillGuideShown = false;
    private boolean answerGuideShown = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // No view means nothing is added, and later guide calls are blocked by shouldShowGuide.
        scoreGuideView = createGuideView();
        if (isNull(scoreGuideView)) {
            return;
        }
        contentLayout.addView(scoreGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean shouldShowGuide(int scene) {
        if (scoreGuideView == null) return false;
        if (scene == 5 && fillGuideShown) {
            return false;
        }
        if (scene == 7 && answerGuideShown) {
            return false;
        }
        // A scene already marked is refused by the two checks above. For any other scene, it shows
        // unless both flags are set.
        return !answerGuideShown || !fillGuideShown;
    }

    public ScoreGuideView createGuideView() {
        if (isProblemScoring()) return null;
        String guideKey;
        if (getTopicType() == 5) {
            guideKey = "fillScoreGuide";
        } else {
            guideKey = "answerScoreGuide";
        }
        // The count is read once at creation. When the view's callback fires, recordGuideShown
        // writes that value plus one, so the guide stops being created once the stored count
        // reaches 2.
        int guideShown = SpUtils.getInt(guideKey, 0);
        if (guideShown >= 2) return null;
        if (scoreGuideView == null) {
            scoreGuideView = new ScoreGuideView(this, getTopicType(), () -> recordGuideShown(guideKey, guideShown));
            scoreGuideView.setBackgroundColor(AppUtils.getColor(R.color.colorLoadingBg));
        }
        // The current type is marked at creation. shouldShowGuide then returns false for that
        // type, so only the other type can reach showGuide.
        if (getTopicType() == 5) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
        return scoreGuideView;
    }

    private static void recordGuideShown(String guideKey, int guideShown) {
        SpUtils.putInt(guideKey, guideShown + 1);
    }

    public void showGuide(int scene) {
        // Assumes a non-null view. Callers check shouldShowGuide first, and it returns false when
        // the view is null.
        scoreGuideView.setVisibility(View.VISIBLE);
        scoreGuideView.advance(scene);
        if (scene == 5) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
    }
}
