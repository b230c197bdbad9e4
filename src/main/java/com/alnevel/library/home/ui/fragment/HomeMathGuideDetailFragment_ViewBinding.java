/*
 * Binds the detail fragment's header card, its five text views and its web view by id, then reads
 * the four format strings from the source view's resources. unbind drops the view references and
 * throws if called a second time; the format strings stay set.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class HomeMathGuideDetailFragment_ViewBinding implements Unbinder {
    private HomeMathGuideDetailFragment target;

    public HomeMathGuideDetailFragment_ViewBinding(HomeMathGuideDetailFragment target, View source) {
        this.target = target;

        // Each lookup passes the target field's name, so a missing view or a view of the wrong
        // type reports which field failed.
        target.mathTopInfo = Utils.findRequiredViewAsType(source, R.id.home_item_math_top_info, "field 'mathTopInfo'", CardView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_title, "field 'tvHeaderTitle'", AppCompatTextView.class);
        target.tvHeaderInfo = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_info, "field 'tvHeaderInfo'", AppCompatTextView.class);
        target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_school_count, "field 'tvSchoolCount'", AppCompatTextView.class);
        target.tvPreCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_pre_count, "field 'tvPreCount'", AppCompatTextView.class);
        target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_download_count, "field 'tvDownloadCount'", AppCompatTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);

        // The strings come from the source view's context, so they follow that context's
        // configuration, such as its locale.
        Context context = source.getContext();
        target.infoFormat = context.getResources().getString(R.string.home_micro_topic_detail_info_format);
        target.schoolCountFormat = context.getResources().getString(R.string.home_micro_topic_detail_school_count);
        target.preCountFormat = context.getResources().getString(R.string.home_micro_topic_detail_pre_count);
        target.downloadCountFormat = context.getResources().getString(R.string.home_micro_topic_detail_download_count);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second unbind reach
        // the exception instead of clearing views again.
        HomeMathGuideDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only views are cleared, so an unbound fragment still holds its four format strings.
        target.mathTopInfo = null;
        target.tvHeaderTitle = null;
        target.tvHeaderInfo = null;
        target.tvSchoolCount = null;
        target.tvPreCount = null;
        target.tvDownloadCount = null;
        target.mWebView = null;
    }
}
