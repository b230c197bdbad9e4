/*
 * Wraps the inflated grade_activity_score layout in an object that holds a typed reference to each
 * required child view, so callers reach views through fields instead of repeated lookups. Callers
 * either use an inflate method, which builds the view tree and hands it to bind, or call bind
 * directly on a tree that already exists. bind looks up the children by id in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * passes every view to the private constructor, and the object keeps only these final references.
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
import com.alnevel.library.grade.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.ScorePortToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

/**
 * The root is a DrawerLayout and is the same object stored in scoreDrawer; each of the other
 * public fields is a descendant found by id.
 */
public final class GradeActivityScoreBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final RecyclerView drawerMenu;

    @NonNull
    public final DrawerLayout scoreDrawer;

    @NonNull
    public final View scoreGuideLine;

    @NonNull
    public final ScoreHeaderLayout scoreHeaderView;

    /**
     * Landscape and portrait keyboard and toolbar views are all required together, so bind fails
     * if the layout lacks any one of them.
     */
    @NonNull
    public final ScoreLandKeyboardLayout scoreLandKeyboard;

    @NonNull
    public final ScoreLandToolbarLayout scoreLandToolbarView;

    @NonNull
    public final ScorePortKeyboardLayout scorePortKeyboard;

    @NonNull
    public final ScorePortToolbarLayout scoreToolbarView;

    @NonNull
    public final CustomViewPager scoreViewPager;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private GradeActivityScoreBinding(@NonNull DrawerLayout rootView,
            @NonNull RecyclerView drawerMenu,
            @NonNull DrawerLayout scoreDrawer, @NonNull View scoreGuideLine,
            @NonNull ScoreHeaderLayout scoreHeaderView,
            @NonNull ScoreLandKeyboardLayout scoreLandKeyboard,
            @NonNull ScoreLandToolbarLayout scoreLandToolbarView,
            @NonNull ScorePortKeyboardLayout scorePortKeyboard,
            @NonNull ScorePortToolbarLayout scoreToolbarView,
            @NonNull CustomViewPager scoreViewPager) {
        this.rootView = rootView;
        this.drawerMenu = drawerMenu;
        this.scoreDrawer = scoreDrawer;
        this.scoreGuideLine = scoreGuideLine;
        this.scoreHeaderView = scoreHeaderView;
        this.scoreLandKeyboard = scoreLandKeyboard;
        this.scoreLandToolbarView = scoreLandToolbarView;
        this.scorePortKeyboard = scorePortKeyboard;
        this.scoreToolbarView = scoreToolbarView;
        this.scoreViewPager = scoreViewPager;
    }

    /**
     * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods
     * without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static GradeActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // still returning the inflated root rather than parent, which is the view bind must
        // receive.
        View root = inflater.inflate(R.layout.grade_activity_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a DrawerLayout, because it is cast to one once drawer_menu has been found.
     */
    @NonNull
    public static GradeActivityScoreBinding bind(@NonNull View rootView) {
        // id holds the id of the most recent lookup, so after a break it names the view that was
        // not found.
        int id;
        // Each break leaves this labeled block and skips the return, falling through to the throw
        // below.
        missingId: {
            id = R.id.drawer_menu;
            RecyclerView drawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenu == null) {
                break missingId;
            }

            // The root is not looked up by id, because findChildViewById searches among rootView's
            // children, so the root itself serves as scoreDrawer.
            DrawerLayout scoreDrawer = (DrawerLayout) rootView;

            id = R.id.score_guide_line;
            View scoreGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (scoreGuideLine == null) {
                break missingId;
            }

            id = R.id.score_header_view;
            ScoreHeaderLayout scoreHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderView == null) {
                break missingId;
            }

            id = R.id.score_land_keyboard;
            ScoreLandKeyboardLayout scoreLandKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandKeyboard == null) {
                break missingId;
            }

            id = R.id.score_land_toolbar_view;
            ScoreLandToolbarLayout scoreLandToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (scoreLandToolbarView == null) {
                break missingId;
            }

            id = R.id.score_port_keyboard;
            ScorePortKeyboardLayout scorePortKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (scorePortKeyboard == null) {
                break missingId;
            }

            id = R.id.score_toolbar_view;
            ScorePortToolbarLayout scoreToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (scoreToolbarView == null) {
                break missingId;
            }

            id = R.id.score_view_pager;
            CustomViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
            if (scoreViewPager == null) {
                break missingId;
            }

            return new GradeActivityScoreBinding((DrawerLayout) rootView, drawerMenu, scoreDrawer,
                    scoreGuideLine, scoreHeaderView, scoreLandKeyboard, scoreLandToolbarView,
                    scorePortKeyboard, scoreToolbarView, scoreViewPager);
        }
        // Example: if drawer_menu is found but score_guide_line is not, id still holds
        // R.id.score_guide_line, and the message ends with that id's full resource name, in the
        // form package:id/score_guide_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
