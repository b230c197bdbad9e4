/*
 * Gives typed access to the single TextView tvContent inside the wrong_rader_markerview layout,
 * whose root is a RelativeLayout, by inflating or binding and then looking that one child up.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongRaderMarkerviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvContent;

    private WrongRaderMarkerviewBinding(RelativeLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WrongRaderMarkerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WrongRaderMarkerviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, and a true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.wrong_rader_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongRaderMarkerviewBinding bind(View rootView) {
        // With only one required view, no labeled block is needed: a missing tvContent throws at
        // once, naming R.id.tvContent. A root that is not a RelativeLayout fails the cast in the
        // return.
        int id = R.id.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WrongRaderMarkerviewBinding((RelativeLayout) rootView, tvContent);
    }
}
