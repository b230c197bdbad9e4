/*
 * Binds the fifty_item_finish layout, a LinearLayout root with three required text views, into
 * final fields. inflate loads it unattached, optionally adds it to the parent, and calls bind.
 * bind finds the text views by id in order and throws at the first missing one, naming its id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class FiftyItemFinishBinding implements ViewBinding {
  /**
   * Holds the same object as fiftyItemFinishLayout, because bind passes the cast root for both;
   * getRoot and that field are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fiftyItemFinishDate;

  @NonNull
  public final LinearLayout fiftyItemFinishLayout;

  @NonNull
  public final AppCompatTextView fiftyItemFinishName;

  @NonNull
  public final AppCompatTextView fiftyItemFinishNo;

  private FiftyItemFinishBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fiftyItemFinishDate,
      @NonNull LinearLayout fiftyItemFinishLayout, @NonNull AppCompatTextView fiftyItemFinishName,
      @NonNull AppCompatTextView fiftyItemFinishNo) {
    this.rootView = rootView;
    this.fiftyItemFinishDate = fiftyItemFinishDate;
    this.fiftyItemFinishLayout = fiftyItemFinishLayout;
    this.fiftyItemFinishName = fiftyItemFinishName;
    this.fiftyItemFinishNo = fiftyItemFinishNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyItemFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fifty_item_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyItemFinishBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fifty_item_finish_date;
      AppCompatTextView fiftyItemFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemFinishDate == null) {
        break missingId;
      }

      // The layout field is the root itself, so no lookup, null check or id update happens here,
      // and a later failure reports the name or number id, never this one. A root that is not a
      // LinearLayout throws ClassCastException at this line.
      LinearLayout fiftyItemFinishLayout = (LinearLayout) rootView;

      id = R.id.fifty_item_finish_name;
      AppCompatTextView fiftyItemFinishName = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemFinishName == null) {
        break missingId;
      }

      id = R.id.fifty_item_finish_no;
      AppCompatTextView fiftyItemFinishNo = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemFinishNo == null) {
        break missingId;
      }

      // Reached only when the date, name and number views all exist.
      return new FiftyItemFinishBinding((LinearLayout) rootView, fiftyItemFinishDate,
          fiftyItemFinishLayout, fiftyItemFinishName, fiftyItemFinishNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
