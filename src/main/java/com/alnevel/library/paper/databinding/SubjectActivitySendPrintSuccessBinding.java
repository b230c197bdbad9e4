/*
 * Binds the subject_activity_send_print_success layout, a ConstraintLayout holding two Guidelines
 * and two AppCompatButtons. Both inflate overloads delegate to bind. bind resolves the four
 * children in the order horizontal guideline, vertical guideline, home-page button, paper-list
 * button, and stops at the first one absent. In that case it throws a NullPointerException
 * carrying that id's resource name. Otherwise it returns an instance whose public final fields
 * expose the views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectActivitySendPrintSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guidelines are required like the buttons: removing either from the layout makes bind
     * throw even though no button depends on it here.
     */
    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final AppCompatButton subjectReturnHomePage;

    @NonNull
    public final AppCompatButton subjectReturnPaperList;

    private SubjectActivitySendPrintSuccessBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull Guideline guidelineHorizontal,
                                                   @NonNull Guideline guidelineVertical,
                                                   @NonNull AppCompatButton subjectReturnHomePage,
                                                   @NonNull AppCompatButton subjectReturnPaperList) {
        this.rootView = rootView;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.subjectReturnHomePage = subjectReturnHomePage;
        this.subjectReturnPaperList = subjectReturnPaperList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivitySendPrintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivitySendPrintSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout parameters while
        // leaving attachment to the explicit step below.
        View root = inflater.inflate(R.layout.subject_activity_send_print_success, parent, false);
        if (attachToParent) {
            // parent must not be null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivitySendPrintSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the error: if both buttons are absent, only subjectReturnHomePage
        // is reported because its check runs first.
        missingId: {
            id = R.id.guidelineHorizontal;
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.guidelineVertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.subjectReturnHomePage;
            AppCompatButton subjectReturnHomePage = ViewBindings.findChildViewById(rootView, id);
            if (subjectReturnHomePage == null) {
                break missingId;
            }

            id = R.id.subjectReturnPaperList;
            AppCompatButton subjectReturnPaperList = ViewBindings.findChildViewById(rootView, id);
            if (subjectReturnPaperList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new SubjectActivitySendPrintSuccessBinding((ConstraintLayout) rootView,
                    guidelineHorizontal, guidelineVertical, subjectReturnHomePage, subjectReturnPaperList);
        }
        // id still holds the value from the failed lookup, since each assignment precedes its
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
