/*
 * Binds the intellect_item_intellect_paper_topic_info layout: a LinearLayout root holding a plain
 * View, an AppCompatTextView and a CustomWebView. They are found by the ids lineIntellectPaper,
 * tvTopicInfoIntellectPaper and webViewIntellectPaper. bind looks them up in that order and
 * returns a binding only when all three exist. Otherwise it throws with the name of the first
 * missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class IntellectItemIntellectRalroDexInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so a view of any class with this id is accepted.
     */
    public final View lineIntellectPaper;

    public final AppCompatTextView tvTopicInfoIntellectPaper;

    public final CustomWebView webViewIntellectPaper;

    private IntellectItemIntellectRalroDexInfoBinding(LinearLayout rootView,
                                                        View lineIntellectPaper, AppCompatTextView tvTopicInfoIntellectPaper,
                                                        CustomWebView webViewIntellectPaper) {
        this.rootView = rootView;
        this.lineIntellectPaper = lineIntellectPaper;
        this.tvTopicInfoIntellectPaper = tvTopicInfoIntellectPaper;
        this.webViewIntellectPaper = webViewIntellectPaper;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IntellectItemIntellectRalroDexInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemIntellectRalroDexInfoBinding inflate(LayoutInflater inflater,
                                                                      ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.intellect_item_intellect_paper_topic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemIntellectRalroDexInfoBinding bind(View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            // A null result at any of the three steps breaks out with id naming that step, and the
            // later lookups are skipped.
            id = R.id.lineIntellectPaper;
            View lineIntellectPaper = ViewBindings.findChildViewById(rootView, id);
            if (lineIntellectPaper == null) {
                break missingId;
            }

            id = R.id.tvTopicInfoIntellectPaper;
            AppCompatTextView tvTopicInfoIntellectPaper = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicInfoIntellectPaper == null) {
                break missingId;
            }

            id = R.id.webViewIntellectPaper;
            // The assignment casts the found view to CustomWebView. A view of another class under
            // this id throws ClassCastException instead of reaching the error path.
            CustomWebView webViewIntellectPaper = ViewBindings.findChildViewById(rootView, id);
            if (webViewIntellectPaper == null) {
                break missingId;
            }

            return new IntellectItemIntellectRalroDexInfoBinding((LinearLayout) rootView,
                    lineIntellectPaper, tvTopicInfoIntellectPaper, webViewIntellectPaper);
        }
        // If the line and text view exist but the web view does not, id here is
        // R.id.webViewIntellectPaper, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
