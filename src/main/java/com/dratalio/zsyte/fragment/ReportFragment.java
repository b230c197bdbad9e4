/*
 * Shows a report web page inside the main screen and mirrors its loading state in the fragment's
 * status layout. Setup configures the web view, adds a client and a script bridge, then loads
 * through the retry path, which builds the start address from a stored token. The client shows the
 * navigation bar on entry pages, hides it and forces landscape on detail and record pages, and
 * switches the layout between loading, error and success.
 */
package com.dratalio.zsyte.fragment;

import app.support.TrackingUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.UrlConfig;

import butterknife.BindView;

import com.dratalio.zsyte.R;
import com.dratalio.zsyte.activity.MainActivity;
import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.widget.custom.CustomWebView;

import toast.ToastUtils;

import java.net.URLEncoder;

import app.screen.ScreenUtils;
import app.util.SpUtils;
import app.util.AppUtils;

import mvp.BasePresenter;

@SuppressLint("SetJavaScriptEnabled")
public class ReportFragment extends BaseMvpFragment {

    @BindView(R.id.mWebView)
    CustomWebView mWebView;

    /**
     * Set by a page-level load error and cleared when a page starts or a retry begins, so
     * onPageFinished does not replace an error layout with success.
     */
    private boolean loadFailed = false;

    /**
     * Acts only on ACTION_DOWN, so the key-up is not handled twice, and only when the page has
     * history; returning false leaves back handling to the host.
     */
    private boolean onBackKey(View v, int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initActivityCreated() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new ReportWebViewClient());
        if (ScreenUtils.isTablet(mActivity)) {
            settings.setTextZoom(70);
        }
        // Page scripts reach ReportJsBridge under the name injectedObject.
        mWebView.addJavascriptInterface(new ReportJsBridge(mActivity), "injectedObject");
        mWebView.setOnKeyListener(this::onBackKey);
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The stored value must hold at least two space-separated parts and only the second is
        // sent; "A xyz" gives xyz, while a value with no space gives one part and the error
        // layout.
        String[] splits = SpUtils.getString("NEW_TOKEN").split(" ");
        if (splits.length < 2) {
            onChangeRootUI("StatusLayout:Error");
            return;
        }
        String tokenStr = splits[1];
        // A doubled space also fails here: "A  xyz" splits into "A", "" and "xyz", so the second
        // part is empty.
        if (TextUtils.isEmpty(tokenStr)) {
            onChangeRootUI("StatusLayout:Error");
        } else {
            loadFailed = false;
            // The token is URI-encoded and appended right after the CGI base address, followed by
            // the path parameter, which encodes to %2Freport.
            mWebView.loadUrl(UrlConfig.getCgiUrl() + Uri.encode(tokenStr) + "&path=" + URLEncoder.encode("/report"));
        }
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    class ReportWebViewClient extends WebViewClient {
        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onPageFinished(WebView view, String url) {
            // A null activity, navigation bar or web view ends the callback early with the layout
            // unchanged; the casts assume the host is a MainActivity.
            if (mActivity == null) {
                return;
            }
            if (((MainActivity) mActivity).getMainNavigation() == null) {
                return;
            }
            if (mWebView == null) {
                return;
            }
            ((MainActivity) mActivity).getMainNavigation().setVisibility(View.GONE);
            // Pages other than detail and record release the orientation lock and reset the
            // initial scale to the default.
            boolean landscapePage = !TextUtils.isEmpty(url)
                    && (url.startsWith(UrlConfig.buildWebUrl("report/detail?examId="))
                    || url.startsWith(UrlConfig.buildWebUrl("report/record?index=")));
            if (!landscapePage) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                mWebView.setInitialScale(0);
            }
            if (!TextUtils.isEmpty(url)) {
                // The CGI entry address, the report list without buttons and the bare web base
                // address keep the navigation bar.
                if (url.startsWith(UrlConfig.getCgiUrl())
                        || url.startsWith(UrlConfig.buildWebUrl("report?button=false"))
                        || url.equals(UrlConfig.getWebBaseUrl())) {
                    if (AppUtils.isNotNull(((MainActivity) mActivity).getMainNavigation())) {
                        ((MainActivity) mActivity).getMainNavigation().setVisibility(View.VISIBLE);
                    }
                }
                if (url.startsWith(UrlConfig.buildWebUrl("report/detail?examId="))
                        || url.startsWith(UrlConfig.buildWebUrl("report/record?index="))) {
                    //不是横屏状态
                    if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        if (AppUtils.isNotNull(((MainActivity) mActivity).getMainNavigation())) {
                            ((MainActivity) mActivity).getMainNavigation().setVisibility(View.GONE);
                        }
                        // The 150 percent scale goes with the landscape request, and the
                        // orientation check skips both once the activity is already landscape.
                        mWebView.setInitialScale(150);
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
            if (!loadFailed) {
                onChangeRootUI("StatusLayout:Success");
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page clears the earlier failure and shows the loading layout until it
            // finishes or fails.
            loadFailed = false;
            onChangeRootUI("StatusLayout:Loading");
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and later, errors are handled only by the request-based overload below.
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
            // Only a failure of the page itself shows the error layout; a failed image or script
            // inside the page is ignored.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                loadFailed = true;
            }
        }

    }

    public static class ReportJsBridge {
        private final Context context;

        public ReportJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void sendClickEventTitle(String title) {
            // Logs a tracking event under the report-home topic, with the page title prefixed by
            // 报告/.
            TrackingUtils.onEventWithTopic(context, TrackingUtils.ReportEvents.reportHome, "报告/" + title);
        }

    }
}
