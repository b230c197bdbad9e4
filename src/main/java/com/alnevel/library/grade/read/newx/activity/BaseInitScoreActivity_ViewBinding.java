/*
 * Binds the nine annotated views of BaseInitScoreActivity from a source view and clears them on
 * unbind. The constructor looks up each view by id and assigns it to the matching public field,
 * checking its type where one is given. unbind may run once: it nulls every field and then rejects
 * further calls.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.ScorePortToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.Utils;

public class BaseInitScoreActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private BaseInitScoreActivity target;

    /**
     * Runs before initCreate uses these fields. A missing id or a view of the wrong type throws,
     * and the error message names the field.
     */
    public BaseInitScoreActivity_ViewBinding(BaseInitScoreActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.score_drawer, "field 'drawer'", DrawerLayout.class);
        target.scorePortToolbar = Utils.findRequiredViewAsType(source, R.id.score_toolbar_view, "field 'scorePortToolbar'", ScorePortToolbarLayout.class);
        target.scoreHeader = Utils.findRequiredViewAsType(source, R.id.score_header_view, "field 'scoreHeader'", ScoreHeaderLayout.class);
        // The guide line is bound as a plain View because only its visibility is changed.
        target.scoreGuideLine = Utils.findRequiredView(source, R.id.score_guide_line, "field 'scoreGuideLine'");
        target.scorePortKeyboard = Utils.findRequiredViewAsType(source, R.id.score_port_keyboard, "field 'scorePortKeyboard'", ScorePortKeyboardLayout.class);
        target.scoreLandKeyboard = Utils.findRequiredViewAsType(source, R.id.score_land_keyboard, "field 'scoreLandKeyboard'", ScoreLandKeyboardLayout.class);
        target.scoreLandToolbar = Utils.findRequiredViewAsType(source, R.id.score_land_toolbar_view, "field 'scoreLandToolbar'", ScoreLandToolbarLayout.class);
    }

    @Override
    public void unbind() {
        BaseInitScoreActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the target is no longer referenced even though the fields below are
        // nulled next.
        this.target = null;

        target.viewPager = null;
        target.drawerMenu = null;
        target.drawer = null;
        target.scorePortToolbar = null;
        target.scoreHeader = null;
        target.scoreGuideLine = null;
        target.scorePortKeyboard = null;
        target.scoreLandKeyboard = null;
        target.scoreLandToolbar = null;
    }
}
