/*
 * Binds the ai_job_item_topic_child layout, whose root is a ConstraintLayout, to fourteen public
 * fields so callers can reach its children without lookups of their own. The inflate overloads
 * build the tree and pass its root to bind; callers that already hold a root call bind directly.
 * bind resolves the fourteen ids one after another and builds the binding only if every one is
 * found, otherwise it throws naming the first gap. Here the resource ids use the same camelCase
 * spelling as the fields, so each lookup's id and field share one name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class AiJobItemTopicChildBinding implements ViewBinding {
    /**
     * Same object that bind received as rootView, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every field from here on is final and set only through the private constructor, so the views
     * bound at creation stay the ones in use for the binding's lifetime.
     */
    @NonNull
    public final BLLinearLayout itemAiJobTopicChildChangeLl;

    /**
     * A ConstraintLayout other than the root: the lookup in bind skips rootView, so this id placed
     * on the root itself would not be found and binding would end with an exception.
     */
    @NonNull
    public final ConstraintLayout itemAiJobTopicChildCl;

    @NonNull
    public final AppCompatImageView itemAiJobTopicChildCollectIv;

    @NonNull
    public final BLLinearLayout itemAiJobTopicChildCollectLl;

    @NonNull
    public final AppCompatTextView itemAiJobTopicChildCollectTv;

    /**
     * Typed as CustomWebView, so bind accepts only that class or a subclass at this id.
     */
    @NonNull
    public final CustomWebView itemAiJobTopicChildCwv;

    @NonNull
    public final BLLinearLayout itemAiJobTopicChildDeleteLl;

    @NonNull
    public final AppCompatImageView itemAiJobTopicChildDownMove;

    @NonNull
    public final LinearLayoutCompat itemAiJobTopicChildLl;

    @NonNull
    public final AppCompatImageView itemAiJobTopicChildSchoolIv;

    @NonNull
    public final BLLinearLayout itemAiJobTopicChildSchoolLl;

    /**
     * Declared as plain TextView, unlike the AppCompatTextView fields, so any TextView subclass at
     * this id passes the cast in bind.
     */
    @NonNull
    public final TextView itemAiJobTopicChildTopicId;

    @NonNull
    public final AppCompatTextView itemAiJobTopicChildTv;

    @NonNull
    public final AppCompatImageView itemAiJobTopicChildUpMove;

    /**
     * Only bind calls this, after confirming all fourteen views; arguments arrive in the same
     * order as the fields.
     */
    private AiJobItemTopicChildBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull BLLinearLayout itemAiJobTopicChildChangeLl,
                                       @NonNull ConstraintLayout itemAiJobTopicChildCl,
                                       @NonNull AppCompatImageView itemAiJobTopicChildCollectIv,
                                       @NonNull BLLinearLayout itemAiJobTopicChildCollectLl,
                                       @NonNull AppCompatTextView itemAiJobTopicChildCollectTv,
                                       @NonNull CustomWebView itemAiJobTopicChildCwv,
                                       @NonNull BLLinearLayout itemAiJobTopicChildDeleteLl,
                                       @NonNull AppCompatImageView itemAiJobTopicChildDownMove,
                                       @NonNull LinearLayoutCompat itemAiJobTopicChildLl,
                                       @NonNull AppCompatImageView itemAiJobTopicChildSchoolIv,
                                       @NonNull BLLinearLayout itemAiJobTopicChildSchoolLl,
                                       @NonNull TextView itemAiJobTopicChildTopicId,
                                       @NonNull AppCompatTextView itemAiJobTopicChildTv,
                                       @NonNull AppCompatImageView itemAiJobTopicChildUpMove) {
        this.rootView = rootView;
        this.itemAiJobTopicChildChangeLl = itemAiJobTopicChildChangeLl;
        this.itemAiJobTopicChildCl = itemAiJobTopicChildCl;
        this.itemAiJobTopicChildCollectIv = itemAiJobTopicChildCollectIv;
        this.itemAiJobTopicChildCollectLl = itemAiJobTopicChildCollectLl;
        this.itemAiJobTopicChildCollectTv = itemAiJobTopicChildCollectTv;
        this.itemAiJobTopicChildCwv = itemAiJobTopicChildCwv;
        this.itemAiJobTopicChildDeleteLl = itemAiJobTopicChildDeleteLl;
        this.itemAiJobTopicChildDownMove = itemAiJobTopicChildDownMove;
        this.itemAiJobTopicChildLl = itemAiJobTopicChildLl;
        this.itemAiJobTopicChildSchoolIv = itemAiJobTopicChildSchoolIv;
        this.itemAiJobTopicChildSchoolLl = itemAiJobTopicChildSchoolLl;
        this.itemAiJobTopicChildTopicId = itemAiJobTopicChildTopicId;
        this.itemAiJobTopicChildTv = itemAiJobTopicChildTv;
        this.itemAiJobTopicChildUpMove = itemAiJobTopicChildUpMove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobItemTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemTopicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; passing false keeps inflate's return value
        // the root itself, which bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.ai_job_item_topic_child, parent, false);
        // With attachToParent true the parent must be non-null, as addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemTopicChildBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with id
        // still set to the failing resource.
        missingId:
        {
            // Order runs from changeLl to upMove; if only upMove were missing, all thirteen
            // lookups before it run and succeed before the break.
            id = R.id.itemAiJobTopicChildChangeLl;
            // findChildViewById looks only among rootView's descendants and returns null when no
            // view has the id.
            BLLinearLayout itemAiJobTopicChildChangeLl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildChangeLl == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildCl;
            ConstraintLayout itemAiJobTopicChildCl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildCl == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildCollectIv;
            AppCompatImageView itemAiJobTopicChildCollectIv = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildCollectIv == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildCollectLl;
            BLLinearLayout itemAiJobTopicChildCollectLl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildCollectLl == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildCollectTv;
            AppCompatTextView itemAiJobTopicChildCollectTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildCollectTv == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildCwv;
            CustomWebView itemAiJobTopicChildCwv = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildCwv == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildDeleteLl;
            BLLinearLayout itemAiJobTopicChildDeleteLl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildDeleteLl == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildDownMove;
            AppCompatImageView itemAiJobTopicChildDownMove = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildDownMove == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildLl;
            LinearLayoutCompat itemAiJobTopicChildLl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildLl == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildSchoolIv;
            AppCompatImageView itemAiJobTopicChildSchoolIv = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildSchoolIv == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildSchoolLl;
            BLLinearLayout itemAiJobTopicChildSchoolLl = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildSchoolLl == null) {
                break missingId;
            }

            // The result is assigned to a TextView, so this check catches absence only; a view of
            // an unrelated class would throw ClassCastException at the assignment.
            id = R.id.itemAiJobTopicChildTopicId;
            TextView itemAiJobTopicChildTopicId = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildTopicId == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildTv;
            AppCompatTextView itemAiJobTopicChildTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildTv == null) {
                break missingId;
            }

            id = R.id.itemAiJobTopicChildUpMove;
            AppCompatImageView itemAiJobTopicChildUpMove = ViewBindings.findChildViewById(rootView, id);
            if (itemAiJobTopicChildUpMove == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here even though all children were found.
            return new AiJobItemTopicChildBinding((ConstraintLayout) rootView, itemAiJobTopicChildChangeLl,
                    itemAiJobTopicChildCl, itemAiJobTopicChildCollectIv, itemAiJobTopicChildCollectLl,
                    itemAiJobTopicChildCollectTv, itemAiJobTopicChildCwv, itemAiJobTopicChildDeleteLl,
                    itemAiJobTopicChildDownMove, itemAiJobTopicChildLl, itemAiJobTopicChildSchoolIv,
                    itemAiJobTopicChildSchoolLl, itemAiJobTopicChildTopicId, itemAiJobTopicChildTv,
                    itemAiJobTopicChildUpMove);
        }
        // Only the break path reaches here; the int id is turned into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the name appended, so callers see which view is
        // absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
