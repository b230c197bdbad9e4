/*
 * Binds the views, click handlers and resources that HomeMathMicroDetailFragment declares with
 * ButterKnife annotations. The constructor looks up each required view in the inflated source and
 * casts it into the fragment's fields. It gives the thumbs and download views debounced listeners
 * that both call onViewClick, and it copies the tab titles and format strings from resources.
 * unbind reverses this: it clears the view fields, detaches the two listeners, and may be called
 * only once.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeMathMicroDetailFragment_ViewBinding implements Unbinder {
    private HomeMathMicroDetailFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the download view has no matching field
     * in the fragment.
     */
    private View thumbsView;
    private View downloadView;

    public HomeMathMicroDetailFragment_ViewBinding(HomeMathMicroDetailFragment target, View source) {
        this.target = target;

        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_title, "field 'tvHeaderTitle'", AppCompatTextView.class);
        target.tvHeaderInfo = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_info, "field 'tvHeaderInfo'", AppCompatTextView.class);
        target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_school_count, "field 'tvSchoolCount'", AppCompatTextView.class);
        target.tvPreCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_pre_count, "field 'tvPreCount'", AppCompatTextView.class);
        target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_detail_header_download_count, "field 'tvDownloadCount'", AppCompatTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_micro_detail, "field 'tabLayout'", TabLayout.class);
        target.viewPaper = Utils.findRequiredViewAsType(source, R.id.view_pager_micro_detail, "field 'viewPaper'", CustomViewPager.class);
        target.llMicroBottom = Utils.findRequiredViewAsType(source, R.id.ll_math_micro_bottom, "field 'llMicroBottom'", LinearLayout.class);
        // A single lookup serves both the tvDetailThumbs field and the click binding, so the error
        // text names both uses.
        View view1 = Utils.findRequiredView(source, R.id.tv_topic_detail_thumbs, "field 'tvDetailThumbs' and method 'onViewClick'");
        target.tvDetailThumbs = Utils.castView(view1, R.id.tv_topic_detail_thumbs, "field 'tvDetailThumbs'", AppCompatTextView.class);
        thumbsView = view1;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not send two
        // thumbs toggles.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.tv_topic_detail_download, "method 'onViewClick'");
        downloadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // Strings are read once at bind time, so the fragment keeps these values until the next
        // bind.
        Resources resources = source.getContext().getResources();
        target.tabValues = resources.getStringArray(R.array.home_micro_topic_detail_tab_array);
        target.infoFormat = resources.getString(R.string.home_micro_topic_detail_info_format);
        target.schoolCountFormat = resources.getString(R.string.home_micro_topic_detail_school_count);
        target.preCountFormat = resources.getString(R.string.home_micro_topic_detail_pre_count);
        target.downloadCountFormat = resources.getString(R.string.home_micro_topic_detail_download_count);
    }

    @Override
    public void unbind() {
        HomeMathMicroDetailFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.tvHeaderInfo = null;
        target.tvSchoolCount = null;
        target.tvPreCount = null;
        target.tvDownloadCount = null;
        target.tabLayout = null;
        target.viewPaper = null;
        target.llMicroBottom = null;
        target.tvDetailThumbs = null;

        // Detaching the listeners drops the anonymous classes that still hold the fragment
        // reference.
        thumbsView.setOnClickListener(null);
        thumbsView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
