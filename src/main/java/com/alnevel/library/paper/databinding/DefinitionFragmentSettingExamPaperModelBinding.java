/*
 * Holds the two RecyclerViews of one inflated layout with a LinearLayout root. inflate builds
 * R.layout.definition_fragment_setting_exam_paper_model and passes its root to bind. bind finds
 * the left list and then the right one, and it returns a binding only if both exist. Otherwise it
 * throws an exception that names whichever one is missing.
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
public final class DefinitionFragmentSettingExamPaperModelBinding implements ViewBinding {
    /**
     * bind casts the incoming root to LinearLayout, so any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewSettingModelLeft;
    @NonNull
    public final RecyclerView recyclerViewSettingModelRight;

    private DefinitionFragmentSettingExamPaperModelBinding(@NonNull LinearLayout rootView,
                                                           @NonNull RecyclerView recyclerViewSettingModelLeft,
                                                           @NonNull RecyclerView recyclerViewSettingModelRight) {
        this.rootView = rootView;
        this.recyclerViewSettingModelLeft = recyclerViewSettingModelLeft;
        this.recyclerViewSettingModelRight = recyclerViewSettingModelRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperModelBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        // parent is passed to the inflater only for layout params; the root is attached here when
        // asked, and a null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_setting_exam_paper_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperModelBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup in progress. If the left list is found and the right one
        // is not, id equals R.id.recycler_view_setting_model_right and the message names it; if
        // the left one is missing, the right one is never looked up.
        int id;
        id = R.id.recycler_view_setting_model_left;
        RecyclerView recyclerViewSettingModelLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewSettingModelLeft != null) {
            id = R.id.recycler_view_setting_model_right;
            RecyclerView recyclerViewSettingModelRight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSettingModelRight != null) {
                return new DefinitionFragmentSettingExamPaperModelBinding((LinearLayout) rootView,
                        recyclerViewSettingModelLeft, recyclerViewSettingModelRight);
            }
        }
        // The message ends with the full "package:id/name" resource name of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
