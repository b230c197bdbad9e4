/*
 * Binds read_layout_popup_bottom_check, a layout that reuses several popupBottomBatch IDs and adds
 * a TextView named textView2. It holds references to its ConstraintLayout root and eight children.
 * Because R.id is one namespace for all layouts, these shared IDs resolve to the same constants
 * used by ReadLayoutPopupBottomBatchBinding. Each binding still looks only inside its own
 * hierarchy. As in the other bindings, the inflate overloads lead into bind, which either returns
 * a fully populated instance or throws naming the first absent ID.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadLayoutPopupBottomCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same ID as in the batch layout, but bound here from read_layout_popup_bottom_check. The two
     * bindings never share view objects.
     */
    @NonNull
    public final RecyclerView popupBottomBatchRv;

    @NonNull
    public final AppCompatTextView popupBottomBatchTv1;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvCancel;

    @NonNull
    public final CheckBox popupBottomBatchTvCb;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvNumber;

    @NonNull
    public final AppCompatTextView popupBottomBatchTvStart;

    @NonNull
    public final View popupBottomBatchView1;

    @NonNull
    public final TextView textView2;

    /**
     * Called only from bind, after each of the eight lookups has returned a non-null view.
     */
    private ReadLayoutPopupBottomCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView popupBottomBatchRv,
            @NonNull AppCompatTextView popupBottomBatchTv1,
            @NonNull AppCompatTextView popupBottomBatchTvCancel,
            @NonNull CheckBox popupBottomBatchTvCb,
            @NonNull AppCompatTextView popupBottomBatchTvNumber,
            @NonNull AppCompatTextView popupBottomBatchTvStart,
            @NonNull View popupBottomBatchView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.popupBottomBatchRv = popupBottomBatchRv;
        this.popupBottomBatchTv1 = popupBottomBatchTv1;
        this.popupBottomBatchTvCancel = popupBottomBatchTvCancel;
        this.popupBottomBatchTvCb = popupBottomBatchTvCb;
        this.popupBottomBatchTvNumber = popupBottomBatchTvNumber;
        this.popupBottomBatchTvStart = popupBottomBatchTvStart;
        this.popupBottomBatchView1 = popupBottomBatchView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadLayoutPopupBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLayoutPopupBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind then casts.
        // With true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.read_layout_popup_bottom_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadLayoutPopupBottomCheckBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        missingId: {
            // The lookup order here differs from the batch binding's: no popupBottomBatchLl comes
            // first. So, for the same absent IDs, the two bindings can report different names.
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
            CheckBox popupBottomBatchTvCb = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchTvCb == null) {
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

            id = R.id.popupBottomBatchView1;
            View popupBottomBatchView1 = ViewBindings.findChildViewById(rootView, id);
            if (popupBottomBatchView1 == null) {
                break missingId;
            }

            // The last lookup. If only textView2 is missing, the other seven lookups succeed and
            // the exception names textView2.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ReadLayoutPopupBottomCheckBinding((ConstraintLayout) rootView,
                    popupBottomBatchRv, popupBottomBatchTv1, popupBottomBatchTvCancel,
                    popupBottomBatchTvCb, popupBottomBatchTvNumber, popupBottomBatchTvStart,
                    popupBottomBatchView1, textView2);
        }
        // id names the lookup that broke out of the block, since every step sets it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
