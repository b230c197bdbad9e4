/*
 * Connects SettingTestPaperModelFragment to its inflated layout. The constructor finds both lists
 * by id and loads the three string arrays from resources. unbind clears only the two view
 * references, leaving the arrays set, and throws if called a second time.
 */
package com.alnevel.library.paper.fragment;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SettingTestPaperModelFragment_ViewBinding implements Unbinder {
    private SettingTestPaperModelFragment target;

    public SettingTestPaperModelFragment_ViewBinding(SettingTestPaperModelFragment target, View source) {
        this.target = target;
        // This is a required lookup, so a layout without this id, or with a view of another type
        // here, fails at bind time.
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recycler_view_setting_model_left
                , "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_view_setting_model_right
                , "field 'recyclerViewRight'", RecyclerView.class);

        // The arrays are read once, through the root view's context.
        Resources res = source.getContext().getResources();
        target.examModelTabs = res.getStringArray(R.array.paper_exam_model_tab_array);
        target.printSettingTags = res.getStringArray(R.array.paper_print_setting_tag_array);
        target.answerCardTags = res.getStringArray(R.array.paper_answer_card_tag_array);
    }

    @Override
    public void unbind() {
        SettingTestPaperModelFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;
        target.recyclerViewLeft = null;
        target.recyclerViewRight = null;
    }
}
