/*
 * Binds the home_work_list_item layout, rooted at a ConstraintLayout, to nine typed child views,
 * including a BLView and a BLLinearLayout from the noober background library. Code that inflates
 * the layout hands the root to bind, which resolves each id in order. bind returns a binding only
 * when all nine ids are found and otherwise throws a NullPointerException naming the first missing
 * id. The fields are fixed at construction, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.alnevel.library.paper.R;

public final class HomeWorkListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeWorkListItemClazzNum;

  @NonNull
  public final AppCompatImageView homeWorkListItemIv;

  @NonNull
  public final AppCompatTextView homeWorkListItemLethalPeople;

  @NonNull
  public final AppCompatTextView homeWorkListItemName;

  @NonNull
  public final AppCompatTextView homeWorkListItemStatus;

  @NonNull
  public final AppCompatTextView homeWorkListItemTime;

  @NonNull
  public final AppCompatTextView homeWorkListItemTv1;

  /**
   * BLView and BLLinearLayout are declared with their library types, so the layout must use those
   * classes under these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLView homeWorkListItemView;

  @NonNull
  public final BLLinearLayout homeWorkListSet;

  /**
   * Stores the nine views exactly as bind found them. Six of the parameters are AppCompatTextView,
   * so their order is checked only by position, not by type.
   */
  private HomeWorkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeWorkListItemClazzNum,
      @NonNull AppCompatImageView homeWorkListItemIv,
      @NonNull AppCompatTextView homeWorkListItemLethalPeople,
      @NonNull AppCompatTextView homeWorkListItemName,
      @NonNull AppCompatTextView homeWorkListItemStatus,
      @NonNull AppCompatTextView homeWorkListItemTime,
      @NonNull AppCompatTextView homeWorkListItemTv1, @NonNull BLView homeWorkListItemView,
      @NonNull BLLinearLayout homeWorkListSet) {
    this.rootView = rootView;
    this.homeWorkListItemClazzNum = homeWorkListItemClazzNum;
    this.homeWorkListItemIv = homeWorkListItemIv;
    this.homeWorkListItemLethalPeople = homeWorkListItemLethalPeople;
    this.homeWorkListItemName = homeWorkListItemName;
    this.homeWorkListItemStatus = homeWorkListItemStatus;
    this.homeWorkListItemTime = homeWorkListItemTime;
    this.homeWorkListItemTv1 = homeWorkListItemTv1;
    this.homeWorkListItemView = homeWorkListItemView;
    this.homeWorkListSet = homeWorkListSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container; when it is later
   * added without params, the container supplies its default params.
   */
  @NonNull
  public static HomeWorkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own ConstraintLayout, which the cast in
    // bind needs. When attachToParent is true the root is added afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.home_work_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkListItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both
      // home_work_list_item_iv and home_work_list_set are missing, the iv lookup runs first and
      // breaks out, so only that id appears in the message.
      id = R.id.home_work_list_item_clazz_num;
      AppCompatTextView homeWorkListItemClazzNum = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemClazzNum == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_iv;
      AppCompatImageView homeWorkListItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemIv == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_lethal_people;
      AppCompatTextView homeWorkListItemLethalPeople = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemLethalPeople == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_name;
      AppCompatTextView homeWorkListItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemName == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_status;
      AppCompatTextView homeWorkListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemStatus == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_time;
      AppCompatTextView homeWorkListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemTime == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_tv_1;
      AppCompatTextView homeWorkListItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemTv1 == null) {
        break missingId;
      }

      id = R.id.home_work_list_item_view;
      BLView homeWorkListItemView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListItemView == null) {
        break missingId;
      }

      id = R.id.home_work_list_set;
      BLLinearLayout homeWorkListSet = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListSet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even when all nine children
      // were found.
      return new HomeWorkListItemBinding((ConstraintLayout) rootView, homeWorkListItemClazzNum,
          homeWorkListItemIv, homeWorkListItemLethalPeople, homeWorkListItemName,
          homeWorkListItemStatus, homeWorkListItemTime, homeWorkListItemTv1, homeWorkListItemView,
          homeWorkListSet);
    }
    // Turns the numeric id left by the failing lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
