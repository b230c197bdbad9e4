/*
 * Gives typed access to a menu row whose FrameLayout root holds an image view, a SwitchCompat, an
 * RMSwitch from a third-party library, and a title text view. inflate builds the tree and passes
 * the root to bind. bind checks the four ids in this order: forward image, orientation switch,
 * RMSwitch, title. It stops at the first missing one with a NullPointerException that names it.
 * The binding is built only when all four exist, and its fields are final.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;

public final class GradeItemScoreMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView scoreMenuForward;

    @NonNull
    public final SwitchCompat scoreMenuOrientationSwitch;

    @NonNull
    public final RMSwitch scoreMenuSwitch;

    @NonNull
    public final AppCompatTextView scoreMenuTitle;

    private GradeItemScoreMenuBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView scoreMenuForward, @NonNull SwitchCompat scoreMenuOrientationSwitch, @NonNull RMSwitch scoreMenuSwitch, @NonNull AppCompatTextView scoreMenuTitle) {
        this.rootView = rootView;
        this.scoreMenuForward = scoreMenuForward;
        this.scoreMenuOrientationSwitch = scoreMenuOrientationSwitch;
        this.scoreMenuSwitch = scoreMenuSwitch;
        this.scoreMenuTitle = scoreMenuTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the code below, so the inflater returns the menu row's root, not
        // the parent. A non-null parent still decides the root's layout params.
        View root = inflater.inflate(R.layout.grade_item_score_menu, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.score_menu_forward;
            AppCompatImageView scoreMenuForward = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuForward == null) {
                break missingId;
            }

            // Worked case: if the forward image exists but the orientation switch does not, id is
            // score_menu_orientation_switch when the block is left, and the RMSwitch and title
            // lookups are skipped.
            id = R.id.score_menu_orientation_switch;
            SwitchCompat scoreMenuOrientationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuOrientationSwitch == null) {
                break missingId;
            }

            id = R.id.score_menu_switch;
            // findChildViewById returns the view with a generic type, so a view under this id
            // whose class is not RMSwitch fails with ClassCastException rather than being treated
            // as missing.
            RMSwitch scoreMenuSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuSwitch == null) {
                break missingId;
            }

            id = R.id.score_menu_title;
            AppCompatTextView scoreMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuTitle == null) {
                break missingId;
            }

            // All four children are present. The cast additionally requires the root to be a
            // FrameLayout, or it throws ClassCastException.
            return new GradeItemScoreMenuBinding((FrameLayout) rootView, scoreMenuForward, scoreMenuOrientationSwitch,
                    scoreMenuSwitch, scoreMenuTitle);
        }
        // Converts the failing id to its resource name so the exception names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
