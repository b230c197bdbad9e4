/*
 * Collects typed references to the ten required child views of the
 * definition_fragment_test_paper_record layout, whose root is a LinearLayout. These children are a
 * status image, four LinearLayout sections, a RecyclerView, three text views and a plain View.
 * Both inflate overloads inflate the layout and route its root into bind. bind looks up the ids in
 * a fixed order, builds the instance only if every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first missing id. The instance is immutable, with every
 * reference set once by the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionFragmentTestPaperRecordBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; it is the view a host places in its hierarchy,
   * while the public fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTestPaperRecordNetStatus;

  /**
   * The same id name is also resolved by DefinitionFragmentTestPaperBinding. Because each lookup
   * is scoped to its own root, each layout finds its own view under that id.
   */
  @NonNull
  public final LinearLayout llDefinitionCreatePaperTopTab;

  @NonNull
  public final LinearLayout llTestPaperRecordSemester;

  @NonNull
  public final LinearLayout llTestPaperRecordStatus;

  @NonNull
  public final LinearLayout llTestPaperRecordTeacher;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewTestPaperRecordContent;

  @NonNull
  public final AppCompatTextView tvTestPaperRecordSemester;

  @NonNull
  public final AppCompatTextView tvTestPaperRecordStatus;

  @NonNull
  public final AppCompatTextView tvTestPaperRecordTeacher;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View viewTestPaperRecordTabLine;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found and
   * is non-null.
   */
  private DefinitionFragmentTestPaperRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTestPaperRecordNetStatus,
      @NonNull LinearLayout llDefinitionCreatePaperTopTab,
      @NonNull LinearLayout llTestPaperRecordSemester, @NonNull LinearLayout llTestPaperRecordStatus,
      @NonNull LinearLayout llTestPaperRecordTeacher,
      @NonNull RecyclerView recyclerViewTestPaperRecordContent,
      @NonNull AppCompatTextView tvTestPaperRecordSemester,
      @NonNull AppCompatTextView tvTestPaperRecordStatus,
      @NonNull AppCompatTextView tvTestPaperRecordTeacher, @NonNull View viewTestPaperRecordTabLine) {
    this.rootView = rootView;
    this.ivTestPaperRecordNetStatus = ivTestPaperRecordNetStatus;
    this.llDefinitionCreatePaperTopTab = llDefinitionCreatePaperTopTab;
    this.llTestPaperRecordSemester = llTestPaperRecordSemester;
    this.llTestPaperRecordStatus = llTestPaperRecordStatus;
    this.llTestPaperRecordTeacher = llTestPaperRecordTeacher;
    this.recyclerViewTestPaperRecordContent = recyclerViewTestPaperRecordContent;
    this.tvTestPaperRecordSemester = tvTestPaperRecordSemester;
    this.tvTestPaperRecordStatus = tvTestPaperRecordStatus;
    this.tvTestPaperRecordTeacher = tvTestPaperRecordTeacher;
    this.viewTestPaperRecordTabLine = viewTestPaperRecordTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentTestPaperRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root starts detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentTestPaperRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root; attaching happens in the
    // branch below. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.definition_fragment_test_paper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentTestPaperRecordBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. The first null result breaks out of the
      // block with id still set to the id just tried.
      id = R.id.iv_test_paper_record_net_status;
      AppCompatImageView ivTestPaperRecordNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPaperRecordNetStatus == null) {
        break missingId;
      }

      id = R.id.ll_definition_create_paper_top_tab;
      LinearLayout llDefinitionCreatePaperTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llDefinitionCreatePaperTopTab == null) {
        break missingId;
      }

      id = R.id.ll_test_paper_record_semester;
      LinearLayout llTestPaperRecordSemester = ViewBindings.findChildViewById(rootView, id);
      if (llTestPaperRecordSemester == null) {
        break missingId;
      }

      id = R.id.ll_test_paper_record_status;
      LinearLayout llTestPaperRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTestPaperRecordStatus == null) {
        break missingId;
      }

      id = R.id.ll_test_paper_record_teacher;
      LinearLayout llTestPaperRecordTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTestPaperRecordTeacher == null) {
        break missingId;
      }

      // If the six views before this one are found and this one is not, id holds
      // recycler_view_test_paper_record_content when the break happens, so the message names this
      // view.
      id = R.id.recycler_view_test_paper_record_content;
      RecyclerView recyclerViewTestPaperRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTestPaperRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_record_semester;
      AppCompatTextView tvTestPaperRecordSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperRecordSemester == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_record_status;
      AppCompatTextView tvTestPaperRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_record_teacher;
      AppCompatTextView tvTestPaperRecordTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperRecordTeacher == null) {
        break missingId;
      }

      // This is the last lookup, so this id is reported only when the nine views before it were
      // all found.
      id = R.id.view_test_paper_record_tab_line;
      View viewTestPaperRecordTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPaperRecordTabLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DefinitionFragmentTestPaperRecordBinding((LinearLayout) rootView,
          ivTestPaperRecordNetStatus, llDefinitionCreatePaperTopTab, llTestPaperRecordSemester,
          llTestPaperRecordStatus, llTestPaperRecordTeacher, recyclerViewTestPaperRecordContent,
          tvTestPaperRecordSemester, tvTestPaperRecordStatus, tvTestPaperRecordTeacher,
          viewTestPaperRecordTabLine);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so the exception
    // message names the missing view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
