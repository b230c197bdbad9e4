/*
 * Loads a web page whose path comes from the "url" extra, prefixed by a token URL built from the
 * stored "NEW_TOKEN" value. The WebViewClient drives the status layout: loading when a page
 * starts, error on a main-frame failure, and success when a page finishes without an error.
 * Certain final path segments close the screen instead. The loadFailed flag is the state these
 * callbacks share.
 */
package com.alnevel.library.paper.definition.activity;

import app.net.UrlConfig;
import app.support.Logger;
import app.util.AppUtils;
import app.util.SpUtils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import com.alibaba.android.arouter.launcher.ARouter;

import mvp.BasePresenter;

@Route(path = "/web/url")
public class DefinitionWebViewActivity extends BaseMvpActivity {
    /**
     * 停止web加载的状态
     */
    private boolean loadFailed = false;
    /**
     * The relative path appended after the token. It is set once in initCreate and reused on every
     * retry.
     */
    private String url;

    @BindView(R.id.definition_webView)
    CustomWebView mWebView;

    /**
     * Puts the path under the "url" key that initCreate reads.
     */
    public static void start(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        AppUtils.startActivityWithExtras(DefinitionWebViewActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_webview;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // A missing bundle or an empty url shows the empty layout, and the client is never
        // installed.
        if (mBundle == null || TextUtils.isEmpty(mBundle.getString("url"))) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        url = mBundle.getString("url");
        mWebView.setWebViewClient(new WebPageClient());
        // The first load goes through the same path as a user retry.
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and leaves the activity only when there is no page to
        // return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Only the second space-separated part of the stored value is used. "A B" gives the token
        // "B". A value with no space, or "A " (split drops trailing empty parts), yields one part
        // and the error layout.
        String[] split = SpUtils.getString("NEW_TOKEN").split(" ");
        if (split.length < 2) {
            onChangeRootUI("StatusLayout:Error");
        } else {
            String token = split[1];
            if (TextUtils.isEmpty(token)) {
                onChangeRootUI("StatusLayout:Error");
            } else {
                loadFailed = false;
                Logger.debugWithTag("tag", url);
                // The address is assembled in this order: token URL, URL-encoded token, then the
                // path.
                mWebView.loadUrl(UrlConfig.getTokenUrl() + Uri.encode(token) + url);
            }
        }
    }

    class WebPageClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and later the request-based overload below reports errors, so this one
            // acts only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            onChangeRootUI("StatusLayout:Error");
            DefinitionWebViewActivity.this.loadFailed = true;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources are ignored. Only a failure of the page itself switches to
            // the error layout.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                DefinitionWebViewActivity.this.loadFailed = true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page clears the previous error, so a retry can end in success. The url
            // parameter here shadows the field.
            loadFailed = false;
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                // The last segment decides. ".../x/assignsucceed" gives "assignsucceed", and
                // because split drops a trailing empty part, ".../assignsucceed/" matches too.
                String[] split = url.split("/");
                if (!TextUtils.isEmpty(split[split.length - 1]) && split[split.length - 1].contains("assignsucceed")) {
                    // The launch bundle is reused, with fragment index 5 and the paper-record flag
                    // added, to open the main route before this screen closes.
                    mBundle.putInt("replaceFragment", 5);
                    mBundle.putBoolean("isPaperRecord", true);
                    ARouter.getInstance().build("/app/main").with(mBundle).navigation();
                    finish();
                    return;
                } else if (!TextUtils.isEmpty(split[split.length - 1]) && split[split.length - 1].contains("assemble")) {
                    finish();
                    return;
                }
            }
            // onPageFinished also fires after a failed load, so the flag keeps the error layout
            // from being replaced by success.
            if (!loadFailed) {
                onChangeRootUI("StatusLayout:Success");
            }
        }
    }
}
