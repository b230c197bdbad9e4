/*
 * Holds the views of one inflated layout whose root is a LinearLayout: a RecyclerView and three
 * text views. inflate builds the layout from R.layout.definition_fragment_knowledge_points and
 * passes its root to bind. bind looks up the four children by id, one after another, and either
 * returns a binding with all of them set or throws naming the first one it could not find. getRoot
 * returns the root passed to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 考点信息 Fragment 布局对象
 **/
public final class DefinitionFragmentKnowledgePointsBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so this field is only ever set when the layout root
     * really is a LinearLayout; any other root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewKnowledgePointsContent;
    @NonNull
    public final AppCompatTextView tvKnowledgePointsNum;
    @NonNull
    public final AppCompatTextView tvKnowledgePointsTabScore;
    @NonNull
    public final AppCompatTextView tvKnowledgePointsTabTopic;

    private DefinitionFragmentKnowledgePointsBinding(@NonNull LinearLayout rootView,
                                                     @NonNull RecyclerView recyclerViewKnowledgePointsContent,
                                                     @NonNull AppCompatTextView tvKnowledgePointsNum,
                                                     @NonNull AppCompatTextView tvKnowledgePointsTabScore,
                                                     @NonNull AppCompatTextView tvKnowledgePointsTabTopic) {
        this.rootView = rootView;
        this.recyclerViewKnowledgePointsContent = recyclerViewKnowledgePointsContent;
        this.tvKnowledgePointsNum = tvKnowledgePointsNum;
        this.tvKnowledgePointsTabScore = tvKnowledgePointsTabScore;
        this.tvKnowledgePointsTabTopic = tvKnowledgePointsTabTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static DefinitionFragmentKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentKnowledgePointsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The inflater receives parent only for layout params; the root is added by hand below
        // when attachToParent is true, which then requires a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_knowledge_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentKnowledgePointsBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it holds the id that failed.
        // Example: if the RecyclerView and the count text view are found but
        // tv_knowledge_points_tab_score is not, the fourth lookup is skipped and the message names
        // tv_knowledge_points_tab_score.
        int id;
        id = R.id.recycler_view_knowledge_points_content;
        RecyclerView recyclerViewKnowledgePointsContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewKnowledgePointsContent != null) {
            id = R.id.tv_knowledge_points_num;
            AppCompatTextView tvKnowledgePointsNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledgePointsNum != null) {
                id = R.id.tv_knowledge_points_tab_score;
                AppCompatTextView tvKnowledgePointsTabScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvKnowledgePointsTabScore != null) {
                    id = R.id.tv_knowledge_points_tab_topic;
                    AppCompatTextView tvKnowledgePointsTabTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvKnowledgePointsTabTopic != null) {
                        // Only reached after every lookup returned a non-null view.
                        return new DefinitionFragmentKnowledgePointsBinding((LinearLayout) rootView,
                                recyclerViewKnowledgePointsContent, tvKnowledgePointsNum, tvKnowledgePointsTabScore,
                                tvKnowledgePointsTabTopic);
                    }
                }
            }
        }
        // The message ends with the full resource name of the missing id, in the form
        // "package:id/name".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
