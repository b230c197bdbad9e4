/*
 * Binds the analysis activity's tab indicator and pager from its layout and clears both in unbind;
 * there are no click bindings.
 */
package com.alnevel.library.home.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class HomeMathAnalysisActivity_ViewBinding implements Unbinder {
    
    private HomeMathAnalysisActivity target;
    
    public HomeMathAnalysisActivity_ViewBinding(HomeMathAnalysisActivity target, View source) {
        this.target = target;
        
        // Each lookup throws at bind time if the id is missing or the view is of another type.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.home_analysis_magic, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.home_analysis_view_pager2, "field 'mViewPager2'", ViewPager2.class);
    }
    
    @Override
    public void unbind() {
        HomeMathAnalysisActivity target = this.target;
        // target is the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mMagicIndicator = null;
        target.mViewPager2 = null;
    }
}
