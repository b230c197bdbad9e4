/*
 * Binds the paper tab title layout, a LinearLayout holding a text view and an image view. inflate
 * turns the layout resource into views and passes the root to bind. bind checks that both children
 * exist before building the binding, so a returned binding always has non-null paperTabTitle and
 * paperTabTitleImg. getRoot gives the outer layout to whatever hosts it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionLayoutPaperTabTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView paperTabTitle;

    public final AppCompatImageView paperTabTitleImg;

    private DefinitionLayoutPaperTabTitleBinding(LinearLayout rootView, AppCompatTextView paperTabTitle, AppCompatImageView paperTabTitleImg) {
        this.rootView = rootView;
        this.paperTabTitle = paperTabTitle;
        this.paperTabTitleImg = paperTabTitleImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The text view is looked up before the image, so when both are absent the exception names the
     * title text's id and never reaches the image lookup.
     */
    public static DefinitionLayoutPaperTabTitleBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.paper_tab_title;
            AppCompatTextView paperTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (paperTabTitle == null) {
                break missingId;
            }

            id = R.id.paper_tab_title_img;
            AppCompatImageView paperTabTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (paperTabTitleImg == null) {
                break missingId;
            }

            return new DefinitionLayoutPaperTabTitleBinding((LinearLayout) rootView, paperTabTitle,
                    paperTabTitleImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionLayoutPaperTabTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutPaperTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params on the view.
        // addView then attaches it only when attachToParent is true, and bind runs in both cases.
        View view = inflater.inflate(R.layout.definition_layout_paper_tab_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
