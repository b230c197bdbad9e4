/*
 * Looks up the views the activity's layout needs by id and stores them in the activity's fields.
 * It routes clicks from many of those views into the activity's single onViewClick handler, and
 * loads colors, drawables and format strings for it. The constructor does every lookup at once
 * against one root view, and an id that is absent or of the wrong type makes it throw before
 * binding finishes. Each clickable view is also kept in a private field here so unbind() can later
 * detach its listener. unbind() then clears the activity's view fields and those listeners, while
 * the resource values it set stay on the activity.
 */
package com.alnevel.library.read.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.RoundImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views, click handlers and resources of PairsBriraRexActivity from a layout root, and
 * releases them in unbind(). One instance serves one target, and it is usable until unbind() is
 * called once.
 */
public class PairsBriraRexActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind(). A null value is how unbind() tells that it
	 * has already run, so this field alone marks the binding as spent.
	 */
	private PairsBriraRexActivity target;;

	/**
	 * source is the root to search, and every id below must resolve beneath it. Lookups run in
	 * order, so if one throws an IllegalStateException, the fields assigned before it stay set on
	 * target and no instance exists to clear them.
	 */
	public PairsBriraRexActivity_ViewBinding(PairsBriraRexActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType finds and casts in one step. The quoted text only feeds the
		// exception message when the id is missing or the view is not an AppCompatTextView, and
		// otherwise has no effect.
		target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.allot_task_topic_num_tv, "field 'tvTopicNum'", AppCompatTextView.class);
		// A view that is both a field and a click source is looked up once as a plain View and
		// then cast separately. That way the same object can go into the target field and into the
		// private field here. The local viewSource is reused for each such view further down.
		View viewSource = Utils.findRequiredView(source, R.id.allot_task_ordinary_mode_tv, "field 'tvOrdinaryMode' and method 'onViewClick'");
		target.tvOrdinaryMode = Utils.castView(viewSource, R.id.allot_task_ordinary_mode_tv, "field 'tvOrdinaryMode'", AppCompatTextView.class);
		// Kept privately because unbind() nulls the target's field before it removes listeners.
		// This copy is what unbind() uses to call setOnClickListener(null).
		ordinaryModeView = viewSource;
		// The debouncing listener drops a click that arrives while an earlier click's re-enable is
		// still pending. Its flag is shared by every such listener, so two of these views tapped
		// within the same frame give only one onViewClick call.
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// This captures the constructor parameter, not this.target, so nulling the field
				// in unbind() does not stop clicks; only removing the listener does. Every handler
				// in the file forwards to this same method, with the clicked view as its only clue
				// to which control was tapped.
				target.onViewClick(view);
			}
		});
		target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.allot_task_topic_type_tv, "field 'tvTopicType'", AppCompatTextView.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_pairs_mode_tv, "field 'tvPairsMode' and method 'onViewClick'");
		target.tvPairsMode = Utils.castView(viewSource, R.id.allot_task_pairs_mode_tv, "field 'tvPairsMode'", AppCompatTextView.class);
		pairsModeView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// An edit text bound with no listener here, so any reaction to its input is left to
		// target.
		target.editMaxErrorNum = Utils.findRequiredViewAsType(source, R.id.allot_task_max_error_num_edit, "field 'editMaxErrorNum'", AppCompatEditText.class);
		target.tvMaxErrorScore = Utils.findRequiredViewAsType(source, R.id.allot_task_max_error_score_tv, "field 'tvMaxErrorScore'", AppCompatTextView.class);
		// mReuseSwitch is bound without a click handler, unlike mReViewSwitch just below, so taps
		// on it never reach onViewClick through this class.
		target.mReuseSwitch = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_switch, "field 'mReuseSwitch'", RMSwitch.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review, "field 'mReViewSwitch' and method 'onViewClick'");
		target.mReViewSwitch = Utils.castView(viewSource, R.id.allot_task_reuse_review, "field 'mReViewSwitch'", RMSwitch.class);
		reViewSwitchView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.mReuseSwitchll = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_switchll, "field 'mReuseSwitchll'", LinearLayout.class);
		target.llLayoutError = Utils.findRequiredViewAsType(source, R.id.allot_task_error_ll_layout, "field 'llLayoutError'", LinearLayout.class);
		target.llArbitration = Utils.findRequiredViewAsType(source, R.id.ll_arbitration, "field 'llArbitration'", LinearLayout.class);
		target.tvReviewProgress = Utils.findRequiredViewAsType(source, R.id.allot_task_review_progress_tv, "field 'tvReviewProgress'", AppCompatTextView.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_first_mode_tv, "field 'tvFirstMode' and method 'onViewClick'");
		target.tvFirstMode = Utils.castView(viewSource, R.id.allot_task_first_mode_tv, "field 'tvFirstMode'", AppCompatTextView.class);
		firstModeView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_second_mode_tv, "field 'tvSecondMode' and method 'onViewClick'");
		target.tvSecondMode = Utils.castView(viewSource, R.id.allot_task_second_mode_tv, "field 'tvSecondMode'", AppCompatTextView.class);
		secondModeView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.llLayoutMode = Utils.findRequiredViewAsType(source, R.id.allot_task_mode_ll_layout, "field 'llLayoutMode'", LinearLayout.class);
		target.tvReadTeacher = Utils.findRequiredViewAsType(source, R.id.allot_task_read_teacher_tv, "field 'tvReadTeacher'", AppCompatTextView.class);
		// Only looked up here. No adapter or layout manager is set, so the list shows nothing
		// until target supplies both.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.llArbitrationTeacher = Utils.findRequiredViewAsType(source, R.id.ll_arbitration_teacher, "field 'llArbitrationTeacher'", LinearLayout.class);
		target.tvReadArbitrationTeacher = Utils.findRequiredViewAsType(source, R.id.allot_task_read_arbitration_teacher_tv, "field 'tvReadArbitrationTeacher'", AppCompatTextView.class);
		target.mArbitrationRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_arbitration_recycler_view, "field 'mArbitrationRecyclerView'", RecyclerView.class);
		// The submit button takes the same debounced path, so two taps within one frame call
		// onViewClick once.
		viewSource = Utils.findRequiredView(source, R.id.allot_task_submit_btn, "field 'btnSubmit' and method 'onViewClick'");
		target.btnSubmit = Utils.castView(viewSource, R.id.allot_task_submit_btn, "field 'btnSubmit'", AppCompatButton.class);
		submitButtonView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// A ConstraintLayout Group holds no children of its own. Visibility set on it is applied
		// to the views it references, so target can show or hide a whole block with one call.
		target.reviewLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_ll, "field 'reviewLinear'", Group.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_topic_image, "field 'reviewImage' and method 'onViewClick'");
		target.reviewImage = Utils.castView(viewSource, R.id.allot_task_topic_image, "field 'reviewImage'", AppCompatImageView.class);
		reviewImageView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.reviewCount = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count, "field 'reviewCount'", AppCompatEditText.class);
		target.reviewCountDown = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_down, "field 'reviewCountDown'", AppCompatEditText.class);
		target.reviewCountUp = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_up, "field 'reviewCountUp'", AppCompatEditText.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_topic_update, "field 'reviewImageUpdate' and method 'onViewClick'");
		target.reviewImageUpdate = Utils.castView(viewSource, R.id.allot_task_topic_update, "field 'reviewImageUpdate'", AppCompatTextView.class);
		reviewImageUpdateView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_topic_update_fill, "field 'reviewImageFillUpdate' and method 'onViewClick'");
		target.reviewImageFillUpdate = Utils.castView(viewSource, R.id.allot_task_topic_update_fill, "field 'reviewImageFillUpdate'", AppCompatTextView.class);
		reviewImageFillUpdateView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_count_check, "field 'tvReviewCountCheck' and method 'onViewClick'");
		target.tvReviewCountCheck = Utils.castView(viewSource, R.id.allot_task_reuse_review_count_check, "field 'tvReviewCountCheck'", AppCompatImageView.class);
		reviewCountCheckView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_score_check, "field 'tvReviewScoreCheck' and method 'onViewClick'");
		target.tvReviewScoreCheck = Utils.castView(viewSource, R.id.allot_task_reuse_review_score_check, "field 'tvReviewScoreCheck'", AppCompatImageView.class);
		reviewScoreCheckView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_composition_apply, "field 'tvCompositionApply' and method 'onViewClick'");
		target.tvCompositionApply = Utils.castView(viewSource, R.id.allot_task_composition_apply, "field 'tvCompositionApply'", AppCompatTextView.class);
		compositionApplyView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_composition_after_read, "field 'tvCompositionAfterRead' and method 'onViewClick'");
		target.tvCompositionAfterRead = Utils.castView(viewSource, R.id.allot_task_composition_after_read, "field 'tvCompositionAfterRead'", AppCompatTextView.class);
		compositionAfterReadView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_topic_txt, "field 'tvReviewTopicTxt' and method 'onViewClick'");
		target.tvReviewTopicTxt = Utils.castView(viewSource, R.id.allot_task_reuse_review_topic_txt, "field 'tvReviewTopicTxt'", AppCompatTextView.class);
		reviewTopicTxtView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_topic_img, "field 'tvReviewTopicImg' and method 'onViewClick'");
		target.tvReviewTopicImg = Utils.castView(viewSource, R.id.allot_task_reuse_review_topic_img, "field 'tvReviewTopicImg'", AppCompatTextView.class);
		reviewTopicImgView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_model_essay_no, "field 'tvModelEssayNo' and method 'onViewClick'");
		target.tvModelEssayNo = Utils.castView(viewSource, R.id.allot_task_model_essay_no, "field 'tvModelEssayNo'", AppCompatTextView.class);
		modelEssayNoView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_model_essay_txt, "field 'tvModelEssayTxt' and method 'onViewClick'");
		target.tvModelEssayTxt = Utils.castView(viewSource, R.id.allot_task_model_essay_txt, "field 'tvModelEssayTxt'", AppCompatTextView.class);
		modelEssayTxtView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_model_essay_img, "field 'tvModelEssayImg' and method 'onViewClick'");
		target.tvModelEssayImg = Utils.castView(viewSource, R.id.allot_task_model_essay_img, "field 'tvModelEssayImg'", AppCompatTextView.class);
		modelEssayImgView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.reviewCountLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_linear, "field 'reviewCountLinear'", Group.class);
		target.reviewWriterTypeLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_writer_type_linear, "field 'reviewWriterTypeLinear'", Group.class);
		target.reviewImageLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_image_linear, "field 'reviewImageLinear'", Group.class);
		target.etReviewTopicTitleInput = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_topic_input, "field 'etReviewTopicTitleInput'", AppCompatEditText.class);
		target.reviewTopicTitleLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_topic_title_ll, "field 'reviewTopicTitleLinear'", LinearLayout.class);
		target.etReviewModelEssayInput = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_input, "field 'etReviewModelEssayInput'", AppCompatEditText.class);
		target.reviewModelEssayTitleLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_title_ll, "field 'reviewModelEssayTitleLinear'", LinearLayout.class);
		target.reviewAnswerLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_answer_linear, "field 'reviewAnswerLinear'", LinearLayout.class);
		// Like the other lists, this one is bound without an adapter or layout manager.
		target.reviewAnswerRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_answer_recyclerview, "field 'reviewAnswerRecyclerView'", RecyclerView.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_topic_image_rotate, "field 'briraRexTopicImageRotate' and method 'onViewClick'");
		target.briraRexTopicImageRotate = Utils.castView(viewSource, R.id.allot_task_topic_image_rotate, "field 'briraRexTopicImageRotate'", AppCompatImageView.class);
		topicImageRotateView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.briraRexModelEssayLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_linear, "field 'briraRexModelEssayLinear'", Group.class);
		viewSource = Utils.findRequiredView(source, R.id.allot_task_model_essay_image, "field 'briraRexModelEssayImage' and method 'onViewClick'");
		// Cast to the project's RoundImageView, so the layout must declare that class or a
		// subclass at this id, or castView throws.
		target.briraRexModelEssayImage = Utils.castView(viewSource, R.id.allot_task_model_essay_image, "field 'briraRexModelEssayImage'", RoundImageView.class);
		modelEssayImageView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_model_essay_update, "field 'briraRexModelEssaySelect' and method 'onViewClick'");
		target.briraRexModelEssaySelect = Utils.castView(viewSource, R.id.allot_task_model_essay_update, "field 'briraRexModelEssaySelect'", AppCompatTextView.class);
		modelEssaySelectView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_update, "field 'briraRexReuseReviewUpdate' and method 'onViewClick'");
		target.briraRexReuseReviewUpdate = Utils.castView(viewSource, R.id.allot_task_reuse_review_update, "field 'briraRexReuseReviewUpdate'", AppCompatTextView.class);
		reuseReviewUpdateView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		target.briraRexPreviousTopicImgTips = Utils.findRequiredViewAsType(source, R.id.read_pairs_previous_topic_img_tips, "field 'briraRexPreviousTopicImgTips'", AppCompatTextView.class);
		target.readTaskModelEssayImgTips = Utils.findRequiredViewAsType(source, R.id.read_pairs_model_essay_img_tips, "field 'readTaskModelEssayImgTips'", AppCompatTextView.class);
		target.briraRexAutonomyLl = Utils.findRequiredViewAsType(source, R.id.allot_task_autonomy_ll, "field 'briraRexAutonomyLl'", LinearLayout.class);
		// From here on, views have a click handler but no field on target, so they are kept only
		// in the private fields that unbind() clears. A missing id here still aborts binding,
		// because these are looked up as required too.
		addTeacherTextView = Utils.findRequiredView(source, R.id.allot_task_add_teacher_tv, "method 'onViewClick'");
		addTeacherTextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		addTeacherIconView = Utils.findRequiredView(source, R.id.allot_task_add_teacher_iv, "method 'onViewClick'");
		addTeacherIconView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		addAverageTextView = Utils.findRequiredView(source, R.id.allot_task_add_average_tv, "method 'onViewClick'");
		addAverageTextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		addAverageIconView = Utils.findRequiredView(source, R.id.allot_task_add_average_iv, "method 'onViewClick'");
		addAverageIconView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		addArbitrationTeacherTextView = Utils.findRequiredView(source, R.id.allot_task_add_arbitration_teacher_tv, "method 'onViewClick'");
		addArbitrationTeacherTextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		addArbitrationTeacherIconView = Utils.findRequiredView(source, R.id.allot_task_add_arbitration_teacher_iv, "method 'onViewClick'");
		addArbitrationTeacherIconView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// Same handler-only binding as above, written through viewSource. The result is the same
		// as assigning the private field directly.
		viewSource = Utils.findRequiredView(source, R.id.allot_task_reuse_review_tips, "method 'onViewClick'");
		reuseReviewTipsView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_composition_apply_image, "method 'onViewClick'");
		compositionApplyImageView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		viewSource = Utils.findRequiredView(source, R.id.allot_task_composition_after_read_image, "method 'onViewClick'");
		compositionAfterReadImageView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick(view);
			}
		});
		// Resources are resolved from the root view's context, so its configuration and theme
		// decide which color, drawable and string variants are picked.
		Context context = source.getContext();
		Resources res = context.getResources();
		// ContextCompat.getColor returns a resolved ARGB int, so target gets a plain value rather
		// than a resource id. unbind() leaves these values in place because they hold no views.
		target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
		target.colorRed = ContextCompat.getColor(context, R.color.colorRed_10);
		// Both button backgrounds are loaded once at bind time and kept on target for its own use.
		// unbind() does not clear them.
		target.drawableGrayBtn = ContextCompat.getDrawable(context, R.drawable.read_shape_pairs_gray_btn);
		target.drawableGreenBtn = ContextCompat.getDrawable(context, R.drawable.read_shape_pairs_green_btn);
		// Strings, the format patterns among them, are read as raw text. Filling in their
		// arguments is left to target, so placeholders in these resources must match the arguments
		// it passes.
		target.errorValue = res.getString(R.string.read_pairs_error_score);
		target.oneReviewFormat = res.getString(R.string.read_pairs_one_task_progress_format);
		target.twoReviewFormat = res.getString(R.string.read_pairs_two_progress_format);
		target.topicNumFormat = res.getString(R.string.read_topic_index);
		target.alreadyNumFormat = res.getString(R.string.read_pairs_allot_task_already_num_format);
	}

	/**
	 * Must be called at most once per instance. The first call clears everything, and a second
	 * finds this.target null and throws.
	 */
	@Override
	public void unbind() {
		// Copied into a local so the field can be cleared at once while the nulling below still
		// has a reference to work with.
		PairsBriraRexActivity target = this.target;
		if (target != null) {
			// Cleared before any other work. Even if a later step threw, a repeat call would still
			// take the exception branch instead of running again.
			this.target = null;
			// After this block, target's view fields read null, so target code that touches them
			// after unbind() gets a NullPointerException. The views themselves stay attached to
			// the layout.
			target.tvTopicNum = null;
			target.tvOrdinaryMode = null;
			target.tvTopicType = null;
			target.tvPairsMode = null;
			target.editMaxErrorNum = null;
			target.tvMaxErrorScore = null;
			target.mReuseSwitch = null;
			target.mReViewSwitch = null;
			target.mReuseSwitchll = null;
			target.llLayoutError = null;
			target.llArbitration = null;
			target.tvReviewProgress = null;
			target.tvFirstMode = null;
			target.tvSecondMode = null;
			target.llLayoutMode = null;
			target.tvReadTeacher = null;
			target.mRecyclerView = null;
			target.llArbitrationTeacher = null;
			target.tvReadArbitrationTeacher = null;
			target.mArbitrationRecyclerView = null;
			target.btnSubmit = null;
			target.reviewLinear = null;
			target.reviewImage = null;
			target.reviewCount = null;
			target.reviewCountDown = null;
			target.reviewCountUp = null;
			target.reviewImageUpdate = null;
			target.reviewImageFillUpdate = null;
			target.tvReviewCountCheck = null;
			target.tvReviewScoreCheck = null;
			target.tvCompositionApply = null;
			target.tvCompositionAfterRead = null;
			target.tvReviewTopicTxt = null;
			target.tvReviewTopicImg = null;
			target.tvModelEssayNo = null;
			target.tvModelEssayTxt = null;
			target.tvModelEssayImg = null;
			target.reviewCountLinear = null;
			target.reviewWriterTypeLinear = null;
			target.reviewImageLinear = null;
			target.etReviewTopicTitleInput = null;
			target.reviewTopicTitleLinear = null;
			target.etReviewModelEssayInput = null;
			target.reviewModelEssayTitleLinear = null;
			target.reviewAnswerLinear = null;
			target.reviewAnswerRecyclerView = null;
			target.briraRexTopicImageRotate = null;
			target.briraRexModelEssayLinear = null;
			target.briraRexModelEssayImage = null;
			target.briraRexModelEssaySelect = null;
			target.briraRexReuseReviewUpdate = null;
			target.briraRexPreviousTopicImgTips = null;
			target.readTaskModelEssayImgTips = null;
			target.briraRexAutonomyLl = null;
			// Listeners are removed after the field nulling. Each anonymous DebouncingOnClickListener captures
			// target, so a view that outlives the activity would otherwise keep it reachable.
			ordinaryModeView.setOnClickListener(null);
			ordinaryModeView = null;
			// Each pair removes the listener and then drops this class's own reference, in that
			// order, because the field is needed to reach the view. Every one of these fields is
			// non-null here, since the constructor either assigns all of them or throws.
			pairsModeView.setOnClickListener(null);
			pairsModeView = null;
			reViewSwitchView.setOnClickListener(null);
			reViewSwitchView = null;
			firstModeView.setOnClickListener(null);
			firstModeView = null;
			secondModeView.setOnClickListener(null);
			secondModeView = null;
			submitButtonView.setOnClickListener(null);
			submitButtonView = null;
			reviewImageView.setOnClickListener(null);
			reviewImageView = null;
			reviewImageUpdateView.setOnClickListener(null);
			reviewImageUpdateView = null;
			reviewImageFillUpdateView.setOnClickListener(null);
			reviewImageFillUpdateView = null;
			reviewCountCheckView.setOnClickListener(null);
			reviewCountCheckView = null;
			reviewScoreCheckView.setOnClickListener(null);
			reviewScoreCheckView = null;
			compositionApplyView.setOnClickListener(null);
			compositionApplyView = null;
			compositionAfterReadView.setOnClickListener(null);
			compositionAfterReadView = null;
			reviewTopicTxtView.setOnClickListener(null);
			reviewTopicTxtView = null;
			reviewTopicImgView.setOnClickListener(null);
			reviewTopicImgView = null;
			modelEssayNoView.setOnClickListener(null);
			modelEssayNoView = null;
			modelEssayTxtView.setOnClickListener(null);
			modelEssayTxtView = null;
			modelEssayImgView.setOnClickListener(null);
			modelEssayImgView = null;
			topicImageRotateView.setOnClickListener(null);
			topicImageRotateView = null;
			modelEssayImageView.setOnClickListener(null);
			modelEssayImageView = null;
			modelEssaySelectView.setOnClickListener(null);
			modelEssaySelectView = null;
			reuseReviewUpdateView.setOnClickListener(null);
			reuseReviewUpdateView = null;
			addTeacherTextView.setOnClickListener(null);
			addTeacherTextView = null;
			addTeacherIconView.setOnClickListener(null);
			addTeacherIconView = null;
			addAverageTextView.setOnClickListener(null);
			addAverageTextView = null;
			addAverageIconView.setOnClickListener(null);
			addAverageIconView = null;
			addArbitrationTeacherTextView.setOnClickListener(null);
			addArbitrationTeacherTextView = null;
			addArbitrationTeacherIconView.setOnClickListener(null);
			addArbitrationTeacherIconView = null;
			reuseReviewTipsView.setOnClickListener(null);
			reuseReviewTipsView = null;
			compositionApplyImageView.setOnClickListener(null);
			compositionApplyImageView = null;
			compositionAfterReadImageView.setOnClickListener(null);
			compositionAfterReadImageView = null;
		} else {
			// Reached on a second call, when the state is already cleared. The exception is the
			// only signal that unbind() ran twice.
			throw new IllegalStateException("Bindings already cleared.");
		}
	}

	/**
	 * The private View fields below hold clickable views only so unbind() can reach them after
	 * target's fields are nulled. The six add-related ones, the two composition image ones and
	 * reuseReviewTipsView have no matching field on target at all.
	 */
	private View addAverageIconView;

	private View addAverageTextView;

	private View addArbitrationTeacherIconView;

	private View addArbitrationTeacherTextView;

	private View addTeacherIconView;

	private View addTeacherTextView;

	private View compositionAfterReadImageView;

	private View compositionAfterReadView;

	private View compositionApplyImageView;

	private View compositionApplyView;

	private View firstModeView;

	private View modelEssayImageView;

	private View modelEssayImgView;

	private View modelEssayNoView;

	private View modelEssaySelectView;

	private View modelEssayTxtView;

	private View ordinaryModeView;

	private View pairsModeView;

	private View reViewSwitchView;

	private View reviewCountCheckView;

	private View reviewImageFillUpdateView;

	private View reviewImageUpdateView;

	private View reviewImageView;

	private View reviewScoreCheckView;

	private View reviewTopicImgView;

	private View reviewTopicTxtView;

	private View reuseReviewTipsView;

	private View reuseReviewUpdateView;

	private View secondModeView;

	private View submitButtonView;

	/**
	 * Each of these 31 fields is written once in the constructor and cleared once in unbind().
	 * Adding a clickable view means declaring a field here and updating both places.
	 */
	private View topicImageRotateView;
}
