/*
 * Binds the fifty_popup_select_clazz layout, a LinearLayout root holding one required
 * RecyclerView. inflate hands the inflated root to bind. bind finds the RecyclerView by id and
 * builds the instance, or throws a NullPointerException naming that id when it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class FiftyPopupSelectClazzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemPopupSelectClazzRecyclerview;

  private FiftyPopupSelectClazzBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemPopupSelectClazzRecyclerview) {
    this.rootView = rootView;
    this.itemPopupSelectClazzRecyclerview = itemPopupSelectClazzRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyPopupSelectClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyPopupSelectClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than the
    // parent. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fifty_popup_select_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyPopupSelectClazzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the labeled block can only ever report the RecyclerView's id.
    missingId: {
      id = R.id.item_popup_select_clazz_recyclerview;
      RecyclerView itemPopupSelectClazzRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupSelectClazzRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new FiftyPopupSelectClazzBinding((LinearLayout) rootView,
          itemPopupSelectClazzRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
