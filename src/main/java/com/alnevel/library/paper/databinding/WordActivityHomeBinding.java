/*
 * Binds the word_activity_home layout, whose root is a ConstraintLayout holding seven required
 * child views, including a RecyclerView and a SmartRefreshLayout from the scwang refresh library.
 * Callers either inflate through this class or pass an existing root to bind. bind finds each
 * child by ID in declaration order and either returns a fully populated, immutable binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

@SuppressWarnings("all")
public final class WordActivityHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type comes from the cast in bind, so a root of
     * any other class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat wordFilterSearchByName;

    @NonNull
    public final AppCompatTextView wordFilterSelectTime;

    @NonNull
    public final LinearLayoutCompat wordHomeBottomCreateWordGroup;

    @NonNull
    public final LinearLayoutCompat wordHomePageTop;

    @NonNull
    public final View wordHomePageTopLine;

    @NonNull
    public final RecyclerView wordHomeRv;

    @NonNull
    public final SmartRefreshLayout wordHomeSmartRefreshLayout;

    /**
     * Only bind constructs this, so each field below has been verified non-null before assignment.
     */
    private WordActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat wordFilterSearchByName,
            @NonNull AppCompatTextView wordFilterSelectTime,
            @NonNull LinearLayoutCompat wordHomeBottomCreateWordGroup,
            @NonNull LinearLayoutCompat wordHomePageTop, @NonNull View wordHomePageTopLine,
            @NonNull RecyclerView wordHomeRv,
            @NonNull SmartRefreshLayout wordHomeSmartRefreshLayout) {
        this.rootView = rootView;
        this.wordFilterSearchByName = wordFilterSearchByName;
        this.wordFilterSelectTime = wordFilterSelectTime;
        this.wordHomeBottomCreateWordGroup = wordHomeBottomCreateWordGroup;
        this.wordHomePageTop = wordHomePageTop;
        this.wordHomePageTopLine = wordHomePageTopLine;
        this.wordHomeRv = wordHomeRv;
        this.wordHomeSmartRefreshLayout = wordHomeSmartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the returned view is the layout root itself; the parent
        // argument only shapes its layout parameters.
        View root = inflater.inflate(R.layout.word_activity_home, parent, false);
        // Manual attach. A true flag with a null parent would fail on this call, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup assigns id before searching, so that a failure at any step leaves the
            // matching ID for the message after the block.
            id = R.id.word_filter_search_by_name;
            LinearLayoutCompat wordFilterSearchByName = ViewBindings.findChildViewById(rootView, id);
            if (wordFilterSearchByName == null) {
                break missingId;
            }

            id = R.id.word_filter_select_time;
            AppCompatTextView wordFilterSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (wordFilterSelectTime == null) {
                break missingId;
            }

            id = R.id.word_home_bottom_create_word_group;
            // A null result here, for example, skips the remaining four lookups and reports
            // word_home_bottom_create_word_group.
            LinearLayoutCompat wordHomeBottomCreateWordGroup = ViewBindings.findChildViewById(rootView, id);
            if (wordHomeBottomCreateWordGroup == null) {
                break missingId;
            }

            id = R.id.word_home_page_top;
            LinearLayoutCompat wordHomePageTop = ViewBindings.findChildViewById(rootView, id);
            if (wordHomePageTop == null) {
                break missingId;
            }

            id = R.id.word_home_page_top_line;
            View wordHomePageTopLine = ViewBindings.findChildViewById(rootView, id);
            if (wordHomePageTopLine == null) {
                break missingId;
            }

            id = R.id.word_home_rv;
            RecyclerView wordHomeRv = ViewBindings.findChildViewById(rootView, id);
            if (wordHomeRv == null) {
                break missingId;
            }

            id = R.id.word_home_smart_refresh_layout;
            SmartRefreshLayout wordHomeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordHomeSmartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root's type is checked by this cast
            // last.
            return new WordActivityHomeBinding((ConstraintLayout) rootView, wordFilterSearchByName,
                    wordFilterSelectTime, wordHomeBottomCreateWordGroup, wordHomePageTop,
                    wordHomePageTopLine, wordHomeRv, wordHomeSmartRefreshLayout);
        }
        // Converts the failed numeric ID into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
