/*
 * Wraps the activity_true_topic_qxk_details layout so callers get its 25 child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind, so
 * every instance goes through one lookup path. bind fetches each child by id in a fixed order and
 * stops at the first id not found, throwing an exception that names it. Otherwise it builds the
 * object with the root cast to LinearLayoutCompat. After construction nothing changes, because
 * every field is final and no method writes to a view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

/**
 * Instances come only from inflate or bind, because the constructor is private; each one holds
 * references to views that already exist in one inflated tree.
 */
public final class ActivityTrueTopicQxkDetailsBinding implements ViewBinding {
    /**
     * Holds the view that getRoot returns; it must be a LinearLayoutCompat because bind casts the
     * passed root to that type.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Each public field's declared type must match the widget in the layout under its id, because
     * findChildViewById returns a generic type that is cast on assignment; a different widget
     * class under that id would throw ClassCastException inside bind.
     */
    public final AppCompatImageView loadingEmptyImg;

    public final LinearLayoutCompat trueTopicQxkDataDetailsLl;

    public final AppCompatTextView trueTopicQxkDetailsAdd;

    public final AppCompatImageView trueTopicQxkDetailsBackIv;

    public final AppCompatImageView trueTopicQxkDetailsBg;

    public final ConstraintLayout trueTopicQxkDetailsBottomCl;

    public final ConstraintLayout trueTopicQxkDetailsCl;

    public final AppCompatTextView trueTopicQxkDetailsCollection;

    /**
     * Typed as the project's CustomWebView, so the layout must use that class for
     * true_topic_qxk_details_cwb_view, not a plain WebView.
     */
    public final CustomWebView trueTopicQxkDetailsCwbView;

    public final AppCompatImageView trueTopicQxkDetailsErrorIv;

    public final AppCompatTextView trueTopicQxkDetailsErrorTv;

    public final AppCompatTextView trueTopicQxkDetailsExaminationTv;

    /**
     * Declared as plain View, so any widget class under this id passes the lookup.
     */
    public final View trueTopicQxkDetailsIntervalView1;

    public final LinearLayoutCompat trueTopicQxkDetailsLabelRv;

    public final LinearLayout trueTopicQxkDetailsLl;

    public final AppCompatTextView trueTopicQxkDetailsNewTestTv;

    public final AppCompatTextView trueTopicQxkDetailsNextTv;

    public final AppCompatTextView trueTopicQxkDetailsNumTv;

    public final AppCompatTextView trueTopicQxkDetailsSee;

    public final AppCompatTextView trueTopicQxkDetailsSourceTv;

    public final AppCompatTextView trueTopicQxkDetailsTimeTv;

    public final ConstraintLayout trueTopicQxkDetailsToolbarCl;

    public final AppCompatTextView trueTopicQxkDetailsTopicTv;

    public final AppCompatTextView trueTopicQxkDetailsVariantTv;

    public final AppCompatTextView trueTopicQxkDetailsYearTv;

