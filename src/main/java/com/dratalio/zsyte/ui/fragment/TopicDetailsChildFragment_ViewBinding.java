/*
 * Assigns the layout's web view to the fragment's webView field and clears it again on unbind. A
 * second unbind throws an IllegalStateException.
 */
package com.dratalio.zsyte.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import framework.widget.CustomWebView;

public class TopicDetailsChildFragment_ViewBinding implements Unbinder {
  private TopicDetailsChildFragment target;

  public TopicDetailsChildFragment_ViewBinding(TopicDetailsChildFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    TopicDetailsChildFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
