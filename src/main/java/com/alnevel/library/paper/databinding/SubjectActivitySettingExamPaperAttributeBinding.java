/*
 * Wraps the subject_activity_setting_exam_paper_attribute layout: a LinearLayout root with a
 * send-print AppCompatButton and a RecyclerView. inflate builds the view tree and passes the root
 * to bind. bind checks the button first, then the list, and returns the holder only if both exist.
 * A missing child ends in a NullPointerException naming the first id not found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectActivitySettingExamPaperAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton subjectPaperSendPrintBtn;

    @NonNull
    public final RecyclerView subjectSettingExamPaperAttributeRecyclerView;

    private SubjectActivitySettingExamPaperAttributeBinding(@NonNull LinearLayout rootView,
                                                            @NonNull AppCompatButton subjectPaperSendPrintBtn,
                                                            @NonNull RecyclerView subjectSettingExamPaperAttributeRecyclerView) {
        this.rootView = rootView;
        this.subjectPaperSendPrintBtn = subjectPaperSendPrintBtn;
        this.subjectSettingExamPaperAttributeRecyclerView = subjectSettingExamPaperAttributeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivitySettingExamPaperAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivitySettingExamPaperAttributeBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attachment, if requested, is done by the addView call
        // below so bind still receives the layout's own root.
        View root = inflater.inflate(R.layout.subject_activity_setting_exam_paper_attribute, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivitySettingExamPaperAttributeBinding bind(@NonNull View rootView) {
        int id;
        // If both views are absent, the message names subjectPaperSendPrintBtn, because the button
        // is checked before the list.
        missingId: {
            id = R.id.subjectPaperSendPrintBtn;
            AppCompatButton subjectPaperSendPrintBtn = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperSendPrintBtn == null) {
                break missingId;
            }

            id = R.id.subjectSettingExamPaperAttributeRecyclerView;
            RecyclerView subjectSettingExamPaperAttributeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subjectSettingExamPaperAttributeRecyclerView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new SubjectActivitySettingExamPaperAttributeBinding((LinearLayout) rootView,
                    subjectPaperSendPrintBtn, subjectSettingExamPaperAttributeRecyclerView);
        }
        // Only reachable by break; id is the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
