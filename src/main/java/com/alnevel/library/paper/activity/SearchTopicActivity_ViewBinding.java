/*
 * Loads paper_search_topic_array into SearchTopicActivity's strArray from a Context. No views or
 * listeners are held, so unbind has nothing to clear.
 */
package com.alnevel.library.paper.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

public class SearchTopicActivity_ViewBinding implements Unbinder {

    @Deprecated
    public SearchTopicActivity_ViewBinding(SearchTopicActivity target, View source) {
        // Only takes the source view's context and hands it to the Context constructor.
        this(target, source.getContext());
    }

    public SearchTopicActivity_ViewBinding(SearchTopicActivity target, Context context) {
        target.strArray = context.getResources().getStringArray(R.array.paper_search_topic_array);
    }

    @Override
    public void unbind() {
    }
}
