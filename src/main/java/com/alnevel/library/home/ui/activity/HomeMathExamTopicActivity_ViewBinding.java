/*
 * Fills the activity's bound view fields, drawables and strings from its inflated root view. The
 * constructor looks up four required views by id, passing each field's name to the lookup helper,
 * then loads two drawables and four strings through the root view's context. unbind clears the
 * target and the four view fields, and a second call throws.
 */
package com.alnevel.library.home.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.home.R;

import butterknife.internal.Utils;

public class HomeMathExamTopicActivity_ViewBinding implements Unbinder {
    private HomeMathExamTopicActivity target;

    public HomeMathExamTopicActivity_ViewBinding(HomeMathExamTopicActivity target, View source) {
        this.target = target;

        target.rvFilterTab = Utils.findRequiredViewAsType(source, R.id.rv_exam_topic_filter_tab, "field 'rvFilterTab'", RecyclerView.class);
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_select_top_tab_line, "field 'viewTabLine'");
        target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rv_exam_topic_filter_list, "field 'rvFilterList'", RecyclerView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_exam_topic_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        // Resources come from the source view's context, so they match the context the layout was
        // inflated with.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.titleFormat = res.getString(R.string.home_math_exam_topic_title);
        target.topicCountFormat = res.getString(R.string.home_test_paper_topic_count_format);
        target.readCountFormat = res.getString(R.string.home_test_paper_read_count_format);
        target.downloadCountFormat = res.getString(R.string.home_test_paper_download_people_count_format);
    }

    @Override
    public void unbind() {
        HomeMathExamTopicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail with the exception above; the
        // drawables and strings are not cleared.
        this.target = null;

        target.rvFilterTab = null;
        target.viewTabLine = null;
        target.rvFilterList = null;
        target.ivNetStatus = null;
    }
}
