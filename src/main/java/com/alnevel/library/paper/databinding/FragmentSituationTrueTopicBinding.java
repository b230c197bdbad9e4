/*
 * Wraps the fragment_situation_true_topic layout in an object that holds a typed, final reference
 * to each child view it requires. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind can also be called on its
 * own with a root inflated elsewhere. bind looks up each child by id in a fixed order and builds
 * the binding only if every lookup succeeds; the first id that is not found ends the lookups and
 * is reported in a NullPointerException that names the resource. The root must be a
 * CoordinatorLayout, and after construction none of the references change.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers fill in and wire up the views through these public fields; nothing in this class sets
 * text, adapters or listeners.
 */
public final class FragmentSituationTrueTopicBinding implements ViewBinding {
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    /**
     * Fields are declared in a different order from the constructor parameters, so a field's place
     * in this list says nothing about its place in the argument list.
     */
    public final View historyView1;
    public final AppBarLayout fiftyHomeAppBar;
    /**
     * Declared as plain View despite the name, so a caller needs a cast before using TextView
     * methods, and bind accepts any view class under this id.
     */
    public final View textView11;
    public final View textView114;
    public final View textView115;
    public final View textView12;
    public final View textView13;
    public final View textView14;
    public final View textView15;
    public final View textView16;
    public final View textView6;
    /**
     * Nothing here attaches an adapter or layout manager to this or the other RecyclerViews; the
     * code using the binding must do that before any items can show.
     */
    public final RecyclerView trueTopicAnalysisBottomRecycler;
    public final AppCompatTextView trueTopicAnalysisEmpty;
    /**
     * The first three left-side texts are typed as TextView and the fourth as AppCompatTextView,
     * so only the fourth lookup requires the AppCompat subclass in the layout.
     */
    public final TextView trueTopicAnalysisLeftText1;
    public final TextView trueTopicAnalysisLeftText2;
    public final TextView trueTopicAnalysisLeftText3;
    public final RecyclerView trueTopicAnalysisRecycler;
    public final AppCompatTextView trueTopicAnalysisText1;
    public final AppCompatTextView trueTopicAnalysisText2;
    public final AppCompatTextView trueTopicAnalysisText3;
    public final AppCompatTextView trueTopicAnalysisText4;
    public final AppCompatTextView trueTopicAnalysisText5;
    public final AppCompatTextView trueTopicAnalysisLeftText4;
    public final View trueTopicAnalysisView1;
    public final View trueTopicAnalysisView2;
    public final View trueTopicAnalysisView3;
    public final View trueTopicAnalysisView4;
    public final View trueTopicAnalysisView5;
    public final AppCompatTextView trueTopicChangeAddEmpty;
    public final TextView trueTopicChangeAddEnd;
    public final RecyclerView trueTopicChangeAddRecycler;
    public final TextView trueTopicChangeAddStart;
    public final TextView trueTopicChangeAddYear;
    public final TextView trueTopicChangeDivEnd;
    public final RecyclerView trueTopicChangeDivRecycler;
    public final TextView trueTopicChangeDivStart;
    public final TextView trueTopicChangeDivYear;
    public final AppCompatTextView trueTopicChangeEmpty;
    public final AppCompatTextView trueTopicEmpty;
    public final RecyclerView trueTopicHistoryRecycler;
    public final LinearLayout trueTopicSituationArea;
    public final AppCompatTextView trueTopicSituationAreaTv;
    public final LinearLayout trueTopicSituationDifficulty;
    public final AppCompatTextView trueTopicSituationDifficultyTv;
    public final LinearLayout trueTopicSituationYear;
    public final AppCompatTextView trueTopicSituationYearTv;
    public final AppCompatImageView trueTopicTopBg;
    public final View view;
    public final View view1;
    public final View view3;
    public final View zhanweiView;
    /**
     * Kept private and exposed only through getRoot, which returns it as the CoordinatorLayout
     * that bind cast it to.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so bind is the only way to create an instance. bind checks every child reference
     * against null before calling this, so none of the public fields can be null.
     */
    private FragmentSituationTrueTopicBinding(CoordinatorLayout rootView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppBarLayout fiftyHomeAppBar, View historyView1, View textView11, View textView114, View textView115, View textView12, View textView13, View textView14, View textView15, View textView16, View textView6, RecyclerView trueTopicAnalysisBottomRecycler, AppCompatTextView trueTopicAnalysisEmpty, TextView trueTopicAnalysisLeftText1, TextView trueTopicAnalysisLeftText2, TextView trueTopicAnalysisLeftText3, AppCompatTextView trueTopicAnalysisLeftText4, RecyclerView trueTopicAnalysisRecycler, AppCompatTextView trueTopicAnalysisText1, AppCompatTextView trueTopicAnalysisText2, AppCompatTextView trueTopicAnalysisText3, AppCompatTextView trueTopicAnalysisText4, AppCompatTextView trueTopicAnalysisText5, View trueTopicAnalysisView1, View trueTopicAnalysisView2, View trueTopicAnalysisView3, View trueTopicAnalysisView4, View trueTopicAnalysisView5, AppCompatTextView trueTopicChangeAddEmpty, TextView trueTopicChangeAddEnd, RecyclerView trueTopicChangeAddRecycler, TextView trueTopicChangeAddStart, TextView trueTopicChangeAddYear, TextView trueTopicChangeDivEnd, RecyclerView trueTopicChangeDivRecycler, TextView trueTopicChangeDivStart, TextView trueTopicChangeDivYear, AppCompatTextView trueTopicChangeEmpty, AppCompatTextView trueTopicEmpty, RecyclerView trueTopicHistoryRecycler, LinearLayout trueTopicSituationArea, AppCompatTextView trueTopicSituationAreaTv, LinearLayout trueTopicSituationDifficulty, AppCompatTextView trueTopicSituationDifficultyTv, LinearLayout trueTopicSituationYear, AppCompatTextView trueTopicSituationYearTv, AppCompatImageView trueTopicTopBg, View view, View view1, View view3, View zhanweiView) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.historyView1 = historyView1;
        this.fiftyHomeAppBar = fiftyHomeAppBar;
        this.textView11 = textView11;
        this.textView114 = textView114;
        this.textView115 = textView115;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView6 = textView6;
        this.trueTopicAnalysisBottomRecycler = trueTopicAnalysisBottomRecycler;
        this.trueTopicAnalysisEmpty = trueTopicAnalysisEmpty;
        this.trueTopicAnalysisLeftText1 = trueTopicAnalysisLeftText1;
        this.trueTopicAnalysisLeftText2 = trueTopicAnalysisLeftText2;
        this.trueTopicAnalysisLeftText3 = trueTopicAnalysisLeftText3;
        this.trueTopicAnalysisRecycler = trueTopicAnalysisRecycler;
        this.trueTopicAnalysisText1 = trueTopicAnalysisText1;
        this.trueTopicAnalysisText2 = trueTopicAnalysisText2;
        this.trueTopicAnalysisText3 = trueTopicAnalysisText3;
        this.trueTopicAnalysisText4 = trueTopicAnalysisText4;
        this.trueTopicAnalysisText5 = trueTopicAnalysisText5;
        this.trueTopicAnalysisLeftText4 = trueTopicAnalysisLeftText4;
        this.trueTopicAnalysisView1 = trueTopicAnalysisView1;
        this.trueTopicAnalysisView2 = trueTopicAnalysisView2;
        this.trueTopicAnalysisView3 = trueTopicAnalysisView3;
        this.trueTopicAnalysisView4 = trueTopicAnalysisView4;
        this.trueTopicAnalysisView5 = trueTopicAnalysisView5;
        this.trueTopicChangeAddEmpty = trueTopicChangeAddEmpty;
        this.trueTopicChangeAddEnd = trueTopicChangeAddEnd;
        this.trueTopicChangeAddRecycler = trueTopicChangeAddRecycler;
        this.trueTopicChangeAddStart = trueTopicChangeAddStart;
        this.trueTopicChangeAddYear = trueTopicChangeAddYear;
        this.trueTopicChangeDivEnd = trueTopicChangeDivEnd;
        this.trueTopicChangeDivRecycler = trueTopicChangeDivRecycler;
        this.trueTopicChangeDivStart = trueTopicChangeDivStart;
        this.trueTopicChangeDivYear = trueTopicChangeDivYear;
        this.trueTopicChangeEmpty = trueTopicChangeEmpty;
        this.trueTopicEmpty = trueTopicEmpty;
        this.trueTopicHistoryRecycler = trueTopicHistoryRecycler;
        this.trueTopicSituationArea = trueTopicSituationArea;
        this.trueTopicSituationAreaTv = trueTopicSituationAreaTv;
        this.trueTopicSituationDifficulty = trueTopicSituationDifficulty;
        this.trueTopicSituationDifficultyTv = trueTopicSituationDifficultyTv;
        this.trueTopicSituationYear = trueTopicSituationYear;
        this.trueTopicSituationYearTv = trueTopicSituationYearTv;
        this.trueTopicTopBg = trueTopicTopBg;
        this.view = view;
        this.view1 = view1;
        this.view3 = view3;
        this.zhanweiView = zhanweiView;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the typed root
     * without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object bind received rather than a new view. After inflate, that is the
        // freshly inflated layout root, whether or not it was added to a parent.
        return rootView;
    }

    @NonNull
    public static FragmentSituationTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root gets no LayoutParams generated from a
        // container until something later adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSituationTrueTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when the caller asks to attach. With true,
        // LayoutInflater would return the parent instead of the layout root, and bind needs the
        // root itself. The parent is still passed so its LayoutParams can be generated for the
        // root.
        View root = inflater.inflate(R.layout.fragment_situation_true_topic, parent, false);
        // Attaching requires a non-null parent; calling with attachToParent true and a null parent
        // reaches parent.addView and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after the optional addView, so if a required view is missing the root has
        // already been added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView's children, not rootView itself. If
     * rootView is not a ViewGroup, the first lookup returns null and the exception names
     * appCompatTextView.
     */
    @NonNull
    public static FragmentSituationTrueTopicBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // missingId labels a plain block, not a loop. Each break jumps straight past the return to
        // the code that builds the error, and id still holds the value set just before the failed
        // lookup.
        missingId: {
            // id is set before each lookup so that, on failure, it names the view that was not
            // found. For example, if trueTopicEmpty is absent, id holds R.id.trueTopicEmpty at the
            // break, and the message ends with that id's resource name.
            id = R.id.appCompatTextView;
            // findChildViewById is generic and the real cast happens on this assignment. If a view
            // of an unrelated class has this id, a ClassCastException is thrown here instead of
            // the missing-view exception.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                // Leaving the block drops the views already found; no partial binding is ever
                // returned.
                break missingId;
            }

            id = R.id.appCompatTextView1;
            AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView1 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order, so fiftyHomeAppBar is checked
            // before historyView1. When several ids are absent, only the first one in this order
            // is reported.
            id = R.id.fiftyHomeAppBar;
            AppBarLayout fiftyHomeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (fiftyHomeAppBar == null) {
                break missingId;
            }

            // Typed as plain View, so only presence is checked here, not the view's class.
            id = R.id.historyView1;
            View historyView1 = ViewBindings.findChildViewById(rootView, id);
            if (historyView1 == null) {
                break missingId;
            }

            // The textView ids below are all looked up as plain View, so each passes as long as
            // some view carries the id.
            id = R.id.textView11;
            View textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView114;
            View textView114 = ViewBindings.findChildViewById(rootView, id);
            if (textView114 == null) {
                break missingId;
            }

            id = R.id.textView115;
            View textView115 = ViewBindings.findChildViewById(rootView, id);
            if (textView115 == null) {
                break missingId;
            }

            id = R.id.textView12;
            View textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            View textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            View textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            View textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            View textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView6;
            View textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Must resolve to a RecyclerView or a subclass of it; a view of an unrelated class
            // fails with a ClassCastException at this assignment.
            id = R.id.trueTopicAnalysisBottomRecycler;
            RecyclerView trueTopicAnalysisBottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisBottomRecycler == null) {
                break missingId;
            }

            // The empty-state text views, here and below, are required like every other child. The
            // layout must contain them even when they start hidden; visibility is not checked.
            id = R.id.trueTopicAnalysisEmpty;
            AppCompatTextView trueTopicAnalysisEmpty = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisEmpty == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisLeftText1;
            TextView trueTopicAnalysisLeftText1 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisLeftText1 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisLeftText2;
            TextView trueTopicAnalysisLeftText2 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisLeftText2 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisLeftText3;
            TextView trueTopicAnalysisLeftText3 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisLeftText3 == null) {
                break missingId;
            }

            // Unlike the three TextView lookups before it, this one requires the layout to use
            // AppCompatTextView or a subclass under this id.
            id = R.id.trueTopicAnalysisLeftText4;
            AppCompatTextView trueTopicAnalysisLeftText4 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisLeftText4 == null) {
                break missingId;
            }

            // Looked up after all four left texts, matching the constructor, where this parameter
            // follows trueTopicAnalysisLeftText4.
            id = R.id.trueTopicAnalysisRecycler;
            RecyclerView trueTopicAnalysisRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisRecycler == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisText1;
            AppCompatTextView trueTopicAnalysisText1 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisText1 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisText2;
            AppCompatTextView trueTopicAnalysisText2 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisText2 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisText3;
            AppCompatTextView trueTopicAnalysisText3 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisText3 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisText4;
            AppCompatTextView trueTopicAnalysisText4 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisText4 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisText5;
            AppCompatTextView trueTopicAnalysisText5 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisText5 == null) {
                break missingId;
            }

            // The five analysis views are plain View lookups, so any view class under these ids is
            // accepted.
            id = R.id.trueTopicAnalysisView1;
            View trueTopicAnalysisView1 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisView1 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisView2;
            View trueTopicAnalysisView2 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisView2 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisView3;
            View trueTopicAnalysisView3 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisView3 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisView4;
            View trueTopicAnalysisView4 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisView4 == null) {
                break missingId;
            }

            id = R.id.trueTopicAnalysisView5;
            View trueTopicAnalysisView5 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicAnalysisView5 == null) {
                break missingId;
            }

            // The add and div groups each need an empty text, a recycler, and start, end and year
            // texts; any one missing fails the whole bind.
            id = R.id.trueTopicChangeAddEmpty;
            AppCompatTextView trueTopicChangeAddEmpty = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeAddEmpty == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeAddEnd;
            TextView trueTopicChangeAddEnd = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeAddEnd == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeAddRecycler;
            RecyclerView trueTopicChangeAddRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeAddRecycler == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeAddStart;
            TextView trueTopicChangeAddStart = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeAddStart == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeAddYear;
            TextView trueTopicChangeAddYear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeAddYear == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeDivEnd;
            TextView trueTopicChangeDivEnd = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivEnd == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeDivRecycler;
            RecyclerView trueTopicChangeDivRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivRecycler == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeDivStart;
            TextView trueTopicChangeDivStart = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivStart == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeDivYear;
            TextView trueTopicChangeDivYear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivYear == null) {
                break missingId;
            }

            id = R.id.trueTopicChangeEmpty;
            AppCompatTextView trueTopicChangeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeEmpty == null) {
                break missingId;
            }

            id = R.id.trueTopicEmpty;
            AppCompatTextView trueTopicEmpty = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicEmpty == null) {
                break missingId;
            }

            id = R.id.trueTopicHistoryRecycler;
            RecyclerView trueTopicHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryRecycler == null) {
                break missingId;
            }

            // Each LinearLayout and its text view are separate lookups, so both ids must be
            // present on their own; finding one does not stand in for the other.
            id = R.id.trueTopicSituationArea;
            LinearLayout trueTopicSituationArea = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationArea == null) {
                break missingId;
            }

            id = R.id.trueTopicSituationAreaTv;
            AppCompatTextView trueTopicSituationAreaTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationAreaTv == null) {
                break missingId;
            }

            id = R.id.trueTopicSituationDifficulty;
            LinearLayout trueTopicSituationDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationDifficulty == null) {
                break missingId;
            }

            id = R.id.trueTopicSituationDifficultyTv;
            AppCompatTextView trueTopicSituationDifficultyTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationDifficultyTv == null) {
                break missingId;
            }

            id = R.id.trueTopicSituationYear;
            LinearLayout trueTopicSituationYear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationYear == null) {
                break missingId;
            }

            id = R.id.trueTopicSituationYearTv;
            AppCompatTextView trueTopicSituationYearTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicSituationYearTv == null) {
                break missingId;
            }

            // Must resolve to an AppCompatImageView or a subclass; a plain ImageView under this id
            // fails the cast at this assignment.
            id = R.id.trueTopicTopBg;
            AppCompatImageView trueTopicTopBg = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicTopBg == null) {
                break missingId;
            }

            // The three generic views below are plain View lookups, like the textView ones above.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The resource id is spelled with an underscore while the field is zhanweiView, so a
            // search of the layout must use zhanwei_view.
            id = R.id.zhanwei_view;
            View zhanweiView = ViewBindings.findChildViewById(rootView, id);
            if (zhanweiView == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens only here, after every lookup has succeeded, so a
            // root of another type fails with a ClassCastException only once all children are
            // found. Arguments bind by position, so this list must follow the constructor's
            // parameter order, not the field order. Swapping two arguments of the same type, such
            // as two View ids, would still compile but would wire the wrong views to those fields.
            return new FragmentSituationTrueTopicBinding((CoordinatorLayout) rootView,
                    appCompatTextView, appCompatTextView1, appCompatTextView2, appCompatTextView3,
                    fiftyHomeAppBar, historyView1, textView11, textView114, textView115, textView12,
                    textView13, textView14, textView15, textView16, textView6,
                    trueTopicAnalysisBottomRecycler, trueTopicAnalysisEmpty,
                    trueTopicAnalysisLeftText1, trueTopicAnalysisLeftText2,
                    trueTopicAnalysisLeftText3, trueTopicAnalysisLeftText4, trueTopicAnalysisRecycler,
                    trueTopicAnalysisText1, trueTopicAnalysisText2, trueTopicAnalysisText3,
                    trueTopicAnalysisText4, trueTopicAnalysisText5, trueTopicAnalysisView1,
                    trueTopicAnalysisView2, trueTopicAnalysisView3, trueTopicAnalysisView4,
                    trueTopicAnalysisView5, trueTopicChangeAddEmpty, trueTopicChangeAddEnd,
                    trueTopicChangeAddRecycler, trueTopicChangeAddStart, trueTopicChangeAddYear,
                    trueTopicChangeDivEnd, trueTopicChangeDivRecycler, trueTopicChangeDivStart,
                    trueTopicChangeDivYear, trueTopicChangeEmpty, trueTopicEmpty,
                    trueTopicHistoryRecycler, trueTopicSituationArea, trueTopicSituationAreaTv,
                    trueTopicSituationDifficulty, trueTopicSituationDifficultyTv,
                    trueTopicSituationYear, trueTopicSituationYearTv, trueTopicTopBg, view, view1, view3, zhanweiView);
        }
        // Reached only through a break. getResourceName gives the full package-qualified name of
        // the id, which makes the failing view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised from inside bind, so both inflate overloads fail with it as
        // well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
