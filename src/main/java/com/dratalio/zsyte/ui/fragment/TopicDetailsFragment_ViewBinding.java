/*
 * Assigns the topic label, tab strip and pager from the layout to the fragment's fields, and
 * clears all three on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class TopicDetailsFragment_ViewBinding implements Unbinder {
  private TopicDetailsFragment target;

  public TopicDetailsFragment_ViewBinding(TopicDetailsFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes Butter Knife throw here, naming the field
    // in the message.
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
    target.topicDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_details_recyclerView, "field 'topicDetailsRecyclerView'", RecyclerView.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topic_view_pager, "field 'topicViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopicDetailsFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicNum = null;
    target.topicDetailsRecyclerView = null;
    // After unbind, all three view fields are null until the next binding.
    target.topicViewPager = null;
  }
}
