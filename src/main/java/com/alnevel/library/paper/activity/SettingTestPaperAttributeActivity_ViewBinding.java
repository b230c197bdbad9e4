/*
 * Fills SettingTestPaperAttributeActivity's viewPager and tvSubmit fields from views in the
 * source. Each view is looked up by id and checked against the expected class, and both fields are
 * set back to null on unbind.
 */
package com.alnevel.library.paper.activity;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomViewPager;

public class SettingTestPaperAttributeActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SettingTestPaperAttributeActivity target;

    public SettingTestPaperAttributeActivity_ViewBinding(SettingTestPaperAttributeActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_attribute, "field 'viewPager'", CustomViewPager.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_attribute, "field 'tvSubmit'", AppCompatTextView.class);
    }

    @Override
    public
    void unbind() {
        SettingTestPaperAttributeActivity target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvSubmit = null;
    }
}
