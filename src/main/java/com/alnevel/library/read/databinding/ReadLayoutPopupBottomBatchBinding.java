/*
 * Binds the read_layout_popup_bottom_batch layout and holds typed references to its
 * ConstraintLayout root and eleven children: a LinearLayoutCompat, a RecyclerView, seven
 * AppCompatTextViews, a CheckBox and a plain View. Callers get an instance from either inflate
 * overload or from bind on an existing hierarchy. bind checks every child in declaration order
 * before calling the private constructor, so each public field is non-null once an instance
 * exists. Fields are final and set once; the class keeps no other state. All views belong to the
 * hierarchy under rootView, so the binding is only as long-lived as that hierarchy.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutPopupBottomBatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat popupBottomBatchLl;

    @NonNull
    public final RecyclerView popupBottomBatchRv;

    @NonNull
    public final AppCompatTextView popupBottomBatchTv1;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvCancel;

    @NonNull
    public final CheckBox popupBottomBatchTvCb;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvChoice;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvCompletion;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvNumber;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvStart;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvType;

    @NonNull
    public final View popupBottomBatchView1;

    /**
     * Argument order must match the field order used in bind's final call. Swapping two
     * AppCompatTextView parameters would compile, because they share a type, yet silently bind the
     * wrong views.
     */
    private ReadLayoutPopupBottomBatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat popupBottomBatchLl,
            @NonNull RecyclerView popupBottomBatchRv,
            @NonNull AppCompatTextView popupBottomBatchTv1,
            @NonNull AppCompatTextView popupBottomBatchTvCancel,
            @NonNull CheckBox popupBottomBatchTvCb,
            @NonNull AppCompatTextView popupBottomBatchTvChoice,
            @NonNull AppCompatTextView popupBottomBatchTvCompletion,
            @NonNull AppCompatTextView popupBottomBatchTvNumber,
            @NonNull AppCompatTextView popupBottomBatchTvStart,
            @NonNull AppCompatTextView popupBottomBatchTvType,
            @NonNull View popupBottomBatchView1) {
        this.rootView = rootView;
        this.popupBottomBatchLl = popupBottomBatchLl;
        this.popupBottomBatchRv = popupBottomBatchRv;
        this.popupBottomBatchTv1 = popupBottomBatchTv1;
        this.popupBottomBatchTvCancel = popupBottomBatchTvCancel;
        this.popupBottomBatchTvCb = popupBottomBatchTvCb;
        this.popupBottomBatchTvChoice = popupBottomBatchTvChoice;
        this.popupBottomBatchTvCompletion = popupBottomBatchTvCompletion;
        this.popupBottomBatchTvNumber = popupBottomBatchTvNumber;
        this.popupBottomBatchTvStart = popupBottomBatchTvStart;
        this.popupBottomBatchTvType = popupBottomBatchTvType;
        this.popupBottomBatchView1 = popupBottomBatchView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutPopupBottomBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent, so the caller
        // must add it somewhere that supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutPopupBottomBatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is left unattached until
        // the attachToParent check.
        View root = inflater.inflate(R.layout.read_layout_popup_bottom_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ReadLayoutPopupBottomBatchBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves id naming the
        // view that failed. If popupBottomBatchTvCb and popupBottomBatchView1 were both absent,
        // only popupBottomBatchTvCb would be reported, because the block is left before later
        // lookups run.
        missingId: {
            id = R.id.popupBottomBatchLl;
            // findChildViewById searches below rootView, so an ID carried only by the root itself
            // is not found here.
            LinearLayoutCompat popupBottomBatchLl = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchLl == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchRv;
            RecyclerView popupBottomBatchRv = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchRv == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTv1;
            AppCompatTextView popupBottomBatchTv1 = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTv1 == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvCancel;
            AppCompatTextView popupBottomBatchTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvCancel == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvCb;
            // The declared CheckBox type makes the implicit cast fail with ClassCastException if
            // the view under this ID is another widget.
            CheckBox popupBottomBatchTvCb = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvCb == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvChoice;
            AppCompatTextView popupBottomBatchTvChoice = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvChoice == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvCompletion;
            AppCompatTextView popupBottomBatchTvCompletion = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvCompletion == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvNumber;
            AppCompatTextView popupBottomBatchTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvNumber == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvStart;
            AppCompatTextView popupBottomBatchTvStart = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvStart == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchTvType;
            AppCompatTextView popupBottomBatchTvType = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvType == null) {
                break missingId;
            }

            id = R.id.popupBottomBatchView1;
            // Declared as View, so any widget type under this ID is accepted without a cast
            // failure.
            View popupBottomBatchView1 = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchView1 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. It runs only after all eleven lookups
            // have succeeded.
            return new ReadLayoutPopupBottomBatchBinding((ConstraintLayout) rootView,
                    popupBottomBatchLl, popupBottomBatchRv, popupBottomBatchTv1,
                    popupBottomBatchTvCancel, popupBottomBatchTvCb, popupBottomBatchTvChoice,
                    popupBottomBatchTvCompletion, popupBottomBatchTvNumber, popupBottomBatchTvStart,
                    popupBottomBatchTvType, popupBottomBatchView1);
        }
        // Reached only through a break. The resource name is looked up just on this failure path
        // to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
