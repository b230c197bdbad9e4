/*
 * Binds the layout_home_work_create_data_item layout, a LinearLayoutCompat root with eleven named
 * descendants: four EditText fields, a LinearLayout, an AppCompatTextView, an AppCompatImageView
 * and four TextViews. inflate builds the tree and hands it to bind, and bind can also be called on
 * a tree obtained elsewhere. Either way, every field is resolved once in a fixed order and held
 * for the life of the binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeWorkCreateDataItemBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so that only getRoot exposes it; it is the same view that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView homeWorkItemBigTopic;

  @NonNull
  public final AppCompatImageView homeWorkItemDel;

  @NonNull
  public final EditText homeWorkItemScore;

  @NonNull
  public final LinearLayout homeWorkItemSelectLayout;

  @NonNull
  public final EditText homeWorkItemSelectNumber;

  @NonNull
  public final EditText homeWorkItemTopicEnd;

  @NonNull
  public final EditText homeWorkItemTopicStart;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHomeWorkCreateDataItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView homeWorkItemBigTopic, @NonNull AppCompatImageView homeWorkItemDel,
      @NonNull EditText homeWorkItemScore, @NonNull LinearLayout homeWorkItemSelectLayout,
      @NonNull EditText homeWorkItemSelectNumber, @NonNull EditText homeWorkItemTopicEnd,
      @NonNull EditText homeWorkItemTopicStart, @NonNull TextView textView24,
      @NonNull TextView textView27, @NonNull TextView textView33, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.homeWorkItemBigTopic = homeWorkItemBigTopic;
    this.homeWorkItemDel = homeWorkItemDel;
    this.homeWorkItemScore = homeWorkItemScore;
    this.homeWorkItemSelectLayout = homeWorkItemSelectLayout;
    this.homeWorkItemSelectNumber = homeWorkItemSelectNumber;
    this.homeWorkItemTopicEnd = homeWorkItemTopicEnd;
    this.homeWorkItemTopicStart = homeWorkItemTopicStart;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWorkCreateDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWorkCreateDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // separately below so that inflate returns the item root rather than parent.
    View root = inflater.inflate(R.layout.layout_home_work_create_data_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWorkCreateDataItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so the break always leaves the id of the first view not
    // found. For example, if home_work_item_score is absent, the message names it and the eight
    // lookups after it are skipped.
    missingId: {
      id = R.id.home_work_item_big_topic;
      // The cast assumes the view with this id is an AppCompatTextView; a view of another class
      // fails here with ClassCastException rather than reaching the null check.
      AppCompatTextView homeWorkItemBigTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemBigTopic == null) {
        break missingId;
      }

      id = R.id.home_work_item_del;
      AppCompatImageView homeWorkItemDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemDel == null) {
        break missingId;
      }

      id = R.id.home_work_item_score;
      EditText homeWorkItemScore = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemScore == null) {
        break missingId;
      }

      id = R.id.home_work_item_select_layout;
      LinearLayout homeWorkItemSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemSelectLayout == null) {
        break missingId;
      }

      id = R.id.home_work_item_select_number;
      EditText homeWorkItemSelectNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemSelectNumber == null) {
        break missingId;
      }

      id = R.id.home_work_item_topic_end;
      EditText homeWorkItemTopicEnd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemTopicEnd == null) {
        break missingId;
      }

      id = R.id.home_work_item_topic_start;
      EditText homeWorkItemTopicStart = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkItemTopicStart == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutHomeWorkCreateDataItemBinding((LinearLayoutCompat) rootView,
          homeWorkItemBigTopic, homeWorkItemDel, homeWorkItemScore, homeWorkItemSelectLayout,
          homeWorkItemSelectNumber, homeWorkItemTopicEnd, homeWorkItemTopicStart, textView24,
          textView27, textView33, textView34);
    }
    // getResourceName gives the full resource name for the last id tried, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
