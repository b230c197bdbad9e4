/*
 * Wraps the inflated grade_activity_score_keyboard layout, whose root is a NestedScrollView, in an
 * object with one typed field for each of eight required child views. An inflate method builds the
 * tree and passes its root to bind, or bind is called on a tree that already exists. bind searches
 * for the children by id in a fixed order and throws at the first absent one. Only when all eight
 * are found does it cast the root and build the binding.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreKeyboardAmountLayout;

/**
 * Besides the root, the binding holds two separate lists, recyclerView and sortRecyclerView, and a
 * Space view, which are all as required as the buttons.
 */
public final class GradeActivityScoreKeyboardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton btnKeyboardAgainReverse;

    @NonNull
    public final AppCompatButton btnKeyboardSave;

    @NonNull
    public final LinearLayout joinRootView;

    @NonNull
    public final ScoreKeyboardAmountLayout keyboardChangeOffset;

    /**
     * Typed as the RMSwitch widget, so the view with this id must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RMSwitch keyboardSwitchReverse;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView sortRecyclerView;

    @NonNull
    public final Space space;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private GradeActivityScoreKeyboardBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton btnKeyboardAgainReverse,
            @NonNull AppCompatButton btnKeyboardSave, @NonNull LinearLayout joinRootView,
            @NonNull ScoreKeyboardAmountLayout keyboardChangeOffset,
            @NonNull RMSwitch keyboardSwitchReverse, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView sortRecyclerView, @NonNull Space space) {
        this.rootView = rootView;
        this.btnKeyboardAgainReverse = btnKeyboardAgainReverse;
        this.btnKeyboardSave = btnKeyboardSave;
        this.joinRootView = joinRootView;
        this.keyboardChangeOffset = keyboardChangeOffset;
        this.keyboardSwitchReverse = keyboardSwitchReverse;
        this.recyclerView = recyclerView;
        this.sortRecyclerView = sortRecyclerView;
        this.space = space;
    }

    /**
     * Returns the NestedScrollView root itself, not a generic View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeActivityScoreKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since a true value calls addView on
     * parent.
     */
    @NonNull
    public static GradeActivityScoreKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching happens separately below,
        // so bind always receives the scroll view.
        View root = inflater.inflate(R.layout.grade_activity_score_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView, but that cast happens only after all eight lookups
     * succeed, so a missing child is reported before a wrong root type is.
     */
    @NonNull
    public static GradeActivityScoreKeyboardBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step below jumps straight to the exception code after this block.
        missingId: {
            id = R.id.btn_keyboard_again_reverse;
            AppCompatButton btnKeyboardAgainReverse = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyboardAgainReverse == null) {
                break missingId;
            }

            id = R.id.btn_keyboard_save;
            AppCompatButton btnKeyboardSave = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyboardSave == null) {
                break missingId;
            }

            id = R.id.join_root_view;
            LinearLayout joinRootView = ViewBindings.findChildViewById(rootView, id);
            if (joinRootView == null) {
                break missingId;
            }

            id = R.id.keyboard_change_offset;
            ScoreKeyboardAmountLayout keyboardChangeOffset = ViewBindings.findChildViewById(rootView, id);
            if (keyboardChangeOffset == null) {
                break missingId;
            }

            id = R.id.keyboard_switch_reverse;
            RMSwitch keyboardSwitchReverse = ViewBindings.findChildViewById(rootView, id);
            if (keyboardSwitchReverse == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sortRecyclerView;
            RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sortRecyclerView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root is cast here, at the end, rather than before the lookups.
            return new GradeActivityScoreKeyboardBinding((NestedScrollView) rootView,
                    btnKeyboardAgainReverse, btnKeyboardSave, joinRootView, keyboardChangeOffset,
                    keyboardSwitchReverse, recyclerView, sortRecyclerView, space);
        }
        // Example: if both buttons are found but join_root_view is not, the third step breaks with
        // id equal to R.id.join_root_view, and that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
