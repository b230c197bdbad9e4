/*
 * Links PairsReviewProgressFragment's fields to views under a root view: the refresh layout, list,
 * status image, frame, submit button and the text views for time and automatic reading. It also
 * loads the string arrays, colors, drawables and strings that the fragment uses. Clicks on the
 * status image go to the fragment's onClick through a debouncing listener. unbind clears the view
 * fields and that listener, and it can run only once.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairsReviewProgressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private PairsReviewProgressFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View netStatusView;

    public PairsReviewProgressFragment_ViewBinding(PairsReviewProgressFragment target, View source) {
        this.target = target;
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.pairs_review_progress_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pairs_review_progress_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The same view fills ivNetStatus and carries the onClick handler, which is why the
        // description names both.
        View netStatusView = Utils.findRequiredView(source, R.id.pairs_review_progress_net_status_iv, "field 'ivNetStatus' and method 'onClick'");
        // castView checks that the view found is an AppCompatImageView before assigning it.
        target.ivNetStatus = Utils.castView(netStatusView, R.id.pairs_review_progress_net_status_iv, "field 'ivNetStatus'", AppCompatImageView.class);
        this.netStatusView = netStatusView;
        // Rapid repeat taps are dropped, and the rest go to the fragment's onClick.
        netStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.pairs_review_progress_flLayout, "field 'mFlLayout'", FrameLayout.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.pairs_review_progress_submit_btn, "field 'mSubmitBtn'", AppCompatButton.class);
        // The remaining text and layout lookups cover the time label and the automatic-reading
        // area; each fails if its id is missing from the layout.
        target.readReviewAboutTimeTv = Utils.findRequiredViewAsType(source, R.id.read_review_about_time_tv, "field 'readReviewAboutTimeTv'", AppCompatTextView.class);
        target.readReviewAboutAutomaticReadLl = Utils.findRequiredViewAsType(source, R.id.read_review_about_automatic_read_ll, "field 'readReviewAboutAutomaticReadLl'", LinearLayoutCompat.class);
        target.readReviewAboutAutomaticReadTv = Utils.findRequiredViewAsType(source, R.id.read_review_about_automatic_read_completion, "field 'readReviewAboutAutomaticReadTv'", TextView.class);
        target.readReviewAboutAutomaticReadCompletionTips = Utils.findRequiredViewAsType(source, R.id.read_review_about_automatic_read_completion_tips, "field 'readReviewAboutAutomaticReadCompletionTips'", TextView.class);
        target.readReviewAboutAutomaticReadCompletionTips1 = Utils.findRequiredViewAsType(source, R.id.read_review_about_automatic_read_completion_tips_1, "field 'readReviewAboutAutomaticReadCompletionTips1'", TextView.class);
        // Resource values are resolved from the source view's context, so they follow that view's
        // theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The two string arrays are read once here; the fragment's mReviewMode and mReviewStatus
        // hold what was loaded at bind time.
        target.mReviewMode = res.getStringArray(R.array.pairs_review_mode_value);
        target.mReviewStatus = res.getStringArray(R.array.pairs_review_progress_status);
        // ContextCompat gives colors and drawables the same lookup behavior across platform
        // levels.
        target.colorText = ContextCompat.getColor(context, R.color.colorText);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.colorRed = ContextCompat.getColor(context, R.color.colorRed_10);
        target.problemDrawable = ContextCompat.getDrawable(context, R.drawable.read_ic_pairs_progress_problem);
        target.seeDrawable = ContextCompat.getDrawable(context, R.drawable.read_ic_pairs_progress_see);
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        // The popup titles, topic number format, mode label, toasts and tips text are all plain
        // strings read at bind time.
        target.mPopupTitle = res.getString(R.string.read_pairs_marking_progress);
        target.mPopupArbitrationTitle = res.getString(R.string.read_pairs_arbitration_progress);
        target.mTopicNum = res.getString(R.string.read_topic_index);
        target.mOrdinaryMode = res.getString(R.string.read_pairs_ordinary_review);
        target.mStopReadToast = res.getString(R.string.read_pairs_review_progress_stop_read_toast);
        target.mCompleteReadToast = res.getString(R.string.read_pairs_review_progress_complete_read_toast);
        target.mAutoReadTips = res.getString(R.string.read_popup_auto_read_tips);
    }

    @Override
    public void unbind() {
        PairsReviewProgressFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are set to null; the arrays, colors, drawables and strings stay on the
        // fragment.
        target.mSmartRefresh = null;
        target.mRecyclerView = null;
        target.ivNetStatus = null;
        target.mFlLayout = null;
        target.mSubmitBtn = null;
        target.readReviewAboutTimeTv = null;
        target.readReviewAboutAutomaticReadLl = null;
        target.readReviewAboutAutomaticReadTv = null;
        target.readReviewAboutAutomaticReadCompletionTips = null;
        target.readReviewAboutAutomaticReadCompletionTips1 = null;

        // The click listener is detached before the reference is dropped, so the status image
        // stops calling into the fragment.
        netStatusView.setOnClickListener(null);
        netStatusView = null;
    }
}
