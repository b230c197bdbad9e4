/*
 * A WebView with JavaScript on, caching off and long-press consumed, which can also show a thin
 * loading bar. addProgressBar adds the bar and a chrome client that reports progress to it, and
 * scrolling moves the bar along so it stays at the visible top. destroyWebView blanks the page,
 * detaches the view and destroys it.
 */
package framework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import framework.util.StringUtils;

public class CustomWebView extends WebView {
    private ProgressBar progressBar;

    public CustomWebView(Context context) {
        super(context);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true consumes the long-press, so the default long-press behaviour does not
        // run.
        setOnLongClickListener(v -> true);
    }

    public void addProgressBar() {
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Absolute layout params: full width, 10 pixels high, placed at x 0 and y 0 of the
        // content.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0);
        progressBar.setLayoutParams(layoutParams);
        addView(progressBar);
        // Replaces any WebChromeClient set earlier; the bar is driven only through this client.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }
        });
    }

    /**
     * 跟随进度条的变化改变它的可见性
     */
    private void updateProgress(int newProgress) {
        if (progressBar == null) {
            return;
        }
        // The bar hides at 100 and is shown again for any lower value, so a new page load brings
        // it back.
        if (newProgress == 100) {
            progressBar.setVisibility(GONE);
        } else {
            if (progressBar.getVisibility() == GONE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressBar != null) {
            LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
            // Moving the bar to the scroll offset keeps it pinned at the top of the visible area
            // rather than at the top of the page.
            layoutParams.x = l;
            layoutParams.y = t;
            progressBar.setLayoutParams(layoutParams); //更新新的参数
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void loadHtml(String html) {
        // A null base URL and history URL are passed, so relative links in the HTML have no base
        // to resolve against.
        loadDataWithBaseURL(null, html, StringUtils.getMimeType(), StringUtils.getEncoding(), null);
    }

    /**
     * 释放WebView
     */
    public void destroyWebView() {
        // Steps run in order: blank the content, clear history, drop child views, detach from the
        // parent and then destroy. The view must still have a ViewGroup parent, because that
        // parent is cast and used.
        loadHtml("");
        clearHistory();
        removeAllViews();
        ((ViewGroup) getParent()).removeView(this);
        destroy();
    }
}
