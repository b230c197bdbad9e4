/*
 * Binds a layout whose only view is an AppCompatTextView, so the root and the single field are the
 * same object.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemDialogSelectTagBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView itemDialogTvSelectsTag;

    private ReadItemDialogSelectTagBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemDialogTvSelectsTag) {
        this.rootView = rootView;
        this.itemDialogTvSelectsTag = itemDialogTvSelectsTag;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_dialog_select_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemDialogSelectTagBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so this explicit test is what
        // rejects a null view, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the text view itself. This cast throws
        // ClassCastException for any other view type.
        AppCompatTextView itemDialogTvSelectsTag = (AppCompatTextView) rootView;

        // Both arguments are the same view, so getRoot() and itemDialogTvSelectsTag return the
        // same object.
        return new ReadItemDialogSelectTagBinding((AppCompatTextView) rootView,
                itemDialogTvSelectsTag);
    }
}
