/*
 * Butter Knife binding for the answer scoring fragment, built on the base binding that supplies
 * the view pager. The constructor binds the header, page and tool views, then wires seven of them
 * to the fragment's single onClicked through debouncing listeners. It also loads five status
 * drawables and three strings. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind clears this class's fields first and then calls the base unbind.
 */
package com.alnevel.library.grade.subject.read.newx.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerStepScoreSubjectLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerScoreFragment_ViewBinding extends BaseScoreFragment_ViewBinding {
    /**
     * A separate target reference from the base binding's private one; each class clears its own.
     */
    private AnswerScoreFragment target;

    /**
     * These seven views are kept only so unbind can remove their click listeners.
     */
    private View continueMarkingView;
    private View previousPageView;
    private View nextPageView;
    private View submitView;
    private View rotateView;
    private View enlargeView;
    private View autoView;

    public AnswerScoreFragment_ViewBinding(final AnswerScoreFragment target, View source) {
        // The base binding runs first and binds viewPager before any field here.
        super(target ,source);
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing view or a wrong
        // type reports which binding failed.
        view = Utils.findRequiredView(source, R.id.answer_continue_marking, "field 'tvContinueMarking' and method 'onClicked'");
        target.tvContinueMarking = Utils.castView(view, R.id.answer_continue_marking, "field 'tvContinueMarking'", AppCompatTextView.class);
        continueMarkingView = view;
        // Butter Knife's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still being handled, and this check is shared by all such listeners.
        // A quick double tap therefore reaches onClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All seven views call the same handler with the tapped view, so onClicked must
                // tell them apart by that view.
                target.onClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_previous_page, "field 'prevImage' and method 'onClicked'");
        target.prevImage = Utils.castView(view, R.id.answer_previous_page, "field 'prevImage'", AppCompatImageView.class);
        previousPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_next_page, "field 'nextImage' and method 'onClicked'");
        target.nextImage = Utils.castView(view, R.id.answer_next_page, "field 'nextImage'", AppCompatImageView.class);
        nextPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        // These three header views are bound by type and get no click handler.
        target.tvTopicTag = Utils.findRequiredViewAsType(source, R.id.answer_topic_tag, "field 'tvTopicTag'", AppCompatImageView.class);
        target.answerFraction = Utils.findRequiredViewAsType(source, R.id.answer_header_fraction, "field 'answerFraction'", AppCompatTextView.class);
        target.answerHeaderName = Utils.findRequiredViewAsType(source, R.id.answer_header_name, "field 'answerHeaderName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.annotation_root_view_submit, "field 'stepScoreSubmit' and method 'onClicked'");
        target.stepScoreSubmit = Utils.castView(view, R.id.annotation_root_view_submit, "field 'stepScoreSubmit'", AppCompatTextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_image_rotate, "field 'answerImageRotate' and method 'onClicked'");
        target.answerImageRotate = Utils.castView(view, R.id.answer_image_rotate, "field 'answerImageRotate'", AppCompatImageView.class);
        rotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill_image_enlarge, "field 'answerImageEnlarge' and method 'onClicked'");
        target.answerImageEnlarge = Utils.castView(view, R.id.fill_image_enlarge, "field 'answerImageEnlarge'", AppCompatImageView.class);
        enlargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        // Bound as a plain View, so no cast is needed.
        target.answerTransparentView = Utils.findRequiredView(source, R.id.answer_transparent_view, "field 'answerTransparentView'");
        view = Utils.findRequiredView(source, R.id.answer_image_auto, "field 'answerImageAuto' and method 'onClicked'");
        target.answerImageAuto = Utils.castView(view, R.id.answer_image_auto, "field 'answerImageAuto'", AppCompatImageView.class);
        autoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        // The custom layouts are bound by their exact classes, so a layout using a different view
        // type fails here at bind time.
        target.annotationLayout = Utils.findRequiredViewAsType(source, R.id.annotation_root_view, "field 'annotationLayout'", AnswerAnnotationLayout.class);
        target.answerStepScoreLayout = Utils.findRequiredViewAsType(source, R.id.answer_step_score_layout, "field 'answerStepScoreLayout'", AnswerStepScoreSubjectLayout.class);
        target.gridStepScoreLayout = Utils.findRequiredViewAsType(source, R.id.answer_grid_step_score_layout, "field 'gridStepScoreLayout'", GridStepScoreLayout.class);
        target.answerRotateKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_rotate_key_board_layout, "field 'answerRotateKeyboardLayout'", AnswerRotateKeyboardLayout.class);
        target.answerSubtopicRecycler = Utils.findRequiredViewAsType(source, R.id.answer_subtopic_recycler, "field 'answerSubtopicRecycler'", RecyclerView.class);

        // The drawables and strings are loaded once from the source view's context and are not
        // cleared in unbind.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_scripture_error);
        target.excellentDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_scripture_excellent);
        target.waitScoreDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_wait_score);
        target.waitReviewDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_wait_review);
        target.alreadyReviewDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_already_review);
        target.gradeUnknown = resources.getString(R.string.grade_unknown);
        target.gradeFullFraction = resources.getString(R.string.grade_score_full_fraction);
        target.mGradeFullScoreFormat = resources.getString(R.string.grade_score_topic);
    }

    @Override
    public void unbind() {
        AnswerScoreFragment target = this.target;
        // Calling unbind twice fails here, before the base unbind can run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContinueMarking = null;
        target.prevImage = null;
        target.nextImage = null;
        target.tvTopicTag = null;
        target.answerFraction = null;
        target.answerHeaderName = null;
        target.stepScoreSubmit = null;
        target.answerImageRotate = null;
        target.answerImageEnlarge = null;
        target.answerTransparentView = null;
        target.answerImageAuto = null;
        target.annotationLayout = null;
        target.answerStepScoreLayout = null;
        target.gridStepScoreLayout = null;
        target.answerRotateKeyboardLayout = null;
        target.answerSubtopicRecycler = null;

        // Listeners are detached through the held views, because the fragment's own fields for
        // them have already been nulled above.
        continueMarkingView.setOnClickListener(null);
        continueMarkingView = null;
        previousPageView.setOnClickListener(null);
        previousPageView = null;
        nextPageView.setOnClickListener(null);
        nextPageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        rotateView.setOnClickListener(null);
        rotateView = null;
        enlargeView.setOnClickListener(null);
        enlargeView = null;
        autoView.setOnClickListener(null);
        autoView = null;

        // The base unbind runs last and clears viewPager; it would fail if the base binding had
        // already been unbound on its own.
        super.unbind();
    }
}
