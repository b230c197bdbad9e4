/*
 * Binds RalroDexDetailActivity's web view from the source view on construction and nulls it on
 * unbind. Setting target to null marks the bindings as cleared, so calling unbind again raises
 * IllegalStateException.
 */
package com.dratalio.zsyte.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import framework.widget.CustomWebView;

public class RalroDexDetailActivity_ViewBinding implements Unbinder {
  private RalroDexDetailActivity target;

  public RalroDexDetailActivity_ViewBinding(RalroDexDetailActivity target, View source) {
    this.target = target;

    // The description string names the field in Butter Knife's error message if the view is absent
    // or of another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    RalroDexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
