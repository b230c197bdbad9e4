/*
 * Gives typed access to the three views of the read_fragment_topic_details layout: a RecyclerView,
 * a text view and a ViewPager under a LinearLayout root. Each inflate overload creates the tree
 * and hands it to bind. bind fetches the children in a fixed order and builds the instance only
 * when all three are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.read.R;

public final class ReadFragmentTopicDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView topicDetailsRecyclerView;

    public final AppCompatTextView topicDetailsTvTopicNum;

    public final ViewPager topicDetailsViewPager;

    private ReadFragmentTopicDetailsBinding(LinearLayout rootView,
            RecyclerView topicDetailsRecyclerView, AppCompatTextView topicDetailsTvTopicNum,
            ViewPager topicDetailsViewPager) {
        this.rootView = rootView;
        this.topicDetailsRecyclerView = topicDetailsRecyclerView;
        this.topicDetailsTvTopicNum = topicDetailsTvTopicNum;
        this.topicDetailsViewPager = topicDetailsViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReadFragmentTopicDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadFragmentTopicDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so parent contributes only layout
        // parameters. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.read_fragment_topic_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadFragmentTopicDetailsBinding bind(View rootView) {
        // id is declared outside the labeled block so the code after the block can report
        // whichever lookup failed.
        int id;
        missingId: {
            id = R.id.topic_details_recycler_view;
            RecyclerView topicDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topicDetailsRecyclerView == null) {
                break missingId;
            }

            // Reached only after the RecyclerView was found. If this text view is missing, the
            // break leaves id at topic_details_tv_topic_num and the ViewPager is never searched
            // for.
            id = R.id.topic_details_tv_topic_num;
            AppCompatTextView topicDetailsTvTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (topicDetailsTvTopicNum == null) {
                break missingId;
            }

            id = R.id.topic_details_view_pager;
            ViewPager topicDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (topicDetailsViewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ReadFragmentTopicDetailsBinding((LinearLayout) rootView, topicDetailsRecyclerView, topicDetailsTvTopicNum, topicDetailsViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
