/*
 * Binds the ai_job_item_collect_folder layout: a ConstraintLayout root with two AppCompatTextViews
 * and two AppCompatImageViews, all of them required. The inflate overloads build the tree and hand
 * it to bind, which finds the four children by id in a fixed order, casts each one and calls the
 * private constructor only when all four are present. Otherwise bind throws a NullPointerException
 * that names the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiJobItemCollectFolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field names are camelCase, but the ids they come from are snake_case, so lookups and
     * error messages use names such as collect_folder_item_count.
     */
    @NonNull
    public final AppCompatTextView collectFolderItemCount;

    @NonNull
    public final AppCompatImageView collectFolderItemSelected;

    @NonNull
    public final AppCompatTextView collectFolderItemTitle;

    @NonNull
    public final AppCompatImageView imageView17;

    /**
     * Private so that only bind can create a binding, and only once all four children have been
     * found.
     */
    private AiJobItemCollectFolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView collectFolderItemCount,
            @NonNull AppCompatImageView collectFolderItemSelected,
            @NonNull AppCompatTextView collectFolderItemTitle, @NonNull AppCompatImageView imageView17) {
        this.rootView = rootView;
        this.collectFolderItemCount = collectFolderItemCount;
        this.collectFolderItemSelected = collectFolderItemSelected;
        this.collectFolderItemTitle = collectFolderItemTitle;
        this.imageView17 = imageView17;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobItemCollectFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no LayoutParams derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemCollectFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root rather than parent,
        // which is the view bind needs to search.
        View root = inflater.inflate(R.layout.ai_job_item_collect_folder, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent as true with a null parent
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemCollectFolderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The count text is checked first, so if several children are absent the error names
            // collect_folder_item_count.
            id = R.id.collect_folder_item_count;
            // Each cast throws ClassCastException if the view carrying the id has a different
            // class from the field's type.
            AppCompatTextView collectFolderItemCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectFolderItemCount == null) {
                break missingId;
            }

            id = R.id.collect_folder_item_selected;
            AppCompatImageView collectFolderItemSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectFolderItemSelected == null) {
                break missingId;
            }

            id = R.id.collect_folder_item_title;
            AppCompatTextView collectFolderItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectFolderItemTitle == null) {
                break missingId;
            }

            // imageView17 is required just like the other three; the binding fails if it is absent
            // from the layout.
            id = R.id.imageView17;
            AppCompatImageView imageView17 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new AiJobItemCollectFolderBinding((ConstraintLayout) rootView, collectFolderItemCount,
                    collectFolderItemSelected, collectFolderItemTitle, imageView17);
        }
        // For example, if the count and the selected image are found but the title is not, id
        // equals R.id.collect_folder_item_title and the message ends with that snake_case entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
