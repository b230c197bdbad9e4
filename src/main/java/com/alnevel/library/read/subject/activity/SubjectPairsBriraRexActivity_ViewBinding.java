/*
 * Binds an activity's layout to its fields and routes its taps to one handler, then undoes that
 * binding later. The constructor looks up each required view by ID in the given root, casts it to
 * the field's type and stores it in the activity. It gives 31 views a debouncing click listener
 * that calls the activity's onViewClick, and keeps each of those views in a field of its own. It
 * then loads colors, drawables and strings from the root's context. unbind may run once: it nulls
 * the view fields, detaches every listener and clears the target, and a second call throws.
 */
package com.alnevel.library.read.subject.activity;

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
 * Implements the Unbinder contract: the constructor binds the activity when it is created, and the
 * owner calls unbind exactly once when the views must be released. Unbinder is used only to
 * release, not to rebind, so a fresh binding needs a new instance with a new source view.
 */
public class SubjectPairsBriraRexActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. unbind sets it to null, and a later call uses that
     * null to detect that the bindings are already gone.
     */
    private SubjectPairsBriraRexActivity target;

    /**
     * Expects source to be the root of an inflated hierarchy that contains every ID used below,
     * each with a compatible widget class. The first missing or mismatched view throws, and the
     * activity keeps any fields set before the failure. The activity's bound fields must be
     * reachable from this package, because they are assigned directly rather than through setters.
     */
    public SubjectPairsBriraRexActivity_ViewBinding(SubjectPairsBriraRexActivity activity, View source) {
        target = activity;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // exists only for the exception message, so a missing ID produces an error that names the
        // field it was meant for.
        activity.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.allot_task_topic_num_tv, "field 'tvTopicNum'", AppCompatTextView.class);
        // Views that need both a field and a click listener are looked up once as plain Views and
        // then cast. The description names both the field and onViewClick, so a failure points at
        // both bindings that depend on this ID.
        View ordinaryModeView = Utils.findRequiredView(source, R.id.allot_task_ordinary_mode_tv, "field 'tvOrdinaryMode' and method 'onViewClick'");
        activity.tvOrdinaryMode = Utils.castView(ordinaryModeView, R.id.allot_task_ordinary_mode_tv, "field 'tvOrdinaryMode'", AppCompatTextView.class);
        // The raw View is kept in this binding as well as in the activity field, so unbind can
        // detach the listener even if the activity has replaced or cleared its own field in the
        // meantime.
        this.ordinaryModeView = ordinaryModeView;
        // ButterKnife's DebouncingOnClickListener turns itself off when a click is handled and
        // turns itself back on in a step posted to the view. A second tap that arrives before that
        // step has run is dropped. The on/off flag is shared by every instance, so a quick tap on
        // a different bound view is dropped as well.
        ordinaryModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each of the 31 listeners calls the same onViewClick and passes the view that was
                // clicked. The activity therefore has to tell the taps apart from that view, for
                // example by its ID, and any new clickable view bound here must also be handled
                // there.
                activity.onViewClick(view);
            }
        });
        activity.tvTopicType = Utils.findRequiredViewAsType(source, R.id.allot_task_topic_type_tv, "field 'tvTopicType'", AppCompatTextView.class);
        View pairsModeView = Utils.findRequiredView(source, R.id.allot_task_pairs_mode_tv, "field 'tvPairsMode' and method 'onViewClick'");
        activity.tvPairsMode = Utils.castView(pairsModeView, R.id.allot_task_pairs_mode_tv, "field 'tvPairsMode'", AppCompatTextView.class);
        this.pairsModeView = pairsModeView;
        pairsModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.editMaxErrorNum = Utils.findRequiredViewAsType(source, R.id.allot_task_max_error_num_edit, "field 'editMaxErrorNum'", AppCompatEditText.class);
        activity.tvMaxErrorScore = Utils.findRequiredViewAsType(source, R.id.allot_task_max_error_score_tv, "field 'tvMaxErrorScore'", AppCompatTextView.class);
        // mReuseSwitch is only looked up, while mReViewSwitch on the next ID also gets a click
        // listener. Changes to the first switch therefore never reach onViewClick through this
        // binding.
        activity.mReuseSwitch = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_switch, "field 'mReuseSwitch'", RMSwitch.class);
        // The listener is set on the RMSwitch view itself. Whether a tap on it also changes the
        // switch's own state depends on that widget, so onViewClick should read the switch's state
        // rather than assume it.
        View reuseReviewSwitchView = Utils.findRequiredView(source, R.id.allot_task_reuse_review, "field 'mReViewSwitch' and method 'onViewClick'");
        activity.mReViewSwitch = Utils.castView(reuseReviewSwitchView, R.id.allot_task_reuse_review, "field 'mReViewSwitch'", RMSwitch.class);
        this.reuseReviewSwitchView = reuseReviewSwitchView;
        reuseReviewSwitchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.mReuseSwitchll = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_switchll, "field 'mReuseSwitchll'", LinearLayout.class);
        activity.llLayoutError = Utils.findRequiredViewAsType(source, R.id.allot_task_error_ll_layout, "field 'llLayoutError'", LinearLayout.class);
        activity.llArbitration = Utils.findRequiredViewAsType(source, R.id.ll_arbitration, "field 'llArbitration'", LinearLayout.class);
        activity.tvReviewProgress = Utils.findRequiredViewAsType(source, R.id.allot_task_review_progress_tv, "field 'tvReviewProgress'", AppCompatTextView.class);
        View firstModeView = Utils.findRequiredView(source, R.id.allot_task_first_mode_tv, "field 'tvFirstMode' and method 'onViewClick'");
        activity.tvFirstMode = Utils.castView(firstModeView, R.id.allot_task_first_mode_tv, "field 'tvFirstMode'", AppCompatTextView.class);
        this.firstModeView = firstModeView;
        firstModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View secondModeView = Utils.findRequiredView(source, R.id.allot_task_second_mode_tv, "field 'tvSecondMode' and method 'onViewClick'");
        activity.tvSecondMode = Utils.castView(secondModeView, R.id.allot_task_second_mode_tv, "field 'tvSecondMode'", AppCompatTextView.class);
        this.secondModeView = secondModeView;
        secondModeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.llLayoutMode = Utils.findRequiredViewAsType(source, R.id.allot_task_mode_ll_layout, "field 'llLayoutMode'", LinearLayout.class);
        activity.tvReadTeacher = Utils.findRequiredViewAsType(source, R.id.allot_task_read_teacher_tv, "field 'tvReadTeacher'", AppCompatTextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.llArbitrationTeacher = Utils.findRequiredViewAsType(source, R.id.ll_arbitration_teacher, "field 'llArbitrationTeacher'", LinearLayout.class);
        activity.tvReadArbitrationTeacher = Utils.findRequiredViewAsType(source, R.id.allot_task_read_arbitration_teacher_tv, "field 'tvReadArbitrationTeacher'", AppCompatTextView.class);
        activity.mArbitrationRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_arbitration_recycler_view, "field 'mArbitrationRecyclerView'", RecyclerView.class);
        View submitView = Utils.findRequiredView(source, R.id.allot_task_submit_btn, "field 'btnSubmit' and method 'onViewClick'");
        activity.btnSubmit = Utils.castView(submitView, R.id.allot_task_submit_btn, "field 'btnSubmit'", AppCompatButton.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // Group is ConstraintLayout's helper that applies visibility and similar properties to the
        // views it references. The layout element with this ID must be a Group, or castView throws
        // before any later field is bound.
        activity.reviewLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_ll, "field 'reviewLinear'", Group.class);
        View reviewImageView = Utils.findRequiredView(source, R.id.allot_task_topic_image, "field 'reviewImage' and method 'onViewClick'");
        activity.reviewImage = Utils.castView(reviewImageView, R.id.allot_task_topic_image, "field 'reviewImage'", AppCompatImageView.class);
        this.reviewImageView = reviewImageView;
        reviewImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // These three edit fields get no listener here, so their text reaches the activity only
        // when the activity reads the fields itself.
        activity.reviewCount = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count, "field 'reviewCount'", AppCompatEditText.class);
        activity.reviewCountDown = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_down, "field 'reviewCountDown'", AppCompatEditText.class);
        activity.reviewCountUp = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_up, "field 'reviewCountUp'", AppCompatEditText.class);
        View reviewImageUpdateView = Utils.findRequiredView(source, R.id.allot_task_topic_update, "field 'reviewImageUpdate' and method 'onViewClick'");
        activity.reviewImageUpdate = Utils.castView(reviewImageUpdateView, R.id.allot_task_topic_update, "field 'reviewImageUpdate'", AppCompatTextView.class);
        this.reviewImageUpdateView = reviewImageUpdateView;
        reviewImageUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // Two neighbouring IDs, allot_task_topic_update and allot_task_topic_update_fill, bind to
        // separate fields with separate listeners. Both reach onViewClick, which sees a different
        // view for each.
        View reviewImageFillUpdateView = Utils.findRequiredView(source, R.id.allot_task_topic_update_fill, "field 'reviewImageFillUpdate' and method 'onViewClick'");
        activity.reviewImageFillUpdate = Utils.castView(reviewImageFillUpdateView, R.id.allot_task_topic_update_fill, "field 'reviewImageFillUpdate'", AppCompatTextView.class);
        this.reviewImageFillUpdateView = reviewImageFillUpdateView;
        reviewImageFillUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // The ID contains "check" and the field name starts with "tv", but the expected class is
        // AppCompatImageView. The layout must declare an image view here, whatever the field name
        // suggests.
        View reviewCountCheckView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_count_check, "field 'tvReviewCountCheck' and method 'onViewClick'");
        activity.tvReviewCountCheck = Utils.castView(reviewCountCheckView, R.id.allot_task_reuse_review_count_check, "field 'tvReviewCountCheck'", AppCompatImageView.class);
        this.reviewCountCheckView = reviewCountCheckView;
        reviewCountCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View reviewScoreCheckView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_score_check, "field 'tvReviewScoreCheck' and method 'onViewClick'");
        activity.tvReviewScoreCheck = Utils.castView(reviewScoreCheckView, R.id.allot_task_reuse_review_score_check, "field 'tvReviewScoreCheck'", AppCompatImageView.class);
        this.reviewScoreCheckView = reviewScoreCheckView;
        reviewScoreCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View compositionApplyView = Utils.findRequiredView(source, R.id.allot_task_composition_apply, "field 'tvCompositionApply' and method 'onViewClick'");
        activity.tvCompositionApply = Utils.castView(compositionApplyView, R.id.allot_task_composition_apply, "field 'tvCompositionApply'", AppCompatTextView.class);
        this.compositionApplyView = compositionApplyView;
        compositionApplyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View compositionAfterReadView = Utils.findRequiredView(source, R.id.allot_task_composition_after_read, "field 'tvCompositionAfterRead' and method 'onViewClick'");
        activity.tvCompositionAfterRead = Utils.castView(compositionAfterReadView, R.id.allot_task_composition_after_read, "field 'tvCompositionAfterRead'", AppCompatTextView.class);
        this.compositionAfterReadView = compositionAfterReadView;
        compositionAfterReadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View reviewTopicTxtView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_topic_txt, "field 'tvReviewTopicTxt' and method 'onViewClick'");
        activity.tvReviewTopicTxt = Utils.castView(reviewTopicTxtView, R.id.allot_task_reuse_review_topic_txt, "field 'tvReviewTopicTxt'", AppCompatTextView.class);
        this.reviewTopicTxtView = reviewTopicTxtView;
        reviewTopicTxtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // The field name ends in "Img" but is cast to AppCompatTextView. The layout decides the
        // class, so this ID must stay a text view unless the cast and the field type change with
        // it.
        View reviewTopicImgView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_topic_img, "field 'tvReviewTopicImg' and method 'onViewClick'");
        activity.tvReviewTopicImg = Utils.castView(reviewTopicImgView, R.id.allot_task_reuse_review_topic_img, "field 'tvReviewTopicImg'", AppCompatTextView.class);
        this.reviewTopicImgView = reviewTopicImgView;
        reviewTopicImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View modelEssayNoView = Utils.findRequiredView(source, R.id.allot_task_model_essay_no, "field 'tvModelEssayNo' and method 'onViewClick'");
        activity.tvModelEssayNo = Utils.castView(modelEssayNoView, R.id.allot_task_model_essay_no, "field 'tvModelEssayNo'", AppCompatTextView.class);
        this.modelEssayNoView = modelEssayNoView;
        modelEssayNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View modelEssayTxtView = Utils.findRequiredView(source, R.id.allot_task_model_essay_txt, "field 'tvModelEssayTxt' and method 'onViewClick'");
        activity.tvModelEssayTxt = Utils.castView(modelEssayTxtView, R.id.allot_task_model_essay_txt, "field 'tvModelEssayTxt'", AppCompatTextView.class);
        this.modelEssayTxtView = modelEssayTxtView;
        modelEssayTxtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View modelEssayImgView = Utils.findRequiredView(source, R.id.allot_task_model_essay_img, "field 'tvModelEssayImg' and method 'onViewClick'");
        activity.tvModelEssayImg = Utils.castView(modelEssayImgView, R.id.allot_task_model_essay_img, "field 'tvModelEssayImg'", AppCompatTextView.class);
        this.modelEssayImgView = modelEssayImgView;
        modelEssayImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // Together with reviewLinear and briraRexModelEssayLinear, these Group fields control
        // visibility for whole sets of views at once, so hiding a Group also hides views that are
        // bound separately by ID elsewhere in this constructor.
        activity.reviewCountLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_count_linear, "field 'reviewCountLinear'", Group.class);
        activity.reviewWriterTypeLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_writer_type_linear, "field 'reviewWriterTypeLinear'", Group.class);
        activity.reviewImageLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_image_linear, "field 'reviewImageLinear'", Group.class);
        activity.etReviewTopicTitleInput = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_topic_input, "field 'etReviewTopicTitleInput'", AppCompatEditText.class);
        activity.reviewTopicTitleLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_topic_title_ll, "field 'reviewTopicTitleLinear'", LinearLayout.class);
        activity.etReviewModelEssayInput = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_input, "field 'etReviewModelEssayInput'", AppCompatEditText.class);
        activity.reviewModelEssayTitleLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_title_ll, "field 'reviewModelEssayTitleLinear'", LinearLayout.class);
        activity.reviewAnswerLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_answer_linear, "field 'reviewAnswerLinear'", LinearLayout.class);
        activity.reviewAnswerRecyclerView = Utils.findRequiredViewAsType(source, R.id.allot_task_reuse_review_answer_recyclerview, "field 'reviewAnswerRecyclerView'", RecyclerView.class);
        // The layout ID and the field name differ here: allot_task_topic_image_rotate is bound to
        // briraRexTopicImageRotate. A search for one of them will not find the other.
        View topicImageRotateView = Utils.findRequiredView(source, R.id.allot_task_topic_image_rotate, "field 'briraRexTopicImageRotate' and method 'onViewClick'");
        activity.briraRexTopicImageRotate = Utils.castView(topicImageRotateView, R.id.allot_task_topic_image_rotate, "field 'briraRexTopicImageRotate'", AppCompatImageView.class);
        this.topicImageRotateView = topicImageRotateView;
        topicImageRotateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.briraRexModelEssayLinear = Utils.findRequiredViewAsType(source, R.id.allot_task_model_essay_linear, "field 'briraRexModelEssayLinear'", Group.class);
        View modelEssayImageView = Utils.findRequiredView(source, R.id.allot_task_model_essay_image, "field 'briraRexModelEssayImage' and method 'onViewClick'");
        // The cast targets the project's RoundImageView, so the layout must declare that class or
        // a subclass of it at this ID. A plain ImageView there fails the cast and stops the
        // binding.
        activity.briraRexModelEssayImage = Utils.castView(modelEssayImageView, R.id.allot_task_model_essay_image, "field 'briraRexModelEssayImage'", RoundImageView.class);
        this.modelEssayImageView = modelEssayImageView;
        modelEssayImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View modelEssaySelectView = Utils.findRequiredView(source, R.id.allot_task_model_essay_update, "field 'briraRexModelEssaySelect' and method 'onViewClick'");
        activity.briraRexModelEssaySelect = Utils.castView(modelEssaySelectView, R.id.allot_task_model_essay_update, "field 'briraRexModelEssaySelect'", AppCompatTextView.class);
        this.modelEssaySelectView = modelEssaySelectView;
        modelEssaySelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View reuseReviewUpdateView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_update, "field 'briraRexReuseReviewUpdate' and method 'onViewClick'");
        activity.briraRexReuseReviewUpdate = Utils.castView(reuseReviewUpdateView, R.id.allot_task_reuse_review_update, "field 'briraRexReuseReviewUpdate'", AppCompatTextView.class);
        this.reuseReviewUpdateView = reuseReviewUpdateView;
        reuseReviewUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // Unlike the IDs above, these two start with read_pairs_ rather than allot_task_, so they
        // come from a differently named section of the layout resources.
        activity.briraRexPreviousTopicImgTips = Utils.findRequiredViewAsType(source, R.id.read_pairs_previous_topic_img_tips, "field 'briraRexPreviousTopicImgTips'", AppCompatTextView.class);
        activity.readTaskModelEssayImgTips = Utils.findRequiredViewAsType(source, R.id.read_pairs_model_essay_img_tips, "field 'readTaskModelEssayImgTips'", AppCompatTextView.class);
        // From here on, the views have no field in the activity. The description names only the
        // method, and the binding's own field is the only reference kept, so unbind is the only
        // place where these listeners are removed. Of the 31 clickable views, 22 also fill an
        // activity field and these 9 do not.
        View addTeacherTextView = Utils.findRequiredView(source, R.id.allot_task_add_teacher_tv, "method 'onViewClick'");
        this.addTeacherTextView = addTeacherTextView;
        addTeacherTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // Text and icon views come in pairs (teacher, average, arbitration teacher, composition
        // apply, after-read). Each view of a pair calls onViewClick with a different view, so a
        // tap on the icon acts like a tap on the text only if the activity treats both IDs the
        // same way.
        View addTeacherIconView = Utils.findRequiredView(source, R.id.allot_task_add_teacher_iv, "method 'onViewClick'");
        this.addTeacherIconView = addTeacherIconView;
        addTeacherIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View addAverageTextView = Utils.findRequiredView(source, R.id.allot_task_add_average_tv, "method 'onViewClick'");
        this.addAverageTextView = addAverageTextView;
        addAverageTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View addAverageIconView = Utils.findRequiredView(source, R.id.allot_task_add_average_iv, "method 'onViewClick'");
        this.addAverageIconView = addAverageIconView;
        addAverageIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View addArbitrationTeacherTextView = Utils.findRequiredView(source, R.id.allot_task_add_arbitration_teacher_tv, "method 'onViewClick'");
        this.addArbitrationTeacherTextView = addArbitrationTeacherTextView;
        addArbitrationTeacherTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View addArbitrationTeacherIconView = Utils.findRequiredView(source, R.id.allot_task_add_arbitration_teacher_iv, "method 'onViewClick'");
        this.addArbitrationTeacherIconView = addArbitrationTeacherIconView;
        addArbitrationTeacherIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View reuseReviewTipsView = Utils.findRequiredView(source, R.id.allot_task_reuse_review_tips, "method 'onViewClick'");
        this.reuseReviewTipsView = reuseReviewTipsView;
        reuseReviewTipsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View compositionApplyIconView = Utils.findRequiredView(source, R.id.allot_task_composition_apply_image, "method 'onViewClick'");
        this.compositionApplyIconView = compositionApplyIconView;
        compositionApplyIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View compositionAfterReadIconView = Utils.findRequiredView(source, R.id.allot_task_composition_after_read_image, "method 'onViewClick'");
        this.compositionAfterReadIconView = compositionAfterReadIconView;
        compositionAfterReadIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        // The context comes from the bound view rather than from the activity parameter, so
        // resources resolve against that view's context. These lookups run only after every view
        // has bound without error.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // The colors are turned into int values at this point. A later theme or configuration
        // change does not update them until a new binding is created.
        activity.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
        activity.colorRed = ContextCompat.getColor(context, R.color.colorRed_10);
        // Each getDrawable call returns a Drawable that the activity stores as a field, and the
        // same object is reused wherever the activity applies it.
        activity.drawableGrayBtn = ContextCompat.getDrawable(context, R.drawable.read_shape_pairs_gray_btn);
        activity.drawableGreenBtn = ContextCompat.getDrawable(context, R.drawable.read_shape_pairs_green_btn);
        // The five strings are read once from resources as raw text. Any format placeholders in
        // them are still unfilled here, and these values, like the colors and drawables, are not
        // cleared by unbind.
        activity.errorValue = resources.getString(R.string.read_pairs_error_score);
        activity.oneReviewFormat = resources.getString(R.string.read_pairs_one_task_progress_format);
        activity.twoReviewFormat = resources.getString(R.string.read_pairs_two_progress_format);
        activity.topicNumFormat = resources.getString(R.string.read_topic_index);
        activity.alreadyNumFormat = resources.getString(R.string.read_pairs_allot_task_already_num_format);
    }

    /**
     * The view fields, listeners and target are released only on the first call. Any later call
     * finds target null and throws IllegalStateException, so the owner must call this once and
     * then drop its reference to the binding.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and cleared before any other work. A repeated call
        // therefore fails at the null check instead of nulling the fields a second time.
        SubjectPairsBriraRexActivity activity = target;
        if (activity != null) {
            target = null;
            // From this point the activity's view fields are null. Any activity code that runs
            // after unbind and touches them without a null check throws NullPointerException.
            activity.tvTopicNum = null;
            activity.tvOrdinaryMode = null;
            activity.tvTopicType = null;
            activity.tvPairsMode = null;
            activity.editMaxErrorNum = null;
            activity.tvMaxErrorScore = null;
            activity.mReuseSwitch = null;
            activity.mReViewSwitch = null;
            activity.mReuseSwitchll = null;
            activity.llLayoutError = null;
            activity.llArbitration = null;
            activity.tvReviewProgress = null;
            activity.tvFirstMode = null;
            activity.tvSecondMode = null;
            activity.llLayoutMode = null;
            activity.tvReadTeacher = null;
            activity.mRecyclerView = null;
            activity.llArbitrationTeacher = null;
            activity.tvReadArbitrationTeacher = null;
            activity.mArbitrationRecyclerView = null;
            activity.btnSubmit = null;
            activity.reviewLinear = null;
            activity.reviewImage = null;
            activity.reviewCount = null;
            activity.reviewCountDown = null;
            activity.reviewCountUp = null;
            activity.reviewImageUpdate = null;
            activity.reviewImageFillUpdate = null;
            activity.tvReviewCountCheck = null;
            activity.tvReviewScoreCheck = null;
            activity.tvCompositionApply = null;
            activity.tvCompositionAfterRead = null;
            activity.tvReviewTopicTxt = null;
            activity.tvReviewTopicImg = null;
            activity.tvModelEssayNo = null;
            activity.tvModelEssayTxt = null;
            activity.tvModelEssayImg = null;
            activity.reviewCountLinear = null;
            activity.reviewWriterTypeLinear = null;
            activity.reviewImageLinear = null;
            activity.etReviewTopicTitleInput = null;
            activity.reviewTopicTitleLinear = null;
            activity.etReviewModelEssayInput = null;
            activity.reviewModelEssayTitleLinear = null;
            activity.reviewAnswerLinear = null;
            activity.reviewAnswerRecyclerView = null;
            activity.briraRexTopicImageRotate = null;
            activity.briraRexModelEssayLinear = null;
            activity.briraRexModelEssayImage = null;
            activity.briraRexModelEssaySelect = null;
            activity.briraRexReuseReviewUpdate = null;
            activity.briraRexPreviousTopicImgTips = null;
            activity.readTaskModelEssayImgTips = null;
            // Each listener set in the constructor is detached here, so the views no longer hold
            // the anonymous DebouncingOnClickListener, which in turn holds the activity. The view reference is
            // then dropped. Every view field below must have been set in the constructor; a field
            // left null would throw a NullPointerException at this point.
            this.ordinaryModeView.setOnClickListener(null);
            this.ordinaryModeView = null;
            this.pairsModeView.setOnClickListener(null);
            this.pairsModeView = null;
            this.reuseReviewSwitchView.setOnClickListener(null);
            this.reuseReviewSwitchView = null;
            this.firstModeView.setOnClickListener(null);
            this.firstModeView = null;
            this.secondModeView.setOnClickListener(null);
            this.secondModeView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.reviewImageView.setOnClickListener(null);
            this.reviewImageView = null;
            this.reviewImageUpdateView.setOnClickListener(null);
            this.reviewImageUpdateView = null;
            this.reviewImageFillUpdateView.setOnClickListener(null);
            this.reviewImageFillUpdateView = null;
            this.reviewCountCheckView.setOnClickListener(null);
            this.reviewCountCheckView = null;
            this.reviewScoreCheckView.setOnClickListener(null);
            this.reviewScoreCheckView = null;
            this.compositionApplyView.setOnClickListener(null);
            this.compositionApplyView = null;
            this.compositionAfterReadView.setOnClickListener(null);
            this.compositionAfterReadView = null;
            this.reviewTopicTxtView.setOnClickListener(null);
            this.reviewTopicTxtView = null;
            this.reviewTopicImgView.setOnClickListener(null);
            this.reviewTopicImgView = null;
            this.modelEssayNoView.setOnClickListener(null);
            this.modelEssayNoView = null;
            this.modelEssayTxtView.setOnClickListener(null);
            this.modelEssayTxtView = null;
            this.modelEssayImgView.setOnClickListener(null);
            this.modelEssayImgView = null;
            this.topicImageRotateView.setOnClickListener(null);
            this.topicImageRotateView = null;
            this.modelEssayImageView.setOnClickListener(null);
            this.modelEssayImageView = null;
            this.modelEssaySelectView.setOnClickListener(null);
            this.modelEssaySelectView = null;
            this.reuseReviewUpdateView.setOnClickListener(null);
            this.reuseReviewUpdateView = null;
            this.addTeacherTextView.setOnClickListener(null);
            this.addTeacherTextView = null;
            this.addTeacherIconView.setOnClickListener(null);
            this.addTeacherIconView = null;
            this.addAverageTextView.setOnClickListener(null);
            this.addAverageTextView = null;
            this.addAverageIconView.setOnClickListener(null);
            this.addAverageIconView = null;
            this.addArbitrationTeacherTextView.setOnClickListener(null);
            this.addArbitrationTeacherTextView = null;
            this.addArbitrationTeacherIconView.setOnClickListener(null);
            this.addArbitrationTeacherIconView = null;
            this.reuseReviewTipsView.setOnClickListener(null);
            this.reuseReviewTipsView = null;
            this.compositionApplyIconView.setOnClickListener(null);
            this.compositionApplyIconView = null;
            this.compositionAfterReadIconView.setOnClickListener(null);
            this.compositionAfterReadIconView = null;
            // The return skips the throw below, so the exception is reached only when target was
            // already null on entry.
            return;
        }
        // This is reached on every call after the first, and on any call made when the constructor
        // did not finish and the target was never set.
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * These 31 fields exist only so unbind can detach the listeners. Each one is set in the
     * constructor right after its listener is attached, and unbind clears it right after
     * detaching.
     */
    private View ordinaryModeView;
    private View pairsModeView;
    private View reuseReviewSwitchView;
    private View firstModeView;
    private View secondModeView;
    private View submitView;
    private View reviewImageView;
    private View reviewImageUpdateView;
    private View reviewImageFillUpdateView;
    private View reviewCountCheckView;
    private View reviewScoreCheckView;
    private View compositionApplyView;
    private View compositionAfterReadView;
    private View reviewTopicTxtView;
    private View reviewTopicImgView;
    private View modelEssayNoView;
    private View modelEssayTxtView;
    private View modelEssayImgView;
    private View topicImageRotateView;
    private View modelEssayImageView;
    private View modelEssaySelectView;
    private View reuseReviewUpdateView;
    private View addTeacherTextView;
    private View addTeacherIconView;
    private View addAverageTextView;
    private View addAverageIconView;
    private View addArbitrationTeacherTextView;
    private View addArbitrationTeacherIconView;
    private View reuseReviewTipsView;
    private View compositionApplyIconView;
    private View compositionAfterReadIconView;
}
