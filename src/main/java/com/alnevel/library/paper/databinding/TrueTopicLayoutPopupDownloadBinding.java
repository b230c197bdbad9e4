/*
 * Holds direct references to every widget in the download popup layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id, casts it to its
 * declared type and passes them all to the private constructor, which stores them once in final
 * fields. If any child is absent, bind stops at the first gap and throws with that view's resource
 * name, so a binding exists only when every view was found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrueTopicLayoutPopupDownloadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView trueTopicDownloadA3Iv;

  public final AppCompatTextView trueTopicDownloadA3Tv;

  public final AppCompatImageView trueTopicDownloadA4Iv;

  public final AppCompatTextView trueTopicDownloadA4Tv;

  public final AppCompatTextView trueTopicDownloadCancelTv;

  public final AppCompatTextView trueTopicDownloadFinishTv;

  public final BLTextView trueTopicDownloadFormatDocx;

  public final BLTextView trueTopicDownloadFormatPdf;

  public final AppCompatTextView trueTopicDownloadFormatTv;

  public final LinearLayout trueTopicDownloadLinear;

  public final RecyclerView trueTopicDownloadRecycler;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TrueTopicLayoutPopupDownloadBinding(LinearLayout rootView,
      AppCompatImageView trueTopicDownloadA3Iv,
      AppCompatTextView trueTopicDownloadA3Tv,
      AppCompatImageView trueTopicDownloadA4Iv,
      AppCompatTextView trueTopicDownloadA4Tv,
      AppCompatTextView trueTopicDownloadCancelTv,
      AppCompatTextView trueTopicDownloadFinishTv,
      BLTextView trueTopicDownloadFormatDocx, BLTextView trueTopicDownloadFormatPdf,
      AppCompatTextView trueTopicDownloadFormatTv,
      LinearLayout trueTopicDownloadLinear,
      RecyclerView trueTopicDownloadRecycler) {
    this.rootView = rootView;
    this.trueTopicDownloadA3Iv = trueTopicDownloadA3Iv;
    this.trueTopicDownloadA3Tv = trueTopicDownloadA3Tv;
    this.trueTopicDownloadA4Iv = trueTopicDownloadA4Iv;
    this.trueTopicDownloadA4Tv = trueTopicDownloadA4Tv;
    this.trueTopicDownloadCancelTv = trueTopicDownloadCancelTv;
    this.trueTopicDownloadFinishTv = trueTopicDownloadFinishTv;
    this.trueTopicDownloadFormatDocx = trueTopicDownloadFormatDocx;
    this.trueTopicDownloadFormatPdf = trueTopicDownloadFormatPdf;
    this.trueTopicDownloadFormatTv = trueTopicDownloadFormatTv;
    this.trueTopicDownloadLinear = trueTopicDownloadLinear;
    this.trueTopicDownloadRecycler = trueTopicDownloadRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so layout_ attributes
   * on the layout's root element are not applied until the view is added to a container that
   * supplies them.
   */
  public static TrueTopicLayoutPopupDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrueTopicLayoutPopupDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants it; the parent is still
    // passed so the root gets layout params for that parent type. Attaching by hand below keeps
    // root as the inflated view, whereas inflate would return the parent if it attached itself.
    View root = inflater.inflate(R.layout.true_topic_layout_popup_download, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of this layout; the final cast throws
   * ClassCastException otherwise, and each child cast does the same if the view under that id has
   * another class.
   */
  public static TrueTopicLayoutPopupDownloadBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall to the error
    // path, with id still holding the value that failed. Only the first missing view in this order
    // is reported, even if several are absent.
    missingId: {
      // findChildViewById searches within rootView's children, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      id = R.id.true_topic_download_a3_iv;
      AppCompatImageView trueTopicDownloadA3Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA3Iv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a3_tv;
      AppCompatTextView trueTopicDownloadA3Tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA3Tv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a4_iv;
      AppCompatImageView trueTopicDownloadA4Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA4Iv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_a4_tv;
      AppCompatTextView trueTopicDownloadA4Tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadA4Tv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_cancel_tv;
      AppCompatTextView trueTopicDownloadCancelTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadCancelTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_finish_tv;
      AppCompatTextView trueTopicDownloadFinishTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFinishTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_docx;
      BLTextView trueTopicDownloadFormatDocx = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatDocx == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_pdf;
      BLTextView trueTopicDownloadFormatPdf = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatPdf == null) {
        break missingId;
      }

      id = R.id.true_topic_download_format_tv;
      AppCompatTextView trueTopicDownloadFormatTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadFormatTv == null) {
        break missingId;
      }

      id = R.id.true_topic_download_linear;
      LinearLayout trueTopicDownloadLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadLinear == null) {
        break missingId;
      }

      id = R.id.true_topic_download_recycler;
      RecyclerView trueTopicDownloadRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDownloadRecycler == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field of the new binding is null.
      return new TrueTopicLayoutPopupDownloadBinding((LinearLayout) rootView, trueTopicDownloadA3Iv,
          trueTopicDownloadA3Tv, trueTopicDownloadA4Iv, trueTopicDownloadA4Tv,
          trueTopicDownloadCancelTv, trueTopicDownloadFinishTv, trueTopicDownloadFormatDocx,
          trueTopicDownloadFormatPdf, trueTopicDownloadFormatTv, trueTopicDownloadLinear,
          trueTopicDownloadRecycler);
    }
    // getResourceName returns the full package:type/entry form, so the message names the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means no partially filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
