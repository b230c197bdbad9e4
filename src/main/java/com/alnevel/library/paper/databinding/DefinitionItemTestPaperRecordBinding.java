/*
 * Binds a ConstraintLayout root to nine required children from one layout resource: seven text and
 * image views plus two views typed only as View. inflate builds the tree from that layout,
 * optionally attaches it to a parent, and hands it to bind. bind resolves the nine ids one by one
 * and aborts at the first that is absent. Only when all nine are found does bind call the private
 * constructor, so callers receive either a binding whose fields are all non-null or an exception.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemTestPaperRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under item_line_bottom without a cast.
   */
  public final View itemLineBottom;

  public final AppCompatTextView itemOrganizePaperRecordContent;

  public final AppCompatImageView itemOrganizePaperRecordDelete;

  public final AppCompatTextView itemOrganizePaperRecordEditMode;

  public final AppCompatTextView itemOrganizePaperRecordExamType;

  public final AppCompatTextView itemOrganizePaperRecordHomeWork;

  /**
   * Also a plain View; callers needing a subclass must cast it themselves.
   */
  public final View itemOrganizePaperRecordPaperMode;

  public final AppCompatTextView itemOrganizePaperRecordTitle;

  public final AppCompatTextView itemOrganizePaperRecordType;

  /**
   * Parameter order follows the alphabetical order of the ids, the same order in which bind checks
   * them.
   */
  private DefinitionItemTestPaperRecordBinding(ConstraintLayout rootView, View itemLineBottom,
      AppCompatTextView itemOrganizePaperRecordContent,
      AppCompatImageView itemOrganizePaperRecordDelete,
      AppCompatTextView itemOrganizePaperRecordEditMode,
      AppCompatTextView itemOrganizePaperRecordExamType,
      AppCompatTextView itemOrganizePaperRecordHomeWork, View itemOrganizePaperRecordPaperMode,
      AppCompatTextView itemOrganizePaperRecordTitle, AppCompatTextView itemOrganizePaperRecordType) {
    this.rootView = rootView;
    this.itemLineBottom = itemLineBottom;
    this.itemOrganizePaperRecordContent = itemOrganizePaperRecordContent;
    this.itemOrganizePaperRecordDelete = itemOrganizePaperRecordDelete;
    this.itemOrganizePaperRecordEditMode = itemOrganizePaperRecordEditMode;
    this.itemOrganizePaperRecordExamType = itemOrganizePaperRecordExamType;
    this.itemOrganizePaperRecordHomeWork = itemOrganizePaperRecordHomeWork;
    this.itemOrganizePaperRecordPaperMode = itemOrganizePaperRecordPaperMode;
    this.itemOrganizePaperRecordTitle = itemOrganizePaperRecordTitle;
    this.itemOrganizePaperRecordType = itemOrganizePaperRecordType;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself rather than View, so callers can use its constraint API
    // without a cast.
    return rootView;
  }

  public static DefinitionItemTestPaperRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefinitionItemTestPaperRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.definition_item_test_paper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemTestPaperRecordBinding bind(View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error message.
    int id;
    // With nine checks in sequence, a layout lacking both the delete image and the title reports
    // item_organize_paper_record_delete, the third id tried, and the title is never looked up.
    missingId: {
      id = R.id.item_line_bottom;
      View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_content;
      AppCompatTextView itemOrganizePaperRecordContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordContent == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_delete;
      AppCompatImageView itemOrganizePaperRecordDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordDelete == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_edit_mode;
      AppCompatTextView itemOrganizePaperRecordEditMode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordEditMode == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_exam_type;
      AppCompatTextView itemOrganizePaperRecordExamType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordExamType == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_home_work;
      AppCompatTextView itemOrganizePaperRecordHomeWork = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordHomeWork == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_paper_mode;
      // No cast for this view, so its id may belong to any View subclass in the layout.
      View itemOrganizePaperRecordPaperMode = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordPaperMode == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_title;
      AppCompatTextView itemOrganizePaperRecordTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordTitle == null) {
        break missingId;
      }

      id = R.id.item_organize_paper_record_type;
      AppCompatTextView itemOrganizePaperRecordType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizePaperRecordType == null) {
        break missingId;
      }

      // The root is cast only here, after every child check has passed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DefinitionItemTestPaperRecordBinding((ConstraintLayout) rootView, itemLineBottom,
          itemOrganizePaperRecordContent, itemOrganizePaperRecordDelete,
          itemOrganizePaperRecordEditMode, itemOrganizePaperRecordExamType,
          itemOrganizePaperRecordHomeWork, itemOrganizePaperRecordPaperMode,
          itemOrganizePaperRecordTitle, itemOrganizePaperRecordType);
    }
    // Reached only through a break, so id holds the id of the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
