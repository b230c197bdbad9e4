/*
 * Shows a single fixed web page in a CustomWebView, puts the page title in the centre text view,
 * and reports Loading, Success or Error through onChangeRootUI as the page progresses. The flag
 * loadFailed is shared by the page client, onStatusRetry and onStop: an error sets it, which holds
 * back the Success report from onPageFinished until a retry or a stop clears it. Full-screen media
 * from the page is shown by attaching a black container to the window's decor view and setting the
 * window's fullscreen flag. A back press closes that custom view first, then walks the WebView
 * history, and finishes the activity only when no history is left.
 */
package com.alnevel.library.read.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.CustomWebView;

import toast.ToastUtils;

import app.util.AppUtils;

public class NotificationContentActivity extends BaseMvpActivity {
    @BindView(R.id.web_view)
    CustomWebView mWebView;
    @BindView(R.id.center_tv)
    AppCompatTextView tvCenter;
    /**
     * Set by either onReceivedError when the main page fails, and cleared before every fresh load
     * so that a later onPageFinished can report Success again.
     */
    private boolean loadFailed = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        tvCenter.setText("");
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new PageClient());
        // Full-screen requests from the page, such as HTML5 video, are routed to enterCustomView
        // and exitCustomView, which share the customView fields below.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                exitCustomView();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Shown while a video buffers; it is an empty full-size layout, so no spinner or
                // placeholder is drawn over the video area.
                FrameLayout frameLayout = new FrameLayout(NotificationContentActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });
        // A back key press that reaches the WebView is consumed on ACTION_DOWN while there is
        // history; the history itself is walked on key up.
        mWebView.setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
        // The first load goes through the same path as the status layout's retry, which also
        // resets loadFailed.
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {

        if (this.mWebView != null) {
            // The page is replaced with an empty document and the history and children are cleared
            // before destroy(); the field is nulled last, so this must be the final use of the
            // view.
            this.mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.mWebView.clearHistory();
            this.mWebView.removeAllViews();
            this.mWebView.destroy();
            this.mWebView = null;
        }
        super.onDestroy();
    }

    //如果WebView有上一页，按下返回键时先消费，返回操作在抬起时执行
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On back release, an open custom view is closed first; otherwise the WebView goes
                // one step back in history, or the activity finishes when there is none. The back
                // key is always consumed here.
                if (customView != null)
                    exitCustomView();
                else {
                    if (mWebView.canGoBack()) mWebView.goBack();
                    else finish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Non-null only while a custom view is attached; it guards enterCustomView against a second
     * view and exitCustomView against a double exit.
     */
    private View customView;
    /**
     * Shared by both attach steps: the page's view inside the container, and the container inside
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout customViewContainer;

    /**
     * The black background fills the screen behind the page's view. onTouchEvent returns true, so
     * touches that no child takes stop here and never reach the WebView underneath.
     */
    static class CustomViewContainer extends FrameLayout {
        public CustomViewContainer(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    private void exitCustomView() {
        if (customView == null) {
            return;
        }
        // Passing true clears the fullscreen flag that enterCustomView set. The fields are cleared
        // before the callback, so the next onShowCustomView is accepted.
        setFullscreen(true);
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors onKeyDown for events that reach the WebView itself: it consumes only the back
     * ACTION_DOWN while history exists, and returns false for every other event so the WebView
     * handles it.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
            return true;
        }
        return false;
    }


    // true clears the fullscreen flag, false sets it
    private void setFullscreen(boolean enabled) {
        int winParams = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // FLAG_FULLSCREEN is passed as the mask, so only that bit changes and the other window
        // flags are kept.
        getWindow().setFlags(winParams, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    private void enterCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one is already up is refused by telling its callback to hide
        // at once.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().getDecorView();

        // The decor view is cast to FrameLayout, and the container is added on top of the activity
        // content at match-parent size.
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new CustomViewContainer(this);
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        parent.addView(customViewContainer, MATCH_PARENT_PARAMS);

        this.customView = view;
        setFullscreen(false);
        this.customViewCallback = callback;
    }

    class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // At page start the title may still be empty or belong to the previous page;
            // onPageFinished sets it again.
            tvCenter.setText(AppUtils.isNull(view) ? "" : view.getTitle());
            onChangeRootUI("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            tvCenter.setText(AppUtils.isNull(view) ? "" : view.getTitle());
            // An error page still fires onPageFinished, so the Success status is skipped when an
            // error was seen since the last reset.
            if (!loadFailed) onChangeRootUI("StatusLayout:Success");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload below handles errors, so this one returns
            // early there and each failure is reported once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;
            onChangeRootUI("StatusLayout:Error");
            loadFailed = true;
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures change the status; errors on subresources such as images or
            // scripts are ignored.
            if (request.isForMainFrame()) {
                onChangeRootUI("StatusLayout:Error");
                ToastUtils.show("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                loadFailed = true;
            }
        }
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        onChangeRootUI("StatusLayout:Loading");
        // The flag is reset before loadUrl, so the callbacks of this load start from a clean
        // state.
        loadFailed = false;
        mWebView.loadUrl("https://www.read-portal.example/jzjx/aResult.html");
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The page is reloaded each time the activity stops, with the error flag reset first so
        // the reload can end in Success.
        loadFailed = false;
        mWebView.reload();
    }


    @Override
    protected MVPresenterImpl initPresenter() {
        // This screen uses no presenter; all state lives in the activity and the WebView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_notification;
    }

    @OnClick(R.id.left_iv)
    public void onViewClick(View view) {
        // The left toolbar icon finishes the activity directly, without walking the WebView
        // history as the back key does.
        finish();
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }
}
