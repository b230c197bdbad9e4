/*
 * Binds the stage_item_select_site layout, a LinearLayoutCompat root with one required
 * AppCompatTextView found under stage_method_name. inflate builds the tree and passes it to bind;
 * bind looks up that one view and throws, naming its id, if the view is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class StageItemSelectSiteBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView stageMethodName;

  private StageItemSelectSiteBinding(LinearLayoutCompat rootView,
      AppCompatTextView stageMethodName) {
    this.rootView = rootView;
    this.stageMethodName = stageMethodName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StageItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null. With attachToParent true, parent must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static StageItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_item_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageItemSelectSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This is the only lookup, so whenever the exception below is built, id holds this value.
      id = R.id.stage_method_name;
      AppCompatTextView stageMethodName = ViewBindings.findChildViewById(rootView, id);
      if (stageMethodName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws even though the child
      // was found.
      return new StageItemSelectSiteBinding((LinearLayoutCompat) rootView, stageMethodName);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view
    // rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
