/*
 * Binds a layout with a LinearLayout root that holds two AppCompatButtons, a RecyclerView and four
 * AppCompatTextViews, and exposes all seven as public final fields. inflate loads
 * R.layout.read_activity_allot_task and passes its root to bind. bind looks each child up by an
 * allot_task ID, one after another, and throws on the first one it cannot find. Only when all
 * seven exist does it call the private constructor, so a binding never holds a null view. The
 * field names differ from the resource IDs behind them, so use the R.id names in bind to match
 * fields to the layout.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadActivityBriraRexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.allot_task_btn_select; the submit button below comes from
   * R.id.allot_task_btn_submit.
   */
  @NonNull
  public final AppCompatButton briraRexBtnSelect;

  @NonNull
  public final AppCompatButton briraRexBtnSubmit;

  @NonNull
  public final RecyclerView briraRexRecyclerView;

  @NonNull
  public final AppCompatTextView briraRexTvSurplus;

  @NonNull
  public final AppCompatTextView briraRexTvTopicNum;

  @NonNull
  public final AppCompatTextView briraRexTvTopicType;

  @NonNull
  public final AppCompatTextView briraRexTvTotalNum;

  /**
   * Private, so bind is the only caller, and it calls only after all seven lookups have returned
   * non-null views.
   */
  private ReadActivityBriraRexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton briraRexBtnSelect, @NonNull AppCompatButton briraRexBtnSubmit,
      @NonNull RecyclerView briraRexRecyclerView, @NonNull AppCompatTextView briraRexTvSurplus,
      @NonNull AppCompatTextView briraRexTvTopicNum,
      @NonNull AppCompatTextView briraRexTvTopicType,
      @NonNull AppCompatTextView briraRexTvTotalNum) {
    this.rootView = rootView;
    this.briraRexBtnSelect = briraRexBtnSelect;
    this.briraRexBtnSubmit = briraRexBtnSubmit;
    this.briraRexRecyclerView = briraRexRecyclerView;
    this.briraRexTvSurplus = briraRexTvSurplus;
    this.briraRexTvTopicNum = briraRexTvTopicNum;
    this.briraRexTvTopicType = briraRexTvTopicType;
    this.briraRexTvTotalNum = briraRexTvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityBriraRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityBriraRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the return value is the layout's LinearLayout root
    // that bind casts, not the parent. When attachToParent is true, the root is added here, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.read_activity_allot_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityBriraRexBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The order here sets which ID appears in the error: the select button, submit button,
      // recycler view, surplus, topic number, topic type and total number views are checked in
      // that order.
      id = R.id.allot_task_btn_select;
      AppCompatButton briraRexBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (briraRexBtnSelect == null) {
        break missingId;
      }

      id = R.id.allot_task_btn_submit;
      AppCompatButton briraRexBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (briraRexBtnSubmit == null) {
        break missingId;
      }

      id = R.id.allot_task_recycler_view;
      RecyclerView briraRexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (briraRexRecyclerView == null) {
        break missingId;
      }

      id = R.id.allot_task_tv_surplus;
      AppCompatTextView briraRexTvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTvSurplus == null) {
        break missingId;
      }

      id = R.id.allot_task_tv_topic_num;
      AppCompatTextView briraRexTvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTvTopicNum == null) {
        break missingId;
      }

      id = R.id.allot_task_tv_topic_type;
      AppCompatTextView briraRexTvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTvTopicType == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seven views were found.
      id = R.id.allot_task_tv_total_num;
      AppCompatTextView briraRexTvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTvTotalNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and throws ClassCastException for
      // any other root type.
      return new ReadActivityBriraRexBinding((LinearLayout) rootView, briraRexBtnSelect,
          briraRexBtnSubmit, briraRexRecyclerView, briraRexTvSurplus, briraRexTvTopicNum,
          briraRexTvTopicType, briraRexTvTotalNum);
    }
    // Only a break reaches here, leaving id at the failed lookup. For example, if the first four
    // views are found but allot_task_tv_topic_num is missing, its resource name is reported and
    // the remaining two are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
