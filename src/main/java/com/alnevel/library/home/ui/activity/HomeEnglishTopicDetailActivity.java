/*
 * Shows one topic's detail as HTML in a CustomWebView. initCreate reads topicId and calls
 * onStatusRetry, which asks the presenter to load it; onViewSuccess clears the page, swaps in the
 * formatted update time and loads the HTML built by RalroDexHtmlBuilder.
 */
package com.alnevel.library.home.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeTopicDetailPresenterImpl;
import com.alnevel.library.home.utils.RalroDexHtmlBuilder;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.widget.custom.CustomWebView;

import home.callback.RalroDexDetailListener;

public class HomeEnglishTopicDetailActivity extends BaseMvpActivity<HomeTopicDetailPresenterImpl, RalroDexDetailEntity> implements RalroDexDetailListener {

    private String topicId;
    @BindView(R.id.webView_topic_detail)
    CustomWebView webView;

    @Override
    protected HomeTopicDetailPresenterImpl initPresenter() {
        return new HomeTopicDetailPresenterImpl(this);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onViewSuccess(RalroDexDetailEntity data) {
        if (isFinishing()) {
            return;
        }
        // Clearing first lets a retry replace the old page.
        webView.clear();
        // The formatted time overwrites the raw one before the HTML is built.
        data.setUpdateTime(data.getUpdateTimeFormat());
        webView.loadHtml(RalroDexHtmlBuilder.toHtml(data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_english_topic_detail;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.home_topic_detail_title);
        // No arguments means the empty state and no load.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        topicId = arguments.getString("topicId", "");
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        if (webView != null) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadTopicDetail(topicId);
    }
}
