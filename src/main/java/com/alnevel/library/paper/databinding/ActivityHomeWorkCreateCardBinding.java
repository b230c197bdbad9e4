/*
 * Turns the activity_home_work_create_card layout into an object holding its FrameLayout root and
 * thirteen required child views. These include two ConstraintLayout containers, two RecyclerViews
 * and a ShadowLayout from the bridge library. Both inflate overloads produce the tree and delegate
 * to bind. bind resolves each view by id in a fixed order and constructs the holder only when
 * every lookup succeeds. The first id that cannot be found stops the process with a
 * NullPointerException carrying that id's resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class ActivityHomeWorkCreateCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so the layout's root element must be a FrameLayout for
   * bind's cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * dataLayout and emptyLayout are both required. The layout must contain each of them, because
   * bind fails if either is absent, whatever its visibility.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView homeWorkCreateBottomRecycler;

  @NonNull
  public final AppCompatImageView homeWorkCreateDown;

  /**
   * Typed as the bridge library's ShadowLayout; the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ShadowLayout homeWorkCreateDownLayout;

  @NonNull
  public final AppCompatImageView homeWorkCreateUp;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View homeWorkDataEmptyView;

  @NonNull
  public final BLTextView homeWorkDataNext;

  @NonNull
  public final RecyclerView homeWorkDataRecycler;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView23;

  /**
   * Private and reached only from bind, so every instance holds thirteen non-null views.
   * Parameters follow the same order as the lookups in bind.
   */
  private ActivityHomeWorkCreateCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout dataLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView homeWorkCreateBottomRecycler,
      @NonNull AppCompatImageView homeWorkCreateDown,
      @NonNull ShadowLayout homeWorkCreateDownLayout, @NonNull AppCompatImageView homeWorkCreateUp,
      @NonNull View homeWorkDataEmptyView, @NonNull BLTextView homeWorkDataNext,
      @NonNull RecyclerView homeWorkDataRecycler, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.homeWorkCreateBottomRecycler = homeWorkCreateBottomRecycler;
    this.homeWorkCreateDown = homeWorkCreateDown;
    this.homeWorkCreateDownLayout = homeWorkCreateDownLayout;
    this.homeWorkCreateUp = homeWorkCreateUp;
    this.homeWorkDataEmptyView = homeWorkDataEmptyView;
    this.homeWorkDataNext = homeWorkDataNext;
    this.homeWorkDataRecycler = homeWorkDataRecycler;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false so inflate returns this layout's root and not the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_home_work_create_card, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkCreateCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being looked up. A break therefore leaves id naming
    // the first missing view. For instance, if data_layout exists but empty_layout does not, the
    // break happens at the third check, id is R.id.empty_layout, and the ten remaining lookups are
    // skipped.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but an unrelated class raises ClassCastException rather than taking the missing-id
      // path.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.home_work_create_bottom_recycler;
      RecyclerView homeWorkCreateBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkCreateBottomRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_create_down;
      AppCompatImageView homeWorkCreateDown = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkCreateDown == null) {
        break missingId;
      }

      id = R.id.home_work_create_down_layout;
      ShadowLayout homeWorkCreateDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkCreateDownLayout == null) {
        break missingId;
      }

      id = R.id.home_work_create_up;
      AppCompatImageView homeWorkCreateUp = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkCreateUp == null) {
        break missingId;
      }

      id = R.id.home_work_data_empty_view;
      View homeWorkDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDataEmptyView == null) {
        break missingId;
      }

      id = R.id.home_work_data_next;
      BLTextView homeWorkDataNext = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDataNext == null) {
        break missingId;
      }

      id = R.id.home_work_data_recycler;
      RecyclerView homeWorkDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDataRecycler == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null.
      return new ActivityHomeWorkCreateCardBinding((FrameLayout) rootView, appCompatImageView,
          dataLayout, emptyLayout, homeWorkCreateBottomRecycler, homeWorkCreateDown,
          homeWorkCreateDownLayout, homeWorkCreateUp, homeWorkDataEmptyView, homeWorkDataNext,
          homeWorkDataRecycler, imageView18, imageView19, textView23);
    }
    // Resolves the numeric id to its package:type/entry resource name for the exception text.
    // Views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
