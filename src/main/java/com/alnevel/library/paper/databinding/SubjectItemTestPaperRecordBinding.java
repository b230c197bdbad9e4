/*
 * Binds the subject_item_test_paper_record layout to public final fields: a ConstraintLayout root
 * whose nine required children are two plain views, six text views and one delete image. The
 * inflate overloads turn the layout into a detached tree and can add it to a parent before
 * delegating to bind. bind walks the nine ids in a fixed order, assigning each found view to a
 * local of the field's type. It builds the binding only after the last one is found. The first id
 * without a matching view ends the search and raises a NullPointerException carrying that id's
 * resource name.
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

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, which takes every view, so wrapping a
 * different inflated tree needs a new binding from bind.
 */
public final class SubjectItemTestPaperRecordBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout because bind casts the root to that class; getRoot returns it
     * with that narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View: bind accepts whatever view class sits under R.id.item_line_bottom.
     */
    @NonNull
    public final View itemLineBottom;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordContent;

    @NonNull
    public final AppCompatImageView itemOrganizePaperRecordDelete;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordEditMode;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordExamType;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordHomeWork;

    /**
     * Also a plain View, unlike the text and image fields around it, so its concrete class in the
     * layout is not fixed by this binding.
     */
    @NonNull
    public final View itemOrganizePaperRecordPaperMode;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordTitle;

    @NonNull
    public final AppCompatTextView itemOrganizePaperRecordType;

    private SubjectItemTestPaperRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLineBottom,
            @NonNull AppCompatTextView itemOrganizePaperRecordContent,
            @NonNull AppCompatImageView itemOrganizePaperRecordDelete,
            @NonNull AppCompatTextView itemOrganizePaperRecordEditMode,
            @NonNull AppCompatTextView itemOrganizePaperRecordExamType,
            @NonNull AppCompatTextView itemOrganizePaperRecordHomeWork, @NonNull View itemOrganizePaperRecordPaperMode,
            @NonNull AppCompatTextView itemOrganizePaperRecordTitle,
            @NonNull AppCompatTextView itemOrganizePaperRecordType) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout_ attributes on the root are not turned into layout params, and
        // the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, which keeps root equal to the layout's ConstraintLayout;
        // attaching afterwards with addView requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.subject_item_test_paper_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemTestPaperRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches and breaks on null, so one exit point can report the failed
        // id; lookups after a failure are never attempted.
        missingId: {
            id = R.id.item_line_bottom;
            View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (itemLineBottom == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_content;
            // A view found under this id that is not an AppCompatTextView fails the assignment
            // with ClassCastException rather than the missing-view error.
            AppCompatTextView itemOrganizePaperRecordContent = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordContent == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_delete;
            AppCompatImageView itemOrganizePaperRecordDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordDelete == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_edit_mode;
            AppCompatTextView itemOrganizePaperRecordEditMode = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordEditMode == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_exam_type;
            AppCompatTextView itemOrganizePaperRecordExamType = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordExamType == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_home_work;
            AppCompatTextView itemOrganizePaperRecordHomeWork = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordHomeWork == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_paper_mode;
            View itemOrganizePaperRecordPaperMode = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordPaperMode == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_title;
            AppCompatTextView itemOrganizePaperRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordTitle == null) {
                break missingId;
            }

            id = R.id.item_organize_paper_record_type;
            AppCompatTextView itemOrganizePaperRecordType = ViewBindings.findChildViewById(rootView, id);
            if (itemOrganizePaperRecordType == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the constructor receives them in
            // the same order as the fields.
            return new SubjectItemTestPaperRecordBinding((ConstraintLayout) rootView, itemLineBottom,
                    itemOrganizePaperRecordContent, itemOrganizePaperRecordDelete, itemOrganizePaperRecordEditMode,
                    itemOrganizePaperRecordExamType, itemOrganizePaperRecordHomeWork, itemOrganizePaperRecordPaperMode,
                    itemOrganizePaperRecordTitle, itemOrganizePaperRecordType);
        }
        // Example: if item_organize_paper_record_home_work and item_organize_paper_record_title
        // are both missing, lookup six fails first, so only the home_work name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
