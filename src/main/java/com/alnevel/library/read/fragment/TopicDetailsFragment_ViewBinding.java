/*
 * Binds the counter text, topic strip and pager of TopicDetailsFragment and resolves its blue
 * colour from the root view's context. The required lookups fail at bind time if an id is missing.
 * unbind clears the three view fields, leaves the int colour as it is, and throws
 * IllegalStateException if called twice.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class TopicDetailsFragment_ViewBinding implements Unbinder {
    private TopicDetailsFragment target;


    public TopicDetailsFragment_ViewBinding(TopicDetailsFragment target, View view) {
        this.target = target;

        target.tvTopicNum = Utils.findRequiredViewAsType(view, R.id.topic_details_tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
        target.topicDetailsRecyclerView = Utils.findRequiredViewAsType(view, R.id.topic_details_recycler_view, "field 'topicDetailsRecyclerView'", RecyclerView.class);
        target.topicViewPager = Utils.findRequiredViewAsType(view, R.id.topic_details_view_pager, "field 'topicViewPager'", ViewPager.class);
        // The colour is read once at bind time, so TopicDetailsFragment uses this stored value
        // rather than looking up the resource on each use.
        target.colorBlue = ContextCompat.getColor(view.getContext(), R.color.colorBlue);
    }

    @Override
    public void unbind() {
        TopicDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopicNum = null;
        target.topicDetailsRecyclerView = null;
        target.topicViewPager = null;
    }
}
