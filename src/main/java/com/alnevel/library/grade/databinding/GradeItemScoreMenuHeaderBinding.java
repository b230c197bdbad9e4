/*
 * Gives typed access to a menu header layout whose FrameLayout root holds a close image and a
 * title text view. inflate creates the tree and passes its root to bind. bind resolves the close
 * image before the title and builds the binding only when both exist. If either is absent, it
 * throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreMenuHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView scoreMenuClose;

    @NonNull
    public final AppCompatTextView scoreMenuTitle;

    private GradeItemScoreMenuHeaderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView scoreMenuClose, @NonNull AppCompatTextView scoreMenuTitle) {
        this.rootView = rootView;
        this.scoreMenuClose = scoreMenuClose;
        this.scoreMenuTitle = scoreMenuTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the return value the header root, which bind casts.
        // The parent, when present, still provides layout params.
        View root = inflater.inflate(R.layout.grade_item_score_menu_header, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreMenuHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            // Looked up first, so a header missing both views reports score_menu_close.
            id = R.id.score_menu_close;
            AppCompatImageView scoreMenuClose = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuClose == null) {
                break missingId;
            }

            // The menu row uses the same id name, score_menu_title. Each lookup searches only
            // below its own root, so the two bindings resolve different views.
            id = R.id.score_menu_title;
            AppCompatTextView scoreMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a FrameLayout.
            return new GradeItemScoreMenuHeaderBinding((FrameLayout) rootView, scoreMenuClose, scoreMenuTitle);
        }
        // id holds the failing id here; its resource name makes the exception self-explanatory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
