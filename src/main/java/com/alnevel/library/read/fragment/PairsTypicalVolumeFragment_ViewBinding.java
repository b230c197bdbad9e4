/*
 * Connects PairsTypicalVolumeFragment to its layout. The constructor finds four views by id and
 * assigns them to the fragment's fields, sends taps on the mark text and the status image to the
 * fragment's onClick, and loads the colour, drawable and string resources into its fields. unbind
 * undoes the view side by clearing the view fields and both click listeners, and it may run only
 * once.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairsTypicalVolumeFragment_ViewBinding implements Unbinder {
    private PairsTypicalVolumeFragment target;
    /**
     * Kept so that unbind can detach their click listeners.
     */
    private View tagMarkView;
    private View netStatusView;

    public PairsTypicalVolumeFragment_ViewBinding(PairsTypicalVolumeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, so the layout must
        // contain every bound id.
        view = Utils.findRequiredView(source, R.id.pairs_typical_volume_mark_tv, "field 'tvMark' and method 'onClick'");
        target.tvMark = Utils.findRequiredViewAsType(view, R.id.pairs_typical_volume_mark_tv, "field 'tvMark'", AppCompatTextView.class);
        tagMarkView = view;
        // DebouncingOnClickListener ignores a tap that follows another before the next frame is
        // posted, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pairs_typical_volume_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pairs_typical_volume_net_status_iv, "field 'ivNetStatus' and method 'onClick'");
        target.ivNetStatus = Utils.findRequiredViewAsType(view, R.id.pairs_typical_volume_net_status_iv, "field 'ivNetStatus'", AppCompatImageView.class);
        netStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.pairs_typical_volume_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

        // Resources come from the source view's context, with colours and drawables resolved
        // through ContextCompat.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.colorText = ContextCompat.getColor(context, R.color.colorText);
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.topicFormat = res.getString(R.string.read_topic_index);
        target.shareFormat = res.getString(R.string.read_share);
        target.seeStr = res.getString(R.string.read_already_complete_see_btn);
        target.allTagStr = res.getString(R.string.read_popup_typical_all_tag);
        target.myTagStr = res.getString(R.string.read_popup_typical_my_tag);
        target.teacherTagFormat = res.getString(R.string.read_popup_typical_teacher_tag);
        target.scoreFormat = res.getString(R.string.read_popup_typical_score);
        target.progressFormat = res.getString(R.string.read_popup_typical_progress);
        target.emptyToast = res.getString(R.string.read_popup_typical_empty_toast);
        target.errorToast = res.getString(R.string.read_popup_typical_error_toast);
        target.excellentExamEmptyToast = res.getString(R.string.read_popup_typical_excellent_exam_empty_toast);
        target.errorTopicEmptyToast = res.getString(R.string.read_popup_typical_error_topic_empty_toast);
    }


    @Override
    public void unbind() {
        PairsTypicalVolumeFragment target = this.target;
        if (null == target) {
            // A second call throws because the target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the resource fields keep their values.
        target.tvMark = null;
        target.mRecyclerView = null;
        target.ivNetStatus = null;
        target.smartRefresh = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the fragment.
        tagMarkView.setOnClickListener(null);
        tagMarkView = null;
        netStatusView.setOnClickListener(null);
        netStatusView = null;
    }
}
