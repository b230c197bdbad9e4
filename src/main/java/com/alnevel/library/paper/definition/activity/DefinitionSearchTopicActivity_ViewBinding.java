/*
 * Fills the search activity's string array from resources; with no views or listeners to bind,
 * unbind has nothing to clear.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

public class DefinitionSearchTopicActivity_ViewBinding implements Unbinder {

    /**
     * Delegates to the context constructor, using the source view's context.
     */
    @Deprecated
    public DefinitionSearchTopicActivity_ViewBinding(DefinitionSearchTopicActivity target, View source) {
        this(target, source.getContext());
    }

    public DefinitionSearchTopicActivity_ViewBinding(DefinitionSearchTopicActivity target, Context context) {
        target.strArray = context.getResources().getStringArray(R.array.definition_search_topic_array);
    }

    @Override
    public void unbind() {
    }
}