    /**
     * Stores the given references as they are; bind checks each one for null before calling here,
     * so every field is non-null in a built instance.
     */
    private ActivityTrueTopicQxkDetailsBinding(LinearLayoutCompat rootView,
            AppCompatImageView loadingEmptyImg,
            LinearLayoutCompat trueTopicQxkDataDetailsLl,
            AppCompatTextView trueTopicQxkDetailsAdd,
            AppCompatImageView trueTopicQxkDetailsBackIv,
            AppCompatImageView trueTopicQxkDetailsBg,
            ConstraintLayout trueTopicQxkDetailsBottomCl,
            ConstraintLayout trueTopicQxkDetailsCl,
            AppCompatTextView trueTopicQxkDetailsCollection,
            CustomWebView trueTopicQxkDetailsCwbView,
            AppCompatImageView trueTopicQxkDetailsErrorIv,
            AppCompatTextView trueTopicQxkDetailsErrorTv,
            AppCompatTextView trueTopicQxkDetailsExaminationTv,
            View trueTopicQxkDetailsIntervalView1,
            LinearLayoutCompat trueTopicQxkDetailsLabelRv,
            LinearLayout trueTopicQxkDetailsLl,
            AppCompatTextView trueTopicQxkDetailsNewTestTv,
            AppCompatTextView trueTopicQxkDetailsNextTv,
            AppCompatTextView trueTopicQxkDetailsNumTv,
            AppCompatTextView trueTopicQxkDetailsSee,
            AppCompatTextView trueTopicQxkDetailsSourceTv,
            AppCompatTextView trueTopicQxkDetailsTimeTv,
            ConstraintLayout trueTopicQxkDetailsToolbarCl,
            AppCompatTextView trueTopicQxkDetailsTopicTv,
            AppCompatTextView trueTopicQxkDetailsVariantTv,
            AppCompatTextView trueTopicQxkDetailsYearTv) {
        this.rootView = rootView;
        this.loadingEmptyImg = loadingEmptyImg;
        this.trueTopicQxkDataDetailsLl = trueTopicQxkDataDetailsLl;
        this.trueTopicQxkDetailsAdd = trueTopicQxkDetailsAdd;
        this.trueTopicQxkDetailsBackIv = trueTopicQxkDetailsBackIv;
        this.trueTopicQxkDetailsBg = trueTopicQxkDetailsBg;
        this.trueTopicQxkDetailsBottomCl = trueTopicQxkDetailsBottomCl;
        this.trueTopicQxkDetailsCl = trueTopicQxkDetailsCl;
        this.trueTopicQxkDetailsCollection = trueTopicQxkDetailsCollection;
        this.trueTopicQxkDetailsCwbView = trueTopicQxkDetailsCwbView;
        this.trueTopicQxkDetailsErrorIv = trueTopicQxkDetailsErrorIv;
        this.trueTopicQxkDetailsErrorTv = trueTopicQxkDetailsErrorTv;
        this.trueTopicQxkDetailsExaminationTv = trueTopicQxkDetailsExaminationTv;
        this.trueTopicQxkDetailsIntervalView1 = trueTopicQxkDetailsIntervalView1;
        this.trueTopicQxkDetailsLabelRv = trueTopicQxkDetailsLabelRv;
        this.trueTopicQxkDetailsLl = trueTopicQxkDetailsLl;
        this.trueTopicQxkDetailsNewTestTv = trueTopicQxkDetailsNewTestTv;
        this.trueTopicQxkDetailsNextTv = trueTopicQxkDetailsNextTv;
        this.trueTopicQxkDetailsNumTv = trueTopicQxkDetailsNumTv;
        this.trueTopicQxkDetailsSee = trueTopicQxkDetailsSee;
        this.trueTopicQxkDetailsSourceTv = trueTopicQxkDetailsSourceTv;
        this.trueTopicQxkDetailsTimeTv = trueTopicQxkDetailsTimeTv;
        this.trueTopicQxkDetailsToolbarCl = trueTopicQxkDetailsToolbarCl;
        this.trueTopicQxkDetailsTopicTv = trueTopicQxkDetailsTopicTv;
        this.trueTopicQxkDetailsVariantTv = trueTopicQxkDetailsVariantTv;
        this.trueTopicQxkDetailsYearTv = trueTopicQxkDetailsYearTv;
    }

