/*
 * Binds the exam details fragment's five views and two format strings from its inflated layout,
 * and clears the views again on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class ExamDetailsFragment_ViewBinding implements Unbinder {
    private ExamDetailsFragment target;

    public ExamDetailsFragment_ViewBinding(ExamDetailsFragment target, View source) {
        this.target = target;

        // Each id must exist in the layout with the named type, or binding throws with the field
        // named in the message.
        target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_examTitle, "field 'tvExamTitle'", AppCompatTextView.class);
        target.tvTotalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_totalTopicNum, "field 'tvTotalTopicNum'", AppCompatTextView.class);
        target.tvScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_scoreNum, "field 'tvScoreNum'", AppCompatTextView.class);
        target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.class_recyclerView, "field 'classRecyclerView'", RecyclerView.class);
        target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topicRecyclerView'", RecyclerView.class);

        // The strings are read once from the resources of the source view's context, so they match
        // the configuration in effect when the fragment is bound.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.topicNum = resources.getString(R.string.c4);
        target.fullMarks = resources.getString(R.string.cl);
    }

    /**
     * Throws on a second call. Only the five view fields are set to null; the two strings stay on
     * the fragment.
     */
    @Override
    public void unbind() {
        ExamDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvExamTitle = null;
        target.tvTotalTopicNum = null;
        target.tvScoreNum = null;
        target.classRecyclerView = null;
        target.topicRecyclerView = null;
    }
}
