/*
 * Binds the exam-detail layout: a LinearLayout root with an expansion FrameLayout, a counter text
 * view, a RecyclerView and an included bottom layout wrapped in its own binding. bind looks up
 * each child in declaration order and stops at the first one that is missing, reporting its
 * resource name. It builds the instance only once all four are found, so callers can use every
 * field without null checks.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongFragmentExamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnWrongTopicDetailExpansion;

  @NonNull
  public final AppCompatTextView tvWrongTopicDetailExpansionNum;

  @NonNull
  public final RecyclerView webWrongTopicDetail;

  /**
   * Nested binding for the included layout; reach the included views through this object rather
   * than through this class.
   */
  @NonNull
  public final WrongDialogBottomLayoutBinding wrongTopicDetailBottomView;

  private WrongFragmentExamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnWrongTopicDetailExpansion,
      @NonNull AppCompatTextView tvWrongTopicDetailExpansionNum,
      @NonNull RecyclerView webWrongTopicDetail,
      @NonNull WrongDialogBottomLayoutBinding wrongTopicDetailBottomView) {
    this.rootView = rootView;
    this.btnWrongTopicDetailExpansion = btnWrongTopicDetailExpansion;
    this.tvWrongTopicDetailExpansionNum = tvWrongTopicDetailExpansionNum;
    this.webWrongTopicDetail = webWrongTopicDetail;
    this.wrongTopicDetailBottomView = wrongTopicDetailBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongFragmentExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongFragmentExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params and leaves
    // attachment to the check below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wrong_fragment_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongFragmentExamDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnWrongTopicDetailExpansion;
      FrameLayout btnWrongTopicDetailExpansion = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongTopicDetailExpansion == null) {
        break missingId;
      }

      id = R.id.tvWrongTopicDetailExpansionNum;
      AppCompatTextView tvWrongTopicDetailExpansionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTopicDetailExpansionNum == null) {
        break missingId;
      }

      id = R.id.webWrongTopicDetail;
      RecyclerView webWrongTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (webWrongTopicDetail == null) {
        break missingId;
      }

      id = R.id.wrongTopicDetailBottomView;
      // The included layout's root is looked up as a plain View and then wrapped by its own
      // binding class.
      View wrongTopicDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicDetailBottomView == null) {
        break missingId;
      }
      // Runs only after the view was found, so the nested bind always gets a non-null root. Any
      // exception it throws is not caught here and leaves this method as is.
      WrongDialogBottomLayoutBinding binding_wrongTopicDetailBottomView = WrongDialogBottomLayoutBinding.bind(wrongTopicDetailBottomView);

      return new WrongFragmentExamDetailBinding((LinearLayout) rootView,
          btnWrongTopicDetailExpansion, tvWrongTopicDetailExpansionNum, webWrongTopicDetail,
          binding_wrongTopicDetailBottomView);
    }
    // Reached only by a break; id holds the ID of the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
