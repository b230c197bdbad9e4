/*
 * Looks up the scoring screen's views in the given source view and stores them on the activity's
 * fields: pager, drawer and drawer menu, header, guide line, and portrait and landscape toolbars
 * and keyboards. Each lookup is required, so a layout missing any one of these ids fails at bind
 * time instead of leaving a null field. unbind nulls every field in turn and rejects a second
 * call.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.subject.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScorePortToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind; the null target marks a cleared
 * binding.
 */
public class BaseInitScoreActivity_ViewBinding implements Unbinder {
    private BaseInitScoreActivity target;

    public BaseInitScoreActivity_ViewBinding(BaseInitScoreActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class,
        // naming the field in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.score_drawer, "field 'drawer'", DrawerLayout.class);
        // Both the portrait and the landscape toolbar and keyboard ids must exist in the same
        // source view, since all four lookups are required.
        target.scorePortToolbar = Utils.findRequiredViewAsType(source, R.id.score_toolbar_view, "field 'scorePortToolbar'", ScorePortToolbarLayout.class);
        target.scoreHeader = Utils.findRequiredViewAsType(source, R.id.score_header_view, "field 'scoreHeader'", ScoreHeaderLayout.class);
        // Bound as a plain View with no type check, so any view type under this id is accepted.
        target.scoreGuideLine = Utils.findRequiredView(source, R.id.score_guide_line, "field 'scoreGuideLine'");
        target.scorePortKeyboard = Utils.findRequiredViewAsType(source, R.id.score_port_keyboard, "field 'scorePortKeyboard'", ScorePortKeyboardLayout.class);
        target.scoreLandKeyboard = Utils.findRequiredViewAsType(source, R.id.score_land_keyboard, "field 'scoreLandKeyboard'", ScoreLandKeyboardLayout.class);
        target.scoreLandToolbar = Utils.findRequiredViewAsType(source, R.id.score_land_toolbar_view, "field 'scoreLandToolbar'", ScoreLandToolbarLayout.class);
    }

    @Override
    public void unbind() {
        BaseInitScoreActivity target = this.target;
        // The target is read into a local before being cleared, so the field resets below still
        // reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets every field set in the constructor, one for one; a field added there needs a
        // matching line here.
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
