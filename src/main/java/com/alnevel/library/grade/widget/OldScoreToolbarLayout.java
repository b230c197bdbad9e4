/*
 * Deprecated top bar with a title and two buttons. Its visibility follows the item switches it is
 * told about, and its button taps are forwarded to a FooterCallback. The title and click wiring
 * come from the matching binding class. Taps do nothing until setOnScoreToolbarAction supplies a
 * callback.
 */
package com.alnevel.library.grade.widget;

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

import grade.read.callback.FooterCallback;

import app.grade.ui.OnSwitchChangedListener;

/**
 * ## 顶部菜单
 *
 */
@Deprecated
public class OldScoreToolbarLayout extends ScoreLayout implements OnSwitchChangedListener {

    @BindView(R.id.score_toolbar_title)
    AppCompatTextView title;

    private FooterCallback toolbarAction;

    public OldScoreToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemSwitchChanged(
            int oldItem, int newItem, boolean fillType, boolean arbitType
            , boolean objectiveType, boolean fileType, boolean port
            , boolean haveMinorTopic, boolean isMinorLay
    ) {
        // Only newItem 5 and 7 change visibility; every other value and every flag parameter are
        // ignored. For example, newItem 7 hides the bar in landscape and shows it in portrait.
        boolean isLandscape = AppUtils.isLandscape(getContext());

        if (newItem == 5)
            ViewUtils2.visible(this);
        else if (newItem == 7) {
            if (isLandscape)
                ViewUtils2.gone(this);
            else
                ViewUtils2.visible(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The initial title is the score string resource with "0" substituted into its format
        // placeholder.
        setTitle(String.format(AppUtils.getString(R.string.grade_score_title), "0"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_port_toolbar_old;
    }

    @OnClick({R.id.score_toolbar_finish, R.id.score_toolbar_more})
    public void onClicked(View view) {
        // With no callback set, both buttons are silently ignored.
        if (toolbarAction == null) return;

        int id = view.getId();

        if (id == R.id.score_toolbar_finish)
            toolbarAction.exit();
        else if (id == R.id.score_toolbar_more) {
            // The more button confirms only when the callback's status is exactly
            // "StatusLayout:Success"; any other status, including null, returns without action.
            if (!TextUtils.equals(toolbarAction.getStatus(), "StatusLayout:Success"))
                return;
            else
                toolbarAction.onConfirm();
        }
    }

    public void setOnScoreToolbarAction(FooterCallback onScoreToolbarAction) {
        this.toolbarAction = onScoreToolbarAction;
    }

    /**
     * This needs the title view to be bound; after the binding is cleared the field is null and
     * this call fails.
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }
}
