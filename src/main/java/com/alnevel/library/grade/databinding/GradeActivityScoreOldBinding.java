/*
 * Wraps the inflated grade_activity_score_old layout in an object with typed fields for its
 * DrawerLayout root and seven required descendants. An inflate method builds the tree and calls
 * bind, or bind works on an existing tree. bind looks each child up by id, breaks at the first one
 * that is missing and reports that id. If all are found it returns a binding whose fields are
 * fixed for its lifetime.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.OldScoreHeaderLayout;
import com.alnevel.library.grade.widget.OldScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.OldScoreToolbarLayout;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.answer.OldAnswerLandToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

/**
 * Combines the answer* landscape keyboard and toolbar views with Old*-named score views.
 * scoreDrawer and the private root point to the same DrawerLayout.
 */
public final class GradeActivityScoreOldBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AnswerLandKeyboardLayout answerLandKeyboard;

    @NonNull
    public final OldAnswerLandToolbarLayout answerLandToolbarView;

    @NonNull
    public final RecyclerView drawerMenu;

    @NonNull
    public final DrawerLayout scoreDrawer;

    @NonNull
    public final OldScoreHeaderLayout scoreHeaderView;

    /**
     * Typed as OldScorePortKeyboardLayout, so the view with id score_keyboard must be of that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final OldScorePortKeyboardLayout scoreKeyboard;

    @NonNull
    public final OldScoreToolbarLayout scoreToolbarView;

    @NonNull
    public final CustomViewPager scoreViewPager;

    /**
     * Private, so every instance passes through the null checks in bind first.
     */
    private GradeActivityScoreOldBinding(@NonNull DrawerLayout rootView,
            @NonNull AnswerLandKeyboardLayout answerLandKeyboard,
            @NonNull OldAnswerLandToolbarLayout answerLandToolbarView,
            @NonNull RecyclerView drawerMenu, @NonNull DrawerLayout scoreDrawer,
            @NonNull OldScoreHeaderLayout scoreHeaderView,
            @NonNull OldScorePortKeyboardLayout scoreKeyboard,
            @NonNull OldScoreToolbarLayout scoreToolbarView,
            @NonNull CustomViewPager scoreViewPager) {
        this.rootView = rootView;
        this.answerLandKeyboard = answerLandKeyboard;
        this.answerLandToolbarView = answerLandToolbarView;
        this.drawerMenu = drawerMenu;
        this.scoreDrawer = scoreDrawer;
        this.scoreHeaderView = scoreHeaderView;
        this.scoreKeyboard = scoreKeyboard;
        this.scoreToolbarView = scoreToolbarView;
        this.scoreViewPager = scoreViewPager;
    }

    /**
     * The covariant DrawerLayout return lets callers open or close the drawer on the root
     * directly.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeActivityScoreOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because the inflated root is added to it.
     */
    @NonNull
    public static GradeActivityScoreOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false supplies layout params from parent and returns
        // the new root instead of parent.
        View root = inflater.inflate(R.layout.grade_activity_score_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a DrawerLayout, which is cast after the first three lookups succeed.
     */
    @NonNull
    public static GradeActivityScoreOldBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the catch-up code after the block knows which
        // view was missing.
        int id;
        // break missingId skips the return and lands on the resource-name lookup and throw.
        missingId: {
            // The first required view checked is answer_land_keyboard, so a layout lacking several
            // views reports this one first.
            id = R.id.answer_land_keyboard;
            AnswerLandKeyboardLayout answerLandKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (answerLandKeyboard == null) {
                break missingId;
            }

            id = R.id.answer_land_toolbar_view;
            OldAnswerLandToolbarLayout answerLandToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (answerLandToolbarView == null) {
                break missingId;
            }

            id = R.id.drawer_menu;
            RecyclerView drawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenu == null) {
                break missingId;
            }

            // No lookup is done for the drawer, because findChildViewById looks only at rootView's
            // descendants and the drawer is rootView itself.
            DrawerLayout scoreDrawer = (DrawerLayout) rootView;

            id = R.id.score_header_view;
            OldScoreHeaderLayout scoreHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderView == null) {
                break missingId;
            }

            id = R.id.score_keyboard;
            OldScorePortKeyboardLayout scoreKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (scoreKeyboard == null) {
                break missingId;
            }

            id = R.id.score_toolbar_view;
            OldScoreToolbarLayout scoreToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (scoreToolbarView == null) {
                break missingId;
            }

            id = R.id.score_view_pager;
            CustomViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scoreViewPager == null) {
                break missingId;
            }

            return new GradeActivityScoreOldBinding((DrawerLayout) rootView, answerLandKeyboard,
                    answerLandToolbarView, drawerMenu, scoreDrawer, scoreHeaderView, scoreKeyboard,
                    scoreToolbarView, scoreViewPager);
        }
        // Example: with answer_land_keyboard and answer_land_toolbar_view present but drawer_menu
        // absent, id equals R.id.drawer_menu, and the message ends with its full name, such as
        // package:id/drawer_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