    /**
     * Narrows the return type to LinearLayoutCompat so callers can use it without a cast, for
     * example when passing it to setContentView.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container from which to build LayoutParams, so
     * layout_* attributes on the XML root are not applied; use the three-argument form when a
     * parent is known.
     */
    public static ActivityTrueTopicQxkDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrueTopicQxkDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams suited to it, but attachToRoot is
        // always false so the returned view is the layout root itself, not the parent; attaching
        // is then done by hand below.
        View root = inflater.inflate(R.layout.activity_true_topic_qxk_details, parent, false);
        if (attachToParent) {
            // A caller that sets attachToParent to true must pass a non-null parent, otherwise
            // this addView call throws NullPointerException after inflation has already happened.
            parent.addView(root);
        }
        // Sends the freshly inflated root through the same checks as an externally supplied view,
        // so a layout missing an id fails here as well.
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayoutCompat whose descendants carry all 25 ids.
     * findChildViewById searches only below the root, so an id placed on the root itself is not
     * found. The method returns a new binding on success and throws on the first missing id.
     */
    public static ActivityTrueTopicQxkDetailsBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Control leaves this labeled block either by return, when every view is found, or by
        // break, which skips to the error path below with id still set to the failing lookup.
        missingId: {
            // The lookup order decides which id is reported: if both loading_empty_img and
            // true_topic_qxk_details_bg are missing, only loading_empty_img appears in the
            // exception, because the first break ends the search.
            id = R.id.loading_empty_img;
            AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmptyImg == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_data_details_ll;
            LinearLayoutCompat trueTopicQxkDataDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDataDetailsLl == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_add;
            AppCompatTextView trueTopicQxkDetailsAdd = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsAdd == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_back_iv;
            AppCompatImageView trueTopicQxkDetailsBackIv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsBackIv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_bg;
            AppCompatImageView trueTopicQxkDetailsBg = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsBg == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_bottom_cl;
            ConstraintLayout trueTopicQxkDetailsBottomCl = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsBottomCl == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_cl;
            ConstraintLayout trueTopicQxkDetailsCl = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsCl == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_collection;
            AppCompatTextView trueTopicQxkDetailsCollection = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsCollection == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_cwb_view;
            CustomWebView trueTopicQxkDetailsCwbView = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsCwbView == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_error_iv;
            AppCompatImageView trueTopicQxkDetailsErrorIv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsErrorIv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_error_tv;
            AppCompatTextView trueTopicQxkDetailsErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsErrorTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_examination_tv;
            AppCompatTextView trueTopicQxkDetailsExaminationTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsExaminationTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_interval_view_1;
            View trueTopicQxkDetailsIntervalView1 = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsIntervalView1 == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_label_rv;
            LinearLayoutCompat trueTopicQxkDetailsLabelRv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsLabelRv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_ll;
            LinearLayout trueTopicQxkDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsLl == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_new_test_tv;
            AppCompatTextView trueTopicQxkDetailsNewTestTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsNewTestTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_next_tv;
            AppCompatTextView trueTopicQxkDetailsNextTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsNextTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_num_tv;
            AppCompatTextView trueTopicQxkDetailsNumTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsNumTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_see;
            AppCompatTextView trueTopicQxkDetailsSee = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsSee == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_source_tv;
            AppCompatTextView trueTopicQxkDetailsSourceTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsSourceTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_time_tv;
            AppCompatTextView trueTopicQxkDetailsTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsTimeTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_toolbar_cl;
            ConstraintLayout trueTopicQxkDetailsToolbarCl = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsToolbarCl == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_topic_tv;
            AppCompatTextView trueTopicQxkDetailsTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsTopicTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_variant_tv;
            AppCompatTextView trueTopicQxkDetailsVariantTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsVariantTv == null) {
                break missingId;
            }

            id = R.id.true_topic_qxk_details_year_tv;
            AppCompatTextView trueTopicQxkDetailsYearTv = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicQxkDetailsYearTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // LinearLayoutCompat, even when all child ids were found; the argument order must
            // match the constructor's parameter list exactly, since several neighbours share a
            // type.
            return new ActivityTrueTopicQxkDetailsBinding((LinearLayoutCompat) rootView, loadingEmptyImg, trueTopicQxkDataDetailsLl, trueTopicQxkDetailsAdd, trueTopicQxkDetailsBackIv, trueTopicQxkDetailsBg, trueTopicQxkDetailsBottomCl, trueTopicQxkDetailsCl, trueTopicQxkDetailsCollection, trueTopicQxkDetailsCwbView, trueTopicQxkDetailsErrorIv, trueTopicQxkDetailsErrorTv, trueTopicQxkDetailsExaminationTv, trueTopicQxkDetailsIntervalView1, trueTopicQxkDetailsLabelRv, trueTopicQxkDetailsLl, trueTopicQxkDetailsNewTestTv, trueTopicQxkDetailsNextTv, trueTopicQxkDetailsNumTv, trueTopicQxkDetailsSee, trueTopicQxkDetailsSourceTv, trueTopicQxkDetailsTimeTv, trueTopicQxkDetailsToolbarCl, trueTopicQxkDetailsTopicTv, trueTopicQxkDetailsVariantTv, trueTopicQxkDetailsYearTv);
        }
        // id was assigned just before the lookup that failed, so it names the missing view;
        // getResourceName turns it into text of the form package:id/entry_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message then reads, for example, "Missing required view with ID: " followed by that
        // package:id/true_topic_qxk_details_year_tv text when the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
