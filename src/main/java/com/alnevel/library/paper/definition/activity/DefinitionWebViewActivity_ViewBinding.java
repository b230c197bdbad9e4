/*
 * Assigns the activity's web view from the inflated layout and clears it again on unbind. The
 * lookup throws if the id is missing or the view has another type, and a second unbind throws too.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public class DefinitionWebViewActivity_ViewBinding implements Unbinder {
  private DefinitionWebViewActivity target;

  public DefinitionWebViewActivity_ViewBinding(DefinitionWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.definition_webView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    DefinitionWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
