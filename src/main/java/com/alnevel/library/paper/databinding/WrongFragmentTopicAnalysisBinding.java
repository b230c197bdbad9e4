/*
 * Binds the topic-analysis layout, a NestedScrollView root wrapping one CustomWebView from the
 * widget library. inflate creates the view tree and hands it to bind. bind finds the web view
 * below the root and throws if it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongFragmentTopicAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only child reference exposed; the scroll root is reached through getRoot.
   */
  @NonNull
  public final CustomWebView wrongTopicAnalysisWebView;

  private WrongFragmentTopicAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomWebView wrongTopicAnalysisWebView) {
    this.rootView = rootView;
    this.wrongTopicAnalysisWebView = wrongTopicAnalysisWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongFragmentTopicAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongFragmentTopicAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params. If attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.wrong_fragment_topic_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongFragmentTopicAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, the ID reported on failure can only be this one.
      id = R.id.wrongTopicAnalysisWebView;
      CustomWebView wrongTopicAnalysisWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicAnalysisWebView == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root; another root type throws ClassCastException.
      return new WrongFragmentTopicAnalysisBinding((NestedScrollView) rootView,
          wrongTopicAnalysisWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
