/*
 * Wraps the read_item_question_volume layout so callers reach its card root, one button and three
 * text views through typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child and either returns the wrapper or throws, naming the first id
 * it could not find.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemQuestionVolumeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the root typed as CardView.
   */
  private final CardView rootView;

  public final AppCompatButton itemQuestionVolumeBtnSubmit;

  public final AppCompatTextView itemQuestionVolumeTvClass;

  public final AppCompatTextView itemQuestionVolumeTvStudentName;

  public final AppCompatTextView itemQuestionVolumeTvTopicType;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once one exists.
   */
  private ReadItemQuestionVolumeBinding(CardView rootView,
      AppCompatButton itemQuestionVolumeBtnSubmit, AppCompatTextView itemQuestionVolumeTvClass,
      AppCompatTextView itemQuestionVolumeTvStudentName,
      AppCompatTextView itemQuestionVolumeTvTopicType) {
    this.rootView = rootView;
    this.itemQuestionVolumeBtnSubmit = itemQuestionVolumeBtnSubmit;
    this.itemQuestionVolumeTvClass = itemQuestionVolumeTvClass;
    this.itemQuestionVolumeTvStudentName = itemQuestionVolumeTvStudentName;
    this.itemQuestionVolumeTvTopicType = itemQuestionVolumeTvTopicType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only lets it build matching
    // layout params, and attaching happens separately below. Passing true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.read_item_question_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemQuestionVolumeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labelled block skips the return and drops to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.item_question_volume_btn_submit;
      AppCompatButton itemQuestionVolumeBtnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionVolumeBtnSubmit == null) {
        break missingId;
      }

      id = R.id.item_question_volume_tv_class;
      AppCompatTextView itemQuestionVolumeTvClass = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionVolumeTvClass == null) {
        break missingId;
      }

      id = R.id.item_question_volume_tv_student_name;
      AppCompatTextView itemQuestionVolumeTvStudentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionVolumeTvStudentName == null) {
        break missingId;
      }

      id = R.id.item_question_volume_tv_topic_type;
      AppCompatTextView itemQuestionVolumeTvTopicType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionVolumeTvTopicType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ReadItemQuestionVolumeBinding((CardView) rootView, itemQuestionVolumeBtnSubmit,
          itemQuestionVolumeTvClass, itemQuestionVolumeTvStudentName, itemQuestionVolumeTvTopicType
          );
    }
    // getResourceName returns the package:type/entry form. For example, a missing class text view
    // gives a message ending in id/item_question_volume_tv_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
