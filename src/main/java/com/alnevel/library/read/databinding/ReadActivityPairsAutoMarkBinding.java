/*
 * Builds a typed holder for the auto-mark layout. Either inflate overload inflates the layout
 * detached, adds it to a parent only when asked, and passes the result to bind. bind finds each
 * required child and either builds the holder or throws, naming the first missing id. The holder
 * is never changed after construction, so callers read the views through its final fields and
 * getRoot once bind returns.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

/**
 * Binds the views of the auto-mark layout; the root is a NestedScrollView and is also exposed as
 * briraRexRootView, so both fields hold the same view.
 */
public final class ReadActivityPairsAutoMarkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView briraRexRootView;

  /**
   * Holds the binding built from the child with id autoMarkReadPairsTask, so that child's own
   * views are reached through this nested binding.
   */
  @NonNull
  public final ReadLayoutPairsTaskBinding autoMarkReadPairsTask;

  @NonNull
  public final AppCompatButton autoMarkSubmitBtn;

  @NonNull
  public final AppCompatTextView autoMarkTopicNumTv;

  @NonNull
  public final AppCompatTextView autoMarkTopicTypeTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found; each field is set once here and never reassigned.
   */
  private ReadActivityPairsAutoMarkBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView briraRexRootView,
      @NonNull ReadLayoutPairsTaskBinding autoMarkReadPairsTask,
      @NonNull AppCompatButton autoMarkSubmitBtn, @NonNull AppCompatTextView autoMarkTopicNumTv,
      @NonNull AppCompatTextView autoMarkTopicTypeTv) {
    this.rootView = rootView;
    this.briraRexRootView = briraRexRootView;
    this.autoMarkReadPairsTask = autoMarkReadPairsTask;
    this.autoMarkSubmitBtn = autoMarkSubmitBtn;
    this.autoMarkTopicNumTv = autoMarkTopicNumTv;
    this.autoMarkTopicTypeTv = autoMarkTopicTypeTv;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params generated from
   * a parent.
   */
  @NonNull
  public static ReadActivityPairsAutoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params even when attachToParent is false;
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ReadActivityPairsAutoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root that bind expects, rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.read_activity_pairs_auto_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsAutoMarkBinding bind(@NonNull View rootView) {
    // The root itself is the briraRexRootView, so it is cast rather than looked up; a layout
    // whose root is not a NestedScrollView fails with ClassCastException.
    NestedScrollView briraRexRootView = (NestedScrollView) rootView;

    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      id = R.id.autoMarkReadPairsTask;
      View autoMarkReadPairsTask = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkReadPairsTask == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups, so it is built even
      // when a later lookup fails and the call throws.
      ReadLayoutPairsTaskBinding binding_autoMarkReadPairsTask = ReadLayoutPairsTaskBinding.bind(autoMarkReadPairsTask);

      id = R.id.auto_mark_submit_btn;
      AppCompatButton autoMarkSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkSubmitBtn == null) {
        break missingId;
      }

      id = R.id.auto_mark_topic_num_tv;
      AppCompatTextView autoMarkTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkTopicNumTv == null) {
        break missingId;
      }

      id = R.id.auto_mark_topic_type_tv;
      AppCompatTextView autoMarkTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (autoMarkTopicTypeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast again for the separate
      // rootView field, so both fields get the same object.
      return new ReadActivityPairsAutoMarkBinding((NestedScrollView) rootView, briraRexRootView,
          binding_autoMarkReadPairsTask, autoMarkSubmitBtn, autoMarkTopicNumTv,
          autoMarkTopicTypeTv);
    }
    // getResourceName returns the package-qualified name, so if the submit button is the first
    // view missing, the message ends with id/auto_mark_submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
