/*
 * Inflates wrong_activity_topic_detail, or wraps an inflated copy, and exposes a web view, an
 * indicator and a ViewPager2 under a CoordinatorLayout root. Both inflate overloads end in bind.
 * bind checks the three ids in order, stops at the first missing one with a NullPointerException
 * naming it, and otherwise builds the instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WrongActivityTopicDetailBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout, which getRoot returns without a cast. bind casts the given root
     * to this class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CustomWebView webWrongTopicDetail;

    @NonNull
    public final MagicIndicator wrongTopicMagic;

    @NonNull
    public final ViewPager2 wrongTopicViewPager2;

    private WrongActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CustomWebView webWrongTopicDetail, @NonNull MagicIndicator wrongTopicMagic,
            @NonNull ViewPager2 wrongTopicViewPager2) {
        this.rootView = rootView;
        this.webWrongTopicDetail = webWrongTopicDetail;
        this.wrongTopicMagic = wrongTopicMagic;
        this.wrongTopicViewPager2 = wrongTopicViewPager2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false. Attaching,
        // if asked, follows with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wrong_activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run webWrongTopicDetail, then wrongTopicMagic, then wrongTopicViewPager2. If the web
     * view is missing, the other two are never searched.
     */
    @NonNull
    public static WrongActivityTopicDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webWrongTopicDetail;
            CustomWebView webWrongTopicDetail = ViewBindings.findChildViewById(rootView, id);
            if (webWrongTopicDetail == null) {
                break missingId;
            }

            id = R.id.wrongTopicMagic;
            MagicIndicator wrongTopicMagic = ViewBindings.findChildViewById(rootView, id);
            if (wrongTopicMagic == null) {
                break missingId;
            }

            id = R.id.wrongTopicViewPager2;
            ViewPager2 wrongTopicViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (wrongTopicViewPager2 == null) {
                break missingId;
            }

            // The cast comes only after the lookups, so a wrong root class shows as a
            // ClassCastException rather than a missing-view error.
            return new WrongActivityTopicDetailBinding((CoordinatorLayout) rootView,
                    webWrongTopicDetail, wrongTopicMagic, wrongTopicViewPager2);
        }
        // Builds the message from the id left by the failed lookup, for example a name ending in
        // id/wrongTopicMagic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
