/*
 * Overlays a first-use scoring guide on the status layout, choosing the fill guide for score type
 * 5 and the answer guide otherwise. Dismissals are counted in preferences per guide, and once a
 * count reaches 2 no view is built; problem and bank modes never get one. Two session flags record
 * which guide has shown; shouldShowGuide checks them before showGuide reveals a step.
 */
package app.scoring.read;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.activity.BaseInitScoreActivity;
import com.alnevel.library.grade.widget.ScoreGuideView;

import mvp.BasePresenter;

import app.util.AppUtils;
import app.util.SpUtils;

import helper.OrientationHelper;

public abstract class GuidedScoreActivity<P extends BasePresenter> extends BaseInitScoreActivity<P> {

    private ScoreGuideView guideView;
    private boolean fillGuideShown = false;
    private boolean answerGuideShown = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        guideView = getGuideView();
        if (AppUtils.isNull(guideView)) return;
        // Orientation is applied only for positions 1 and 2, and only when a guide exists.
        if (currentPosition() == 1 || currentPosition() == 2)
            OrientationHelper.applyOrientation(this);
        statusLayout.addView(guideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean shouldShowGuide(int type) {
        if (guideView == null) return false;
        if (type == 5 && fillGuideShown) return false;
        // Type 5 is refused once the fill guide has shown; any other type is refused once the
        // answer guide has shown.
        return type == 5 || !answerGuideShown;
    }

    public ScoreGuideView getGuideView() {
        if (isProblem() || isBank()) return null;
        String key = getScoreType() == 5 ? "fillScoreGuide" : "answerScoreGuide";
        int state = SpUtils.getInt(key, 0);
        if (state >= 2) return null;

        if (guideView == null) {
            // Each dismissal counts up; the guide stops showing after two
            guideView = new ScoreGuideView(this, getScoreType(), () -> {
                // Writes one more than the count read when this view was built.
                SpUtils.putInt(key, state + 1);
            });
            guideView.setBackgroundColor(AppUtils.getColor(R.color.colorLoadingBg));
        }

        // Building or returning the view already marks its guide as shown.
        if (getScoreType() == 5) fillGuideShown = true;
        else answerGuideShown = true;

        return guideView;
    }


    public void showGuide(int type) {
        guideView.setVisibility(View.VISIBLE);
        guideView.nextStep(type);
        if (type == 5) fillGuideShown = true;
        else answerGuideShown = true;
    }
}
