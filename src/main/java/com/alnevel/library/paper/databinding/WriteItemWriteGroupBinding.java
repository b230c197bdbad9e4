/*
 * Binds a view tree whose root must be a ConstraintLayout and which holds a RecyclerView and a
 * BLTextView somewhere beneath it. Both inflate overloads end in bind, so a returned binding
 * always has both fields non-null; otherwise bind throws a NullPointerException naming the missing
 * ID.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WriteItemWriteGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView writeItemGroupRv;

    public final BLTextView writeItemGroupTitle;

    private WriteItemWriteGroupBinding(ConstraintLayout rootView, RecyclerView writeItemGroupRv,
            BLTextView writeItemGroupTitle) {
        this.rootView = rootView;
        this.writeItemGroupRv = writeItemGroupRv;
        this.writeItemGroupTitle = writeItemGroupTitle;
    }

    public static WriteItemWriteGroupBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried. For example, if the RecyclerView is found but the title is not, the message names
        // the title's resource.
        missingId: {
            id = R.id.write_item_group_rv;
            RecyclerView writeItemGroupRv = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupRv == null) {
                break missingId;
            }

            id = R.id.write_item_group_title;
            BLTextView writeItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (writeItemGroupTitle == null) {
                break missingId;
            }

            return new WriteItemWriteGroupBinding((ConstraintLayout) rootView, writeItemGroupRv,
                    writeItemGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WriteItemWriteGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WriteItemWriteGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than parent, while parent
        // still supplies layout params. Attaching is then done by hand, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.write_item_write_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
