/*
 * Lets a user split the marking of one subjective topic among teachers, and, when auto marking
 * applies, set how it works. There are two modes. Ordinary mode uses a single batch. Pair mode
 * uses two review batches plus arbitration teachers and a maximum score error. The entity arrives
 * in the intent extra "briraRex" and is read in initCreate. onStatusRetry then reads the modes and
 * prepares images and fill-in answers, and bindEntity draws whichever task batch is active.
 * Teacher edits are written back into briraRexEntity, and the presenter recounts unassigned
 * answers through onNotAssignNumUpdated. Submit validates the settings and either uploads images
 * first, continuing in onImageUploaded, or sends the allotment directly.
 */
package com.alnevel.library.read.subject.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsSelectReadPeopleActivity;
import com.alnevel.library.read.entity.DistributionEvent;
import com.alnevel.library.read.entity.FillAllotEntity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;
import com.alnevel.library.read.impl.PairsBriraRexPresenterImpl;
import com.alnevel.library.read.utils.SpanTextUtils;
import com.alnevel.library.read.utils.TaskDialogs;
import com.alnevel.library.read.utils.TopicTypeButtons;
import com.alnevel.library.read.widget.BitmapFileHelper;
import com.alnevel.library.read.widget.ReuseReviewTipsPopup;
import com.alnevel.library.widget.custom.RoundImageView;

import app.adapter.FillAllotAdapter;

import brirarex.TaskBackDialog;

import app.shared.CompressUtils;

import contract.PairsAllotTaskView;

import com.luck.picture.lib.tools.SdkVersionUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

import holder.ViewHolder;

import com.luck.picture.lib.entity.LocalMedia;

import app.permission.PictureSelectHelper;

import popup.CommonPopup;

import app.zalmevo.ZalmeVoHelper;

import adapter.RecyclerAdapterBuilder;
import listener.ItemRenderer;
import com.bumptech.glide.request.target.SimpleTarget;

import toast.ToastUtils;

import com.bumptech.glide.request.transition.Transition;

import user.UserManager;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.NumberUtils;
import app.screen.ScreenUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主观题 ---》 双评批改任务
 *
 */
public class SubjectPairsBriraRexActivity extends BaseMvpActivity<PairsBriraRexPresenterImpl, PairsBriraRexEntity> implements PairsAllotTaskView, ItemRenderer<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>, RMSwitch.RMSwitchObserver {
    /**
     * Maximum score difference allowed between the two reviewers in pair mode. Its text is copied
     * into the pairs bean on submit and before opening teacher selection, and the watcher added in
     * onStatusRetry clamps it.
     */
    @BindView(R.id.allot_task_max_error_num_edit)
    AppCompatEditText editMaxErrorNum;
    @BindView(R.id.allot_task_submit_btn)
    AppCompatButton btnSubmit;
    @BindView(R.id.allot_task_ordinary_mode_tv)
    AppCompatTextView tvOrdinaryMode;
    @BindView(R.id.allot_task_pairs_mode_tv)
    AppCompatTextView tvPairsMode;
    /**
     * Shows the total and the not-yet-assigned counts of the active batch. bindEntity rebuilds it
     * from taskBatch, and onNotAssignNumUpdated rebuilds it from the presenter's recount.
     */
    @BindView(R.id.allot_task_review_progress_tv)
    AppCompatTextView tvReviewProgress;
    @BindView(R.id.allot_task_topic_type_tv)
    AppCompatTextView tvTopicType;
    @BindView(R.id.allot_task_topic_num_tv)
    AppCompatTextView tvTopicNum;
    /**
     * First and second review tabs of pair mode. Their labels carry the unassigned counts of pair
     * batches 0 and 1, and which one is selected follows isFirstMode.
     */
    @BindView(R.id.allot_task_first_mode_tv)
    AppCompatTextView tvFirstMode;
    @BindView(R.id.allot_task_second_mode_tv)
    AppCompatTextView tvSecondMode;
    @BindView(R.id.allot_task_max_error_score_tv)
    AppCompatTextView tvMaxErrorScore;
    /**
     * Arbitration section; bindEntity shows it in pair mode and hides it in ordinary mode.
     */
    @BindView(R.id.ll_arbitration)
    LinearLayout llArbitration;
    @BindView(R.id.allot_task_mode_ll_layout)
    LinearLayout llLayoutMode;
    @BindView(R.id.allot_task_error_ll_layout)
    LinearLayout llLayoutError;
    @BindView(R.id.ll_arbitration_teacher)
    LinearLayout llArbitrationTeacher;

    @BindView(R.id.allot_task_arbitration_recycler_view)
    RecyclerView mArbitrationRecyclerView;
    @BindView(R.id.allot_task_read_arbitration_teacher_tv)
    AppCompatTextView tvReadArbitrationTeacher;
    @BindView(R.id.allot_task_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.allot_task_read_teacher_tv)
    AppCompatTextView tvReadTeacher;

    /**
     * Auto-marking block. bindEntity shows it only in ordinary mode when the ordinary topic's
     * autoType is not 0; the groups below it are shown or hidden together depending on autoType
     * and autoMarking.
     */
    @BindView(R.id.allot_task_reuse_review_ll)
    Group reviewLinear;
    @BindView(R.id.allot_task_reuse_review_count_linear)
    Group reviewCountLinear;
    @BindView(R.id.allot_task_reuse_review_count_up)
    AppCompatEditText reviewCountUp;
    @BindView(R.id.allot_task_reuse_review_count_down)
    AppCompatEditText reviewCountDown;
    @BindView(R.id.allot_task_writer_type_linear)
    Group reviewWriterTypeLinear;
    @BindView(R.id.allot_task_reuse_review_count)
    AppCompatEditText reviewCount;
    @BindView(R.id.allot_task_reuse_review_image_linear)
    Group reviewImageLinear;
    @BindView(R.id.allot_task_reuse_review_topic_input)
    AppCompatEditText etReviewTopicTitleInput;
    @BindView(R.id.allot_task_reuse_review_topic_title_ll)
    LinearLayout reviewTopicTitleLinear;
    @BindView(R.id.allot_task_model_essay_input)
    AppCompatEditText etReviewModelEssayInput;
    @BindView(R.id.allot_task_model_essay_linear)
    Group briraRexModelEssayLinear;
    @BindView(R.id.allot_task_model_essay_title_ll)
    LinearLayout reviewModelEssayTitleLinear;
    /**
     * Fill-in answer grid used for autoType 2; its rows come from fillAnswers through fillAdapter.
     */
    @BindView(R.id.allot_task_reuse_review_answer_linear)
    LinearLayout reviewAnswerLinear;
    @BindView(R.id.allot_task_reuse_review_answer_recyclerview)
    RecyclerView reviewAnswerRecyclerView;

    @BindView(R.id.read_pairs_previous_topic_img_tips)
    AppCompatTextView briraRexPreviousTopicImgTips;
    @BindView(R.id.allot_task_reuse_review_update)
    AppCompatTextView briraRexReuseReviewUpdate;
    /**
     * Topic image preview. Its view rotation is cycled by the rotate button, and the same angle is
     * applied to the bitmap saved for upload on submit.
     */
    @BindView(R.id.allot_task_topic_image)
    AppCompatImageView reviewImage;
    @BindView(R.id.allot_task_topic_image_rotate)
    AppCompatImageView briraRexTopicImageRotate;
    @BindView(R.id.allot_task_topic_update)
    AppCompatTextView reviewImageUpdate;
    @BindView(R.id.allot_task_topic_update_fill)
    AppCompatTextView reviewImageFillUpdate;
    @BindView(R.id.read_pairs_model_essay_img_tips)
    AppCompatTextView readTaskModelEssayImgTips;
    /**
     * Model essay image preview. Tapping it opens the zoom popup, and the update button beside it
     * picks a new image.
     */
    @BindView(R.id.allot_task_model_essay_image)
    RoundImageView briraRexModelEssayImage;
    @BindView(R.id.allot_task_model_essay_update)
    AppCompatTextView briraRexModelEssaySelect;
    /**
     * Word-limit mode selectors. With wordsType 0 a single count in reviewCount is used; with 1 a
     * range is read from reviewCountDown and reviewCountUp.
     */
    @BindView(R.id.allot_task_reuse_review_count_check)
    AppCompatImageView tvReviewCountCheck;
    @BindView(R.id.allot_task_reuse_review_score_check)
    AppCompatImageView tvReviewScoreCheck;
    /**
     * Writing type selectors, stored as 16 and 17. Submit refuses auto-marked compositions whose
     * type is neither.
     */
    @BindView(R.id.allot_task_composition_apply)
    AppCompatTextView tvCompositionApply;
    @BindView(R.id.allot_task_composition_after_read)
    AppCompatTextView tvCompositionAfterRead;
    @BindView(R.id.allot_task_reuse_review_topic_txt)
    AppCompatTextView tvReviewTopicTxt;
    @BindView(R.id.allot_task_reuse_review_topic_img)
    AppCompatTextView tvReviewTopicImg;
    @BindView(R.id.allot_task_model_essay_no)
    AppCompatTextView tvModelEssayNo;
    @BindView(R.id.allot_task_model_essay_txt)
    AppCompatTextView tvModelEssayTxt;
    @BindView(R.id.allot_task_model_essay_img)
    AppCompatTextView tvModelEssayImg;
    /**
     * Row holding the reuse switch. initCreate shows it only when a stored last allotment exists
     * and is not yet assigned.
     */
    @BindView(R.id.allot_task_reuse_switchll)
    LinearLayout mReuseSwitchll;
    @BindColor(R.color.colorRed_10)
    int colorRed;
    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindDrawable(R.drawable.read_shape_pairs_green_btn)
    Drawable drawableGreenBtn;
    @BindDrawable(R.drawable.read_shape_pairs_gray_btn)
    Drawable drawableGrayBtn;
    /**
     * Formatted with the topic score in bindEntity; the text from index 2 to one before the end is
     * coloured orange.
     */
    @BindString(R.string.read_pairs_error_score)
    String errorValue;
    @BindString(R.string.read_pairs_allot_task_already_num_format)
    String alreadyNumFormat;
    @BindString(R.string.read_pairs_two_progress_format)
    String twoReviewFormat;
    @BindString(R.string.read_pairs_one_task_progress_format)
    String oneReviewFormat;
    @BindString(R.string.read_topic_index)
    String topicNumFormat;
    /**
     * Auto-marking toggle. Its clicks arrive through onViewClick rather than an observer.
     * bindEntity sets it from the setting's autoMarking, and while it is checked, teacher
     * take-back is refused.
     */
    @BindView(R.id.allot_task_reuse_review)
    RMSwitch mReViewSwitch;
    /**
     * Switch that copies the previous topic's allotment. This activity observes it through
     * onCheckStateChange, and mode switches and presenter recounts turn it off.
     */
    @BindView(R.id.allot_task_reuse_switch)
    RMSwitch mReuseSwitch;

