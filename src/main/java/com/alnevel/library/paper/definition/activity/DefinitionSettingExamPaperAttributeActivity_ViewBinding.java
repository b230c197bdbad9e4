/*
 * Binds the attribute activity's pager, submit button and tip array from the given root view, and
 * clears the two view fields again in unbind.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionSettingExamPaperAttributeActivity_ViewBinding implements Unbinder {
    private DefinitionSettingExamPaperAttributeActivity target;

    public DefinitionSettingExamPaperAttributeActivity_ViewBinding(DefinitionSettingExamPaperAttributeActivity target, View source) {
        this.target = target;
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager_attribute2, "field 'viewPager2'", ViewPager2.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_attribute, "field 'tvSubmit'", AppCompatTextView.class);
        // The tip array is read from the context's resources rather than from a view, and unbind
        // leaves it in place.
        target.settingAttributeTips = source.getContext().getResources().getStringArray(R.array.definition_setting_attribute_tips);
    }

    @Override
    public void unbind() {
        DefinitionSettingExamPaperAttributeActivity target = this.target;
        // A second unbind throws because `target` was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager2 = null;
        target.tvSubmit = null;
    }
}
