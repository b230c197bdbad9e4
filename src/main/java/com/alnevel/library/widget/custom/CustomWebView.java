/*
 * WebView with JavaScript and DOM storage on, no cache, no file access and long presses consumed,
 * all configured once in the constructor. Content arrives through loadHtml or injected script
 * calls. A one-shot listener fires when load progress reaches 100, but only if setupChromeClient
 * has installed the chrome client that reports progress. JS confirm calls whose message has a URL
 * scheme are logged, and those starting with either of two fixed prefixes are answered without the
 * default dialog. destroyWebView tears the view down in a fixed order and detaches it from its
 * parent.
 */
package com.alnevel.library.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 限制文件访问的WebView，长按事件被消费
 */
public class CustomWebView extends WebView {
    /**
     * While false, onScrollChanged snaps the vertical position back to 0 after each scroll; it
     * starts true.
     */
    private boolean scrollEnabled = true;
    /**
     * Held for one page load only: onProgress clears it right after calling it.
     */
    private PageFinishedListener pageFinishedListener;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        //调用此方法初始化
        initSettings();
    }

    /**
     * Below API 23 (Android 6.0) the view is built on a context created from an empty
     * Configuration; from API 23 on, the given context is used unchanged.
     */
    public static Context wrapContext(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        // Settings are skipped in the layout editor preview, where isInEditMode is true.
        if (!this.isInEditMode()) {
            WebSettings settings = this.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setSavePassword(false);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(false);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Removes three named JavaScript interfaces so they are not exposed to page scripts
            // under those names.
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            // Returning true marks the long press as handled, so no default long-press action
            // follows.
            this.setOnLongClickListener(v -> consumeLongClick(v));
            // Secure pages may still show http images and media, but never run http scripts.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
    }

    private void injectData(Object object) {
        // The argument is joined into the script through its string form, so it must already be
        // valid JavaScript, such as a number or a JSON literal; the script's result is discarded.
        this.evaluateJavascript("javascript:javaScriptData(" + object + ")", value -> ignoreValue(value));
    }

    private void onProgress(int pro) {
        if (pro == 100 && this.pageFinishedListener != null) {
            this.pageFinishedListener.onPageFinished();
            this.pageFinishedListener = null;
        }

    }

    public void postInjectData(Object object) {
        // Posting defers the call to the view's message queue, so it runs on the UI thread after
        // work already queued there.
        this.post(() -> {
            this.injectData(object);
        });
    }

    public void loadHtml(String content) {
        this.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Empties the page before new content goes in, so a recycled view does not show the previous
     * topic.
     */
    public void clear() {
        loadHtml("");
    }

    /**
     * Must be called for onProgress, and so the page-finished listener, to run; without it no
     * chrome client reports progress.
     */
    public void setupChromeClient() {
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                String dat = Uri.parse(message).getScheme();
                Log.d("tagJsAlert", "url-------------------------" + url);
                Log.d("tagJsAlert", "scheme-------------------------" + dat);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                String dat = Uri.parse(message).getScheme();
                // A message with no scheme, such as plain text without a colon, gets the default
                // confirm handling.
                if (TextUtils.isEmpty(dat)) {
                    return super.onJsConfirm(view, url, message, result);
                } else {
                    Log.d("tagJsConfirm", "url-------------------------" + url);
                    Log.d("tagJsConfirm", "scheme-------------------------" + dat);
                    // Returning true handles the confirm without the default dialog when the
                    // message starts with either address.
                    return !message.startsWith("file:///android_asset") && !message.startsWith("http://web.dev.example//") ? super.onJsConfirm(view, url, message, result) : true;
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                String dat = Uri.parse(message).getScheme();
                Log.d("tagJsPrompt", "url-------------------------" + url);
                Log.d("tagJsPrompt", "scheme-------------------------" + dat);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress value is passed on, but onProgress acts only at 100.
                super.onProgressChanged(view, newProgress);
                CustomWebView.this.onProgress(newProgress);
            }
        });
    }

    /**
     * The steps run in order: blank the page, drop history, remove child views, detach from the
     * parent, then destroy. The view must have a ViewGroup parent, because a null parent throws
     * before destroy runs.
     */
    public void destroyWebView() {
        this.loadHtml("");
        this.clearHistory();
        this.removeAllViews();
        ((ViewGroup)this.getParent()).removeView(this);
        this.destroy();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Both branches call super; only the disabled case first resets the vertical offset while
        // keeping the horizontal one.
        if (!this.scrollEnabled) {
            this.scrollTo(l, 0);
            super.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }

    }

    private static boolean consumeLongClick(View v) {
        return true;
    }

    public void setPageFinishedListener(PageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    /**
     * Callback run once, the first time load progress reaches 100 after it is set.
     */
    public interface PageFinishedListener {
        void onPageFinished();
    }

    // 忽略脚本执行的返回值
    private static void ignoreValue(String ignoredValue) {
    }
}
