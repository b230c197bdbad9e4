/*
 * Shows a URL passed in launch extras in a CustomWebView, with an optional toolbar whose title is
 * replaced by the page's own title when one arrives. launch packs the URL, title and toolbar flag
 * into extras. initCreate reads them, sets up the WebView, the JavaScript bridge and both clients,
 * then loads through onStatusRetry, the same method that retry clicks on the error and empty views
 * call. The page client drives the status layout: Loading on each start, Error on main-frame
 * failures, and Success on finish unless an error was seen during that load. No presenter is used.
 */
package com.alnevel.library.bridge.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevel.library.bridge.R;
import com.alnevel.library.widget.custom.CustomWebView;

import toast.ToastUtils;

import app.util.AppUtils;

import app.ext.LogUtils;

import mvp.BasePresenter;

public class WebViewActivity extends BaseMvpActivity {

    protected String statementUrl;
    CustomWebView webView;
    protected String statementTitle;
    /**
     * Reset by each onStatusRetry, set by the error callbacks, and read in onPageFinished so a
     * failed load is not switched back to Success.
     */
    private boolean hasError = false;

    /**
     * These keys must match the ones initCreate reads.
     */
    public static void launch(String statementUrl, String statementTitle, boolean isShowToolbar) {
        Bundle bundle = new Bundle();
        bundle.putString("statementUrl", statementUrl);
        bundle.putString("statementTitle", statementTitle);
        bundle.putBoolean("isShowToolbar", isShowToolbar);
        AppUtils.startActivityWithExtras(WebViewActivity.class, bundle);
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras, nothing is set up and webView stays null, which is why onDestroy checks
        // it.
        if (null == extras) return;
        statementUrl = extras.getString("statementUrl", "");
        // Removes every occurrence of "Bearer%20"; for example "...?token=Bearer%20abc" becomes
        // "...?token=abc".
        if (statementUrl.contains("Bearer%20")) {
            statementUrl = statementUrl.replace("Bearer%20", "");
        }
        // The flag defaults to false, so the toolbar is hidden unless the caller asked for it.
        if (extras.getBoolean("isShowToolbar", false)) {
            toolbar.setVisibility(View.VISIBLE);
            statementTitle = extras.getString("statementTitle", "");
            toolbar.setCenterTvText(statementTitle);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        webView = findViewById(R.id.web_view);
        //网页适应屏幕
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        //数据存储
        webView.getSettings().setDomStorageEnabled(true);

        // 启用js
        webView.getSettings().setJavaScriptEnabled(true);

        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // The marker is appended with no separator, so pages can detect this app by searching the
        // user agent for it.
        webSettings.setUserAgentString(ua.concat("app_zxhx_zsyte"));
        // Page scripts reach the bridge as window.ZXHXJsListener; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(new JsBridge(this), "ZXHXJsListener");
        // Secure pages may still show http images and media, but never run http scripts.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new PageLoadClient());

        webView.setWebChromeClient(new TitleChromeClient());

        // The first load goes through the same path as a retry, including the empty-URL check.
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        if (null != webView) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        hasError = false;
        // A missing URL arrives as "" through the getString default, so it shows the Empty status
        // instead of loading.
        if (TextUtils.isEmpty(statementUrl)) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        webView.loadUrl(statementUrl);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    private class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the title from the launch extras stays in place.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setCenterTvText(title);
            }
        }
    }

    /**
     * 监听
     */
    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.log("url:" + url);
            // onPageFinished also fires after a failed load, so this check keeps the Error view
            // showing.
            if (!hasError)
                onChangeRootUI("StatusLayout:Success");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 设定加载开始的操作
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 连接服务器失败
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From Android 6.0 on, errors are handled by the WebResourceRequest overload below, so
            // this older callback returns early there to avoid reporting the same error twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            onChangeRootUI("StatusLayout:Error");
            hasError = true;
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")");
        }

        // 证书校验失败时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of sub-resources such as images or scripts are ignored, so a page with one
            // broken image still ends in Success.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                hasError = true;
            }
        }
    }

    public static class JsBridge {
        private final Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void onFinish() {
            // Page scripts call this to close the screen; it does nothing when no activity was
            // given.
            if (AppUtils.isNotNull(activity)) {
                activity.finish();
            }
        }
    }
}
