/*
 * Binds read_item_user_name, whose root is a single AppCompatTextView. inflate hands the root to
 * bind, which null-checks it and stores it as both the root and tvUserName.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;

public final class ReadItemUserNameBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView tvUserName;

    private ReadItemUserNameBinding(AppCompatTextView rootView, AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static ReadItemUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemUserNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemUserNameBinding bind(View rootView) {
        // A null root is rejected here with message rootView; without it the casts below would
        // pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself, so tvUserName and getRoot refer to one object; a root
        // of another class fails this cast with ClassCastException.
        AppCompatTextView tvUserName = (AppCompatTextView) rootView;

        return new ReadItemUserNameBinding((AppCompatTextView) rootView, tvUserName);
    }
}
