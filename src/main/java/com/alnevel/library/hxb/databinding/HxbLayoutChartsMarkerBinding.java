/*
 * Binds a layout whose root is a single text view used as chart marker content, so rootView and
 * tvContentMarkerView are one object. It is created by inflating the layout or by binding an
 * existing view.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;

public final class HxbLayoutChartsMarkerBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView tvContentMarkerView;

    private HxbLayoutChartsMarkerBinding(
            AppCompatTextView rootView,
            AppCompatTextView tvContentMarkerView
    ) {
        this.rootView = rootView;
        this.tvContentMarkerView = tvContentMarkerView;
    }

    /**
     * A null view gets a NullPointerException with the message rootView; a non-text view gets
     * ClassCastException from the casts below.
     */
    public static HxbLayoutChartsMarkerBinding bind(final View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView tvContentMarkerView = (androidx.appcompat.widget.AppCompatTextView) view;

        return new HxbLayoutChartsMarkerBinding(
                (AppCompatTextView) view,
                tvContentMarkerView
        );
    }

    public static HxbLayoutChartsMarkerBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * parent supplies layout parameters; it is only added to when attachToParent is true and must
     * then be non-null.
     */
    public static HxbLayoutChartsMarkerBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_layout_charts_marker,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