    /**
     * Teacher rows, rendered by onBindItem. bindEntity resets its data to the teacher list of the
     * active batch.
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teacherAdapter;
    /**
     * Arbitration teacher rows, rendered by bindArbitrationItem from the pairs bean's arbitration
     * list.
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationAdapter;
    /**
     * Adapter over fillAnswers; it is created in onStatusRetry and switched between editable and
     * read-only there and by the fill update button.
     */
    private FillAllotAdapter fillAdapter;
    /**
     * Zoom popup for images. It is built on first show with the image source captured at that
     * moment, and it is reset to null on dismiss, so the next show rebuilds it with the new
     * source.
     */
    private CommonPopup imagePopup;
    /**
     * Tips popup. A delayed task dismisses it after 2000 ms, and dismissing it early removes that
     * pending task.
     */
    private ReuseReviewTipsPopup reuseTipsPopup;
    /**
     * True for the single ordinary batch. When false, the pairs bean is used and isFirstMode picks
     * batch 0 or batch 1. Both flags are mirrored into the entity by bindEntity.
     */
    private boolean isOrdinaryMode;
    private boolean isFirstMode;
    /**
     * Cleared in initCreate when the entity carries a topic list, which blocks switching to pair
     * mode.
     */
    private boolean hasPairsPermission = true;
    private PairsBriraRexEntity briraRexEntity;
    private UserEntity currentUser;
    /**
     * Batch currently shown, recomputed by getTaskBatch in each bindEntity. Take-back lowers its
     * assigned count, and the presenter recounts against it.
     */
    private PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean taskBatch;
    /**
     * Shared fill-in rows. onStatusRetry clears and rebuilds them, and submit reads the answers
     * from them and passes them to briraRexWithAnswers.
     */
    private ArrayList<FillAllotEntity> fillAnswers = new ArrayList<>();
    /**
     * Topic score from the pairs bean. It is the upper bound of the error value, and pair mode
     * needs it to be at least 1.
     */
    private double topicScore;
    /**
     * Index of this topic in the stored last allotment's topic list. At 0 there is no earlier
     * topic to reuse, so the reuse switch is refused.
     */
    private int position;
    /**
     * File of the topic image, either downloaded in onStatusRetry or picked from the album. It is
     * the preview fallback when no new path is set.
     */
    private File titleImgFile;
    private File modelEssayFile;
    /**
     * True when the ordinary setting has auto marking on and either a title image or title text.
     * While it is true, bindEntity keeps the composition editors hidden until the update button
     * clears it.
     */
    private boolean hasSavedSettings;
    private Handler handler;
    private Runnable dismissTipsTask;
    /**
     * Last allotment parsed from the SharedPreferences key "lastBriraRexBean" in initCreate. Its
     * assigned flag decides whether the auto-marking toggle may change.
     */
    PairsClassBlendReadEntity lastAllotEntity;
    /**
     * Local path of a compressed image picked in this session. A non-empty value makes submit
     * upload the file before allotting; exampleImgPath plays the same role for the model essay.
     */
    private String titleImgPath;
    private String exampleImgPath;

