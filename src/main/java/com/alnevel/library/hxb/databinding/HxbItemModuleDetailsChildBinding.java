/*
 * Gives typed access to three text views inside a LinearLayout row used for module detail
 * children. Both inflate overloads route through bind, which resolves every child by resource ID
 * before building the immutable binding. A binding is produced only when all three are present and
 * of the expected type.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbItemModuleDetailsChildBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView childModuleDetailsTv;

    public final AppCompatTextView childModuleDetailsTvMinute;

    public final AppCompatTextView childModuleDetailsTvWrongTopicNum;

    private HxbItemModuleDetailsChildBinding(
            LinearLayout rootView,
            AppCompatTextView childModuleDetailsTv,
            AppCompatTextView childModuleDetailsTvMinute,
            AppCompatTextView childModuleDetailsTvWrongTopicNum
    ) {
        this.rootView = rootView;
        this.childModuleDetailsTv = childModuleDetailsTv;
        this.childModuleDetailsTvMinute = childModuleDetailsTvMinute;
        this.childModuleDetailsTvWrongTopicNum = childModuleDetailsTvWrongTopicNum;
    }

    /**
     * Each lookup casts its result to AppCompatTextView, so a view with the right ID but another
     * class throws ClassCastException rather than the missing-view error.
     */
    public static HxbItemModuleDetailsChildBinding bind(final View view) {
        final int childModuleDetailsTv = com.alnevel.library.hxb.R.id.child_module_details_tv;
        AppCompatTextView childModuleDetailsTv_ = (AppCompatTextView) ViewBindings.findChildViewById(view, childModuleDetailsTv);
        if (childModuleDetailsTv_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childModuleDetailsTv)));
        }

        final int childModuleDetailsTvMinute = com.alnevel.library.hxb.R.id.child_module_details_tv_minute;
        AppCompatTextView childModuleDetailsTvMinute_ = (AppCompatTextView) ViewBindings.findChildViewById(view, childModuleDetailsTvMinute);
        if (childModuleDetailsTvMinute_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childModuleDetailsTvMinute)));
        }

        // Checked last: if the first or second ID is already missing, this lookup never runs and
        // the error names the earlier ID.
        final int childModuleDetailsTvWrongTopicNum = com.alnevel.library.hxb.R.id.child_module_details_tv_wrong_topic_num;
        AppCompatTextView childModuleDetailsTvWrongTopicNum_ = (AppCompatTextView) ViewBindings.findChildViewById(view, childModuleDetailsTvWrongTopicNum);
        if (childModuleDetailsTvWrongTopicNum_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childModuleDetailsTvWrongTopicNum)));
        }

        // The constructor arguments follow the field order; swapping two text views would compile
        // but bind the wrong labels.
        return new HxbItemModuleDetailsChildBinding(
                (LinearLayout) view,
                childModuleDetailsTv_,
                childModuleDetailsTvMinute_,
                childModuleDetailsTvWrongTopicNum_
        );
    }

    public static HxbItemModuleDetailsChildBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * parent gives layout parameters during inflation even when not attaching; the manual addView
     * keeps the returned root the layout's own view, which bind needs.
     */
    public static HxbItemModuleDetailsChildBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_item_module_details_child,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
