/*
 * Exposes the single CustomWebView inside the definition_fragment_web_test_paper layout, whose
 * root is a FrameLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the web view or throws a NullPointerException naming its id. The binding holds only these
 * two references and sets up no web content.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class DefinitionFragmentWebTestPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView organizePaperWebView;

  private DefinitionFragmentWebTestPaperBinding(@NonNull FrameLayout rootView,
      @NonNull CustomWebView organizePaperWebView) {
    this.rootView = rootView;
    this.organizePaperWebView = organizePaperWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentWebTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, so the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentWebTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below attaches the root on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.definition_fragment_web_test_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentWebTestPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so when the web view is missing, the error always names
      // organize_paper_web_view.
      id = R.id.organize_paper_web_view;
      CustomWebView organizePaperWebView = ViewBindings.findChildViewById(rootView, id);
      if (organizePaperWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DefinitionFragmentWebTestPaperBinding((FrameLayout) rootView,
          organizePaperWebView);
    }
    // Reached only when the web view lookup returned null; the id is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