    /**
     * Builds the teacher list adapter with its row layout. Each row is rendered by this activity's
     * onBindItem.
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> createTeacherAdapter(RecyclerView mRecyclerView) {
        return new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>()
                .bindRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_allot_task)
                .setItemRenderer(this);
    }


    /**
     * Same as the teacher adapter, but with the arbitration row layout and bindArbitrationItem as
     * renderer.
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> createArbitrationAdapter(RecyclerView mRecyclerView) {
        return new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>()
                .bindRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_allot_task_arbitration)
                .setItemRenderer((holder, position, item) -> bindArbitrationItem(holder, position, item));
    }

    /**
     * Redraws the screen for a mode pair and stores the flags both in the fields and in the
     * entity. modeType becomes 0 for ordinary and 1 for pair, and addPairsFirstMode is true for
     * ordinary or first review, so the presenter and the selection screen see the same mode. For
     * example, (true, true) shows ordinary batch 0, and (false, false) shows pair batch 1. Call it
     * after any mode change or entity replacement.
     */
    private void bindEntity(PairsBriraRexEntity briraRex, boolean isOrdinaryMode, boolean isFirstMode) {
        String scoreError = briraRex.getPairsAssignTopicsBean().getScoreError();
        // Once the task has been submitted, the error value can no longer be edited.
        editMaxErrorNum.setEnabled(!briraRex.isSubmit());
        editMaxErrorNum.setText(TextUtils.isEmpty(scoreError) ? "" : scoreError);
        this.isFirstMode = isFirstMode;
        this.isOrdinaryMode = isOrdinaryMode;
        briraRexEntity.setAddPairsFirstMode((isOrdinaryMode || isFirstMode));
        briraRexEntity.setModeType((isOrdinaryMode ? 0 : 1));
        taskBatch = getTaskBatch(briraRex, isOrdinaryMode, isFirstMode);
        // The submit button depends on ZalmeVoHelper checking every batch of the active bean, not
        // only the batch on screen.
        boolean hasAssignedTeachers = ZalmeVoHelper.hasAssignedTeachers((isOrdinaryMode ? briraRex.getOrdinaryAssignTopicsBean().getTaskBatches() :
                briraRex.getPairsAssignTopicsBean().getTaskBatches()));
        // The rows are cleared before the new batch's teachers are set, so rows from the previous
        // batch do not linger.
        teacherAdapter.clear();
        teacherAdapter.setData(taskBatch.getTeachers());
        // An empty arbitration list shows the hint text instead of rows. initCreate seeds the list
        // with the current user when it starts empty.
        if (briraRex.getPairsAssignTopicsBean().getArbitrationTeachers().size() > 0) {
            ViewUtils2.gone(tvReadArbitrationTeacher);
            arbitrationAdapter.clear();
            arbitrationAdapter.setData(briraRex.getPairsAssignTopicsBean().getArbitrationTeachers());
        } else {
            arbitrationAdapter.clear();
            ViewUtils2.visible(tvReadArbitrationTeacher);
        }
        tvReadTeacher.setVisibility(AppUtils.isListEmpty(taskBatch.getTeachers()) ? View.VISIBLE : View.GONE);
        llLayoutError.setVisibility(isOrdinaryMode ? View.GONE : View.VISIBLE);
        btnSubmit.setBackground(hasAssignedTeachers ? drawableGreenBtn : drawableGrayBtn);
        btnSubmit.setEnabled(hasAssignedTeachers);
        tvOrdinaryMode.setSelected(isOrdinaryMode);
        tvPairsMode.setSelected(!isOrdinaryMode);
        // formatBriraRexNum receives the total, the unassigned count and a flag that is true in
        // pair mode.
        tvReviewProgress.setText(SpanTextUtils.formatBriraRexNum(taskBatch.getTotalNum(), taskBatch.getNotAssignNum(), !isOrdinaryMode));
        if (!isOrdinaryMode) {
            ViewUtils2.visible(llArbitration);
            // Pair mode hides every auto-marking group; those groups apply only to ordinary mode.
            ViewUtils2.gone(reviewLinear, reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
            // Batch 0 of the pairs bean is read directly. When only one batch exists, the
            // second-review label falls back to batch 0's count.
            PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean pairsOne = briraRex.getPairsAssignTopicsBean().getTaskBatches().get(0);
            String errorScoreText = String.format(errorValue, NumberUtils.formatScore(topicScore));
            tvMaxErrorScore.setText(SpanTextUtils.colorSpan(errorScoreText, 2, errorScoreText.length() - 1, colorOrange));
            tvFirstMode.setText(String.format(oneReviewFormat, pairsOne.getNotAssignNum()));
            if (briraRex.getPairsAssignTopicsBean().getTaskBatches().size() > 1) {
                PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean pairsTwo = briraRex.getPairsAssignTopicsBean().getTaskBatches().get(1);
                tvSecondMode.setText(String.format(twoReviewFormat, pairsTwo.getNotAssignNum()));
            } else {
                tvSecondMode.setText(String.format(twoReviewFormat, pairsOne.getNotAssignNum()));
            }
            ViewUtils2.visible(llLayoutMode, tvMaxErrorScore);
            tvFirstMode.setSelected(isFirstMode);
            tvSecondMode.setSelected(!isFirstMode);
        } else {
            ViewUtils2.gone(llArbitration);
            // autoType 0 hides the auto-marking block, 1 is a composition and 2 is fill-in. The
            // switch reflects autoMarking == 1.
            if (briraRex.getOrdinaryAssignTopicsBean().getAutoType() != 0) {
                ViewUtils2.visible(reviewLinear);
                PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = briraRex.getOrdinaryAssignTopicsBean().getSetting();
                mReViewSwitch.setChecked(setting.getAutoMarking() == 1);
                // Composition editors appear only for autoType 1 with auto marking on, and only
                // while no saved settings lock them.
                if (briraRex.getOrdinaryAssignTopicsBean().getAutoType() == 1 && briraRex.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1 && !hasSavedSettings) {
                    ViewUtils2.visible(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, briraRexModelEssayLinear);
                    // titleType 0 shows the text box and anything else shows the image block.
                    // Setting text fills only an empty box, so re-binding after a mode toggle
                    // keeps what the user typed.
                    if (setting.getTitleType() == 0) {
                        ViewUtils2.visible(etReviewTopicTitleInput);
                        if (TextUtils.isEmpty(etReviewTopicTitleInput.getText().toString().trim())) {
                            etReviewTopicTitleInput.setText(setting.getTitleText());
                        }
                        ViewUtils2.gone(reviewTopicTitleLinear);
                    } else {
                        ViewUtils2.gone(etReviewTopicTitleInput);
                        ViewUtils2.visible(reviewTopicTitleLinear);
                    }
                    // The example type is stored as a string and parsed: 0 means text, 1 means
                    // image, and any other value hides both inputs. An empty value is treated the
                    // same as none.
                    if (!TextUtils.isEmpty(setting.getExampleType())) {
                        if (NumberUtils.parseExampleType(setting.getExampleType()) == 0) {
                            ViewUtils2.visible(etReviewModelEssayInput);
                            if (TextUtils.isEmpty(etReviewModelEssayInput.getText().toString().trim())) {
                                etReviewModelEssayInput.setText(setting.getExampleText());
                            }
                            ViewUtils2.gone(reviewModelEssayTitleLinear);
                        } else if (NumberUtils.parseExampleType(setting.getExampleType()) == 1) {
                            ViewUtils2.visible(reviewModelEssayTitleLinear);
                            ViewUtils2.gone(etReviewModelEssayInput);
                        } else {
                            ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
                        }
                    } else {
                        ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
                    }
                    ViewUtils2.gone(reviewAnswerLinear);
                } else if (briraRex.getOrdinaryAssignTopicsBean().getAutoType() == 2 && briraRex.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    ViewUtils2.gone(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, briraRexModelEssayLinear);
                    ViewUtils2.visible(reviewAnswerLinear);
                } else {
                    ViewUtils2.gone(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
                }
            } else {
                ViewUtils2.gone(reviewLinear, reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
            }
            ViewUtils2.gone(llLayoutMode);
        }
    }

    /**
     * Removes the chosen row from the entity's arbitration list and from the adapter data.
     * notifyDataSetChanged re-binds every row, so delete buttons capture fresh positions. The hint
     * text reappears when the entity list becomes empty.
     */
    private void removeArbitrationTeacher(int position, MaterialDialog dialog, DialogAction which) {
        briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().remove(position);
        arbitrationAdapter.getData().remove(position);
        arbitrationAdapter.notifyDataSetChanged();
        if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().size() > 0) {
            ViewUtils2.gone(tvReadArbitrationTeacher);
        } else {
            ViewUtils2.visible(tvReadArbitrationTeacher);
        }
    }

    /**
     * Asks for confirmation with the teacher's name, and removes the row at the bind-time position
     * only on confirm.
     */
    private void showDeleteArbitrationDialog(PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item, int position, View v) {
        TaskDialogs.showDeleteTaskDialog(this, item.getTeacherName(), (dialog, which) -> removeArbitrationTeacher(position, dialog, which));
    }

    /**
     * Arbitration rows show the name and a delete icon. The click handler captures the row
     * position passed to this bind.
     */
    private void bindArbitrationItem(ViewHolder holder, int position, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item) {
        holder.setText(R.id.item_allot_task_arbitration_user_name_tv, item.getTeacherName());
        holder.getImageView(R.id.item_allot_task_arbitration_delete_iv).setOnClickListener(v -> showDeleteArbitrationDialog(item, position, v));
    }

    /**
     * Run by the delayed task 2000 ms after the tips popup opens.
     */
    private void dismissTips() {
        reuseTipsPopup.dismiss();
    }

    /**
     * Runs when the tips popup closes, so a popup closed early does not leave the delayed dismiss
     * pending.
     */
    private void cancelDismissTask() {
        handler.removeCallbacks(dismissTipsTask);

    }

    /**
     * Positive action of the first-time auto-marking dialog. It sets autoMarking to 1, and the
     * re-bind then checks the switch and shows the matching editors.
     */
    private void confirmEnableAutoMark(MaterialDialog dialog, DialogAction which) {
        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(1);
        bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
        dialog.cancel();
    }

    @Override
    protected PairsBriraRexPresenterImpl initPresenter() {
        return new PairsBriraRexPresenterImpl(this);
    }

    /**
     * Renders one teacher row of the active batch. A row counts as assigned when the teacher
     * already holds answers and the task was submitted. Such a row shows the held count and a
     * take-back button instead of delete.
     */
    @Override
    public void onBindItem(ViewHolder holder, int position, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item) {
        String alreadyNum = String.format(alreadyNumFormat, item.getSize());
        boolean hasAssigned = item.getSize() > 0 && briraRexEntity.isSubmit();
        AppCompatEditText itemNumEdit = holder.getView(R.id.item_allot_task_num_edit);
        // Recycled rows keep the previous watcher in the view tag. It is removed before setText,
        // or the text change would be written into the teacher the row showed before.
        if (itemNumEdit.getTag() != null && itemNumEdit.getTag() instanceof TextWatcher) {
            itemNumEdit.removeTextChangedListener((TextWatcher) itemNumEdit.getTag());
        }
        itemNumEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A stored "0" is shown as an empty box, and the watcher turns an empty box back into "0",
        // so both forms mean no answers.
        itemNumEdit.setText(TextUtils.equals(item.getInputNum(), "0") ? "" : item.getInputNum());
        // Only checked teachers can have their count edited.
        itemNumEdit.setEnabled(item.isChecked());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke updates the item and asks the presenter for a recount. The new
                // unassigned count comes back through onNotAssignNumUpdated.
                item.setInputNum(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        itemNumEdit.addTextChangedListener(watcher);
        itemNumEdit.setTag(watcher);
        holder.setText(R.id.item_allot_task_user_name_tv, item.getTeacherName());
        TextView secondMarkNum = holder.getTextView(R.id.item_allot_task_already_num_tv);
        ImageView deleteIv = holder.getImageView(R.id.item_allot_task_delete_iv);
        ImageView backIv = holder.getImageView(R.id.item_allot_task_take_back_iv);
        // The red span is measured from the end of the text. If the formatted text is 10
        // characters long and size is 12 (2 digits), start is 10 - 2 - 1 = 7 and end is 9.
        secondMarkNum.setText(SpanTextUtils.colorSpan(alreadyNum, alreadyNum.length() - String.valueOf(item.getSize()).length() - 1, alreadyNum.length() - 1, colorRed));
        secondMarkNum.setVisibility(hasAssigned ? View.VISIBLE : View.INVISIBLE);
        backIv.setVisibility(hasAssigned ? View.VISIBLE : View.GONE);
        deleteIv.setVisibility(hasAssigned ? View.GONE : View.VISIBLE);
        // Both handlers capture the row position so the dialogs act on this row's index in the
        // adapter data.
        backIv.setOnClickListener(v -> showTakeBackDialog(item, position, v));
        deleteIv.setOnClickListener(v -> showRemoveTeacherDialog(item, position, v));
    }

    /**
     * Reuse switch observer. At position 0 there is no earlier topic, so it shows a toast and
     * unchecks. When checked, it takes the stored last allotment and finds the latest earlier
     * topic with teachers in the same mode. It merges that allotment into the entity and re-binds.
     * Unchecking leaves the entity as it is.
     */
    @Override
    public void onCheckStateChange(RMSwitch rmSwitch, boolean isChecked) {
        if (position == 0) {
            ToastUtils.showMessage(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find));
            rmSwitch.setChecked(false);
        } else {
            int allotMode = isOrdinaryMode ? 0 : 1;
            if (isChecked) {
                // If nothing stored parses into an entity, the switch simply turns off.
                PairsClassBlendReadEntity last = JsonUtils.fromJson(SpUtils.getString("lastBriraRexBean"), PairsClassBlendReadEntity.class);
                if (AppUtils.isNull(last)) {
                    rmSwitch.setChecked(false);
                    return;
                }
                // The stored topic at the current position is the target, and subList(0, position)
                // holds the topics before it. For position 3 that is indices 0 to 2.
                PairsClassBlendReadEntity.AssignTopicsBean lastBean = findLastAllotTopic(last.getAssignTopics().get(position), last.getAssignTopics().subList(0, position), allotMode);
                if (AppUtils.isNull(lastBean)) {
                    ToastUtils.showMessage(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find));
                    rmSwitch.setChecked(false);
                } else {
                    // The merge receives the group id, submit flag, pair flag, position and topic
                    // number of the current entity, and its result replaces briraRexEntity.
                    briraRexEntity = ZalmeVoHelper.updatePairsBriraRex(briraRexEntity, lastBean, briraRexEntity.getExamGroupId(), briraRexEntity.isSubmit(),
                            !isOrdinaryMode, position, briraRexEntity.getTopicNo());
                    bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
                }

            }
        }

    }

    /**
     * Keeps the earlier topics whose mode equals allotMode and whose checked batch has teachers:
     * batch 0 for ordinary, batch 1 for pair. It returns the last one kept. For modes [0, 1, 0]
     * with teachers at indices 0 and 2 and allotMode 0, index 2 is returned. The result takes the
     * current topic's id so the reused allotment targets this topic. It returns null on an empty
     * list, a null current topic or no match.
     */
    private PairsClassBlendReadEntity.AssignTopicsBean findLastAllotTopic(PairsClassBlendReadEntity.AssignTopicsBean current, List<PairsClassBlendReadEntity.AssignTopicsBean> last, int allotMode) {
        if (AppUtils.isListEmpty(last) || AppUtils.isNull(current))
            return null;
        List<PairsClassBlendReadEntity.AssignTopicsBean> hasTeachersTopicList = new ArrayList<>();
        for (PairsClassBlendReadEntity.AssignTopicsBean bean : last) {
            if (bean.getMode() == allotMode) {
                if (allotMode == 0 && !AppUtils.isListEmpty(bean.getTaskBatches().get(0).getTeachers())) {
                    hasTeachersTopicList.add(bean);
                }

                // Pair topics are judged by their second batch, so any pair-mode entry needs at
                // least two batches.
                if (allotMode == 1 && !AppUtils.isListEmpty(bean.getTaskBatches().get(1).getTeachers())) {
                    hasTeachersTopicList.add(bean);
                }
            }
        }
        if (!AppUtils.isListEmpty(hasTeachersTopicList)) {
            hasTeachersTopicList.get(hasTeachersTopicList.size() - 1).setTopicId(current.getTopicId());
            return hasTeachersTopicList.get(hasTeachersTopicList.size() - 1);
        }
        return null;
    }

    /**
     * Take-back succeeded for the row at groupPosition. The returned count is subtracted from the
     * teacher's held and marking numbers and from the batch's assigned number. The rows are then
     * refreshed and recounted, and a DistributionEvent is posted. For example, taking back 4 from
     * a teacher holding 10 leaves 6. Nothing happens once the activity is finishing.
     */
    @Override
    public void onTakeBackSuccess(int groupPosition, int size) {
        if (isFinishing())
            return;
        teacherAdapter.getData().get(groupPosition).setSize(teacherAdapter.getData().get(groupPosition).getSize() - size);
        teacherAdapter.getData().get(groupPosition).setMarkingNum(teacherAdapter.getData().get(groupPosition).getMarkingNum() - size);
        taskBatch.setAssignedNum(taskBatch.getAssignedNum() - size);
        teacherAdapter.notifyDataSetChanged();
        presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
        ToastUtils.showMessage(String.format(AppUtils.getString(R.string.read_pairs_take_back_tips_format), size));
        EventBus.getDefault().post(new DistributionEvent());


    }

    /**
     * Picks the batch shown for a mode pair: ordinary uses batch 0, and pair mode uses batch 0 for
     * first review and batch 1 for second.
     */
    public static PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean getTaskBatch(PairsBriraRexEntity briraRexEntity, boolean isOrdinaryMode, boolean isFirstMode) {
        return isOrdinaryMode ? briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0)
                : briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().get(isFirstMode ? 0 : 1);
    }


