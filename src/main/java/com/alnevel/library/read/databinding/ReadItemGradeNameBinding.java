/*
 * Binds read_item_grade_name, a layout made of a single AppCompatTextView that serves both as the
 * root and as tvGradeName.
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
public final class ReadItemGradeNameBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvGradeName;

    private ReadItemGradeNameBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvGradeName) {
        this.rootView = rootView;
        this.tvGradeName = tvGradeName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemGradeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemGradeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. attachToParent true adds the view afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.read_item_grade_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemGradeNameBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null at run time, so this check makes a null view fail here
        // with a clear message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the grade-name view, so it is cast rather than searched for; a root
        // of any other type throws ClassCastException.
        AppCompatTextView tvGradeName = (AppCompatTextView) rootView;

        return new ReadItemGradeNameBinding((AppCompatTextView) rootView, tvGradeName);
    }
}
