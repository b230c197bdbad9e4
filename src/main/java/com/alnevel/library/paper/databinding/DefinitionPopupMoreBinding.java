/*
 * Binds the definition_popup_more layout, whose root is a RelativeLayout holding a LinearLayout, a
 * RecyclerView, two AppCompatTextViews and an included line section. bind resolves these by id
 * and, for the included section, calls DefinitionFilterMoreItemLineBinding.bind and stores that
 * result instead of a view. The inflate overloads feed a freshly created tree into the same bind
 * path.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionPopupMoreBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionPopupMoreBinding implements ViewBinding {
    /**
     * Held as RelativeLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout paperFilterBottomRootView;

    /**
     * Holds the result of DefinitionFilterMoreItemLineBinding.bind on the view with id
     * paper_filter_line, not that view itself.
     */
    @NonNull
    public final DefinitionFilterMoreItemLineBinding paperFilterLine;

    @NonNull
    public final RecyclerView recyclerViewPopupMore;

    @NonNull
    public final AppCompatTextView tvMoreConfirm;

    @NonNull
    public final AppCompatTextView tvMoreReset;

    private DefinitionPopupMoreBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout paperFilterBottomRootView,
            @NonNull DefinitionFilterMoreItemLineBinding paperFilterLine,
            @NonNull RecyclerView recyclerViewPopupMore,
            @NonNull AppCompatTextView tvMoreConfirm,
            @NonNull AppCompatTextView tvMoreReset) {
        this.rootView = rootView;
        this.paperFilterBottomRootView = paperFilterBottomRootView;
        this.paperFilterLine = paperFilterLine;
        this.recyclerViewPopupMore = recyclerViewPopupMore;
        this.tvMoreConfirm = tvMoreConfirm;
        this.tvMoreReset = tvMoreReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionPopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionPopupMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_popup_more, parent, false);
        // Attaching happens after inflation and before bind, so a null parent with attachToParent
        // true fails before any view is checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionPopupMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.paper_filter_bottom_root_view;
            LinearLayout paperFilterBottomRootView = ViewBindings.findChildViewById(rootView, id);
            if (paperFilterBottomRootView == null) {
                break missingId;
            }

            id = R.id.paper_filter_line;
            // Found as a plain View because it is only passed on to the nested bind below.
            View paperFilterLine = ViewBindings.findChildViewById(rootView, id);
            if (paperFilterLine == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind receives a non-null view;
            // any exception it throws leaves this method without a result.
            DefinitionFilterMoreItemLineBinding paperFilterLineBinding = DefinitionFilterMoreItemLineBinding.bind(paperFilterLine);

            id = R.id.recycler_view_popup_more;
            RecyclerView recyclerViewPopupMore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPopupMore == null) {
                break missingId;
            }

            id = R.id.tv_more_confirm;
            AppCompatTextView tvMoreConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreConfirm == null) {
                break missingId;
            }

            id = R.id.tv_more_reset;
            AppCompatTextView tvMoreReset = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreReset == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown instead of a binding returned.
            return new DefinitionPopupMoreBinding((RelativeLayout) rootView,
                    paperFilterBottomRootView, paperFilterLineBinding, recyclerViewPopupMore,
                    tvMoreConfirm, tvMoreReset);
        }
        // If paper_filter_line is absent, id still equals R.id.paper_filter_line here, and the
        // nested bind is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
