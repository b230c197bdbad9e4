/*
 * Connects AnswerScoreFragment's annotated fields to its inflated layout, on top of what the base
 * binding sets up, resolving views, drawables and strings. Seven of the views forward their clicks
 * to the fragment's single onClicked method, which receives the tapped view and so must tell them
 * apart by id. Each of those seven views is also kept in a field here, so that unbind can detach
 * its listener before releasing it. unbind clears this class's fields and then hands over to the
 * base binding.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.widget.answer.AnswerStepScoreLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerScoreFragment_ViewBinding extends BaseScoreFragment_ViewBinding {
    /**
     * Held under the subclass type so the fragment's own fields can be set; the base class
     * receives the same object through super.
     */
    private AnswerScoreFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View continueMarkingView;
    private View prevImageView;
    private View nextImageView;
    private View stepScoreSubmitView;
    private View answerImageRotateView;
    private View answerImageEnlargeView;
    private View answerImageAutoView;

    public AnswerScoreFragment_ViewBinding(AnswerScoreFragment target, View source) {
        // The base binding runs first, so the fields it sets are ready before this class adds its
        // own.
        super(target, source);
        this.target = target;

        View view;
        // The view is first looked up untyped, so it can be stored for unbind and given a
        // listener, and then cast. The lookup fails at bind time if the id is missing, and the
        // cast fails if the view has another type.
        view = Utils.findRequiredView(source, R.id.answer_continue_marking, "field 'tvContinueMarking' and method 'onClicked'");
        target.tvContinueMarking = Utils.castView(view, R.id.answer_continue_marking, "field 'tvContinueMarking'", AppCompatTextView.class);
        continueMarkingView = view;
        // The debouncing listener drops a tap that comes right after another one, so a quick
        // double tap does not call onClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_previous_page, "field 'prevImage' and method 'onClicked'");
        target.prevImage = Utils.castView(view, R.id.answer_previous_page, "field 'prevImage'", AppCompatImageView.class);
        prevImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_next_page, "field 'nextImage' and method 'onClicked'");
        target.nextImage = Utils.castView(view, R.id.answer_next_page, "field 'nextImage'", AppCompatImageView.class);
        nextImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Views with no click handler are fetched and typed in one step and are not stored in this
        // binding.
        target.tvTopicTag = Utils.findRequiredViewAsType(source, R.id.answer_topic_tag, "field 'tvTopicTag'", AppCompatImageView.class);
        target.answerFraction = Utils.findRequiredViewAsType(source, R.id.answer_header_fraction, "field 'answerFraction'", AppCompatTextView.class);
        target.answerHeaderName = Utils.findRequiredViewAsType(source, R.id.answer_header_name, "field 'answerHeaderName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.annotation_root_view_submit, "field 'stepScoreSubmit' and method 'onClicked'");
        target.stepScoreSubmit = Utils.castView(view, R.id.annotation_root_view_submit, "field 'stepScoreSubmit'", AppCompatTextView.class);
        stepScoreSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_image_rotate, "field 'answerImageRotate' and method 'onClicked'");
        target.answerImageRotate = Utils.castView(view, R.id.answer_image_rotate, "field 'answerImageRotate'", AppCompatImageView.class);
        answerImageRotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill_image_enlarge, "field 'answerImageEnlarge' and method 'onClicked'");
        target.answerImageEnlarge = Utils.castView(view, R.id.fill_image_enlarge, "field 'answerImageEnlarge'", AppCompatImageView.class);
        answerImageEnlargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // These two are used as plain View, so no type check is made.
        target.answerTransparentView = Utils.findRequiredView(source, R.id.answer_transparent_view, "field 'answerTransparentView'");
        target.guideLine = Utils.findRequiredView(source, R.id.score_answer_guide_line, "field 'guideLine'");
        view = Utils.findRequiredView(source, R.id.answer_image_auto, "field 'answerImageAuto' and method 'onClicked'");
        target.answerImageAuto = Utils.castView(view, R.id.answer_image_auto, "field 'answerImageAuto'", AppCompatImageView.class);
        answerImageAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The custom layouts are checked against their exact classes.
        target.annotationLayout = Utils.findRequiredViewAsType(source, R.id.annotation_root_view, "field 'annotationLayout'", AnswerAnnotationLayout.class);
        target.answerStepScoreLayout = Utils.findRequiredViewAsType(source, R.id.answer_step_score_layout, "field 'answerStepScoreLayout'", AnswerStepScoreLayout.class);
        target.gridStepScoreLayout = Utils.findRequiredViewAsType(source, R.id.answer_grid_step_score_layout, "field 'gridStepScoreLayout'", GridStepScoreLayout.class);
        target.answerRotateKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_rotate_key_board_layout, "field 'answerRotateKeyboardLayout'", AnswerRotateKeyboardLayout.class);

        Context context = source.getContext();
        // Drawables and strings are resolved once at bind time, so they follow the configuration
        // current at that moment.
        Resources res = context.getResources();
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_scripture_error);
        target.excellentDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_scripture_excellent);
        target.waitScoreDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_wait_score);
        target.waitReviewDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_wait_review);
        target.alreadyReviewDrawable = ContextCompat.getDrawable(context, R.drawable.grade_ic_score_already_review);
        target.gradeUnknown = res.getString(R.string.grade_unknown);
        target.gradeFullFraction = res.getString(R.string.grade_score_full_fraction);
        target.mGradeFullScoreFormat = res.getString(R.string.grade_score_topic);
    }

    @Override
    public void unbind() {
        AnswerScoreFragment target = this.target;
        // A second unbind call throws instead of running the clean-up twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means any later unbind call hits the check above.
        this.target = null;
        // Every bound view field is released, while the drawables and strings stay on the
        // fragment.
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
        target.guideLine = null;
        target.answerImageAuto = null;
        target.annotationLayout = null;
        target.answerStepScoreLayout = null;
        target.gridStepScoreLayout = null;
        target.answerRotateKeyboardLayout = null;

        // Detaching the listeners stops the anonymous DebouncingOnClickListener instances from keeping the
        // fragment reachable through the views.
        continueMarkingView.setOnClickListener(null);
        // Each stored view is dropped after its listener is removed, so this binding no longer
        // holds any of them.
        continueMarkingView = null;
        prevImageView.setOnClickListener(null);
        prevImageView = null;
        nextImageView.setOnClickListener(null);
        nextImageView = null;
        stepScoreSubmitView.setOnClickListener(null);
        stepScoreSubmitView = null;
        answerImageRotateView.setOnClickListener(null);
        answerImageRotateView = null;
        answerImageEnlargeView.setOnClickListener(null);
        answerImageEnlargeView = null;
        answerImageAutoView.setOnClickListener(null);
        answerImageAutoView = null;
        // The base binding is released last, after this class's fields and listeners, which
        // reverses the order used in the constructor.
        super.unbind();
    }
}
