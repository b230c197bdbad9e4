/*
 * Holds the root and the single RecyclerView of the layout_report_popup_clazz layout. inflate
 * builds the view tree and passes it to bind, which looks up the list by id and either returns the
 * holder or throws with the missing id's resource name.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.report.R;

public final class LayoutReportPopupClazzBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView reportClazzRecyclerview;

    private LayoutReportPopupClazzBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView reportClazzRecyclerview) {
        this.rootView = rootView;
        this.reportClazzRecyclerview = reportClazzRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportPopupClazzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportPopupClazzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; attaching
        // happens on the next line only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_report_popup_clazz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportPopupClazzBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here and reaches the exception; id still holds
        // report_clazz_recyclerview at that point, so the message names it.
        missingId: {
            id = R.id.report_clazz_recyclerview;
            RecyclerView reportClazzRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (reportClazzRecyclerview == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new LayoutReportPopupClazzBinding((LinearLayout) rootView, reportClazzRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
