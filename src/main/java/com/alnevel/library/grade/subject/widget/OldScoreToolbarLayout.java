/*
 * Deprecated portrait toolbar for the scoring screen that shows a title and forwards its finish
 * and more buttons to a NavigationView set through setOnScoreToolbarAction. The layout resource
 * comes from getLayoutId, and onSwitchChanged decides visibility from the new type and the screen
 * orientation.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;

import app.util.AppUtils;
import app.util.ViewUtils2;

import qd.NavigationView;

import app.grade.review.SwitchCallback;

@Deprecated
public class OldScoreToolbarLayout extends ScoreLayout implements SwitchCallback {

    @BindView(R.id.score_toolbar_title)
    AppCompatTextView title;

    private NavigationView scoreToolbarAction;

    public OldScoreToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSwitchChanged(int oldType,
                                int newType,
                                boolean addEnable,
                                boolean judgeEnable,
                                boolean normalEnable,
                                boolean photoEnable,
                                boolean summaryEnable,
                                boolean materialEnable) {
        boolean landscape = AppUtils.isLandscape(getContext());

        // Type 5 always shows the bar, and type 7 shows it in portrait and hides it in landscape.
        // Any other type leaves the current visibility as it was.
        if (newType == 5) {
            ViewUtils2.show(this);
        } else if (newType == 7) {//hidden in landscape only
            if (landscape) ViewUtils2.hide(this);
            else ViewUtils2.show(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The title starts with a count of 0 in the grade_score_title format until a caller sets
        // another title.
        setTitle(String.format(AppUtils.getString(R.string.grade_score_title), "0"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_port_toolbar_old;
    }

    @OnClick({R.id.score_toolbar_finish, R.id.score_toolbar_more})
    public void onClicked(View view) {
        // Clicks are ignored until an action has been set.
        if (scoreToolbarAction == null) return;
        int id = view.getId();
        if (id == R.id.score_toolbar_finish) {
            scoreToolbarAction.exit();
        }

        if (id == R.id.score_toolbar_more) {
            String currentState = scoreToolbarAction.currentStatus();

            // The more button refreshes only when the action reports the success status; in any
            // other state the click does nothing.
            if (!TextUtils.equals(currentState, "StatusLayout:Success")) {
                return;
            }
            scoreToolbarAction.onRefresh();
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setOnScoreToolbarAction(NavigationView scoreToolbarAction) {
        this.scoreToolbarAction = scoreToolbarAction;
    }


}
