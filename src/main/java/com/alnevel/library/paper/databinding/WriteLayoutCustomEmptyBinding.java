/*
 * Binds a view tree whose root is itself the LinearLayout exposed as llWriteEmpty and which
 * contains one required AppCompatImageView. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the image's ID when it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WriteLayoutCustomEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llWriteEmpty;

    public final AppCompatImageView loadingWriteEmptyImg;

    private WriteLayoutCustomEmptyBinding(LinearLayout rootView, LinearLayout llWriteEmpty,
            AppCompatImageView loadingWriteEmptyImg) {
        this.rootView = rootView;
        this.llWriteEmpty = llWriteEmpty;
        this.loadingWriteEmptyImg = loadingWriteEmptyImg;
    }

    public static WriteLayoutCustomEmptyBinding bind(View rootView) {
        // The root is taken directly rather than looked up. findChildViewById searches only below
        // the root, so it would never match the root itself. A root of another type throws
        // ClassCastException.
        LinearLayout llWriteEmpty = (LinearLayout) rootView;

        int id = R.id.loading_write_empty_img;
        AppCompatImageView loadingWriteEmptyImg = ViewBindings.findChildViewById(rootView, id);
        if (loadingWriteEmptyImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // With only one required child there is no labeled block, and the error is thrown
            // right where the lookup fails.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same object fills both slots, so getRoot() and llWriteEmpty refer to the same view.
        return new WriteLayoutCustomEmptyBinding(llWriteEmpty, llWriteEmpty, loadingWriteEmptyImg);
    }

    public static WriteLayoutCustomEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WriteLayoutCustomEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.write_layout_custom_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
