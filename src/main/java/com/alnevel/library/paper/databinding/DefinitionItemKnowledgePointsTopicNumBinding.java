/*
 * Holds the definition_item_knowledge_points_topic_num layout, a lone AppCompatTextView with no
 * children to find. inflate creates the view and optionally attaches it. bind then casts the root
 * and keeps it as both rootView and tvDefinitionItemKnowledgePointsTopicNum, so both names refer
 * to one object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class DefinitionItemKnowledgePointsTopicNumBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvDefinitionItemKnowledgePointsTopicNum;

    private DefinitionItemKnowledgePointsTopicNumBinding(@NonNull AppCompatTextView rootView,
                                                         @NonNull AppCompatTextView tvDefinitionItemKnowledgePointsTopicNum) {
        this.rootView = rootView;
        this.tvDefinitionItemKnowledgePointsTopicNum = tvDefinitionItemKnowledgePointsTopicNum;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionItemKnowledgePointsTopicNumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the text view gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionItemKnowledgePointsTopicNumBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the text view itself. Attaching happens by hand in the
        // next step.
        View root = inflater.inflate(R.layout.definition_item_knowledge_points_topic_num, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent would fail at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionItemKnowledgePointsTopicNumBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check is what prevents a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is an AppCompatTextView.
        AppCompatTextView tvDefinitionItemKnowledgePointsTopicNum = (AppCompatTextView) rootView;

        return new DefinitionItemKnowledgePointsTopicNumBinding((AppCompatTextView) rootView,
                tvDefinitionItemKnowledgePointsTopicNum);
    }
}
