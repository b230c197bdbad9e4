/*
 * Wraps one inflated copy of R.layout.subject_item_selection_topic, whose root is a CardView, and
 * exposes five child views as typed final fields. The ids here use the same spelling as the
 * fields, such as R.id.subjectItemSelectTopicTitle. Both inflate overloads pass the new root to
 * bind. bind checks each id in order and either builds the binding or throws for the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class SubjectItemSelectionTopicBinding implements ViewBinding {
    /**
     * The root is typed as CardView, so getRoot returns a CardView and the layout's root element
     * must be one.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The five view fields are set once from lookups that bind has verified, so each is non-null
     * on a built binding. The tag is a BLTextView, while the other text views are
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicContent;

    @NonNull
    public final AppCompatImageView subjectItemSelectTopicIcon;

    @NonNull
    public final BLTextView subjectItemSelectTopicTag;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicTitle;

    /**
     * Private, so a binding only exists after bind has found all five views.
     */
    private SubjectItemSelectionTopicBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatTextView subjectItemSelectTopicContent,
            @NonNull AppCompatImageView subjectItemSelectTopicIcon,
            @NonNull BLTextView subjectItemSelectTopicTag,
            @NonNull AppCompatTextView subjectItemSelectTopicTitle) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.subjectItemSelectTopicContent = subjectItemSelectTopicContent;
        this.subjectItemSelectTopicIcon = subjectItemSelectTopicIcon;
        this.subjectItemSelectTopicTag = subjectItemSelectTopicTag;
        this.subjectItemSelectTopicTitle = subjectItemSelectTopicTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root gets no layout params from a container.
     */
    @NonNull
    public static SubjectItemSelectionTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSelectionTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater can build matching layout params while attachment stays with
        // the code below. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.subject_item_selection_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSelectionTopicBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the first lookup that returned null, so later views are not
        // searched. If appCompatImageView2 is missing, that id is reported even when the other
        // four are also absent.
        missingId: {
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.subjectItemSelectTopicContent;
            AppCompatTextView subjectItemSelectTopicContent = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicContent == null) {
                break missingId;
            }

            id = R.id.subjectItemSelectTopicIcon;
            AppCompatImageView subjectItemSelectTopicIcon = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicIcon == null) {
                break missingId;
            }

            id = R.id.subjectItemSelectTopicTag;
            BLTextView subjectItemSelectTopicTag = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicTag == null) {
                break missingId;
            }

            id = R.id.subjectItemSelectTopicTitle;
            AppCompatTextView subjectItemSelectTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicTitle == null) {
                break missingId;
            }

            // Casting to CardView throws ClassCastException if the root element of the layout is
            // of another type.
            return new SubjectItemSelectionTopicBinding((CardView) rootView, appCompatImageView2,
                    subjectItemSelectTopicContent, subjectItemSelectTopicIcon, subjectItemSelectTopicTag,
                    subjectItemSelectTopicTitle);
        }
        // Only reached through a break. Resolves the failed int id to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
