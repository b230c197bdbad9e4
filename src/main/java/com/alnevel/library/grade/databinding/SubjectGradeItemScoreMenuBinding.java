/*
 * Binds the subject_grade_item_score_menu layout, a FrameLayout root holding a forward image, a
 * SwitchCompat, an RMSwitch and a title text view. The inflate overloads create the view and call
 * bind, which resolves the four children in a fixed order and stops at the first missing one. bind
 * then throws with that view's resource name; otherwise it builds the binding through the private
 * constructor. Each field is final and refers to the child found during that single bind call.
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

public final class SubjectGradeItemScoreMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView scoreMenuForward;

    /**
     * A SwitchCompat, distinct from scoreMenuSwitch below, which is an RMSwitch; the two ids must
     * not be swapped in the layout or the typed lookup fails.
     */
    @NonNull
    public final SwitchCompat scoreMenuOrientationSwitch;

    @NonNull
    public final RMSwitch scoreMenuSwitch;

    @NonNull
    public final AppCompatTextView scoreMenuTitle;

    /**
     * Parameter order follows the lookup order in bind: forward, orientation switch, switch,
     * title.
     */
    private SubjectGradeItemScoreMenuBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView scoreMenuForward, @NonNull SwitchCompat scoreMenuOrientationSwitch, @NonNull RMSwitch scoreMenuSwitch, @NonNull AppCompatTextView scoreMenuTitle) {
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
    public static SubjectGradeItemScoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached menu item with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the inflater take layout params from parent without adding the
        // view; the addView below attaches it, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.subject_grade_item_score_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreMenuBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // Lookup order is forward, orientation switch, switch, title, and this order decides
            // which id is reported when several are missing.
            id = R.id.score_menu_forward;
            AppCompatImageView scoreMenuForward = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuForward == null) {
                break missingId;
            }

            id = R.id.score_menu_orientation_switch;
            // Assigned as SwitchCompat through the generic lookup, so a view with this id of
            // another type throws ClassCastException rather than breaking out.
            SwitchCompat scoreMenuOrientationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuOrientationSwitch == null) {
                break missingId;
            }

            id = R.id.score_menu_switch;
            // Same rule for the RMSwitch: the view with score_menu_switch must be of that type.
            RMSwitch scoreMenuSwitch = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuSwitch == null) {
                break missingId;
            }

            id = R.id.score_menu_title;
            // Checked last; a missing title is reported only when the three views before it were
            // all found.
            AppCompatTextView scoreMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new SubjectGradeItemScoreMenuBinding((FrameLayout) rootView, scoreMenuForward,
                    scoreMenuOrientationSwitch, scoreMenuSwitch, scoreMenuTitle);
        }
        // For example, if only score_menu_orientation_switch is missing, id holds that id here,
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
