/*
 * Connects eight view fields of OldBaseInitScoreActivity to views found by id under a given root,
 * and later clears them. The constructor does every lookup at once, so the root must already hold
 * all eight ids. unbind reverses this and may run only once, because the binder drops its target
 * as it goes.
 */
package com.alnevel.library.grade.read.oldx.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.OldScoreHeaderLayout;
import com.alnevel.library.grade.widget.OldScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.OldScoreToolbarLayout;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.answer.OldAnswerLandToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.Utils;

public class OldBaseInitScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means unbinding already happened,
     * so a second unbind call throws instead of doing nothing.
     */
    private OldBaseInitScoreActivity target;

    public OldBaseInitScoreActivity_ViewBinding(OldBaseInitScoreActivity target, View source) {
        this.target = target;

        // Each lookup throws if no view with that id exists under source or if the view is not of
        // the given class. The quoted field name goes into that exception message, so one missing
        // id stops the whole binding.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.score_drawer, "field 'drawer'", DrawerLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.score_toolbar_view, "field 'toolbar'", OldScoreToolbarLayout.class);
        target.scoreHeader = Utils.findRequiredViewAsType(source, R.id.score_header_view, "field 'scoreHeader'", OldScoreHeaderLayout.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.score_keyboard, "field 'keyboard'", OldScorePortKeyboardLayout.class);
        target.answerLandKeyboard = Utils.findRequiredViewAsType(source, R.id.answer_land_keyboard, "field 'answerLandKeyboard'", AnswerLandKeyboardLayout.class);
        target.answerLandToolbar = Utils.findRequiredViewAsType(source, R.id.answer_land_toolbar_view, "field 'answerLandToolbar'", OldAnswerLandToolbarLayout.class);
    }

    @Override
    public void unbind() {
        OldBaseInitScoreActivity target = this.target;
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // this guard rejects every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer refers to any view of the bound layout.
        target.viewPager = null;
        target.drawerMenu = null;
        target.drawer = null;
        target.toolbar = null;
        target.scoreHeader = null;
        target.keyboard = null;
        target.answerLandKeyboard = null;
        target.answerLandToolbar = null;
    }
}