    /**
     * Sends the take-back request. The topic id is read from the ordinary bean, whatever mode is
     * active.
     */
    private void assignTeacherCount(int position, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item, int count) {
        presenter.takeBackTask(position, briraRexEntity.getExamGroupId(), count, item.getTeacherId(), briraRexEntity.getOrdinaryAssignTopicsBean().getTopicId());
    }

    /**
     * Refused while the auto-marking switch is on. Otherwise the dialog gets the teacher's name,
     * held count and marking count. The count chosen there goes to assignTeacherCount with the row
     * position, and that position returns in onTakeBackSuccess.
     */
    private void showTakeBackDialog(PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item, int groupPosition, View v) {
        if (mReViewSwitch.isChecked()) {
            ToastUtils.showMessage("开启自动批阅的答卷不支持收回任务操作");
            return;
        }
        TaskBackDialog dialog = new TaskBackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", item.getTeacherName());
        bundle.putInt("size", item.getSize());
        bundle.putInt("markingNum", item.getMarkingNum());
        dialog.setArguments(bundle);
        dialog.setListener(size -> assignTeacherCount(groupPosition, item, size));
        dialog.show(getSupportFragmentManager(), getLocalClassName());


    }


    /**
     * Removes the teacher from the entity's active batch list and from the adapter data. The empty
     * hint follows the entity list, and the presenter recounts unassigned answers afterwards.
     */
    private void removeTeacher(int position, MaterialDialog dialog, DialogAction which) {
        if (isOrdinaryMode) {
            List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> oneTeacherList = briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0).getTeachers();
            oneTeacherList.remove(position);
            tvReadTeacher.setVisibility(AppUtils.isListEmpty(oneTeacherList) ? View.VISIBLE : View.GONE);
        } else {
            List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> twoTeacherList = briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().get(isFirstMode ? 0 : 1).getTeachers();
            twoTeacherList.remove(position);
            tvReadTeacher.setVisibility(AppUtils.isListEmpty(twoTeacherList) ? View.VISIBLE : View.GONE);
        }
        teacherAdapter.getData().remove(position);
        teacherAdapter.notifyDataSetChanged();
        presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
    }

    private void showRemoveTeacherDialog(PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item, int position, View v) {
        TaskDialogs.showDeleteTaskDialog(this, item.getTeacherName(), (dialog, which) -> removeTeacher(position, dialog, which));
    }

    private void dismissImagePopup(View v) {
        dismissPopup();
    }


    /**
     * Fills the popup's zoom view. Zoom is capped at 5x, tiling is turned on for large images, and
     * a tap closes the popup.
     */
    private void bindImagePreview(ImageSource source, View contentView, int layoutResId) {
        SubsamplingScaleImageView scaleImageView = contentView.findViewById(R.id.scaleImageView);
        scaleImageView.setMaxScale(5f);
        scaleImageView.setImage(source.tilingEnabled());
        scaleImageView.setOnClickListener(v -> dismissImagePopup(v));
    }

    private void clearImagePopup() {
        imagePopup = null;
    }

    /**
     * The view listener captures imagePath when the popup is built. Because dismissal resets the
     * field to null, every new show builds a popup with the current image. It is placed at 0, 0
     * with no gravity relative to referenceView's window.
     */
    private void showImagePopup(ImageSource imagePath, View referenceView) {
        if (imagePopup == null) {
            imagePopup = new CommonPopup.Builder(this)
                    .setLayout(R.layout.read_popup_look_fill_image)
                    .setViewListener((popupView, layoutResId) -> bindImagePreview(imagePath, popupView, layoutResId))
                    .setBackgroundColor(AppUtils.getColor(R.color.transparent50_blank))
                    .setAnimationStyle(R.style.BottomToTopAnim).build();
        }
        if (!imagePopup.isShowing()) {
            imagePopup.showAtLocation(referenceView, Gravity.NO_GRAVITY, 0, 0);
            imagePopup.setOnDismissListener(() -> clearImagePopup());
        }
    }

    /**
     * Closes the popup if it is showing and then drops it, so the next showImagePopup builds a new
     * one.
     */
    private void dismissPopup() {
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
        imagePopup = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_allot_task;
    }

    /**
     * Without an entity the empty state is shown and setup stops; onStatusRetry is not reached. A
     * non-empty topic list means several topics are allotted together: pair mode is blocked and
     * the entity's own topic number is shown. Both adapters are created here because bindEntity,
     * called from onStatusRetry, uses them.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {

        briraRexEntity = getIntent().getParcelableExtra("briraRex");
        if (briraRexEntity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        if (briraRexEntity != null && briraRexEntity.getList().size() > 0) {
            hasPairsPermission = false;
        }
        currentUser = UserManager.getCurrentUser();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.setHasFixedSize(true);
        teacherAdapter = createTeacherAdapter(mRecyclerView);
        mRecyclerView.setAdapter(teacherAdapter);
        mArbitrationRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mArbitrationRecyclerView.setHasFixedSize(true);
        arbitrationAdapter = createArbitrationAdapter(mArbitrationRecyclerView);
        mArbitrationRecyclerView.setAdapter(arbitrationAdapter);
        mReuseSwitch.addSwitchObserver(this);

        // When there are no arbitration teachers, the current user is inserted at the front as a
        // checked arbitration teacher with input "0". A null list is replaced first.
        if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers() == null || briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().size() == 0) {
            if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers() == null) {
                briraRexEntity.getPairsAssignTopicsBean().setArbitrationTeachers(new ArrayList<>());
            }
            briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().add(0, new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean(0, 0, currentUser.getTeacherId(), currentUser.getTeacherName(), "0", true));
        }
        if (briraRexEntity.getList().size() > 0) {
            tvTopicNum.setText(String.format(topicNumFormat, briraRexEntity.getTopicNo()));
        } else {
            tvTopicNum.setText(String.format(topicNumFormat, briraRexEntity.getPairsAssignTopicsBean().getTopicNo()));
        }
        // The same stored JSON is read again in onCheckStateChange. Here it only decides the reuse
        // row and the auto-marking lock.
        lastAllotEntity = JsonUtils.fromJson(SpUtils.getString("lastBriraRexBean"), PairsClassBlendReadEntity.class);
        if (AppUtils.isNotNull(lastAllotEntity) && !lastAllotEntity.isAssigned()) {
            ViewUtils2.visible(mReuseSwitchll);
        } else {
            ViewUtils2.gone(mReuseSwitchll);
        }
        // The remaining setup and the first bindEntity happen in onStatusRetry.
        onStatusRetry();

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolBar.setCenterTvText(R.string.read_wc_allot_task_btn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current entity and screen untouched.
        if (resultCode == RESULT_CANCELED)
            return;
        // A result carrying "briraRex" replaces the whole entity, and the current modes are kept.
        if (requestCode == 100) {
            briraRexEntity = data.getParcelableExtra("briraRex");
            bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
        }
    }

    /**
     * The keyboard is hidden first, and finish runs on a new Handler after 200 ms.
     */
    @Override
    public void onLeftClick() {
        AppUtils.hideKeyboard(this);
        new Handler().postDelayed(SubjectPairsBriraRexActivity.this::finish, 200);

    }

    /**
     * Reads the modes, topic score and position from the entity, then sets up the two-column fill
     * grid. For an auto-marked ordinary composition, it starts the image downloads and fills the
     * previews and word, type and example selectors. For a fill-in topic it builds the answer
     * rows. Finally it derives hasSavedSettings, binds the screen and attaches the error clamp.
     */
    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        isOrdinaryMode = briraRexEntity.getModeType() == 0;
        isFirstMode = briraRexEntity.isAddPairsFirstMode();
        topicScore = briraRexEntity.getPairsAssignTopicsBean().getTopicScore();
        position = briraRexEntity.getPosition();
        TopicTypeButtons.setTopicTypeButton(tvTopicType, briraRexEntity.getPairsAssignTopicsBean().getTopicType());
        reviewAnswerRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        reviewAnswerRecyclerView.setHasFixedSize(true);
        reviewAnswerRecyclerView.setAdapter(fillAdapter = new FillAllotAdapter(fillAnswers));
        reviewAnswerRecyclerView.setAdapter(fillAdapter);

        if (isOrdinaryMode) {
            PairsClassBlendReadEntity.AssignTopicsBean bean = briraRexEntity.getOrdinaryAssignTopicsBean();
            PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = bean.getSetting();
            if (bean.getAutoType() == 1) {
                if (bean.getSetting().getAutoMarking() == 1) {
                    // The title image is downloaded into a File asynchronously. A failed load
                    // still sets the field through onResourceReady with a placeholder file.
                    ImageLoader.load(this, setting.getTitleImg(), new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            onResourceReady(new File("file://error"), null);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            titleImgFile = resource;
                        }
                    });
                    ImageLoader.load(this, setting.getExampleImg(), new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            onResourceReady(new File("file://error"), null);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            modelEssayFile = resource;
                        }
                    });
                    ViewUtils2.visible(reviewImage, reviewImageUpdate);
                    // Preview order: an image picked in this session first, then the saved URL,
                    // then the add-composition placeholder.
                    if (TextUtils.isEmpty(titleImgPath) && TextUtils.isEmpty(setting.getTitleImg())) {
                        Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(reviewImage);
                    } else if (TextUtils.isEmpty(titleImgPath)) {
                        Glide.with(this).load(setting.getTitleImg()).into(reviewImage);
                    } else {
                        Glide.with(this).load(titleImgPath).into(reviewImage);
                    }
                    // The tip starts with an orange prefix rendered from HTML, followed by the
                    // string resource.
                    briraRexPreviousTopicImgTips.setText(AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + AppUtils.getString(R.string.read_pairs_previous_topic_img_tips)));
                    ViewUtils2.visible(briraRexModelEssayImage);
                    if (TextUtils.isEmpty(exampleImgPath) && TextUtils.isEmpty(setting.getExampleImg())) {
                        Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(briraRexModelEssayImage);
                    } else if (TextUtils.isEmpty(exampleImgPath)) {
                        Glide.with(this).load(setting.getExampleImg()).into(briraRexModelEssayImage);
                    } else {
                        Glide.with(this).load(exampleImgPath).into(briraRexModelEssayImage);
                    }
                    readTaskModelEssayImgTips.setText(AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + AppUtils.getString(R.string.read_pairs_model_essay_img_tips)));
                    // The button reads as upload when no image URL is saved, and as re-upload when
                    // one is.
                    reviewImageUpdate.setText(AppUtils.getString(TextUtils.isEmpty(setting.getTitleImg()) ? R.string.read_pairs_previous_upload_img : R.string.read_pairs_previous_again_upload_img));
                    briraRexModelEssaySelect.setText(AppUtils.getString(TextUtils.isEmpty(setting.getExampleImg()) ? R.string.read_pairs_previous_upload_img : R.string.read_pairs_previous_again_upload_img));
                }
                // Word-limit values of "0" or empty are treated as unset, so the boxes stay empty.
                tvReviewCountCheck.setSelected(setting.getWordsType() == 0);
                tvReviewScoreCheck.setSelected(setting.getWordsType() == 1);
                if (setting.getWordsType() == 0) {
                    if (!TextUtils.isEmpty(setting.getWritingWords()) && !TextUtils.equals(setting.getWritingWords(), "0")) {
                        reviewCount.setText(setting.getWritingWords());
                    }
                } else {
                    if (!TextUtils.isEmpty(setting.getWritingMinWords()) && !TextUtils.equals(setting.getWritingMinWords(), "0")) {
                        reviewCountDown.setText(setting.getWritingMinWords());
                    }
                    if (!TextUtils.isEmpty(setting.getWritingMaxWords()) && !TextUtils.equals(setting.getWritingMaxWords(), "0")) {
                        reviewCountUp.setText(setting.getWritingMaxWords());
                    }
                }
                tvCompositionApply.setSelected(setting.getWritingType() == 16);
                tvCompositionAfterRead.setSelected(setting.getWritingType() == 17);
                tvReviewTopicTxt.setSelected(setting.getTitleType() == 0);
                tvReviewTopicImg.setSelected(setting.getTitleType() == 1);
                // An empty example type selects "none"; otherwise the parsed type picks one of the
                // three selectors.
                if (!TextUtils.isEmpty(setting.getExampleType())) {
                    tvModelEssayNo.setSelected(NumberUtils.parseExampleType(setting.getExampleType()) == 2);
                    tvModelEssayTxt.setSelected(NumberUtils.parseExampleType(setting.getExampleType()) == 0);
                    tvModelEssayImg.setSelected(NumberUtils.parseExampleType(setting.getExampleType()) == 1);
                } else {
                    tvModelEssayNo.setSelected(true);
                    tvModelEssayTxt.setSelected(false);
                    tvModelEssayImg.setSelected(false);
                }
            } else if (bean.getAutoType() == 2) {
                // When saved answers exist, the rows are filled with them and made read-only until
                // the fill update button is pressed; otherwise the rows are blank and editable.
                // Labels are numbered per answer: topicNo "5" with answerCount 3 gives "5.1",
                // "5.2" and "5.3". The saved list is indexed up to answerCount - 1.
                fillAnswers.clear();
                if (setting.getQuestionAnswers() != null && setting.getQuestionAnswers().size() > 0) {
                    ViewUtils2.visible(reviewImageFillUpdate);
                    fillAdapter.setEditable(false);
                    if (bean.getAnswerCount() > 1) {
                        for (int i = 0; i < bean.getAnswerCount(); i++) {
                            fillAnswers.add(new FillAllotEntity(briraRexEntity.getTopicNo() + "." + (i + 1), setting.getQuestionAnswers().get(i), ""));
                        }
                    } else {
                        fillAnswers.add(new FillAllotEntity(briraRexEntity.getTopicNo(), setting.getQuestionAnswers().get(0), ""));
                    }

                } else {
                    ViewUtils2.gone(reviewImageFillUpdate);
                    fillAdapter.setEditable(true);
                    if (bean.getAnswerCount() > 1) {
                        for (int i = 0; i < bean.getAnswerCount(); i++) {
                            fillAnswers.add(new FillAllotEntity(briraRexEntity.getTopicNo() + "." + (i + 1), "", ""));
                        }
                    } else {
                        fillAnswers.add(new FillAllotEntity(briraRexEntity.getTopicNo(), "", ""));
                    }
                }
                // With a topic list, the rows are rebuilt from every listed topic and carry each
                // topic's id. Each pass sets editability and the update button, so the last topic
                // decides both.
                if (briraRexEntity.getList().size() > 0) {
                    fillAnswers.clear();
                    for (int j = 0; j < briraRexEntity.getList().size(); j++) {

                        if (AppUtils.isNotNull(briraRexEntity.getList().get(j).getSetting()) && !AppUtils.isListEmpty(briraRexEntity.getList().get(j).getSetting().getQuestionAnswers())) {
                            ViewUtils2.visible(reviewImageFillUpdate);
                            fillAdapter.setEditable(false);
                            if (briraRexEntity.getList().get(j).getAnswerCount() > 1) {
                                for (int i = 0; i < briraRexEntity.getList().get(j).getAnswerCount(); i++) {
                                    fillAnswers.add(new FillAllotEntity(briraRexEntity.getList().get(j).getTopicNo() + "." + (i + 1), briraRexEntity.getList().get(j).getSetting().getQuestionAnswers().get(i), briraRexEntity.getList().get(j).getTopicId()));
                                }
                            } else {
                                fillAnswers.add(new FillAllotEntity(briraRexEntity.getList().get(j).getTopicNo(), briraRexEntity.getList().get(j).getSetting().getQuestionAnswers().get(0), briraRexEntity.getList().get(j).getTopicId()));
                            }
                        } else {
                            ViewUtils2.gone(reviewImageFillUpdate);
                            fillAdapter.setEditable(true);
                            if (briraRexEntity.getList().get(j).getAnswerCount() > 1) {
                                for (int i = 0; i < briraRexEntity.getList().get(j).getAnswerCount(); i++) {
                                    fillAnswers.add(new FillAllotEntity(briraRexEntity.getList().get(j).getTopicNo() + "." + (i + 1), "", briraRexEntity.getList().get(j).getTopicId()));
                                }
                            } else {
                                fillAnswers.add(new FillAllotEntity(briraRexEntity.getList().get(j).getTopicNo(), "", briraRexEntity.getList().get(j).getTopicId()));
                            }
                        }
                    }
                }
                fillAdapter.setList(fillAnswers);
            } else {
                ViewUtils2.gone(reviewImage, reviewImageUpdate, reviewImageFillUpdate);
            }
        } else {
            reviewCount.setEnabled(true);
        }
        // True only when autoMarking is 1 and the title image or title text is non-empty. For
        // example, autoMarking 1 with title text "x" gives true, and autoMarking 0 gives false. It
        // is read from the ordinary bean even in pair mode.
        hasSavedSettings = (TextUtils.isEmpty(briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getTitleImg()) && TextUtils.isEmpty(briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getTitleText())) || briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() != 1 ? false : true;
        if (hasSavedSettings) {
            ViewUtils2.visible(briraRexReuseReviewUpdate);
        } else {
            ViewUtils2.gone(briraRexReuseReviewUpdate);
        }
        bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
        editMaxErrorNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error value is clamped while typing. 0 becomes 1, and anything above the
                // topic score becomes its whole part. setText re-enters this watcher
                // once with an in-range value, so there is no loop. The cursor is moved to the end
                // after each replacement.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Integer.parseInt(s.toString()) == 0) {
                        editMaxErrorNum.setText("1");
                        editMaxErrorNum.setSelection(editMaxErrorNum.getText().toString().length());
                    } else if (Integer.parseInt(s.toString()) > topicScore) {
                        // With topicScore 12.5, typing 13 becomes "12". The re-entered "12" is
                        // within range and stays.
                        editMaxErrorNum.setText(String.valueOf((int) topicScore));
                        editMaxErrorNum.setSelection(editMaxErrorNum.getText().toString().length());
                    }
                }

            }
        });
    }

    @OnClick({R.id.allot_task_ordinary_mode_tv, R.id.allot_task_pairs_mode_tv, R.id.allot_task_reuse_review, R.id.allot_task_first_mode_tv, R.id.allot_task_second_mode_tv, R.id.allot_task_submit_btn, R.id.allot_task_topic_image, R.id.allot_task_topic_update, R.id.allot_task_topic_update_fill, R.id.allot_task_reuse_review_count_check, R.id.allot_task_reuse_review_score_check, R.id.allot_task_composition_apply, R.id.allot_task_composition_after_read, R.id.allot_task_reuse_review_topic_txt, R.id.allot_task_reuse_review_topic_img, R.id.allot_task_model_essay_no, R.id.allot_task_model_essay_txt, R.id.allot_task_model_essay_img, R.id.allot_task_topic_image_rotate, R.id.allot_task_model_essay_image, R.id.allot_task_model_essay_update, R.id.allot_task_reuse_review_update, R.id.allot_task_add_teacher_tv, R.id.allot_task_add_teacher_iv, R.id.allot_task_add_average_tv, R.id.allot_task_add_average_iv, R.id.allot_task_add_arbitration_teacher_tv, R.id.allot_task_add_arbitration_teacher_iv, R.id.allot_task_reuse_review_tips, R.id.allot_task_composition_apply_image, R.id.allot_task_composition_after_read_image})
    public void onViewClick(View view) {
        int id = view.getId();
        // The error text is read once per click. Several branches store it into the pairs bean, so
        // the selection screen and the presenter receive it.
        String maxErrorNum = editMaxErrorNum.getText().toString().trim();
        // Opens teacher selection with the entity marked as adding reviewers, not arbitration
        // teachers.
        if (id == R.id.allot_task_add_teacher_tv || id == R.id.allot_task_add_teacher_iv) {
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(TextUtils.isEmpty(maxErrorNum) ? "" : maxErrorNum);
            briraRexEntity.setAddArbitrationTeacher(false);
            PairsSelectReadPeopleActivity.start(this, briraRexEntity);
        } else if (id == R.id.allot_task_add_arbitration_teacher_tv || id == R.id.allot_task_add_arbitration_teacher_iv) {
            briraRexEntity.setAddArbitrationTeacher(true);
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(TextUtils.isEmpty(maxErrorNum) ? "" : maxErrorNum);
            PairsSelectReadPeopleActivity.start(this, briraRexEntity);
        } else if (id == R.id.allot_task_submit_btn) {
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(!TextUtils.isEmpty(maxErrorNum) ? maxErrorNum : "");
            if (isOrdinaryMode) {
                PairsClassBlendReadEntity.AssignTopicsBean bean = briraRexEntity.getOrdinaryAssignTopicsBean();
                PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = bean.getSetting();
                if (bean.getAutoType() == 1 && setting.getAutoMarking() == 1) {
                    if (setting.getWordsType() == 0) {
                        if (TextUtils.isEmpty(reviewCount.getText().toString().trim())) {
                            ToastUtils.showMessage("请输入作文字数");
                            return;
                        }
                        // A count of "0" or "250" is rejected, while "120" is stored into
                        // writingWords.
                        if (Integer.parseInt(reviewCount.getText().toString()) == 0) {
                            ToastUtils.showMessage("作文字数至少为1");
                            return;
                        }
                        if (Integer.parseInt(reviewCount.getText().toString()) > 200) {
                            ToastUtils.showMessage("作文字数最多为200");
                            return;
                        }
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingWords(reviewCount.getText().toString());
                    } else {
                        if (setting.getWordsType() == 1) {
                            if (TextUtils.isEmpty(reviewCountDown.getText().toString().trim())) {
                                ToastUtils.showMessage("请输入扣分字数下线");
                                return;
                            }
                            // The lower bound must be at least 40, so "30" is rejected. The upper
                            // bound may be at most 200.
                            if (Integer.parseInt(reviewCountDown.getText().toString()) < 40) {
                                ToastUtils.showMessage("扣分字数下线至少为40");
                                return;
                            }
                            if (TextUtils.isEmpty(reviewCountUp.getText().toString().trim())) {
                                ToastUtils.showMessage("请输入扣分字数上线");
                                return;
                            }
                            if (Integer.parseInt(reviewCountUp.getText().toString()) > 200) {
                                ToastUtils.showMessage("扣分字数上线最多为200");
                                return;
                            }
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingMinWords(reviewCountDown.getText().toString());
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingMaxWords(reviewCountUp.getText().toString());
                        }
                    }
                    if (setting.getWritingType() == 16 || setting.getWritingType() == 17) {
                        if (setting.getTitleType() == 0) {
                            if (TextUtils.isEmpty(etReviewTopicTitleInput.getText().toString().trim())) {
                                ToastUtils.showMessage("请输入题目上传文本");
                                return;
                            }
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleText(etReviewTopicTitleInput.getText().toString());
                        } else if (setting.getTitleType() == 1) {
                            if (TextUtils.isEmpty(titleImgPath) && TextUtils.isEmpty(setting.getTitleImg())) {
                                ToastUtils.showMessage("请上传题目图片");
                                return;
                            }
                            if (!TextUtils.isEmpty(titleImgPath)) {
                                // The picked title image is decoded, rotated by the preview's
                                // rotation and saved before upload as index 1, with the angle
                                // passed to the presenter.
                                Bitmap bitmap = BitmapFactory.decodeFile(titleImgPath);
                                File imgFile = BitmapFileHelper.rotateAndSave(bitmap, reviewImage.getRotation());
                                // Example text is saved before the upload returns, because
                                // onImageUploaded checks the setting's example text rather than
                                // the box.
                                if (TextUtils.equals("0", setting.getExampleType())) {
                                    setting.setExampleText(etReviewModelEssayInput.getText().toString());
                                }
                                presenter.uploadFile(imgFile, 1, (int) reviewImage.getRotation());
                                return;
                            }
                        }
                        if (TextUtils.equals("0", setting.getExampleType())) {
                            if (TextUtils.isEmpty(etReviewModelEssayInput.getText().toString().trim())) {
                                ToastUtils.showMessage("请输入范文内容");
                                return;
                            }
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleText(etReviewModelEssayInput.getText().toString());
                        } else if (TextUtils.equals("1", setting.getExampleType())) {
                            if (TextUtils.isEmpty(exampleImgPath) && TextUtils.isEmpty(setting.getExampleImg())) {
                                ToastUtils.showMessage("请上传范文图片");
                                return;
                            }
                            // A newly picked essay image is uploaded as index 2, and
                            // onImageUploaded submits afterwards.
                            if (!TextUtils.isEmpty(exampleImgPath)) {
                                presenter.uploadFile(new File(exampleImgPath), 2, 0);
                                return;
                            }
                        }
                    } else {
                        ToastUtils.showMessage("请选择作文类型");
                        return;
                    }

                } else if (bean.getAutoType() == 2 && bean.getSetting().getAutoMarking() == 1) {
                    // Every fill-in answer must be non-empty. The answers are then copied in row
                    // order into the setting's questionAnswers.
                    for (FillAllotEntity en : fillAnswers) {
                        if (TextUtils.isEmpty(en.getTopicAnswer())) {
                            ToastUtils.showMessage("请填写答案");
                            return;
                        }
                    }
                    ArrayList<String> ques = new ArrayList<>();
                    for (FillAllotEntity en : fillAnswers) {
                        ques.add(en.getTopicAnswer());
                    }
                    briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setQuestionAnswers(ques);
                }
                // A topic list sends the fill rows along; otherwise the single entity is allotted.
                if (briraRexEntity.getList().size() > 0) {
                    presenter.briraRexWithAnswers(briraRexEntity, fillAnswers);
                } else {
                    presenter.briraRex(briraRexEntity);
                }
            } else {
                // Pair mode requires an error value before allotting.
                if (TextUtils.isEmpty(maxErrorNum)) {
                    ToastUtils.showMessage("请输入误差值");
                    return;
                } else {
                    if (Integer.parseInt(maxErrorNum) > topicScore) {
                        ToastUtils.showMessage("误差值不能大于" + NumberUtils.formatScore(topicScore));
                    }
                }
                if (briraRexEntity.getList().size() > 0) {
                    presenter.briraRexWithAnswers(briraRexEntity, fillAnswers);
                } else {
                    presenter.briraRex(briraRexEntity);
                }
            }
        } else if (id == R.id.allot_task_ordinary_mode_tv) {
            // Ignored when already in ordinary mode or after submit. The reuse switch is turned
            // off because the reused data belongs to the other mode.
            if (isOrdinaryMode || briraRexEntity.isSubmit()) {
                return;
            }
            mReuseSwitch.setChecked(false);
            bindEntity(briraRexEntity, true, true);

        } else if (id == R.id.allot_task_pairs_mode_tv) {
            // Blocked when several topics are allotted together. It also needs a topic score of at
            // least 1, and it opens on first review.
            if (hasPairsPermission) {
                if (!isOrdinaryMode || briraRexEntity.isSubmit()) {
                    return;
                }
                if (briraRexEntity.getPairsAssignTopicsBean().getTopicScore() < 1) {
                    ToastUtils.showMessageRes(R.string.read_pairs_allot_task_min_error_score_toast);
                    return;
                }
                mReuseSwitch.setChecked(false);
                bindEntity(briraRexEntity, false, true);
            } else {
                ToastUtils.showMessage("批量分配时不能选择双评仲裁");
            }
        } else if (id == R.id.allot_task_first_mode_tv) {
            // Review tab clicks re-bind only when they change the active batch.
            if (isFirstMode) {
                return;
            }
            bindEntity(briraRexEntity, false, true);
        } else if (id == R.id.allot_task_second_mode_tv) {
            if (!isFirstMode) {
                return;
            }
            bindEntity(briraRexEntity, false, false);
        } else if (id == R.id.allot_task_add_average_tv || id == R.id.allot_task_add_average_iv) {
            List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teacherList;
            if (isOrdinaryMode) {
                teacherList = briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0).getTeachers();
            } else {
                teacherList = briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().get(isFirstMode ? 0 : 1).getTeachers();
            }
            int count = briraRexEntity.isSubmit() ? (taskBatch.getTotalNum() - taskBatch.getAssignedNum()) : taskBatch.getTotalNum();
            if (teacherList != null && teacherList.size() > 0) {
                if (count > 0) {
                    int num = count / teacherList.size();
                    int mod = count % teacherList.size();
                    for (int i = 0; i < teacherList.size(); i++) {
                        if (mod >= (i + 1)) {
                            teacherList.get(i).setInputNum(num + 1 + "");
                        } else {
                            teacherList.get(i).setInputNum(num + "");
                        }
                    }
                    teacherAdapter.notifyDataSetChanged();
                    presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
                }
            }
        } else if (id == R.id.allot_task_reuse_review_tips) {  //重用设置
            // A second tap while the popup is open does nothing. Otherwise the popup opens below
            // the icon, shifted 98 dp left, and dismisses itself after 2000 ms.
            if (reuseTipsPopup != null && reuseTipsPopup.isShowing()) {
                return;
            }
            reuseTipsPopup = new ReuseReviewTipsPopup(this);
            reuseTipsPopup.showAsDropDown(view, -ScreenUtils.dpToPx(this, 98), 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            handler = new Handler();
            dismissTipsTask = () -> dismissTips();
            handler = new Handler();
            handler.postDelayed(dismissTipsTask, 2000);
            reuseTipsPopup.setOnDismissListener(() -> cancelDismissTask());
        } else if (id == R.id.allot_task_reuse_review) {
            // The toggle may change only when there is no stored last allotment or it is not
            // assigned. Turning it off clears autoMarking and re-binds. Turning it on asks for
            // confirmation the first time; the preference flag is set when the dialog is shown, so
            // later toggles switch directly.
            if (AppUtils.isNull(lastAllotEntity) || !lastAllotEntity.isAssigned()) {
                if (mReViewSwitch.isChecked()) {
                    briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(0);
                    bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
                    mReViewSwitch.setChecked(false);
                } else {
                    if (!SpUtils.getBoolean("isAllotAutoMark", false)) {
                        new MaterialDialog.Builder(this).title("提示").content("开启自动批阅后该题所有答卷由系统自动判分，阅卷老师只需审核判分结果。是否开启自动批阅？").onPositive((dialog, which) -> confirmEnableAutoMark(dialog, which)).positiveText("确定").negativeText("取消").build()
                                .show();
                        SpUtils.putBoolean("isAllotAutoMark", true);
                    } else {
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(1);
                        bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
                    }
                }
            } else {
                // When the stored allotment is assigned, the toast states the current marking
                // method: auto if autoMarking is 1, manual otherwise.
                if (lastAllotEntity.isAssigned() && briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    ToastUtils.showMessage("该题已选择自动批阅，无法改成人工批阅");
                } else {
                    ToastUtils.showMessage("该题已选择人工批阅，无法改成自动批阅");
                }
            }
        } else if (id == R.id.allot_task_reuse_review_update) {
            // Unlocks saved composition settings and re-binds so their editors appear.
            hasSavedSettings = false;
            ViewUtils2.gone(briraRexReuseReviewUpdate);
            bindEntity(briraRexEntity, isOrdinaryMode, isFirstMode);
        } else if (id == R.id.allot_task_topic_update_fill) {
            // Makes the saved fill-in answers editable and hides the button.
            fillAdapter.setEditable(true);
            ViewUtils2.gone(reviewImageFillUpdate);
        } else if (id == R.id.allot_task_topic_image) {
            // Uses the path picked in this session first, then the cached file. An empty path or
            // "/file:/error" shows a toast instead of a preview.
            String path = !TextUtils.isEmpty(titleImgPath) ? titleImgPath : AppUtils.isNotNull(titleImgFile) ? titleImgFile.getAbsolutePath() : "";
            if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                ToastUtils.showMessage("请选择上传图片");
                return;
            }
            showImagePopup(ImageSource.uri(path), reviewImage);
        } else if (id == R.id.allot_task_topic_image_rotate) {
            // Cycles 0 → 90 → 180 → 270 → 0; any other value returns to 0.
            if (reviewImage.getRotation() == 0) {
                reviewImage.setRotation(90);
            } else if (reviewImage.getRotation() == 90) {
                reviewImage.setRotation(180);
            } else if (reviewImage.getRotation() == 180) {
                reviewImage.setRotation(270);
            } else {
                reviewImage.setRotation(0);
            }
        } else if (id == R.id.allot_task_topic_update) {
            // For each picked item, the copied path is taken when on Android Q and present, else
            // the compressed path, else the real path. The files are compressed and only the first
            // is kept. Setting titleImgPath makes submit upload it, and the rotate button appears.
            PictureSelectHelper.selectAlbum(this, new PictureSelectHelper.PictureCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    super.onResult(result);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia media : result) {
                        if (SdkVersionUtils.isQ()) {
                            if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                pathList.add(media.getAndroidQToPath());
                                continue;
                            }
                        }
                        if (!TextUtils.isEmpty(result.get(0).getCompressPath()))
                            pathList.add(media.getCompressPath());
                        else
                            pathList.add(media.getRealPath());
                    }
                    ViewUtils2.visible(reviewImage);
                    List<File> fileList = new ArrayList<>();
                    if (!AppUtils.isListEmpty(pathList)) {
                        for (String path : pathList) {
                            fileList.add(new File(path));
                        }
                        fileList = CompressUtils.compressImages(fileList);
                        if (!AppUtils.isListEmpty(fileList)) {
                            titleImgPath = fileList.get(0).getAbsolutePath();
                            titleImgFile = fileList.get(0);
                            Glide.with(SubjectPairsBriraRexActivity.this).load(titleImgPath).into(reviewImage);
                            reviewImageUpdate.setText(AppUtils.getString(R.string.read_pairs_previous_again_upload_img));
                            briraRexTopicImageRotate.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else if (id == R.id.allot_task_model_essay_image) {
            // Same source order as the topic image, applied to the model essay file.
            String path = !TextUtils.isEmpty(exampleImgPath) ? exampleImgPath : AppUtils.isNotNull(modelEssayFile) ? modelEssayFile.getAbsolutePath() : "";
            if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                ToastUtils.showMessage("请选择上传图片");
                return;
            }
            showImagePopup(ImageSource.uri(path), reviewImage);
        } else if (id == R.id.allot_task_model_essay_update) {
            // Works like the topic picker, but fills exampleImgPath and the essay preview, and
            // shows no rotate button.
            PictureSelectHelper.selectAlbum(this, new PictureSelectHelper.PictureCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    super.onResult(result);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia media : result) {
                        if (SdkVersionUtils.isQ()) {
                            if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                pathList.add(media.getAndroidQToPath());
                                continue;
                            }
                        }
                        if (!TextUtils.isEmpty(result.get(0).getCompressPath()))
                            pathList.add(media.getCompressPath());
                        else
                            pathList.add(media.getRealPath());

                    }
                    ViewUtils2.visible(briraRexModelEssayImage);
                    List<File> fileList = new ArrayList<>();
                    if (!AppUtils.isListEmpty(pathList)) {
                        for (String path : pathList
                        ) {
                            fileList.add(new File(path));
                        }
                        fileList = CompressUtils.compressImages(fileList);
                        if (!AppUtils.isListEmpty(fileList)) {
                            exampleImgPath = fileList.get(0).getAbsolutePath();
                            modelEssayFile = fileList.get(0);
                            Glide.with(SubjectPairsBriraRexActivity.this).load(exampleImgPath).into(briraRexModelEssayImage);
                            briraRexModelEssaySelect.setText(AppUtils.getString(R.string.read_pairs_previous_again_upload_img));
                        }
                    }
                }
            });
        } else if (id == R.id.allot_task_composition_apply_image) {
            // The sample images for the two writing types are shown from resources in the same
            // zoom popup.
            showImagePopup(ImageSource.resource(R.drawable.read_ic_composition_apply), reviewImage);
        } else if (id == R.id.allot_task_composition_after_read_image) {
            showImagePopup(ImageSource.resource(R.drawable.read_ic_composition_after_read), reviewImage);
        } else if (id == R.id.allot_task_reuse_review_count_check) {
            // The selectors below write straight into the ordinary setting without re-binding;
            // submit validates what they stored.
            tvReviewCountCheck.setSelected(true);
            tvReviewScoreCheck.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWordsType(0);
        } else if (id == R.id.allot_task_reuse_review_score_check) {
            tvReviewCountCheck.setSelected(false);
            tvReviewScoreCheck.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWordsType(1);
        } else if (id == R.id.allot_task_composition_apply) {
            tvCompositionApply.setSelected(true);
            tvCompositionAfterRead.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingType(16);
        } else if (id == R.id.allot_task_composition_after_read) {
            tvCompositionApply.setSelected(false);
            tvCompositionAfterRead.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingType(17);
        } else if (id == R.id.allot_task_reuse_review_topic_txt) {
            // The title type also switches between the text box and the image block right away.
            tvReviewTopicTxt.setSelected(true);
            tvReviewTopicImg.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleType(0);
            ViewUtils2.visible(etReviewTopicTitleInput);
            ViewUtils2.gone(reviewTopicTitleLinear);
        } else if (id == R.id.allot_task_reuse_review_topic_img) {
            tvReviewTopicTxt.setSelected(false);
            tvReviewTopicImg.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleType(1);
            ViewUtils2.visible(reviewTopicTitleLinear);
            ViewUtils2.gone(etReviewTopicTitleInput);
        } else if (id == R.id.allot_task_model_essay_no) {
            tvModelEssayNo.setSelected(true);
            tvModelEssayTxt.setSelected(false);
            tvModelEssayImg.setSelected(false);
            // The example type is stored as a string: "2" for none, "0" for text and "1" for
            // image, matching the checks on submit and upload.
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("2");
            ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
        } else if (id == R.id.allot_task_model_essay_txt) {
            tvModelEssayNo.setSelected(false);
            tvModelEssayTxt.setSelected(true);
            tvModelEssayImg.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("0");
            ViewUtils2.visible(etReviewModelEssayInput);
            ViewUtils2.gone(reviewModelEssayTitleLinear);
        } else if (id == R.id.allot_task_model_essay_img) {
            tvModelEssayNo.setSelected(false);
            tvModelEssayTxt.setSelected(false);
            tvModelEssayImg.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("1");
            ViewUtils2.visible(reviewModelEssayTitleLinear);
            ViewUtils2.gone(etReviewModelEssayInput);
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Presenter callback after a recount. It adopts the entity the presenter returns and turns the
     * reuse switch off, since manual counts no longer match a reused allotment. It updates the
     * progress text and, in pair mode, only the label of the active review tab.
     */
    @Override
    public void onNotAssignNumUpdated(int updateCount, PairsBriraRexEntity briraRexEntity) {
        if (isFinishing())
            return;
        mReuseSwitch.setChecked(false);
        this.briraRexEntity = briraRexEntity;
        tvReviewProgress.setText(SpanTextUtils.formatBriraRexNum(taskBatch.getTotalNum(), updateCount, !isOrdinaryMode));
        if (isOrdinaryMode) {
            return;
        }
        if (isFirstMode) {
            tvFirstMode.setText(String.format(oneReviewFormat, updateCount));
        } else {
            tvSecondMode.setText(String.format(twoReviewFormat, updateCount));
        }
    }

    @Override
    public void onAssignSuccess(String message) {
        // The event is posted before finishing so listeners can refresh their allotment data.
        EventBus.getDefault().post(new DistributionEvent());
        finish();
    }


    /**
     * Upload callback: index 1 is the topic image and anything else is the model essay image. When
     * a new essay image of the image example type is waiting, it is uploaded next and allocation runs
     * after that. Otherwise the stored example settings are checked, and allocation runs directly.
     */
    @Override
    public void onImageUploaded(String result, int index) {
        PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = briraRexEntity.getOrdinaryAssignTopicsBean().getSetting();
        // The word-count box is copied into writingWords on every upload callback, whichever
        // word-limit mode is set.
        setting.setWritingWords(reviewCount.getText().toString());
        if (index == 1) {
            setting.setTitleType(1);
            setting.setTitleImg(result);
            // If no essay image is waiting, or the example type is not image, the stored example
            // is checked and allotment is sent. Otherwise the essay is uploaded as index 2, and
            // that callback submits.
            if (TextUtils.isEmpty(exampleImgPath) || !TextUtils.equals(setting.getExampleType(), "1")) {
                if (!TextUtils.isEmpty(setting.getExampleType())) {
                    if (TextUtils.equals(setting.getExampleType(), "0")) {
                        if (TextUtils.isEmpty(setting.getExampleText())) {
                            ToastUtils.showMessage("请输入范文内容");
                            return;
                        }
                    } else if (TextUtils.equals(setting.getExampleType(), "1")) {
                        if (TextUtils.isEmpty(setting.getExampleImg())) {
                            ToastUtils.showMessage("请上传范文图片");
                            return;
                        }
                    }
                }
                submitAllot();

            } else {
                presenter.uploadFile(new File(exampleImgPath), 2, 0);
            }

        } else {
            setting.setExampleType("1");
            setting.setExampleImg(result);
            submitAllot();
        }
    }

    /** Sends the batch allotment when topics were picked together, otherwise the single one. */
    private void submitAllot() {
        if (briraRexEntity.getList().size() > 0) {
            presenter.briraRexWithAnswers(briraRexEntity, fillAnswers);
        } else {
            presenter.briraRex(briraRexEntity);
        }
    }
}
