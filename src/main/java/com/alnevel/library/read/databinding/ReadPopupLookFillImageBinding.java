/*
 * Wraps the read_popup_look_fill_image layout, whose root is itself the SubsamplingScaleImageView,
 * so no child lookup happens. inflate builds the view and passes it to bind, which casts it and
 * stores it twice, as the root and as scaleImageView. Both fields refer to the same object.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.read.R;

public final class ReadPopupLookFillImageBinding implements ViewBinding {
    @NonNull
    private final SubsamplingScaleImageView rootView;

    @NonNull
    public final SubsamplingScaleImageView scaleImageView;

    private ReadPopupLookFillImageBinding(@NonNull SubsamplingScaleImageView rootView,
            @NonNull SubsamplingScaleImageView scaleImageView) {
        this.rootView = rootView;
        this.scaleImageView = scaleImageView;
    }

    @NonNull
    @Override
    public SubsamplingScaleImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_popup_look_fill_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupLookFillImageBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at run time; a null argument fails
        // here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is any other view type.
        SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) rootView;

        return new ReadPopupLookFillImageBinding((SubsamplingScaleImageView) rootView, scaleImageView);
    }
}
