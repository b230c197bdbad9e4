/*
 * Binds the four children of a score section rooted in a LinearLayout, built from
 * layout_work_score_root_item: a RecyclerView, an image view, a text view and a title. inflate
 * creates the tree against an optional parent and then calls bind. bind fetches each child by id
 * in a fixed order, stops at the first gap and reports it, and otherwise returns a holder whose
 * fields never change. Nothing here sets listeners, text or adapters; callers drive the views
 * through the public fields.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.alnevel.library.paper.R;

public final class LayoutWorkScoreRootItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView homeWorkScoreRootRecycler;

    /**
     * This field is declared as BLImageView, so the view with that id in the layout must be that
     * type or a subclass. Any other type shows up as a ClassCastException when bind assigns it.
     */
    @NonNull
    public final BLImageView homeWorkScoreRootSwitch;

    @NonNull
    public final AppCompatTextView homeWorkScoreRootSwitchText;

    @NonNull
    public final AppCompatTextView homeWorkScoreRootTitle;

    private LayoutWorkScoreRootItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView homeWorkScoreRootRecycler,
            @NonNull BLImageView homeWorkScoreRootSwitch,
            @NonNull AppCompatTextView homeWorkScoreRootSwitchText,
            @NonNull AppCompatTextView homeWorkScoreRootTitle) {
        this.rootView = rootView;
        this.homeWorkScoreRootRecycler = homeWorkScoreRootRecycler;
        this.homeWorkScoreRootSwitch = homeWorkScoreRootSwitch;
        this.homeWorkScoreRootSwitchText = homeWorkScoreRootSwitchText;
        this.homeWorkScoreRootTitle = homeWorkScoreRootTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWorkScoreRootItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root gets no container LayoutParams until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWorkScoreRootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.layout_work_score_root_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWorkScoreRootItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        missingId: {
            // The lookup order decides which id the error names when several are absent: the
            // recycler first, then the image, its text, and the title.
            id = R.id.home_work_score_root_recycler;
            RecyclerView homeWorkScoreRootRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkScoreRootRecycler == null) {
                break missingId;
            }

            id = R.id.home_work_score_root_switch;
            BLImageView homeWorkScoreRootSwitch = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkScoreRootSwitch == null) {
                break missingId;
            }

            id = R.id.home_work_score_root_switch_text;
            AppCompatTextView homeWorkScoreRootSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkScoreRootSwitchText == null) {
                break missingId;
            }

            id = R.id.home_work_score_root_title;
            AppCompatTextView homeWorkScoreRootTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkScoreRootTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new LayoutWorkScoreRootItemBinding((LinearLayout) rootView,
                    homeWorkScoreRootRecycler, homeWorkScoreRootSwitch, homeWorkScoreRootSwitchText,
                    homeWorkScoreRootTitle);
        }
        // The message is "Missing required view with ID: " followed by the full resource name. For
        // example, when only the title is absent it ends with
        // <package>:id/home_work_score_root_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
