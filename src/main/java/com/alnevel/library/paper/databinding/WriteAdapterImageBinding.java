/*
 * Gives a typed view onto the write_adapter_image layout: a ConstraintLayout root holding a
 * RoundImageView and an AppCompatImageView. The static inflate methods create the tree and
 * delegate to bind. bind must find both ids under the root before it builds the holder; otherwise
 * it throws a NullPointerException naming the id that was missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteAdapterImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView writeImageDel;

    /**
     * Typed as RoundImageView; bind casts to it, so a plain ImageView under this id would fail the
     * cast.
     */
    public final RoundImageView writeImageIcon;

    private WriteAdapterImageBinding(ConstraintLayout rootView,
            AppCompatImageView writeImageDel, RoundImageView writeImageIcon) {
        this.rootView = rootView;
        this.writeImageDel = writeImageDel;
        this.writeImageIcon = writeImageIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Suits cases with no parent at hand; the root then gets no layout params from a parent and
     * stays detached.
     */
    public static WriteAdapterImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent even when attachToParent is false lets the inflater create layout params
     * that match that parent's type.
     */
    public static WriteAdapterImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.write_adapter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteAdapterImageBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.write_image_del;
            AppCompatImageView writeImageDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (writeImageDel == null) {
                break missingId;
            }

            // Reached only after write_image_del was found; if this lookup fails, id now holds
            // write_image_icon, and that name appears in the exception.
            id = R.id.write_image_icon;
            RoundImageView writeImageIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (writeImageIcon == null) {
                break missingId;
            }

            return new WriteAdapterImageBinding((ConstraintLayout) rootView, writeImageDel,
                    writeImageIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
