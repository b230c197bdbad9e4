package com.alnevel.library.widget.helper;

import android.app.Activity;
import android.webkit.WebView;

/** The object the score screen hands its topic page under the name "height". */
public class JsBridge {
    private final WebView webView;
    private final Activity activity;

    public JsBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }
}
