/*
 * Links PairsQuestionVolumeFragment's annotated fields to views found under a root view and to
 * resource values from that view's context, and removes the view links again in unbind. The status
 * image is also kept in a field of its own so unbind can detach its click listener.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairsQuestionVolumeFragment_ViewBinding implements Unbinder {
    private PairsQuestionVolumeFragment target;

    private View netStatusView;

    /**
     * The required-view lookups fail when an id is missing or has the wrong type, and the field
     * name passed in is used in the failure message.
     */
    public PairsQuestionVolumeFragment_ViewBinding(PairsQuestionVolumeFragment target, View source) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.pairs_question_volume_student_search_edit, "field 'editText'", AppCompatEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pairs_question_volume_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves two needs: the ivNetStatus field and the click handler, which is why
        // the description names both.
        View netStatusView = Utils.findRequiredView(source, R.id.pairs_question_volume_net_status_iv, "field 'ivNetStatus' and method 'onClick'");
        target.ivNetStatus = Utils.castView(netStatusView, R.id.pairs_question_volume_net_status_iv, "field 'ivNetStatus'", AppCompatImageView.class);
        this.netStatusView = netStatusView;
        // The debouncing listener drops rapid repeat taps before forwarding to the fragment's
        // onClick.
        netStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.pairs_question_volume_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // Resources come from the source view's context, so they follow that view's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.topicReviewMode = res.getStringArray(R.array.pairs_topic_review_mode_value);
        target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.topicFormat = res.getString(R.string.read_topic_index);
        target.uploadBtn = res.getString(R.string.read_question_volume_upload_score);
        target.fixesBtn = res.getString(R.string.read_fixes);
    }

    @Override
    public void unbind() {
        PairsQuestionVolumeFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; colors, strings and drawables stay on the fragment.
        target.editText = null;
        target.mRecyclerView = null;
        target.ivNetStatus = null;
        target.smartRefresh = null;

        // The listener is removed so the view stops calling back into the fragment.
        netStatusView.setOnClickListener(null);
        netStatusView = null;
    }
}
