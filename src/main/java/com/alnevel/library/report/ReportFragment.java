/*
 * Shows a teacher report page in a web view and mirrors its loading state in the fragment's status
 * layout. The page URL is built from the second space-separated part of the stored "NEW_TOKEN"
 * value; if that part is missing or empty, the error state is shown without loading. Page start
 * sets Loading, page finish sets Success unless a main-frame error came first, and errors set
 * Error and toast the code and description. Page script can call JsBridge through the name
 * "injectedObject".
 */
package com.alnevel.library.report;

import app.support.TrackingUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.UrlConfig;

import butterknife.BindView;

import com.google.gson.Gson;
import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.widget.custom.CustomWebView;

import app.screen.ScreenUtils;
import app.util.SpUtils;

import mvp.BasePresenter;

import toast.ToastUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ReportFragment extends BaseMvpFragment {

    @BindView(R.id.web_view)
    CustomWebView mWebView;

    /**
     * Set by the error callbacks and cleared before each load, so that onPageFinished leaves the
     * Error state in place.
     */
    private boolean hasError = false;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_report;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    protected void initActivityCreated() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new ReportWebViewClient());
        if (ScreenUtils.isPad(mActivity)) {//判断设备是否为pad
            // On pads, page text is shown at 70 percent zoom.
            mWebView.getSettings().setTextZoom(70);
        }
        // Registered before the first load below, so the page script can reach the bridge once
        // that page loads.
        mWebView.addJavascriptInterface(new JsBridge(mActivity), "injectedObject");
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The stored value must have a second space-separated part: "a b" gives token "b", while
        // "a" alone shows the error state.
        if (SpUtils.getString("NEW_TOKEN").split(" ").length < 2) {
            onChangeRootUI("StatusLayout:Error");
            return;
        }
        String token = SpUtils.getString("NEW_TOKEN").split(" ")[1];
        if (TextUtils.isEmpty(token)) {
            onChangeRootUI("StatusLayout:Error");
            return;
        }
        // Cleared before loading, so a retry after a failed load can reach Success.
        hasError = false;
        mWebView.loadUrl(UrlConfig.buildTokenUrl(token, "teaching/Teacher"));
    }

    @Override
    protected BasePresenter initPresenter() {
        // This fragment works without a presenter.
        return null;
    }

    class ReportWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (hasError) {
                return;
            }
            onChangeRootUI("StatusLayout:Success");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From Android M on, the request-based overload below handles errors and limits them
            // to the main frame, so this one returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            onChangeRootUI("StatusLayout:Error");
            hasError = true;
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // 仅当时主页面加载出错时，才做处理
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                hasError = true;
            }
        }
    }


    public static class JsBridge {

        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void sendClickEventTitle(String title) {
            // Records a report tracking event whose topic is "报告/" followed by the clicked title.
            TrackingUtils.onEventWithTopic(context, TrackingUtils.ReportEvents.reportHome, "报告" + '/' + title);
        }


        @JavascriptInterface
        public void sendClickEventTeacherAssessment(Object obj) {
            ToastUtils.show("点击了" + new Gson().toJson(obj));
        }

    }

}
