/*
 * Binds the views of the subject_grade_item_fill_score_detail layout to typed fields. inflate
 * builds the layout and hands its root to bind. bind looks up each required child by id, casts it,
 * and passes them all to the private constructor. A missing child makes bind throw before any
 * object exists, so a returned binding always has every field non-null. The root ConstraintLayout
 * fills both rootView and clFillScore, so those two fields hold the same view. The binding keeps
 * no other state, and callers only read its public final fields after bind or inflate returns.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only the static bind and inflate methods create instances, and every field is final, so one
 * binding stays tied to one inflated view tree.
 */
public final class SubjectGradeItemFillScoreDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of looking up
     * a child by id.
     */
    @NonNull
    public final ConstraintLayout clFillScore;

    @NonNull
    public final AppCompatImageView fillImageAuto;

    @NonNull
    public final AppCompatImageView fillImageEnlarge;

    @NonNull
    public final AppCompatImageView fillImageRotate;

    @NonNull
    public final LinearLayout fillImageRotateLl;

    @NonNull
    public final ScoreFractionEditTextLayout fillScoreEt;

    @NonNull
    public final SubsamplingScaleImageView fillScoreIv;

    @NonNull
    public final AppCompatTextView fillScoreStudentName;

    @NonNull
    public final AppCompatTextView fillScoreTeacherName;

    /**
     * The constructor is private, so any instance comes through bind, which has already checked
     * that each view is present.
     */
    private SubjectGradeItemFillScoreDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFillScore, @NonNull AppCompatImageView fillImageAuto,
            @NonNull AppCompatImageView fillImageEnlarge, @NonNull AppCompatImageView fillImageRotate,
            @NonNull LinearLayout fillImageRotateLl, @NonNull ScoreFractionEditTextLayout fillScoreEt,
            @NonNull SubsamplingScaleImageView fillScoreIv, @NonNull AppCompatTextView fillScoreStudentName,
            @NonNull AppCompatTextView fillScoreTeacherName) {
        this.rootView = rootView;
        this.clFillScore = clFillScore;
        this.fillImageAuto = fillImageAuto;
        this.fillImageEnlarge = fillImageEnlarge;
        this.fillImageRotate = fillImageRotate;
        this.fillImageRotateLl = fillImageRotateLl;
        this.fillScoreEt = fillScoreEt;
        this.fillScoreIv = fillScoreIv;
        this.fillScoreStudentName = fillScoreStudentName;
        this.fillScoreTeacherName = fillScoreTeacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root, which is the same view as clFillScore; callers attach it or
        // hand it to a host.
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the root's XML layout_
        // attributes get no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true LayoutInflater returns the parent
        // instead of the new root. Giving parent here still lets the inflater build matching
        // layout params, and the root is added by hand below.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception comes with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // In this labeled block a failed lookup breaks out to the error code below, and success
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            // The root is used directly, not found by id; a root of any other type fails here with
            // a ClassCastException before any lookup.
            ConstraintLayout clFillScore = (ConstraintLayout) rootView;
            id = R.id.fill_image_auto;
            // findChildViewById searches below the root and yields null when no view has this id;
            // a view of another class fails the cast instead of returning null.
            AppCompatImageView fillImageAuto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillImageAuto == null) {
                break missingId;
            }
            // Lookups run in a fixed order and stop at the first miss. For example, if
            // fill_image_auto exists but fill_image_enlarge does not, id still holds
            // R.id.fill_image_enlarge at the break, and that name goes into the message.
            id = R.id.fill_image_enlarge;
            AppCompatImageView fillImageEnlarge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillImageEnlarge == null) {
                break missingId;
            }
            id = R.id.fill_image_rotate;
            AppCompatImageView fillImageRotate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillImageRotate == null) {
                break missingId;
            }
            id = R.id.fill_image_rotate_ll;
            LinearLayout fillImageRotateLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fillImageRotateLl == null) {
                break missingId;
            }
            id = R.id.fill_score_et;
            ScoreFractionEditTextLayout fillScoreEt =
                (ScoreFractionEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreEt == null) {
                break missingId;
            }
            id = R.id.fill_score_iv;
            SubsamplingScaleImageView fillScoreIv =
                (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreIv == null) {
                break missingId;
            }
            id = R.id.fill_score_student_name;
            AppCompatTextView fillScoreStudentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreStudentName == null) {
                break missingId;
            }
            id = R.id.fill_score_teacher_name;
            AppCompatTextView fillScoreTeacherName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreTeacherName == null) {
                break missingId;
            }

            // This line is reached only after all eight lookups succeed; the root is cast again
            // for the rootView parameter, giving the same object as clFillScore.
            return new SubjectGradeItemFillScoreDetailBinding((ConstraintLayout) rootView, clFillScore, fillImageAuto,
                fillImageEnlarge, fillImageRotate, fillImageRotateLl, fillScoreEt, fillScoreIv, fillScoreStudentName,
                fillScoreTeacherName);
        }
        // getResourceName turns the int id back into its full package:type/entry name, so the
        // message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return contract; bind never returns null or a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
