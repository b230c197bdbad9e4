/*
 * Binds the subject_activity_exam_paper_analysis layout, a LinearLayout root holding a
 * MagicIndicator and a CustomViewPager, to typed final fields. inflate builds the layout and
 * defers to bind, which finds both children by id in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubjectActivityExamPaperAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MagicIndicator subjectExamPaperAnalysisMagic;
    @NonNull
    public final CustomViewPager subjectExamPaperAnalysisViewPager;

    private SubjectActivityExamPaperAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator subjectExamPaperAnalysisMagic,
            @NonNull CustomViewPager subjectExamPaperAnalysisViewPager) {
        this.rootView = rootView;
        this.subjectExamPaperAnalysisMagic = subjectExamPaperAnalysisMagic;
        this.subjectExamPaperAnalysisViewPager = subjectExamPaperAnalysisViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityExamPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityExamPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then adds it by
        // hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_activity_exam_paper_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivityExamPaperAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // The indicator is checked before the pager, so if both are missing the message names
        // subjectExamPaperAnalysisMagic.
        missingId: {
            id = R.id.subjectExamPaperAnalysisMagic;
            MagicIndicator subjectExamPaperAnalysisMagic = ViewBindings.findChildViewById(rootView, id);
            if (subjectExamPaperAnalysisMagic == null) {
                break missingId;
            }

            id = R.id.subjectExamPaperAnalysisViewPager;
            CustomViewPager subjectExamPaperAnalysisViewPager = ViewBindings.findChildViewById(rootView, id);
            if (subjectExamPaperAnalysisViewPager == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new SubjectActivityExamPaperAnalysisBinding((LinearLayout) rootView,
                    subjectExamPaperAnalysisMagic, subjectExamPaperAnalysisViewPager);
        }
        // id still holds the failed lookup here, and getResourceName turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
