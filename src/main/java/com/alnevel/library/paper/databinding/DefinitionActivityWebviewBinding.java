/*
 * Wraps the web-view layout, whose root is itself a CustomWebView, in a binding. inflate creates
 * the layout and bind casts the root, with no child lookups.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class DefinitionActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView definitionWebView;

  private DefinitionActivityWebviewBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView definitionWebView) {
    this.rootView = rootView;
    this.definitionWebView = definitionWebView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionActivityWebviewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name before the cast, because this layout has no
    // children to look up that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and definitionWebView are the same object, so a root of any other type fails here
    // with ClassCastException rather than a missing-view error.
    CustomWebView definitionWebView = (CustomWebView) rootView;

    return new DefinitionActivityWebviewBinding((CustomWebView) rootView, definitionWebView);
  }
}
