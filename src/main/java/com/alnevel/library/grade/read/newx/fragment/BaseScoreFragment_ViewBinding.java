/*
 * Binds the score fragment's child pager from the inflated layout by id, casting it to
 * CustomViewPager and failing if the view is missing.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomViewPager;

import butterknife.internal.Utils;

public class BaseScoreFragment_ViewBinding implements Unbinder {
    private BaseScoreFragment target;

    public BaseScoreFragment_ViewBinding(BaseScoreFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.score_child_viewpager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        BaseScoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind throw rather than null the fields twice.
        this.target = null;

        target.viewPager = null;
    }
}
