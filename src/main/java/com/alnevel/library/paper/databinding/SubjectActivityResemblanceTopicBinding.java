/*
 * Binds the views of the subject_activity_resemblance_topic layout to typed, final fields on a
 * ConstraintLayout root. Both inflate overloads create the tree from that layout and pass its root
 * to bind. bind checks eight child ids in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id that was not found. After construction the
 * fields never change, and getRoot returns the ConstraintLayout that was bound.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class SubjectActivityResemblanceTopicBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot, whose return type is narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout subjectSelectTopicBasketFrame;

    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketInfo;

    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketText;

    @NonNull
    public final LinearLayoutCompat subjectSelectTopicEmpty;

    @NonNull
    public final FrameLayout subjectSelectTopicFrame;

    @NonNull
    public final RecyclerView subjectSelectTopicRecycler;

    @NonNull
    public final SmartRefreshLayout subjectSelectTopicRefreshLayout;

    @NonNull
    public final ShadowLayout subjectSelectTopicShadow;

    /**
     * Only bind calls this, and only after every lookup has returned non-null; the constructor
     * stores each reference without checking.
     */
    private SubjectActivityResemblanceTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout subjectSelectTopicBasketFrame,
            @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
            @NonNull AppCompatTextView subjectSelectTopicBasketText,
            @NonNull LinearLayoutCompat subjectSelectTopicEmpty,
            @NonNull FrameLayout subjectSelectTopicFrame,
            @NonNull RecyclerView subjectSelectTopicRecycler,
            @NonNull SmartRefreshLayout subjectSelectTopicRefreshLayout,
            @NonNull ShadowLayout subjectSelectTopicShadow) {
        this.rootView = rootView;
        this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
        this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
        this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
        this.subjectSelectTopicEmpty = subjectSelectTopicEmpty;
        this.subjectSelectTopicFrame = subjectSelectTopicFrame;
        this.subjectSelectTopicRecycler = subjectSelectTopicRecycler;
        this.subjectSelectTopicRefreshLayout = subjectSelectTopicRefreshLayout;
        this.subjectSelectTopicShadow = subjectSelectTopicShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static SubjectActivityResemblanceTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityResemblanceTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the new root instead of parent, which bind
        // needs to search and cast; parent is still given so the inflater can build the root's
        // layout params from it.
        View root = inflater.inflate(R.layout.subject_activity_resemblance_topic, parent, false);
        // attachToParent true with a null parent calls addView on null and throws a
        // NullPointerException, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root: the cast happens only after all eight lookups,
     * so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public static SubjectActivityResemblanceTopicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first miss ends the search: if subjectSelectTopicBasketFrame is absent, the
            // message names it and the other seven ids are not checked.
            id = R.id.subjectSelectTopicBasketFrame;
            // findChildViewById looks only below rootView and returns a generic type, so a view
            // with this id but another class throws ClassCastException on assignment instead of
            // being treated as missing.
            FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketFrame == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketInfo;
            AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketInfo == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketText;
            AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketText == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicEmpty;
            LinearLayoutCompat subjectSelectTopicEmpty = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicEmpty == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicFrame;
            FrameLayout subjectSelectTopicFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicFrame == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicRecycler;
            RecyclerView subjectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicRecycler == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicRefreshLayout;
            SmartRefreshLayout subjectSelectTopicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicRefreshLayout == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicShadow;
            // The last of the eight checks; a miss here means all seven earlier views were found
            // and only this id is reported.
            ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicShadow == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so each argument is non-null as the @NonNull
            // fields require.
            return new SubjectActivityResemblanceTopicBinding((ConstraintLayout) rootView,
                    subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo,
                    subjectSelectTopicBasketText, subjectSelectTopicEmpty, subjectSelectTopicFrame,
                    subjectSelectTopicRecycler, subjectSelectTopicRefreshLayout,
                    subjectSelectTopicShadow);
        }
        // Reached only via a break, with id left at the failed lookup's value; getResourceName
        // turns it into the package:type/entry text of the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a missing view surfaces at bind or inflate time
        // rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
