/*
 * Shows one web page whose address and title come from the launch bundle, and mirrors its load
 * progress onto the status layout through onChangeRootUI. initCreate reads the bundle, sets up the
 * toolbar and the WebView, then starts the first load through onStatusRetry. PageStatusClient
 * reports Loading when a page starts, Error on a main-frame failure and Success when it finishes.
 * The shared hasLoadError flag keeps a failed load from later being marked Success, and
 * onStatusRetry clears it before each new attempt.
 */
package com.alnevel.library.paper.operation.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import toast.ToastUtils;

import app.util.AppUtils;

import mvp.BasePresenter;

public class OperationWebViewActivity extends BaseMvpActivity {

    CustomWebView webView;

    protected String statementUrl;
    /**
     * Set by either error callback and read in onPageFinished; only onStatusRetry resets it, so it
     * covers one load attempt.
     */
    private boolean hasLoadError = false;

    @Override
    protected int getLayoutId() {
        return R.layout.operation_activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initCreate(Bundle savedInstanceState) {

        // With no bundle nothing is set up and webView stays null, which is why onDestroy checks
        // it.
        if (this.bundle == null) {
            return;
        }
        // Both values default to empty; an empty address makes onStatusRetry show the empty state
        // instead of loading.
        statementUrl = bundle.getString("statementUrl", "");
        String statementTitle = bundle.getString("statementTitle", "");


        webView = findViewById(R.id.web_view);
        CustomToolBar toolBar = findViewById(R.id.operation_custom_toolbar);
        toolBar.setCenterTvText(statementTitle);
        toolBar.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        toolBar.getLeftIv().setVisibility(View.VISIBLE);
        toolBar.getLeftIv().setOnClickListener(v -> onBackClick(v));
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Secure pages may still show http images and media, but never run http scripts.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The client is attached before the first load so that load's start, error and finish
        // callbacks reach it.
        webView.setWebViewClient(new PageStatusClient());
        // The first load takes the same path as a retry.
        onStatusRetry();


    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // webView is still null when initCreate returned early for a missing bundle.
        if (webView != null){
            webView.destroyWebView();
        }
        super.onDestroy();
    }

    /**
     * Example: a failed load leaves hasLoadError true; this retry resets it, so if the reload
     * succeeds the next onPageFinished shows Success.
     */
    @Override
    protected void onStatusRetry() {
        hasLoadError = false;
        if (TextUtils.isEmpty(statementUrl)) {
            onChangeRootUI("StatusLayout:Empty");
        } else {
            webView.loadUrl(statementUrl);
        }
    }

    class PageStatusClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // A failed main-frame load still ends in onPageFinished, and this check keeps its
            // Error state from being replaced by Success.
            if (!hasLoadError) {
                onChangeRootUI("StatusLayout:Success");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // From M on, the request-based overload below handles errors, so this older callback
            // acts only on earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            onChangeRootUI("StatusLayout:Error");
            hasLoadError = true;
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")");


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources such as images or scripts are ignored; only a failure of
            // the page itself switches to Error.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                hasLoadError = true;
            }
        }

    }
}
