/*
 * Binds the subject_item_type_difficulty_topic_type_child layout, a LinearLayout holding a
 * RecyclerView and two text views, to typed fields. inflate creates the tree and passes its root
 * to bind. bind resolves the three children by id and, if any is absent, throws an exception
 * naming the missing id. The binding only exposes the views; nothing here configures the
 * RecyclerView or sets text.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectItemTypeDifficultyTopicTypeChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found first in bind, so a layout missing it is reported before either text view is checked.
     */
    @NonNull
    public final RecyclerView recyclerViewTopicTypeDifficultyChild;

    @NonNull
    public final AppCompatTextView tvTopicTypeDifficultyInfo;

    @NonNull
    public final AppCompatTextView tvTopicTypeDifficultyNum;

    private SubjectItemTypeDifficultyTopicTypeChildBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewTopicTypeDifficultyChild,
            @NonNull AppCompatTextView tvTopicTypeDifficultyInfo,
            @NonNull AppCompatTextView tvTopicTypeDifficultyNum) {
        this.rootView = rootView;
        this.recyclerViewTopicTypeDifficultyChild = recyclerViewTopicTypeDifficultyChild;
        this.tvTopicTypeDifficultyInfo = tvTopicTypeDifficultyInfo;
        this.tvTopicTypeDifficultyNum = tvTopicTypeDifficultyNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the LinearLayout root; a non-null parent supplies layout
        // params, and the parent must be non-null if attachToParent is true because addView is
        // called on it.
        View root = inflater.inflate(R.layout.subject_item_type_difficulty_topic_type_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemTypeDifficultyTopicTypeChildBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one exit; id keeps the value set just
        // before the search that returned null.
        missingId: {
            id = R.id.recycler_view_topic_type_difficulty_child;
            RecyclerView recyclerViewTopicTypeDifficultyChild = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTopicTypeDifficultyChild == null) {
                break missingId;
            }

            id = R.id.tv_topic_type_difficulty_info;
            AppCompatTextView tvTopicTypeDifficultyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTypeDifficultyInfo == null) {
                break missingId;
            }

            id = R.id.tv_topic_type_difficulty_num;
            AppCompatTextView tvTopicTypeDifficultyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTypeDifficultyNum == null) {
                break missingId;
            }

            // The cast succeeds only when the bound root is a LinearLayout, as produced by
            // inflating this class's layout.
            return new SubjectItemTypeDifficultyTopicTypeChildBinding((LinearLayout) rootView,
                    recyclerViewTopicTypeDifficultyChild, tvTopicTypeDifficultyInfo, tvTopicTypeDifficultyNum);
        }
        // Example: with only tv_topic_type_difficulty_num missing, the first two lookups pass and
        // the third breaks out, so the message ends in a name like
        // package:id/tv_topic_type_difficulty_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
