/*
 * Shows one math micro topic. newInstance stores the topic id in the arguments, initCreate reads
 * it and asks the presenter for the detail, and onViewSuccess fills a header card with formatted
 * counts and loads the HTML content into a CustomWebView. Missing arguments, a null entity or
 * empty content switch the root to the empty state. The web view is destroyed when the view goes
 * away.
 */
package com.alnevel.library.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeMathMicroDetailPresenterImpl;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;
import com.alnevel.library.widget.custom.CustomWebView;

import app.util.AppUtils;

public class HomeMathGuideDetailFragment extends BaseMvpFragment2<HomeMathMicroDetailPresenterImpl, HomeMathMicroDetailEntity> {

    @BindView(R.id.home_item_math_top_info)
    CardView mathTopInfo;
    @BindView(R.id.tv_micro_detail_header_title)
    AppCompatTextView tvHeaderTitle;
    @BindView(R.id.tv_micro_detail_header_info)
    AppCompatTextView tvHeaderInfo;
    @BindView(R.id.tv_micro_detail_header_school_count)
    AppCompatTextView tvSchoolCount;
    @BindView(R.id.tv_micro_detail_header_pre_count)
    AppCompatTextView tvPreCount;
    @BindView(R.id.tv_micro_detail_header_download_count)
    AppCompatTextView tvDownloadCount;
    @BindView(R.id.web_view)
    CustomWebView mWebView;

    @BindString(R.string.home_micro_topic_detail_info_format)
    String infoFormat;
    @BindString(R.string.home_micro_topic_detail_school_count)
    String schoolCountFormat;
    @BindString(R.string.home_micro_topic_detail_pre_count)
    String preCountFormat;
    @BindString(R.string.home_micro_topic_detail_download_count)
    String downloadCountFormat;

    /**
     * Empty when the argument is missing, and passed unchanged to the presenter on every retry.
     */
    private String topicId;

    public static HomeMathGuideDetailFragment newInstance(String microTopicsId) {
        HomeMathGuideDetailFragment fragment = new HomeMathGuideDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("microTopicsId", microTopicsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_math_guide_detail;
    }

    @Override
    protected HomeMathMicroDetailPresenterImpl initPresenter() {
        return new HomeMathMicroDetailPresenterImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bundle is inherited from the base fragment; without arguments nothing is loaded.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        topicId = bundle.getString("microTopicsId", "");
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadMicroDetail(topicId);
    }

    @Override
    public void onViewSuccess(HomeMathMicroDetailEntity entity) {
        if (mActivity.isFinishing()) {
            return;
        }
        if (AppUtils.isNull(entity)) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        mathTopInfo.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText(entity.getName());
        // Each count is turned into a string before formatting, so the format strings receive
        // text; the info line takes the creator, then the thumbs count.
        tvHeaderInfo.setText(String.format(infoFormat, entity.getCreator(), String.valueOf(entity.getThumbsNum())));
        tvSchoolCount.setText(String.format(schoolCountFormat, String.valueOf(entity.getSchoolNum())));
        tvPreCount.setText(String.format(preCountFormat, String.valueOf(entity.getTeacherNum())));
        tvDownloadCount.setText(String.format(downloadCountFormat, String.valueOf(entity.getDownloadNum())));
        // The header is filled before this check, so it is already set when empty content shows
        // the empty state.
        if (TextUtils.isEmpty(entity.getContent())) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Clearing first drops any page left from an earlier load before the new HTML goes in.
        mWebView.clear();
        mWebView.loadHtml(entity.getContent());
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Destroyed before the base class tears down the view, while the field is still bound.
            mWebView.destroyWebView();
        }
        super.onDestroyView();
    }
}
