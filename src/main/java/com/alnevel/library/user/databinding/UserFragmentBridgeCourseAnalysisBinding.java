/*
 * Holds direct references to the root and ten child views of the
 * user_fragment_bridge_course_analysis layout, so callers reach them without repeated lookups.
 * There are two ways to get an instance: an inflate overload inflates the layout and hands its
 * root to bind, or a caller passes a root it already has to bind. bind resolves each child ID in a
 * fixed order and calls the private constructor only once every lookup has succeeded, so each
 * public field is non-null whenever an instance exists. The object keeps no other state and sets
 * no view content.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose contract is getRoot, so code that accepts any binding can reach
 * the root without knowing this concrete class.
 */
public final class UserFragmentBridgeCourseAnalysisBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its type matches the cast in bind, so a layout
     * whose root is not a CoordinatorLayout fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Stored as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View itemLiveLine;

    @NonNull
    public final CollapsingToolbarLayout iveCourseStudentCollapsingToolbarLayout;

    @NonNull
    public final MagicIndicator liveCourseAnalysisMagic;

    @NonNull
    public final ViewPager2 liveCourseAnalysisViewPager2;

    /**
     * The six AppCompatTextView fields form Title and Content pairs for the Total, Offline and
     * Online groups; this class only stores them and never sets their text.
     */
    @NonNull
    public final AppCompatTextView tvLiveCourseStudentTotalNumContent;

    @NonNull
    public final AppCompatTextView tvLiveCourseStudentTotalNumTitle;

    @NonNull
    public final AppCompatTextView tvLiveLiveCourseStudentOfflineNumContent;

    @NonNull
    public final AppCompatTextView tvLiveLiveCourseStudentOfflineNumTitle;

    @NonNull
    public final AppCompatTextView tvLiveLiveCourseStudentOnlineNumContent;

    @NonNull
    public final AppCompatTextView tvLiveLiveCourseStudentOnlineNumTitle;

    /**
     * Private, so the only caller is bind, which has already checked every argument for null; the
     * constructor just stores the references.
     */
    private UserFragmentBridgeCourseAnalysisBinding(@NonNull CoordinatorLayout rootView,
                                                    @NonNull View itemLiveLine,
                                                    @NonNull CollapsingToolbarLayout iveCourseStudentCollapsingToolbarLayout,
                                                    @NonNull MagicIndicator liveCourseAnalysisMagic,
                                                    @NonNull ViewPager2 liveCourseAnalysisViewPager2,
                                                    @NonNull AppCompatTextView tvLiveCourseStudentTotalNumContent,
                                                    @NonNull AppCompatTextView tvLiveCourseStudentTotalNumTitle,
                                                    @NonNull AppCompatTextView tvLiveLiveCourseStudentOfflineNumContent,
                                                    @NonNull AppCompatTextView tvLiveLiveCourseStudentOfflineNumTitle,
                                                    @NonNull AppCompatTextView tvLiveLiveCourseStudentOnlineNumContent,
                                                    @NonNull AppCompatTextView tvLiveLiveCourseStudentOnlineNumTitle) {
        this.rootView = rootView;
        this.itemLiveLine = itemLiveLine;
        this.iveCourseStudentCollapsingToolbarLayout = iveCourseStudentCollapsingToolbarLayout;
        this.liveCourseAnalysisMagic = liveCourseAnalysisMagic;
        this.liveCourseAnalysisViewPager2 = liveCourseAnalysisViewPager2;
        this.tvLiveCourseStudentTotalNumContent = tvLiveCourseStudentTotalNumContent;
        this.tvLiveCourseStudentTotalNumTitle = tvLiveCourseStudentTotalNumTitle;
        this.tvLiveLiveCourseStudentOfflineNumContent = tvLiveLiveCourseStudentOfflineNumContent;
        this.tvLiveLiveCourseStudentOfflineNumTitle = tvLiveLiveCourseStudentOfflineNumTitle;
        this.tvLiveLiveCourseStudentOnlineNumContent = tvLiveLiveCourseStudentOnlineNumContent;
        this.tvLiveLiveCourseStudentOnlineNumTitle = tvLiveLiveCourseStudentOnlineNumTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentBridgeCourseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a parent and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentBridgeCourseAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so inflate returns
        // the layout's own root rather than parent, which is what bind needs; a non-null parent
        // still supplies layout params for that root.
        View root = inflater.inflate(R.layout.user_fragment_bridge_course_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentBridgeCourseAnalysisBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the ID of
        // the first view that was not found.
        int id;
        // No break targets this label; a null at any level simply leaves the nested ifs and falls
        // through to the throw below.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null: if the fifth,
            // tv_live_course_student_total_num_content, is absent, the last five are never
            // searched and the message names that fifth ID.
            id = R.id.item_live_line;
            View itemLiveLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveLine != null) {
                id = R.id.ive_course_student_collapsingToolbarLayout;
                CollapsingToolbarLayout iveCourseStudentCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (iveCourseStudentCollapsingToolbarLayout != null) {
                    id = R.id.live_course_analysis_magic;
                    MagicIndicator liveCourseAnalysisMagic = ViewBindings.findChildViewById(rootView, id);
                    if (liveCourseAnalysisMagic != null) {
                        id = R.id.live_course_analysis_view_pager2;
                        ViewPager2 liveCourseAnalysisViewPager2 = ViewBindings.findChildViewById(rootView, id);
                        if (liveCourseAnalysisViewPager2 != null) {
                            id = R.id.tv_live_course_student_total_num_content;
                            AppCompatTextView tvLiveCourseStudentTotalNumContent = ViewBindings.findChildViewById(rootView, id);
                            if (tvLiveCourseStudentTotalNumContent != null) {
                                id = R.id.tv_live_course_student_total_num_title;
                                AppCompatTextView tvLiveCourseStudentTotalNumTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvLiveCourseStudentTotalNumTitle != null) {
                                    id = R.id.tv_live_live_course_student_offline_num_content;
                                    AppCompatTextView tvLiveLiveCourseStudentOfflineNumContent = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLiveLiveCourseStudentOfflineNumContent != null) {
                                        id = R.id.tv_live_live_course_student_offline_num_title;
                                        AppCompatTextView tvLiveLiveCourseStudentOfflineNumTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvLiveLiveCourseStudentOfflineNumTitle != null) {
                                            id = R.id.tv_live_live_course_student_online_num_content;
                                            AppCompatTextView tvLiveLiveCourseStudentOnlineNumContent = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLiveLiveCourseStudentOnlineNumContent != null) {
                                                id = R.id.tv_live_live_course_student_online_num_title;
                                                AppCompatTextView tvLiveLiveCourseStudentOnlineNumTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLiveLiveCourseStudentOnlineNumTitle != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null; the cast throws ClassCastException if
                                                    // rootView is not a CoordinatorLayout.
                                                    return new UserFragmentBridgeCourseAnalysisBinding((CoordinatorLayout) rootView,
                                                            itemLiveLine, iveCourseStudentCollapsingToolbarLayout, liveCourseAnalysisMagic,
                                                            liveCourseAnalysisViewPager2, tvLiveCourseStudentTotalNumContent,
                                                            tvLiveCourseStudentTotalNumTitle, tvLiveLiveCourseStudentOfflineNumContent,
                                                            tvLiveLiveCourseStudentOfflineNumTitle, tvLiveLiveCourseStudentOnlineNumContent,
                                                            tvLiveLiveCourseStudentOnlineNumTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name for the message;
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
