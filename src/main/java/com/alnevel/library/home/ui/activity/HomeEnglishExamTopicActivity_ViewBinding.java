/*
 * Links HomeEnglishExamTopicActivity's bound fields to its layout and resources. The constructor
 * assigns four views by id from the source view, then loads two drawables and four format strings
 * through that view's context. unbind clears the target reference and the four view fields only,
 * so the drawables and strings stay assigned on the activity.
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

public class HomeEnglishExamTopicActivity_ViewBinding implements Unbinder {
    private HomeEnglishExamTopicActivity target;

    public HomeEnglishExamTopicActivity_ViewBinding(HomeEnglishExamTopicActivity target, View source) {
        this.target = target;

        target.rvFilterTab = Utils.findRequiredViewAsType(source, R.id.rv_exam_topic_filter_tab, "field 'rvFilterTab'", RecyclerView.class);
        // This field is a plain View, so no type check is needed and findRequiredView is used
        // without a class argument.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_select_top_tab_line, "field 'viewTabLine'");
        target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rv_exam_topic_filter_list, "field 'rvFilterList'", RecyclerView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_exam_topic_net_status, "field 'ivNetStatus'", AppCompatImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The drawables are loaded through ContextCompat with the source view's context, while the
        // strings come from that context's Resources.
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.titleFormat = res.getString(R.string.home_english_exam_topic_title);
        target.topicCountFormat = res.getString(R.string.home_test_paper_topic_count_format);
        target.readCountFormat = res.getString(R.string.home_test_paper_read_count_format);
        target.downloadCountFormat = res.getString(R.string.home_test_paper_download_count_format);
    }

    @Override
    public void unbind() {
        HomeEnglishExamTopicActivity target = this.target;
        // Once the target is cleared, a second call throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFilterTab = null;
        target.viewTabLine = null;
        target.rvFilterList = null;
        target.ivNetStatus = null;
    }
}
