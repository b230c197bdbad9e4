/*
 * Binds a layout whose root is a LinearLayout to typed references for one button, one
 * RecyclerView, one WaveSideBar and four text views. Either inflate overload inflates
 * R.layout.read_activity_select_read_people and passes the root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all seven are found. A missing child
 * ends bind with a NullPointerException naming that child's resource, so every public field is
 * non-null once an instance exists. An instance only holds these references and keeps no other
 * state.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadActivitySelectReadPeopleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it from View, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.select_btn_allot_task, an id that differs from the field name.
   */
  @NonNull
  public final AppCompatButton selectBtnBriraRex;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final WaveSideBar selectSidebar;

  @NonNull
  public final AppCompatTextView selectTvPeopleNum;

  @NonNull
  public final AppCompatTextView selectTvTaskNum;

  @NonNull
  public final AppCompatTextView selectTvTopicNum;

  @NonNull
  public final AppCompatTextView selectTvTopicType;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ReadActivitySelectReadPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton selectBtnBriraRex, @NonNull RecyclerView selectRecyclerView,
      @NonNull WaveSideBar selectSidebar, @NonNull AppCompatTextView selectTvPeopleNum,
      @NonNull AppCompatTextView selectTvTaskNum, @NonNull AppCompatTextView selectTvTopicNum,
      @NonNull AppCompatTextView selectTvTopicType) {
    this.rootView = rootView;
    this.selectBtnBriraRex = selectBtnBriraRex;
    this.selectRecyclerView = selectRecyclerView;
    this.selectSidebar = selectSidebar;
    this.selectTvPeopleNum = selectTvPeopleNum;
    this.selectTvTaskNum = selectTvTaskNum;
    this.selectTvTopicNum = selectTvTopicNum;
    this.selectTvTopicType = selectTvTopicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivitySelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so a given parent only supplies
   * layout params, and attaching is done afterwards by addView. Passing true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ReadActivitySelectReadPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_activity_select_read_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivitySelectReadPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. With both
    // select_sidebar and select_tv_task_num absent, the sidebar is reported because it is checked
    // first.
    missingId: {
      id = R.id.select_btn_allot_task;
      AppCompatButton selectBtnBriraRex = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnBriraRex == null) {
        break missingId;
      }

      id = R.id.select_recycler_view;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_sidebar;
      WaveSideBar selectSidebar = ViewBindings.findChildViewById(rootView, id);
      if (selectSidebar == null) {
        break missingId;
      }

      id = R.id.select_tv_people_num;
      AppCompatTextView selectTvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (selectTvPeopleNum == null) {
        break missingId;
      }

      id = R.id.select_tv_task_num;
      AppCompatTextView selectTvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (selectTvTaskNum == null) {
        break missingId;
      }

      id = R.id.select_tv_topic_num;
      AppCompatTextView selectTvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (selectTvTopicNum == null) {
        break missingId;
      }

      id = R.id.select_tv_topic_type;
      AppCompatTextView selectTvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (selectTvTopicType == null) {
        break missingId;
      }

      return new ReadActivitySelectReadPeopleBinding((LinearLayout) rootView, selectBtnBriraRex,
          selectRecyclerView, selectSidebar, selectTvPeopleNum, selectTvTaskNum, selectTvTopicNum,
          selectTvTopicType);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // id/select_tv_topic_type, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
