/*
 * Binds the layout for selecting read people: a LinearLayout root holding a button, four
 * AppCompatTextViews, a status image, a RecyclerView and a WaveSideBar. Both inflate overloads
 * inflate detached, attach by hand when asked, and hand the root to bind. bind looks up all eight
 * children in a fixed order and throws a NullPointerException naming the first one missing. Only
 * when every child is found does bind cast the root and build the holder, whose fields are final
 * and never reassigned.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.read.R;

/**
 * Created only through bind; each public field refers to a view inside the root passed to bind.
 */
public final class ReadActivityPairsSelectReadPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id pairs_allot_task_btn; the field name does not match that id, so look
   * up the id, not the field name, in the layout.
   */
  @NonNull
  public final AppCompatButton pairsBriraRexBtn;

  @NonNull
  public final AppCompatTextView pairsReadTaskNumTv;

  @NonNull
  public final AppCompatTextView pairsReadTopicModeTv;

  @NonNull
  public final AppCompatTextView pairsReadTopicNumTv;

  @NonNull
  public final AppCompatTextView pairsReadTopicTypeTv;

  /**
   * An AppCompatImageView bound to pairs_select_read_people_iv_net_status; bind requires only its
   * presence and type.
   */
  @NonNull
  public final AppCompatImageView pairsSelectReadPeopleIvNetStatus;

  @NonNull
  public final RecyclerView pairsSelectReadPeopleRecyclerView;

  /**
   * A WaveSideBar from the com.gjiazhe.wavesidebar library; bind requires the view with this id to
   * be of that class.
   */
  @NonNull
  public final WaveSideBar pairsSelectReadPeopleSidebar;

  /**
   * Four parameters share the type AppCompatTextView, so arguments must be passed in declared
   * order; the compiler cannot catch two of them swapped.
   */
  private ReadActivityPairsSelectReadPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton pairsBriraRexBtn, @NonNull AppCompatTextView pairsReadTaskNumTv,
      @NonNull AppCompatTextView pairsReadTopicModeTv, @NonNull AppCompatTextView pairsReadTopicNumTv,
      @NonNull AppCompatTextView pairsReadTopicTypeTv,
      @NonNull AppCompatImageView pairsSelectReadPeopleIvNetStatus,
      @NonNull RecyclerView pairsSelectReadPeopleRecyclerView,
      @NonNull WaveSideBar pairsSelectReadPeopleSidebar) {
    this.rootView = rootView;
    this.pairsBriraRexBtn = pairsBriraRexBtn;
    this.pairsReadTaskNumTv = pairsReadTaskNumTv;
    this.pairsReadTopicModeTv = pairsReadTopicModeTv;
    this.pairsReadTopicNumTv = pairsReadTopicNumTv;
    this.pairsReadTopicTypeTv = pairsReadTopicTypeTv;
    this.pairsSelectReadPeopleIvNetStatus = pairsSelectReadPeopleIvNetStatus;
    this.pairsSelectReadPeopleRecyclerView = pairsSelectReadPeopleRecyclerView;
    this.pairsSelectReadPeopleSidebar = pairsSelectReadPeopleSidebar;
  }

  /**
   * Returns the LinearLayout root that bind cast, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityPairsSelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false: a detached root with no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when not attached; attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ReadActivityPairsSelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is always the layout root itself.
    View root = inflater.inflate(R.layout.read_activity_pairs_select_read_people, parent, false);
    // Attaching after inflation keeps the returned view as the layout root, unlike an attaching
    // inflate, which returns the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsSelectReadPeopleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow this fixed order; with both the button and the sidebar absent, the
      // exception names pairs_allot_task_btn.
      id = R.id.pairs_allot_task_btn;
      AppCompatButton pairsBriraRexBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairsBriraRexBtn == null) {
        break missingId;
      }

      // Each text view is found by its own id, so all four must be present even though they share
      // one class.
      id = R.id.pairs_read_task_num_tv;
      AppCompatTextView pairsReadTaskNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsReadTaskNumTv == null) {
        break missingId;
      }

      id = R.id.pairs_read_topic_mode_tv;
      AppCompatTextView pairsReadTopicModeTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsReadTopicModeTv == null) {
        break missingId;
      }

      id = R.id.pairs_read_topic_num_tv;
      AppCompatTextView pairsReadTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsReadTopicNumTv == null) {
        break missingId;
      }

      id = R.id.pairs_read_topic_type_tv;
      AppCompatTextView pairsReadTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsReadTopicTypeTv == null) {
        break missingId;
      }

      // A view with this id that is not an AppCompatImageView fails with ClassCastException here,
      // not with the missing-id exception.
      id = R.id.pairs_select_read_people_iv_net_status;
      AppCompatImageView pairsSelectReadPeopleIvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (pairsSelectReadPeopleIvNetStatus == null) {
        break missingId;
      }

      id = R.id.pairs_select_read_people_recycler_view;
      RecyclerView pairsSelectReadPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairsSelectReadPeopleRecyclerView == null) {
        break missingId;
      }

      // The last lookup; its success means all eight children were found.
      id = R.id.pairs_select_read_people_sidebar;
      WaveSideBar pairsSelectReadPeopleSidebar = ViewBindings.findChildViewById(rootView, id);
      if (pairsSelectReadPeopleSidebar == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters, with the four text views passed
      // in the same order they were looked up.
      return new ReadActivityPairsSelectReadPeopleBinding((LinearLayout) rootView,
          pairsBriraRexBtn, pairsReadTaskNumTv, pairsReadTopicModeTv, pairsReadTopicNumTv,
          pairsReadTopicTypeTv, pairsSelectReadPeopleIvNetStatus,
          pairsSelectReadPeopleRecyclerView, pairsSelectReadPeopleSidebar);
    }
    // id was set just before the failed lookup, so for a missing sidebar the message ends with
    // id/pairs_select_read_people_sidebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
