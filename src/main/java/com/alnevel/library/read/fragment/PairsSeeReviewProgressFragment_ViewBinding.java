/*
 * Fills the fragment's annotated fields when the binding is constructed. It looks up the recycler
 * view in the root view and loads the arrays, colors, drawables and strings through the root
 * view's context. unbind clears the view reference and can run only once per binding.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsSeeReviewProgressFragment_ViewBinding implements Unbinder {

    private PairsSeeReviewProgressFragment target;

    public PairsSeeReviewProgressFragment_ViewBinding(PairsSeeReviewProgressFragment fragment, View root) {
        this.target = fragment;
        // Fails with an exception if the root has no view with this id or it is not a
        // RecyclerView.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(root, R.id.pairs_review_progress_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Resource注入
        Context context = root.getContext();
        Resources res = context.getResources();
        fragment.mReviewMode = res.getStringArray(R.array.pairs_review_mode_value);
        fragment.mReviewStatus = res.getStringArray(R.array.pairs_review_progress_status);
        fragment.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        fragment.colorRed = ContextCompat.getColor(context, R.color.colorRed_10);
        fragment.problemDrawable = ContextCompat.getDrawable(context, R.drawable.read_ic_pairs_progress_problem);
        fragment.seeDrawable = ContextCompat.getDrawable(context, R.drawable.read_ic_pairs_progress_see);
        fragment.mPopupTitle = res.getString(R.string.read_pairs_marking_progress);
        fragment.mTopicNum = res.getString(R.string.read_topic_index);
    }

    @Override
    public void unbind() {
        PairsSeeReviewProgressFragment target = this.target;
        // A second unbind on the same binding throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view reference is dropped; the loaded resource values stay on the fragment.
        target.mRecyclerView = null;
    }
}
