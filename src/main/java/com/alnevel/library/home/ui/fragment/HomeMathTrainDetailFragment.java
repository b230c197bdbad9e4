/*
 * Shows one page inside the micro-topic detail pager in a web view, with no presenter of its own.
 * The page registers with EventBus when it is created and waits for the sticky event with tag 8
 * that carries the detail entity. Its "position" argument picks what to show: 0 renders the
 * entity's HTML content and 1 loads a bundled topic-list page. For the topic list, a JS bridge is
 * attached and the topics are injected as JSON once the page finishes loading. When data is
 * missing, a tappable status image replaces the web view, and tapping it asks the parent detail
 * fragment to reload. A result with request code 4 updates one topic's collection flag and reloads
 * the list.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeJsBundleEntity;
import com.alnevel.library.home.utils.TopicJsBridge;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;
import com.alnevel.library.widget.custom.CustomWebView;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.util.JsonUtils;
import app.util.AppUtils;

import mvp.BasePresenter;

import org.greenrobot.eventbus.ThreadMode;

public class HomeMathTrainDetailFragment extends BaseMvpFragment2 {
    @BindView(R.id.web_view)
    CustomWebView mWebView;
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;
    private HomeMathMicroDetailEntity detailEntity;
    /**
     * Tag value 0 meaning "empty"; showEmptyOrError shows the empty drawable for this value and
     * the error drawable for any other.
     */
    private int emptyCode = 0x00;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;

    /**
     * The page index is stored under "position", which the event handler reads to choose content
     * or topic list.
     */
    public static HomeMathTrainDetailFragment newInstance(int type) {
        HomeMathTrainDetailFragment fragment = new HomeMathTrainDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_math_train_detail;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the subscriber is sticky, a detail event posted before this registration is
        // delivered right away.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 carries the topic index ("position") and its new collection state
        // ("isCollect"); the flag is stored as 1 or 0 and the whole list page is rebuilt.
        if (requestCode==4) {
            if (data != null && data.getExtras() != null) {
                if (!AppUtils.isNull(detailEntity)) {
                    int pos = data.getExtras().getInt("position", 0);
                    boolean collect = data.getExtras().getBoolean("isCollect", false);
                    detailEntity.getTopics().get(pos).setTopicCollectionFlag(collect?1:0);
                    mWebView.loadUrl("file:///android_asset/webViews/html/homeMathTrainTopicList.html");
                    TopicJsBridge bridge = new TopicJsBridge(null, this);
                    mWebView.addJavascriptInterface(bridge, "JsTopicListener");
                    mWebView.setupChromeClient();
                    mWebView.setPageFinishedListener(() -> loadTopicsWebView());
                }
            }
        }
    }

    @Override
    protected void onStatusRetry() {
        // Retry is delegated only when the parent is the micro detail fragment, which reloads the
        // detail and posts a fresh event.
        if (requireParentFragment() instanceof HomeMathMicroDetailFragment) {
            HomeMathMicroDetailFragment detailFragment = (HomeMathMicroDetailFragment) requireParentFragment();
            detailFragment.onStatusRetry();
        }
    }

    private void onRetryClick(View view) {
        onStatusRetry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMathTrainDetailEntity(EventBusEntity eventBusEntity) {
        // Events with other tags share this subscriber type and are ignored.
        if (eventBusEntity.getTag()!=8) return;
        detailEntity = (HomeMathMicroDetailEntity) eventBusEntity.getEntity();
        // Missing detail or missing arguments both fall back to the empty image.
        if (AppUtils.isNull(detailEntity) || bundle==null) {
            showEmptyOrError(emptyCode);
        } else {
            onChangeRootUI("StatusLayout:Success");
            ivNetStatus.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // 0: 详情内容, 1: 题目列表
            int position = bundle.getInt("position", 0);
            // Content is chosen only for position 0 with non-empty HTML, and the list only for
            // position 1 with at least one topic; anything else shows the empty image.
            if (position==0 && !TextUtils.isEmpty(detailEntity.getContent())) {
                mWebView.loadHtml(detailEntity.getContent());
            } else if (position==1 && !AppUtils.isListEmpty(detailEntity.getTopics())) {
                mWebView.loadUrl("file:///android_asset/webViews/html/homeMathTrainTopicList.html");
                TopicJsBridge bridge = new TopicJsBridge(null, this);
                mWebView.addJavascriptInterface(bridge, "JsTopicListener");
                mWebView.setupChromeClient();
                // The topic data is sent only after the page finishes loading, because the bridge
                // script must exist before javaScriptData runs.
                mWebView.setPageFinishedListener(() -> reloadTopicsWebView());
            } else {
                showEmptyOrError(emptyCode);
            }
        }
    }

    /**
     * Packs type 2, the mpId and the topic list into one bundle and hands its JSON to the web
     * view; reloadTopicsWebView builds the same payload.
     */
    private void loadTopicsWebView() {
        HomeJsBundleEntity<?> topicsBundle = new HomeJsBundleEntity<>(2, detailEntity.getMpId(), detailEntity.getTopics());
        mWebView.postInjectData(JsonUtils.toJson(topicsBundle));
    }

    private void reloadTopicsWebView() {
        HomeJsBundleEntity<?> topicsBundle = new HomeJsBundleEntity<>(2, detailEntity.getMpId(), detailEntity.getTopics());
        mWebView.postInjectData(JsonUtils.toJson(topicsBundle));
    }

    /**
     * Hides any progress and marks the root as success so that this image, rather than the status
     * layout, shows the empty or error state; the image click then triggers a retry.
     */
    public void showEmptyOrError(int tag) {
        if (isShowProgress()) hideProgress();
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(tag==emptyCode?emptyDrawable:errorDrawable);
        ivNetStatus.setOnClickListener(this::onRetryClick);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before destroying the web view, so a late sticky delivery cannot reach a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        if (mWebView!=null) {
            mWebView.destroyWebView();
        }
        super.onDestroyView();
    }
}
