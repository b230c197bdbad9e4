/*
 * Hosts a WebView that loads the paper-assembly web page, authenticated by a token read through
 * SpUtils, and mirrors its load state in the fragment's status layout. initView configures the
 * WebView and starts the first load through requestData. WebClient shows loading when a page
 * starts, success when it finishes and error on a main-frame failure. pageLoadFailed, shared by
 * requestData and WebClient, keeps a finished but failed page on the error status. The back key
 * walks back through the WebView history before falling through.
 */
package com.alnevel.library.paper.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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

import com.alibaba.android.arouter.utils.TextUtils;
import com.alnevel.library.base.BaseFragment;
import app.net.UrlConfig;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.SpUtils;

public class OrganizePaperFragment extends BaseFragment implements View.OnKeyListener {


    @BindView(R.id.organize_paper_web_view)
    WebView mWebView;

    /**
     * Reset before each load and set by a main-frame error, so onPageFinished, which also runs for
     * failed pages, does not replace the error with success.
     */
    private boolean pageLoadFailed = false;

    public static OrganizePaperFragment newInstance() {
        return new OrganizePaperFragment();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network rather than reuse cached responses.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebClient());
        mWebView.setOnKeyListener(this);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // the stored token has the form "<scheme> <token>"
        String authorization = SpUtils.getString("NEW_TOKEN");
        // With no token or no space in it, paperToken stays null and the emptiness check shows the
        // error.
        String[] bear = authorization.split(" ");
        // A value with one space splits into two parts and the second is used; any parts after a
        // second space are ignored.
        String paperToken = bear.length > 1 ? bear[1] : null;
        if (TextUtils.isEmpty(paperToken)) {
            showStatus("StatusLayout:Error");
            return;
        }
        pageLoadFailed = false;
        // The token is URL-encoded and appended to the web base URL, followed by the path query
        // parameter.
        mWebView.loadUrl(UrlConfig.getWebBaseUrl() + Uri.encode(paperToken) + "&path=/assemble");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_organize_paper;
    }

    class WebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showStatus("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!pageLoadFailed) {
                showStatus("StatusLayout:Success");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for subresources such as images are ignored, so one failed asset does not
            // replace the page's status.
            if (!request.isForMainFrame()) {
                return;
            }
            showStatus("StatusLayout:Error");
            // The flag is set after the status is shown; only a main-frame error marks the whole
            // page as failed.
            pageLoadFailed = true;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press while there is history; otherwise false lets
            // the host handle the key.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
