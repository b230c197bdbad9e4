/*
 * Binds the ai_job_item_popwindow_select_create_type layout: a CardView root with five required
 * children, namely two ConstraintLayouts, one AppCompatImageView and two AppCompatTextViews. The
 * inflate overloads inflate the tree and pass its root to bind, which finds each child by id in a
 * fixed order, casts it, and calls the private constructor only once all five have been found. The
 * first child that is absent ends binding with a NullPointerException naming its resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiJobItemPopwindowSelectCreateTypeBinding implements ViewBinding {
    /**
     * The outer card; getRoot narrows the return type to CardView so callers can use card methods
     * without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout aiJobItemSelectTopicCenter;

    @NonNull
    public final AppCompatImageView aiJobItemSelectTopicIcon;

    @NonNull
    public final ConstraintLayout aiJobItemSelectTopicItem;

    @NonNull
    public final AppCompatTextView aiJobItemSelectTopicTitle;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicContent;

    /**
     * Private, so instances come only from bind and always hold five non-null children.
     */
    private AiJobItemPopwindowSelectCreateTypeBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout aiJobItemSelectTopicCenter,
            @NonNull AppCompatImageView aiJobItemSelectTopicIcon,
            @NonNull ConstraintLayout aiJobItemSelectTopicItem,
            @NonNull AppCompatTextView aiJobItemSelectTopicTitle,
            @NonNull AppCompatTextView subjectItemSelectTopicContent) {
        this.rootView = rootView;
        this.aiJobItemSelectTopicCenter = aiJobItemSelectTopicCenter;
        this.aiJobItemSelectTopicIcon = aiJobItemSelectTopicIcon;
        this.aiJobItemSelectTopicItem = aiJobItemSelectTopicItem;
        this.aiJobItemSelectTopicTitle = aiJobItemSelectTopicTitle;
        this.subjectItemSelectTopicContent = subjectItemSelectTopicContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobItemPopwindowSelectCreateTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A no-parent shorthand: the root stays detached and its layout_ attributes have no
        // container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemPopwindowSelectCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value equal to the CardView root; true would make the
        // inflater return parent, and bind would then cast the wrong view.
        View root = inflater.inflate(R.layout.ai_job_item_popwindow_select_create_type, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since parent is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemPopwindowSelectCreateTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The lookup order runs center, icon, item, title, content, and that order decides
            // which id is reported when more than one view is missing.
            id = R.id.aiJobItemSelectTopicCenter;
            // findChildViewById returns a View, and the cast throws ClassCastException if the view
            // carrying this id is not a ConstraintLayout.
            ConstraintLayout aiJobItemSelectTopicCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemSelectTopicCenter == null) {
                break missingId;
            }

            id = R.id.aiJobItemSelectTopicIcon;
            AppCompatImageView aiJobItemSelectTopicIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemSelectTopicIcon == null) {
                break missingId;
            }

            id = R.id.aiJobItemSelectTopicItem;
            ConstraintLayout aiJobItemSelectTopicItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemSelectTopicItem == null) {
                break missingId;
            }

            id = R.id.aiJobItemSelectTopicTitle;
            AppCompatTextView aiJobItemSelectTopicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobItemSelectTopicTitle == null) {
                break missingId;
            }

            // This id has a different prefix from the other four, but the lookup is the same; the
            // view is searched for by this exact resource id.
            id = R.id.subjectItemSelectTopicContent;
            AppCompatTextView subjectItemSelectTopicContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicContent == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's top element is a CardView.
            return new AiJobItemPopwindowSelectCreateTypeBinding((CardView) rootView,
                    aiJobItemSelectTopicCenter, aiJobItemSelectTopicIcon, aiJobItemSelectTopicItem,
                    aiJobItemSelectTopicTitle, subjectItemSelectTopicContent);
        }
        // id holds the lookup that failed. For example, if the first four children are found and
        // the content text view is not, id equals R.id.subjectItemSelectTopicContent and the
        // message carries its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
