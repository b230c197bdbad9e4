/*
 * Wraps the ai_job_activity_course_range layout, exposing nine typed fields, one of which is the
 * root view itself under a second name. The inflate overloads feed the new root into bind. bind
 * looks up eight children by id and stops at the first one missing with an exception naming it. It
 * then builds the object, casting the root to LinearLayoutCompat twice.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

/**
 * Created only via inflate or bind because the constructor is private; all fields are final and
 * set once.
 */
public final class AiJobActivityCourseRangeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Typed as the project's ShadowLayout, so the layout must use that class under
     * aiJobBottomSelectSiteLinear or the assignment in bind throws ClassCastException.
     */
    public final ShadowLayout aiJobBottomSelectSiteLinear;

    public final LinearLayout selectSiteChange;

    public final AppCompatTextView selectSiteCount;

    public final LinearLayout selectSiteLinear;

    /**
     * Refers to the same object as rootView, so changes made through selectSiteLoadView, such as
     * visibility, affect the whole layout that getRoot returns.
     */
    public final LinearLayoutCompat selectSiteLoadView;

    public final AppCompatTextView selectSiteSubjectText;

    public final AppCompatTextView selectSiteSubmit;

    public final AppCompatImageView selectSiteTreeImage;

    public final LinearLayout selectSiteTreeView;

    /**
     * selectSiteLoadView arrives as the same view as rootView, so the instance stores one view
     * under two fields.
     */
    private AiJobActivityCourseRangeBinding(LinearLayoutCompat rootView,
            ShadowLayout aiJobBottomSelectSiteLinear,
            LinearLayout selectSiteChange, AppCompatTextView selectSiteCount,
            LinearLayout selectSiteLinear,
            LinearLayoutCompat selectSiteLoadView,
            AppCompatTextView selectSiteSubjectText,
            AppCompatTextView selectSiteSubmit,
            AppCompatImageView selectSiteTreeImage,
            LinearLayout selectSiteTreeView) {
        this.rootView = rootView;
        this.aiJobBottomSelectSiteLinear = aiJobBottomSelectSiteLinear;
        this.selectSiteChange = selectSiteChange;
        this.selectSiteCount = selectSiteCount;
        this.selectSiteLinear = selectSiteLinear;
        this.selectSiteLoadView = selectSiteLoadView;
        this.selectSiteSubjectText = selectSiteSubjectText;
        this.selectSiteSubmit = selectSiteSubmit;
        this.selectSiteTreeImage = selectSiteTreeImage;
        this.selectSiteTreeView = selectSiteTreeView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not applied as LayoutParams.
     */
    public static AiJobActivityCourseRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiJobActivityCourseRangeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; when attachToParent is true it is added
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ai_job_activity_course_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eight looked-up ids must sit below rootView, since the root itself is not searched, and
     * rootView must be a LinearLayoutCompat; the load view needs no id lookup, so it can never be
     * the one reported missing.
     */
    public static AiJobActivityCourseRangeBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Ids here are camelCase resource names, so a missing view is reported by that name,
            // for example aiJobBottomSelectSiteLinear if this first lookup fails.
            id = R.id.aiJobBottomSelectSiteLinear;
            ShadowLayout aiJobBottomSelectSiteLinear = ViewBindings.findChildViewById(rootView, id);
            if (aiJobBottomSelectSiteLinear == null) {
                break missingId;
            }

            id = R.id.selectSiteChange;
            LinearLayout selectSiteChange = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteChange == null) {
                break missingId;
            }

            id = R.id.selectSiteCount;
            AppCompatTextView selectSiteCount = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteCount == null) {
                break missingId;
            }

            id = R.id.selectSiteLinear;
            LinearLayout selectSiteLinear = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLinear == null) {
                break missingId;
            }

            // The load view is the root layout itself.
            LinearLayoutCompat selectSiteLoadView = (LinearLayoutCompat) rootView;

            // Lookup order continues after the root alias, so selectSiteSubjectText is reported
            // only when all four earlier views were found.
            id = R.id.selectSiteSubjectText;
            AppCompatTextView selectSiteSubjectText = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubjectText == null) {
                break missingId;
            }

            id = R.id.selectSiteSubmit;
            AppCompatTextView selectSiteSubmit = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubmit == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeImage;
            AppCompatImageView selectSiteTreeImage = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeImage == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeView;
            LinearLayout selectSiteTreeView = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeView == null) {
                break missingId;
            }

            // The root is cast again here; this cast and the earlier one hit the same object, so a
            // wrong root type fails at the earlier one before this line runs.
            return new AiJobActivityCourseRangeBinding((LinearLayoutCompat) rootView, aiJobBottomSelectSiteLinear, selectSiteChange, selectSiteCount, selectSiteLinear, selectSiteLoadView, selectSiteSubjectText, selectSiteSubmit, selectSiteTreeImage, selectSiteTreeView);
        }
        // id holds the last id assigned before the break, which is always the failed lookup,
        // because the root alias step assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
