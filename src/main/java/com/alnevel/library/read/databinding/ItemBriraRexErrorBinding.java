/*
 * Binds a layout rooted in a LinearLayoutCompat that holds two AppCompatTextViews and an
 * AppCompatEditText, and exposes them as public final fields. inflate loads
 * R.layout.item_allot_task_error and passes its root to bind. bind fetches each child by an
 * allot_task ID and either builds the binding or throws, naming the first ID it could not find.
 * The field names do not match the resource names they are read from, so when editing the layout,
 * search by the R.id values used in bind.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ItemBriraRexErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView briraRexMaxErrorScoreTv;

  @NonNull
  public final AppCompatTextView itemBriraRexErrorTitle;

  @NonNull
  public final AppCompatEditText itemBriraRexMaxErrorNumEdit;

  /**
   * Private: instances come only from bind, after all three views have been found.
   */
  private ItemBriraRexErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView briraRexMaxErrorScoreTv,
      @NonNull AppCompatTextView itemBriraRexErrorTitle,
      @NonNull AppCompatEditText itemBriraRexMaxErrorNumEdit) {
    this.rootView = rootView;
    this.briraRexMaxErrorScoreTv = briraRexMaxErrorScoreTv;
    this.itemBriraRexErrorTitle = itemBriraRexErrorTitle;
    this.itemBriraRexMaxErrorNumEdit = itemBriraRexMaxErrorNumEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriraRexErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriraRexErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // casts; addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_allot_task_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriraRexErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The lookup order decides which missing view gets reported: the score text view is checked
      // first, then the title, then the edit field.
      id = R.id.allot_task_max_error_score_tv;
      AppCompatTextView briraRexMaxErrorScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (briraRexMaxErrorScoreTv == null) {
        break missingId;
      }

      id = R.id.item_allot_task_error_title;
      AppCompatTextView itemBriraRexErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexErrorTitle == null) {
        break missingId;
      }

      id = R.id.item_allot_task_max_error_num_edit;
      AppCompatEditText itemBriraRexMaxErrorNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemBriraRexMaxErrorNumEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemBriraRexErrorBinding((LinearLayoutCompat) rootView,
          briraRexMaxErrorScoreTv, itemBriraRexErrorTitle, itemBriraRexMaxErrorNumEdit);
    }
    // id keeps the value from the lookup that broke out of the block. For example, a missing edit
    // field gives the name of item_allot_task_max_error_num_edit, after both text views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
