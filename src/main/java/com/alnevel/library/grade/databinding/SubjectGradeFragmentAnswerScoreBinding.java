/*
 * Gives typed access to the views of the subject_grade_fragment_answer_score layout. Its
 * ConstraintLayout root holds annotation, step-score, keyboard and pager widgets together with
 * text views, image buttons, a RecyclerView and a plain view. Both inflate methods route through
 * bind. bind checks seventeen children by id in a fixed order and breaks to a single error path at
 * the first one missing. The eighteenth public field is not looked up but taken from the root
 * itself. A returned binding therefore has every field set, and the pager, recycler and custom
 * layouts inside it can be wired up straight away.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerStepScoreSubjectLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

public final class SubjectGradeFragmentAnswerScoreBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a ConstraintLayout; the same object is also held in
     * the public field testConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the custom AnswerAnnotationLayout; bind assigns whatever view has this id to that
     * type without checking.
     */
    @NonNull
    public final AnswerAnnotationLayout annotationRootView;

    @NonNull
    public final AppCompatTextView annotationRootViewSubmit;

    @NonNull
    public final AppCompatTextView answerContinueMarking;

    /**
     * Grid-based step-score widget, held alongside answerStepScoreLayout, which uses a separate id
     * and type.
     */
    @NonNull
    public final GridStepScoreLayout answerGridStepScoreLayout;

    @NonNull
    public final AppCompatTextView answerHeaderFraction;

    @NonNull
    public final AppCompatTextView answerHeaderName;

    @NonNull
    public final AppCompatImageView answerImageAuto;

    @NonNull
    public final AppCompatImageView answerImageRotate;

    @NonNull
    public final AppCompatImageView answerNextPage;

    @NonNull
    public final AppCompatImageView answerPreviousPage;

    /**
     * The field name spells KeyBoard because it follows the layout id
     * answer_rotate_key_board_layout.
     */
    @NonNull
    public final AnswerRotateKeyboardLayout answerRotateKeyBoardLayout;

    /**
     * The id answer_step_score_layout is also used by the older answer-score binding, where it
     * maps to AnswerStepScoreLayout; here the same id name maps to AnswerStepScoreSubjectLayout,
     * so each binding must match its own layout's element type.
     */
    @NonNull
    public final AnswerStepScoreSubjectLayout answerStepScoreLayout;

    @NonNull
    public final RecyclerView answerSubtopicRecycler;

    @NonNull
    public final AppCompatImageView answerTopicTag;

    /**
     * Declared as a plain View, so any view type with this id satisfies bind.
     */
    @NonNull
    public final View answerTransparentView;

    @NonNull
    public final AppCompatImageView fillImageEnlarge;

    /**
     * A CustomViewPager found by id like the other children.
     */
    @NonNull
    public final CustomViewPager scoreChildViewpager;

    /**
     * Holds the same instance as rootView, so a change made through either field affects the same
     * view.
     */
    @NonNull
    public final ConstraintLayout testConstraintLayout;

    /**
     * Nineteen parameters in a fixed order; bind passes its locals in this same order, so adding
     * or moving a field means changing the parameter list, the assignments and that call together.
     */
    private SubjectGradeFragmentAnswerScoreBinding(@NonNull ConstraintLayout rootView, @NonNull AnswerAnnotationLayout annotationRootView, @NonNull AppCompatTextView annotationRootViewSubmit, @NonNull AppCompatTextView answerContinueMarking, @NonNull GridStepScoreLayout answerGridStepScoreLayout, @NonNull AppCompatTextView answerHeaderFraction, @NonNull AppCompatTextView answerHeaderName, @NonNull AppCompatImageView answerImageAuto, @NonNull AppCompatImageView answerImageRotate, @NonNull AppCompatImageView answerNextPage, @NonNull AppCompatImageView answerPreviousPage, @NonNull AnswerRotateKeyboardLayout answerRotateKeyBoardLayout, @NonNull AnswerStepScoreSubjectLayout answerStepScoreLayout, @NonNull RecyclerView answerSubtopicRecycler, @NonNull AppCompatImageView answerTopicTag, @NonNull View answerTransparentView, @NonNull AppCompatImageView fillImageEnlarge, @NonNull CustomViewPager scoreChildViewpager, @NonNull ConstraintLayout testConstraintLayout) {
        this.rootView = rootView;
        this.annotationRootView = annotationRootView;
        this.annotationRootViewSubmit = annotationRootViewSubmit;
        this.answerContinueMarking = answerContinueMarking;
        this.answerGridStepScoreLayout = answerGridStepScoreLayout;
        this.answerHeaderFraction = answerHeaderFraction;
        this.answerHeaderName = answerHeaderName;
        this.answerImageAuto = answerImageAuto;
        this.answerImageRotate = answerImageRotate;
        this.answerNextPage = answerNextPage;
        this.answerPreviousPage = answerPreviousPage;
        this.answerRotateKeyBoardLayout = answerRotateKeyBoardLayout;
        this.answerStepScoreLayout = answerStepScoreLayout;
        this.answerSubtopicRecycler = answerSubtopicRecycler;
        this.answerTopicTag = answerTopicTag;
        this.answerTransparentView = answerTransparentView;
        this.fillImageEnlarge = fillImageEnlarge;
        this.scoreChildViewpager = scoreChildViewpager;
        this.testConstraintLayout = testConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout root;
        // when parent is non-null it is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.subject_grade_fragment_answer_score, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can report the id of the lookup that
        // failed.
        int id;
        // Seventeen lookups follow, each breaking to the error path on null. If, say, both
        // answer_header_name and answer_topic_tag are absent, only answer_header_name is reported,
        // because it is checked first.
        missingId: {
            id = R.id.annotation_root_view;
            // findChildViewById looks only at views under rootView, which is why the root's own id
            // is not resolved this way further down.
            AnswerAnnotationLayout annotationRootView = ViewBindings.findChildViewById(rootView, id);
            if (annotationRootView == null) {
                break missingId;
            }

            id = R.id.annotation_root_view_submit;
            AppCompatTextView annotationRootViewSubmit = ViewBindings.findChildViewById(rootView, id);
            if (annotationRootViewSubmit == null) {
                break missingId;
            }

            id = R.id.answer_continue_marking;
            AppCompatTextView answerContinueMarking = ViewBindings.findChildViewById(rootView, id);
            if (answerContinueMarking == null) {
                break missingId;
            }

            id = R.id.answer_grid_step_score_layout;
            GridStepScoreLayout answerGridStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerGridStepScoreLayout == null) {
                break missingId;
            }

            id = R.id.answer_header_fraction;
            AppCompatTextView answerHeaderFraction = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderFraction == null) {
                break missingId;
            }

            id = R.id.answer_header_name;
            AppCompatTextView answerHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderName == null) {
                break missingId;
            }

            id = R.id.answer_image_auto;
            AppCompatImageView answerImageAuto = ViewBindings.findChildViewById(rootView, id);
            if (answerImageAuto == null) {
                break missingId;
            }

            id = R.id.answer_image_rotate;
            AppCompatImageView answerImageRotate = ViewBindings.findChildViewById(rootView, id);
            if (answerImageRotate == null) {
                break missingId;
            }

            id = R.id.answer_next_page;
            AppCompatImageView answerNextPage = ViewBindings.findChildViewById(rootView, id);
            if (answerNextPage == null) {
                break missingId;
            }

            id = R.id.answer_previous_page;
            AppCompatImageView answerPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (answerPreviousPage == null) {
                break missingId;
            }

            // Note the id spelling key_board; the lookup fails and reports this name if the layout
            // spells it differently.
            id = R.id.answer_rotate_key_board_layout;
            AnswerRotateKeyboardLayout answerRotateKeyBoardLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerRotateKeyBoardLayout == null) {
                break missingId;
            }

            id = R.id.answer_step_score_layout;
            AnswerStepScoreSubjectLayout answerStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerStepScoreLayout == null) {
                break missingId;
            }

            id = R.id.answer_subtopic_recycler;
            RecyclerView answerSubtopicRecycler = ViewBindings.findChildViewById(rootView, id);
            if (answerSubtopicRecycler == null) {
                break missingId;
            }

            id = R.id.answer_topic_tag;
            AppCompatImageView answerTopicTag = ViewBindings.findChildViewById(rootView, id);
            if (answerTopicTag == null) {
                break missingId;
            }

            id = R.id.answer_transparent_view;
            View answerTransparentView = ViewBindings.findChildViewById(rootView, id);
            if (answerTransparentView == null) {
                break missingId;
            }

            id = R.id.fill_image_enlarge;
            AppCompatImageView fillImageEnlarge = ViewBindings.findChildViewById(rootView, id);
            if (fillImageEnlarge == null) {
                break missingId;
            }

            // Last lookup by id; from here on every found child is non-null.
            id = R.id.score_child_viewpager;
            CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
            if (scoreChildViewpager == null) {
                break missingId;
            }

            // The root layout itself carries the test_constraint_layout id.
            ConstraintLayout testConstraintLayout = (ConstraintLayout) rootView;

            // rootView is cast to ConstraintLayout twice and passed as both the private root and
            // testConstraintLayout; a root of another type throws a ClassCastException, both here
            // and in the cast just above.
            return new SubjectGradeFragmentAnswerScoreBinding((ConstraintLayout) rootView, annotationRootView,
                    annotationRootViewSubmit, answerContinueMarking, answerGridStepScoreLayout,
                    answerHeaderFraction, answerHeaderName, answerImageAuto, answerImageRotate, answerNextPage,
                    answerPreviousPage, answerRotateKeyBoardLayout, answerStepScoreLayout, answerSubtopicRecycler,
                    answerTopicTag, answerTransparentView, fillImageEnlarge, scoreChildViewpager,
                    testConstraintLayout);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required view, so bind never
        // returns a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
