/*
 * Binds the eleven views of the operation_activity_home_work screen, which is rooted in a
 * LinearLayout. They are a toolbar, a create text view, and three groups (class, key point, topic
 * type), each made of a ConstraintLayout with a title and a content text view. inflate builds the
 * tree and passes it to bind. bind checks every id in alphabetical field order and throws for the
 * first missing one, so only a complete set reaches the private constructor. The holder stores
 * references and makes no updates; callers set text and listeners through the public fields.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

public final class OperationActivityHomeWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each group's layout, title and content are found by separate ids under the root. bind does
     * not check that the two texts actually sit inside their group's ConstraintLayout.
     */
    @NonNull
    public final AppCompatTextView operationClassContent;

    @NonNull
    public final ConstraintLayout operationClassLayout;

    @NonNull
    public final AppCompatTextView operationClassTitle;

    /**
     * This is a plain AppCompatTextView; any click handling must be attached by the caller.
     */
    @NonNull
    public final AppCompatTextView operationHomeWorkCreate;

    /**
     * bind only checks that this id resolves to a CustomToolBar; title and navigation setup happen
     * elsewhere.
     */
    @NonNull
    public final CustomToolBar operationHomeWorkToolbar;

    @NonNull
    public final AppCompatTextView operationKeyPointContent;

    @NonNull
    public final ConstraintLayout operationKeyPointLayout;

    @NonNull
    public final AppCompatTextView operationKeyPointTitle;

    @NonNull
    public final AppCompatTextView operationTopicTypeContent;

    @NonNull
    public final ConstraintLayout operationTopicTypeLayout;

    @NonNull
    public final AppCompatTextView operationTopicTypeTitle;

    /**
     * The constructor is private so that instances come only from bind, after every argument has
     * been checked to be non-null. The parameter order matches both the field order and the lookup
     * order.
     */
    private OperationActivityHomeWorkBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView operationClassContent,
            @NonNull ConstraintLayout operationClassLayout,
            @NonNull AppCompatTextView operationClassTitle,
            @NonNull AppCompatTextView operationHomeWorkCreate,
            @NonNull CustomToolBar operationHomeWorkToolbar,
            @NonNull AppCompatTextView operationKeyPointContent,
            @NonNull ConstraintLayout operationKeyPointLayout,
            @NonNull AppCompatTextView operationKeyPointTitle,
            @NonNull AppCompatTextView operationTopicTypeContent,
            @NonNull ConstraintLayout operationTopicTypeLayout,
            @NonNull AppCompatTextView operationTopicTypeTitle) {
        this.rootView = rootView;
        this.operationClassContent = operationClassContent;
        this.operationClassLayout = operationClassLayout;
        this.operationClassTitle = operationClassTitle;
        this.operationHomeWorkCreate = operationHomeWorkCreate;
        this.operationHomeWorkToolbar = operationHomeWorkToolbar;
        this.operationKeyPointContent = operationKeyPointContent;
        this.operationKeyPointLayout = operationKeyPointLayout;
        this.operationKeyPointTitle = operationKeyPointTitle;
        this.operationTopicTypeContent = operationTopicTypeContent;
        this.operationTopicTypeLayout = operationTopicTypeLayout;
        this.operationTopicTypeTitle = operationTopicTypeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that was passed to bind, typed as LinearLayout so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static OperationActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root keeps no container LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root that bind casts, not
        // parent. A non-null parent still gives the root matching LayoutParams before it is added
        // below.
        View root = inflater.inflate(R.layout.operation_activity_home_work, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityHomeWorkBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // Each of the eleven lookups overwrites id before searching. When one breaks out, id names
        // exactly that view, and none of the later lookups are tried.
        missingId: {
            id = R.id.operationClassContent;
            AppCompatTextView operationClassContent = ViewBindings.findChildViewById(rootView, id);
            if (operationClassContent == null) {
                break missingId;
            }

            id = R.id.operationClassLayout;
            ConstraintLayout operationClassLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationClassLayout == null) {
                break missingId;
            }

            id = R.id.operationClassTitle;
            AppCompatTextView operationClassTitle = ViewBindings.findChildViewById(rootView, id);
            if (operationClassTitle == null) {
                break missingId;
            }

            id = R.id.operationHomeWorkCreate;
            AppCompatTextView operationHomeWorkCreate = ViewBindings.findChildViewById(rootView, id);
            if (operationHomeWorkCreate == null) {
                break missingId;
            }

            id = R.id.operationHomeWorkToolbar;
            CustomToolBar operationHomeWorkToolbar = ViewBindings.findChildViewById(rootView, id);
            if (operationHomeWorkToolbar == null) {
                break missingId;
            }

            // Example: if the layout lacks only operationKeyPointContent, the five earlier lookups
            // succeed, this one breaks out, and the message names operationKeyPointContent. The
            // three topic-type views are never looked up.
            id = R.id.operationKeyPointContent;
            AppCompatTextView operationKeyPointContent = ViewBindings.findChildViewById(rootView, id);
            if (operationKeyPointContent == null) {
                break missingId;
            }

            id = R.id.operationKeyPointLayout;
            ConstraintLayout operationKeyPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationKeyPointLayout == null) {
                break missingId;
            }

            id = R.id.operationKeyPointTitle;
            AppCompatTextView operationKeyPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (operationKeyPointTitle == null) {
                break missingId;
            }

            id = R.id.operationTopicTypeContent;
            AppCompatTextView operationTopicTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (operationTopicTypeContent == null) {
                break missingId;
            }

            id = R.id.operationTopicTypeLayout;
            ConstraintLayout operationTopicTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationTopicTypeLayout == null) {
                break missingId;
            }

            id = R.id.operationTopicTypeTitle;
            AppCompatTextView operationTopicTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (operationTopicTypeTitle == null) {
                break missingId;
            }

            // This line is reached only after all eleven views were found. The root cast throws
            // ClassCastException if bind is handed something other than a LinearLayout.
            return new OperationActivityHomeWorkBinding((LinearLayout) rootView,
                    operationClassContent, operationClassLayout, operationClassTitle,
                    operationHomeWorkCreate, operationHomeWorkToolbar, operationKeyPointContent,
                    operationKeyPointLayout, operationKeyPointTitle, operationTopicTypeContent,
                    operationTopicTypeLayout, operationTopicTypeTitle);
        }
        // The thrown type is NullPointerException, so callers that catch by type must catch that
        // rather than a resource exception. The message carries the full resource name of the
        // first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
