/*
 * Shows a web page in a WebView, with the page address built from a token read from preferences,
 * and mirrors the page's load state onto the base fragment's status layout. initView configures
 * the WebView, installs the inner client and the key listener, then calls loadData. loadData
 * either starts the load or shows the error state when no token is found. The inner client and
 * loadData share the hasError flag, so a main-frame error is not replaced by Success when
 * onPageFinished follows it. Back key presses step through the WebView history before the host
 * gets them.
 */
package com.dratalio.zsyte.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dratalio.zsyte.R;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.utils.PreferenceUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ReportFragment extends BaseFragment implements View.OnKeyListener {
    @BindView(R.id.fragment_webView)
    WebView mWebView;
    /**
     * Set by onReceivedError for main-frame failures and cleared by loadData and onPageStarted;
     * onPageFinished checks it before showing Success.
     */
    private boolean hasError = false;

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bb;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);//开启本地存储
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new ReportWebViewClient());
        mWebView.setOnKeyListener(this);
        loadData();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // the stored value is "<scheme> <token>"
        String[] tokenParts = PreferenceUtils.getString("TOKEN").split(" ");
        // Takes the part after the first space; a stored value with no space, or an empty one,
        // yields an empty token and leads to the error status below.
        String token = tokenParts.length > 1 ? tokenParts[1] : "";
        if (TextUtils.isEmpty(token)) {
            statusLayout.setStatus("StatusLayout:Error");
            return;
        }
        // Cleared before loading so an error from an earlier load cannot keep this load from
        // reaching Success.
        hasError = false;
        mWebView.loadUrl("https://m.report.example/#/token?token=" + token);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down event is acted on, so one press causes one goBack; returning false
        // leaves the key to the host, for example when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }

    class ReportWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            hasError = false;
            statusLayout.setStatus("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!hasError) statusLayout.setStatus("StatusLayout:Success");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources such as images return early, so they never switch the whole
            // page to the error state.
            if (!request.isForMainFrame()) {
                return;
            }
            statusLayout.setStatus("StatusLayout:Error");
            hasError = true;
        }
    }
}
