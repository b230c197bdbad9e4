/*
 * Binds the nine child views of the intellect_activity_intellect_paper layout to public final
 * fields under a LinearLayout root. Either inflate overload creates the root and passes it to
 * bind, or a caller passes an existing root to bind directly. bind fetches each view by id in
 * declaration order, casting it to its field's class, and constructs the binding only when all
 * nine are present. The first id that finds nothing stops the pass, and its resource name is put
 * into a NullPointerException. Fields are final and set only by the private constructor, so an
 * instance never changes after bind returns it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IntellectActivityIntellectPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id among the views below the root. getRoot returns the root itself, not this
   * layout.
   */
  @NonNull
  public final LinearLayout llIntellectPaper;

  /**
   * Its class comes from the net.lucode.hackware.magicindicator package. The view declared under
   * this id in the layout must be of that class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator mIntellectMagicIndicator;

  @NonNull
  public final AppCompatTextView tvIntellectOperationAddBasket;

  @NonNull
  public final AppCompatTextView tvIntellectOperationSendPrint;

  @NonNull
  public final AppCompatTextView tvIntellectPaperBilateralTable;

  @NonNull
  public final AppCompatTextView tvIntellectPaperReplaceTopic;

  @NonNull
  public final AppCompatTextView tvIntellectPaperScoreSetting;

  @NonNull
  public final AppCompatTextView tvIntellectPaperSendPrint;

  @NonNull
  public final ViewPager2 viewPagerIntellectPaper2;

  /**
   * Private, so bind is the only way to build an instance. This keeps each of the nine fields
   * non-null.
   */
  private IntellectActivityIntellectPaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntellectPaper, @NonNull MagicIndicator mIntellectMagicIndicator,
      @NonNull AppCompatTextView tvIntellectOperationAddBasket,
      @NonNull AppCompatTextView tvIntellectOperationSendPrint,
      @NonNull AppCompatTextView tvIntellectPaperBilateralTable,
      @NonNull AppCompatTextView tvIntellectPaperReplaceTopic,
      @NonNull AppCompatTextView tvIntellectPaperScoreSetting,
      @NonNull AppCompatTextView tvIntellectPaperSendPrint,
      @NonNull ViewPager2 viewPagerIntellectPaper2) {
    this.rootView = rootView;
    this.llIntellectPaper = llIntellectPaper;
    this.mIntellectMagicIndicator = mIntellectMagicIndicator;
    this.tvIntellectOperationAddBasket = tvIntellectOperationAddBasket;
    this.tvIntellectOperationSendPrint = tvIntellectOperationSendPrint;
    this.tvIntellectPaperBilateralTable = tvIntellectPaperBilateralTable;
    this.tvIntellectPaperReplaceTopic = tvIntellectPaperReplaceTopic;
    this.tvIntellectPaperScoreSetting = tvIntellectPaperScoreSetting;
    this.tvIntellectPaperSendPrint = tvIntellectPaperSendPrint;
    this.viewPagerIntellectPaper2 = viewPagerIntellectPaper2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivityIntellectPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityIntellectPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, with parent used
    // only for layout params. When attachToParent is true, the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.intellect_activity_intellect_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityIntellectPaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llIntellectPaper;
      // Each lookup searches under rootView. Each cast assumes the layout declares that id on a
      // view of the field's class.
      LinearLayout llIntellectPaper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIntellectPaper == null) {
        break missingId;
      }

      id = R.id.mIntellectMagicIndicator;
      // A third-party view is looked up and checked the same way as the platform views around it.
      MagicIndicator mIntellectMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectMagicIndicator == null) {
        break missingId;
      }

      id = R.id.tvIntellectOperationAddBasket;
      AppCompatTextView tvIntellectOperationAddBasket = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectOperationAddBasket == null) {
        break missingId;
      }

      id = R.id.tvIntellectOperationSendPrint;
      AppCompatTextView tvIntellectOperationSendPrint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectOperationSendPrint == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperBilateralTable;
      AppCompatTextView tvIntellectPaperBilateralTable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperBilateralTable == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperReplaceTopic;
      AppCompatTextView tvIntellectPaperReplaceTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperReplaceTopic == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperScoreSetting;
      AppCompatTextView tvIntellectPaperScoreSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperScoreSetting == null) {
        break missingId;
      }

      id = R.id.tvIntellectPaperSendPrint;
      AppCompatTextView tvIntellectPaperSendPrint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectPaperSendPrint == null) {
        break missingId;
      }

      id = R.id.viewPagerIntellectPaper2;
      ViewPager2 viewPagerIntellectPaper2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntellectPaper2 == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned a view. The cast here requires the layout root
      // to be a LinearLayout.
      return new IntellectActivityIntellectPaperBinding((LinearLayout) rootView, llIntellectPaper,
          mIntellectMagicIndicator, tvIntellectOperationAddBasket, tvIntellectOperationSendPrint,
          tvIntellectPaperBilateralTable, tvIntellectPaperReplaceTopic, tvIntellectPaperScoreSetting,
          tvIntellectPaperSendPrint, viewPagerIntellectPaper2);
    }
    // For example, if the first five views are found and tvIntellectPaperReplaceTopic is missing,
    // id holds R.id.tvIntellectPaperReplaceTopic here, so that name is reported. The three lookups
    // after it are never made, so other missing views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
