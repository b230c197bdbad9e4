/*
 * Holds the definition_item_paper_tab layout: a CardView root containing a count text view and a
 * title text view. inflate builds the tree, optionally attaches it, and calls bind. bind finds the
 * count view first, then the title. If either is absent it throws a NullPointerException with that
 * view's resource name, so a returned binding always has both text views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemPaperTabBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView paperItemTabCount;

    @NonNull
    public final AppCompatTextView paperItemTabTitle;

    private DefinitionItemPaperTabBinding(@NonNull CardView rootView,
                                          @NonNull AppCompatTextView paperItemTabCount, @NonNull AppCompatTextView paperItemTabTitle) {
        this.rootView = rootView;
        this.paperItemTabCount = paperItemTabCount;
        this.paperItemTabTitle = paperItemTabTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemPaperTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemPaperTabBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. attachToRoot stays false so bind receives the
        // CardView and not the parent.
        View root = inflater.inflate(R.layout.definition_item_paper_tab, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemPaperTabBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure message names the view being searched for at the
        // time of the break.
        int id;
        missingId:
        {
            id = R.id.paper_item_tab_count;
            AppCompatTextView paperItemTabCount = ViewBindings.findChildViewById(rootView, id);
            // A missing count view ends the search before the title is looked up.
            if (paperItemTabCount == null) {
                break missingId;
            }

            id = R.id.paper_item_tab_title;
            AppCompatTextView paperItemTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (paperItemTabTitle == null) {
                break missingId;
            }

            // The CardView cast throws ClassCastException if the layout root has a different type.
            return new DefinitionItemPaperTabBinding((CardView) rootView, paperItemTabCount,
                    paperItemTabTitle);
        }
        // If the title alone is missing, id is R.id.paper_item_tab_title and the message ends with
        // package:id/paper_item_tab_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
