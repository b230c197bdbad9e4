/*
 * Turns the activity_home_work_arrange layout into an object with typed references to its views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up seven
 * required child views by id and wraps them, together with the LinearLayout root, in an object
 * whose fields cannot be reassigned. Callers can also pass an already inflated root straight to
 * bind. Either way, a missing id ends in a NullPointerException that names the id, so a partly
 * filled binding is never returned.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class ActivityHomeWorkArrangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers get the concrete root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText homeWorkName;

  @NonNull
  public final RecyclerView homeWorkRecycler;

  @NonNull
  public final TextView homeWorkSubject;

  @NonNull
  public final LinearLayout homeWorkSubjectLayout;

  @NonNull
  public final BLTextView homeWorkSubmit;

  @NonNull
  public final BLTextView homeWorkUploadBtn;

  @NonNull
  public final FrameLayout homeWorkUploadLayout;

  private ActivityHomeWorkArrangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText homeWorkName, @NonNull RecyclerView homeWorkRecycler,
      @NonNull TextView homeWorkSubject, @NonNull LinearLayout homeWorkSubjectLayout,
      @NonNull BLTextView homeWorkSubmit, @NonNull BLTextView homeWorkUploadBtn,
      @NonNull FrameLayout homeWorkUploadLayout) {
    this.rootView = rootView;
    this.homeWorkName = homeWorkName;
    this.homeWorkRecycler = homeWorkRecycler;
    this.homeWorkSubject = homeWorkSubject;
    this.homeWorkSubjectLayout = homeWorkSubjectLayout;
    this.homeWorkSubmit = homeWorkSubmit;
    this.homeWorkUploadBtn = homeWorkUploadBtn;
    this.homeWorkUploadLayout = homeWorkUploadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout params for the root. Attaching happens separately below, so bind always
    // receives the layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_home_work_arrange, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkArrangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view in lookup order. For example, if home_work_recycler is absent, the break
    // happens at the second check and the four later views are never looked up.
    missingId: {
      id = R.id.home_work_name;
      EditText homeWorkName = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkName == null) {
        break missingId;
      }

      id = R.id.home_work_recycler;
      RecyclerView homeWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_subject;
      TextView homeWorkSubject = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkSubject == null) {
        break missingId;
      }

      id = R.id.home_work_subject_layout;
      LinearLayout homeWorkSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkSubjectLayout == null) {
        break missingId;
      }

      id = R.id.home_work_submit;
      BLTextView homeWorkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkSubmit == null) {
        break missingId;
      }

      id = R.id.home_work_upload_btn;
      BLTextView homeWorkUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkUploadBtn == null) {
        break missingId;
      }

      id = R.id.home_work_upload_layout;
      FrameLayout homeWorkUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkUploadLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityHomeWorkArrangeBinding((LinearLayout) rootView, homeWorkName,
          homeWorkRecycler, homeWorkSubject, homeWorkSubjectLayout, homeWorkSubmit,
          homeWorkUploadBtn, homeWorkUploadLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. Views found before the missing one are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
