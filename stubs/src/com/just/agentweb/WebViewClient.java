// Stand-in for AgentWeb (com.just.agentweb), which isn't served here:
// the page-event client callers subclass; it is the plain WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
