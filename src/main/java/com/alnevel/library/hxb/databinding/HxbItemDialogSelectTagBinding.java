/*
 * Wraps a layout whose root is itself the only text view, so the binding holds that one view
 * twice: as the root and as the named field. Callers get an instance either by inflating the
 * layout or by binding a view that already exists.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;

public final class HxbItemDialogSelectTagBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView itemDialogTvSelectsTag;

    private HxbItemDialogSelectTagBinding(
            AppCompatTextView rootView,
            AppCompatTextView itemDialogTvSelectsTag
    ) {
        this.rootView = rootView;
        this.itemDialogTvSelectsTag = itemDialogTvSelectsTag;
    }

    /**
     * Rejects null up front with the message rootView and then casts; a view that is not an
     * AppCompatTextView fails with ClassCastException instead.
     */
    public static HxbItemDialogSelectTagBinding bind(final View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView itemDialogTvSelectsTag = (androidx.appcompat.widget.AppCompatTextView) view;

        return new HxbItemDialogSelectTagBinding(
                (AppCompatTextView) view,
                itemDialogTvSelectsTag
        );
    }

    public static HxbItemDialogSelectTagBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the root by hand when asked; parent must be non-null in that case.
     */
    public static HxbItemDialogSelectTagBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_item_dialog_select_tag,parent,false);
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
