/*
 * Assigns ScoreSettingActivity's two text views and its content RecyclerView from the source view,
 * checking each id and type. unbind nulls the same three fields. unbind may run only once; a
 * second call throws.
 */
package com.alnevel.library.paper.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class ScoreSettingActivity_ViewBinding implements Unbinder {

    private ScoreSettingActivity target;

    public ScoreSettingActivity_ViewBinding(ScoreSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the named type; the quoted
        // field name appears in that error.
        target.tvTopicDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_setting_topic_details, "field 'tvTopicDetails'", AppCompatTextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_score_setting_total_score, "field 'tvTotalScore'", AppCompatTextView.class);
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_score_setting_content, "field 'recyclerViewContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The local copy allows this.target to be nulled before the activity's three view fields
        // are cleared.
        ScoreSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopicDetails = null;
        target.tvTotalScore = null;
        target.recyclerViewContent = null;
    }
}
