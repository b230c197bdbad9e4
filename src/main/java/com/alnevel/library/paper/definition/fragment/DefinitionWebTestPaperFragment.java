/*
 * Shows the paper-assembly web page inside a CustomWebView, logging in through a token URL built
 * from a stored token. initCreate configures the WebView, installs PaperWebViewClient, then calls
 * onStatusRetry, which also overrides the base fragment's retry hook. The client sets the root
 * status to loading when a page starts, to error when the main request fails, and to success when
 * a page finishes. The loadFailed flag stops a load that finished after an error from showing
 * success.
 */
package com.alnevel.library.paper.definition.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.UrlConfig;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import java.net.URLEncoder;

import app.util.SpUtils;
import toast.ToastUtils;

import mvp.BasePresenter;

public class DefinitionWebTestPaperFragment extends BaseMvpFragment2 {
    @BindView(R.id.organize_paper_web_view)
    CustomWebView mWebView;

    /**
     * Set by either onReceivedError overload and cleared before each load; onPageFinished reads
     * it.
     */
    private boolean loadFailed;


    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_web_test_paper;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With caching off, each retry fetches the page afresh.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new PaperWebViewClient());
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The stored value must split on a space into at least two parts, and only the second part
        // is the token. Example: "X abc" yields "abc", while a value without a space goes to the
        // error status.
        if (SpUtils.get("NEW_TOKEN").split(" ").length < 2) {
            onChangeRootUI("StatusLayout:Error");
            return;
        }
        String token = SpUtils.get("NEW_TOKEN").split(" ")[1];
        if (TextUtils.isEmpty(token)) {
            onChangeRootUI("StatusLayout:Error");
            return;
        }
        // Cleared before loading, so an error from the previous attempt cannot hide success of
        // this one.
        loadFailed = false;
        mWebView.loadUrl(UrlConfig.getTokenUrl() + Uri.encode(token) + "&path=" + URLEncoder.encode("/assemble"));
    }

    class PaperWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!loadFailed) {
                onChangeRootUI("StatusLayout:Success");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From M on, the request-based overload below reports errors, so this one returns
            // early to avoid reporting twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            onChangeRootUI("StatusLayout:Error");
            loadFailed = true;
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources are ignored; only a failed main frame turns the page to the
            // error status.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                loadFailed = true;
            }
        }
    }

}
