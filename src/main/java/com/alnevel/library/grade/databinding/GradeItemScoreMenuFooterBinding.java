/*
 * Gives typed access to a footer layout whose LinearLayout root holds one title text view. inflate
 * builds the tree and passes the root to bind. bind looks up score_menu_footer_title and returns a
 * binding only if that view exists; otherwise it throws NullPointerException naming that id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreMenuFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView scoreMenuFooterTitle;

    private GradeItemScoreMenuFooterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView scoreMenuFooterTitle) {
        this.rootView = rootView;
        this.scoreMenuFooterTitle = scoreMenuFooterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the footer root itself. A given
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.grade_item_score_menu_footer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreMenuFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            // With a single lookup, the only id this method can ever report as missing is
            // score_menu_footer_title.
            id = R.id.score_menu_footer_title;
            AppCompatTextView scoreMenuFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuFooterTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException even though the title
            // was found.
            return new GradeItemScoreMenuFooterBinding((LinearLayout) rootView, scoreMenuFooterTitle);
        }
        // Resolves the int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
