/*
 * Binds a view tree whose root must be a BLLinearLayout and which holds two required
 * AppCompatTextViews. Both inflate overloads end in bind, which returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

public final class WritePopupCreateWriteGroupBinding implements ViewBinding {
    private final BLLinearLayout rootView;

    public final AppCompatTextView tvTip;

    public final AppCompatTextView writeCreateWordGroupConfirm;

    private WritePopupCreateWriteGroupBinding(BLLinearLayout rootView, AppCompatTextView tvTip,
            AppCompatTextView writeCreateWordGroupConfirm) {
        this.rootView = rootView;
        this.tvTip = tvTip;
        this.writeCreateWordGroupConfirm = writeCreateWordGroupConfirm;
    }

    public static WritePopupCreateWriteGroupBinding bind(View rootView) {
        int id;
        // A failed lookup breaks here with id left at the ID just tried. So a missing confirm view
        // is reported by its own name, even though tvTip was found first.
        missingId: {
            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.writeCreateWordGroupConfirm;
            AppCompatTextView writeCreateWordGroupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (writeCreateWordGroupConfirm == null) {
                break missingId;
            }

            // The cast to BLLinearLayout runs only after both lookups succeed. Any other root type
            // throws ClassCastException.
            return new WritePopupCreateWriteGroupBinding((BLLinearLayout) rootView, tvTip,
                    writeCreateWordGroupConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WritePopupCreateWriteGroupBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static WritePopupCreateWriteGroupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root because attach is false. The addView below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.write_popup_create_write_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public BLLinearLayout getRoot() {
        return rootView;
    }
}
