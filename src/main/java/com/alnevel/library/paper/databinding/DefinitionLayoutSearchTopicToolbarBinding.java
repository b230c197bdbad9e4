/*
 * Binds the search topic toolbar layout, whose one required child is a text view under a
 * LinearLayout root. The inflate overloads create the views and funnel into bind. bind returns a
 * binding only when that text view is present, so tvSearchTopicToolbar is never null on a returned
 * instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionLayoutSearchTopicToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView tvSearchTopicToolbar;

    private DefinitionLayoutSearchTopicToolbarBinding(LinearLayout rootView, AppCompatTextView tvSearchTopicToolbar) {
        this.rootView = rootView;
        this.tvSearchTopicToolbar = tvSearchTopicToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root without the text view falls through to the resource-name lookup and throws
     * NullPointerException naming tv_search_topic_toolbar. A root of another type passes the
     * lookup and then fails at the LinearLayout cast.
     */
    public static DefinitionLayoutSearchTopicToolbarBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.tv_search_topic_toolbar;
            AppCompatTextView tvSearchTopicToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopicToolbar == null) {
                break missingId;
            }

            return new DefinitionLayoutSearchTopicToolbarBinding((LinearLayout) rootView,
                    tvSearchTopicToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionLayoutSearchTopicToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionLayoutSearchTopicToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.definition_layout_search_topic_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
