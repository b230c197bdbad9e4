/*
 * Gives typed access to one image view and two text views inside a card layout, built either from
 * a newly inflated layout or from an existing view. Both inflate overloads end in bind, which
 * finds the three children by id in order and throws on the first one absent, so a returned
 * binding never holds a null field. getRoot returns the same CardView that bind received.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemCreateExamPaperBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView itemIvCreateExamPaperIcon;

    /**
     * This is a text view, not an image view, despite the Iv in its name.
     */
    public final AppCompatTextView itemIvCreateExamPaperLeftTag;

    public final AppCompatTextView itemTvCreateExamPaperMode;

    private DefinitionItemCreateExamPaperBinding(CardView rootView,
            ImageView itemIvCreateExamPaperIcon, AppCompatTextView itemIvCreateExamPaperLeftTag,
            AppCompatTextView itemTvCreateExamPaperMode) {
        this.rootView = rootView;
        this.itemIvCreateExamPaperIcon = itemIvCreateExamPaperIcon;
        this.itemIvCreateExamPaperLeftTag = itemIvCreateExamPaperLeftTag;
        this.itemTvCreateExamPaperMode = itemTvCreateExamPaperMode;
    }

    /**
     * Example: in a layout without item_iv_create_exam_paper_left_tag, the icon lookup succeeds,
     * the tag lookup breaks out, and the exception names the tag's resource.
     */
    public static DefinitionItemCreateExamPaperBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.item_iv_create_exam_paper_icon;
            ImageView itemIvCreateExamPaperIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperIcon == null) {
                break missingId;
            }

            id = R.id.item_iv_create_exam_paper_left_tag;
            AppCompatTextView itemIvCreateExamPaperLeftTag = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCreateExamPaperLeftTag == null) {
                break missingId;
            }

            id = R.id.item_tv_create_exam_paper_mode;
            AppCompatTextView itemTvCreateExamPaperMode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCreateExamPaperMode == null) {
                break missingId;
            }

            // This line runs only after all three lookups succeed; the CardView cast requires the
            // layout's root to be a card, and any other root type throws a ClassCastException
            // here.
            return new DefinitionItemCreateExamPaperBinding((CardView) rootView,
                    itemIvCreateExamPaperIcon, itemIvCreateExamPaperLeftTag,
                    itemTvCreateExamPaperMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemCreateExamPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionItemCreateExamPaperBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent set the root's layout params
        // without adding it; addView below does the attaching, so a null parent combined with
        // attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.definition_item_create_exam_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
