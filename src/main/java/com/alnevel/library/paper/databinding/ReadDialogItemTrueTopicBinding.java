/*
 * Wraps the read_dialog_item_true_topic layout, whose root is itself its only AppCompatTextView,
 * so bind looks up no children and exposes that one view both as the root and as
 * dialogItemTrueTopicTv.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class ReadDialogItemTrueTopicBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    public final AppCompatTextView dialogItemTrueTopicTv;
    private final AppCompatTextView rootView;

    private ReadDialogItemTrueTopicBinding(AppCompatTextView rootView, AppCompatTextView dialogItemTrueTopicTv) {
        this.rootView = rootView;
        this.dialogItemTrueTopicTv = dialogItemTrueTopicTv;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    public static ReadDialogItemTrueTopicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReadDialogItemTrueTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind receives the text view
        // itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.read_dialog_item_true_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ReadDialogItemTrueTopicBinding bind(View view) {
        // No child lookup happens here, so this check is the only guard; casting null succeeds in
        // Java and would otherwise build a binding whose fields are null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) view;
        return new ReadDialogItemTrueTopicBinding(textView, textView);
    }
}
