/*
 * Binds eight view fields of OldBaseInitScoreActivity from a layout root by resource id, and
 * clears them again on unbind. The constructor fills every field at once, so the layout must hold
 * all eight ids with matching view types. After unbind, the activity's view fields are null, and a
 * second unbind throws.
 */
package com.alnevel.library.grade.subject.read.oldx.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.OldScoreHeaderLayout;
import com.alnevel.library.grade.subject.widget.OldScorePortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.OldScoreToolbarLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.answer.OldAnswerLandToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.Utils;

public class OldBaseInitScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. Null means the bindings are already cleared.
     */
    private OldBaseInitScoreActivity target;

    /**
     * Each lookup throws if the id is missing or the view has a different type. The quoted field
     * text is used in that error message.
     */
    public OldBaseInitScoreActivity_ViewBinding(OldBaseInitScoreActivity target, View view) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(view, R.id.score_view_pager, "field 'viewPager'", CustomViewPager.class);
        target.drawerMenu = Utils.findRequiredViewAsType(view, R.id.drawer_menu, "field 'drawerMenu'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(view, R.id.score_drawer, "field 'drawer'", DrawerLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.score_toolbar_view, "field 'toolbar'", OldScoreToolbarLayout.class);
        target.scoreHeader = Utils.findRequiredViewAsType(view, R.id.score_header_view, "field 'scoreHeader'", OldScoreHeaderLayout.class);
        target.keyboard = Utils.findRequiredViewAsType(view, R.id.score_keyboard, "field 'keyboard'", OldScorePortKeyboardLayout.class);
        target.answerLandKeyboard = Utils.findRequiredViewAsType(view, R.id.answer_land_keyboard, "field 'answerLandKeyboard'", AnswerLandKeyboardLayout.class);
        target.answerLandToolbar = Utils.findRequiredViewAsType(view, R.id.answer_land_toolbar_view, "field 'answerLandToolbar'", OldAnswerLandToolbarLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first and each target view field nulled
        // after.
        OldBaseInitScoreActivity target = this.target;
        // Guards against a second unbind, since the target reference is gone after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
