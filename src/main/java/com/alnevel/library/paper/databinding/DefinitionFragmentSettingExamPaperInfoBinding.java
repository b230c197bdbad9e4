/*
 * Holds the one required child of an inflated layout with a LinearLayout root, a RecyclerView.
 * inflate builds R.layout.definition_fragment_setting_exam_paper_info and hands its root to bind,
 * which finds the RecyclerView by id or throws.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentSettingExamPaperInfoBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewSettingInfo;

    private DefinitionFragmentSettingExamPaperInfoBinding(@NonNull LinearLayout rootView,
                                                          @NonNull RecyclerView recyclerViewSettingInfo) {
        this.rootView = rootView;
        this.recyclerViewSettingInfo = recyclerViewSettingInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // false keeps the inflater from attaching; when attachToParent is true the root is added
        // here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.definition_fragment_setting_exam_paper_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperInfoBinding bind(@NonNull View rootView) {
        int id;
        // With only one view to find, a failed lookup throws at once instead of falling through
        // nested checks; the message carries the "package:id/name" form of
        // recycler_view_setting_info.
        id = R.id.recycler_view_setting_info;
        RecyclerView recyclerViewSettingInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewSettingInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when the RecyclerView was found.
        return new DefinitionFragmentSettingExamPaperInfoBinding((LinearLayout) rootView, recyclerViewSettingInfo);
    }

}
