/*
 * Lets a user split one exam topic's answer sheets, or those of several merged topics, among
 * marking teachers. It works in ordinary single-review mode or in paired double-review mode, which
 * adds arbitration teachers and a maximum score difference. A parcelable entity from the intent is
 * the shared state. initCreate and onStatusRetry read it, updateAllotView redraws every panel from
 * it, and clicks, row renderers and presenter callbacks change it before redrawing. Submitting
 * checks the auto-marking inputs, uploads newly picked images first through onImageUploaded, then
 * passes the entity to the presenter, whose success callback posts a DistributionEvent and closes
 * the screen.
 */
package com.alnevel.library.read.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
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
import app.zalmevo.ZalmeVoHelper;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.NumberUtils;
import app.screen.ScreenUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;
import app.shared.CompressUtils;
import contract.PairsAllotTaskView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import org.greenrobot.eventbus.EventBus;
import holder.ViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import app.permission.PictureSelectHelper;
import popup.CommonPopup;
import adapter.RecyclerAdapterBuilder;
import listener.ItemRenderer;
import com.bumptech.glide.request.target.SimpleTarget;
import toast.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import user.UserManager;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view through PairsAllotTaskView, renders each teacher row itself
 * through ItemRenderer, and observes the reuse switch through RMSwitchObserver, so all three
 * callback paths write to the same briraRexEntity and taskBatch fields.
 */
public class PairsBriraRexActivity extends BaseMvpActivity<PairsBriraRexPresenterImpl, PairsBriraRexEntity> implements
        PairsAllotTaskView, ItemRenderer<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>, RMSwitch.RMSwitchObserver {
    @BindView(R.id.allot_task_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.allot_task_arbitration_recycler_view)
    RecyclerView mArbitrationRecyclerView;
    @BindView(R.id.allot_task_max_error_num_edit)
    AppCompatEditText editMaxErrorNum;
    @BindView(R.id.allot_task_submit_btn)
    AppCompatButton btnSubmit;
    @BindView(R.id.allot_task_mode_ll_layout)
    LinearLayout llLayoutMode;
    @BindView(R.id.allot_task_error_ll_layout)
    LinearLayout llLayoutError;
    @BindView(R.id.ll_arbitration)
    LinearLayout llArbitration;
    @BindView(R.id.ll_arbitration_teacher)
    LinearLayout llArbitrationTeacher;
    @BindView(R.id.allot_task_topic_num_tv)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.allot_task_model_essay_image)
    RoundImageView briraRexModelEssayImage;
    @BindView(R.id.allot_task_model_essay_update)
    AppCompatTextView briraRexModelEssaySelect;
    @BindView(R.id.allot_task_topic_type_tv)
    AppCompatTextView tvTopicType;
    @BindView(R.id.allot_task_max_error_score_tv)
    AppCompatTextView tvMaxErrorScore;
    @BindView(R.id.allot_task_first_mode_tv)
    AppCompatTextView tvFirstMode;
    @BindView(R.id.allot_task_second_mode_tv)
    AppCompatTextView tvSecondMode;
    @BindView(R.id.allot_task_ordinary_mode_tv)
    AppCompatTextView tvOrdinaryMode;
    @BindView(R.id.allot_task_pairs_mode_tv)
    AppCompatTextView tvPairsMode;
    @BindView(R.id.allot_task_read_teacher_tv)
    AppCompatTextView tvReadTeacher;
    @BindView(R.id.allot_task_read_arbitration_teacher_tv)
    AppCompatTextView tvReadArbitrationTeacher;
    @BindView(R.id.allot_task_review_progress_tv)
    AppCompatTextView tvReviewProgress;
    @BindView(R.id.allot_task_topic_update)
    AppCompatTextView reviewImageUpdate;
    @BindView(R.id.allot_task_topic_update_fill)
    AppCompatTextView reviewImageFillUpdate;
    @BindView(R.id.read_pairs_previous_topic_img_tips)
    AppCompatTextView briraRexPreviousTopicImgTips;
    @BindView(R.id.read_pairs_model_essay_img_tips)
    AppCompatTextView readTaskModelEssayImgTips;
    @BindView(R.id.allot_task_reuse_review_update)
    AppCompatTextView briraRexReuseReviewUpdate;
    @BindView(R.id.allot_task_composition_apply)
    AppCompatTextView tvCompositionApply;
    @BindView(R.id.allot_task_reuse_review_count_check)
    AppCompatImageView tvReviewCountCheck;
    @BindView(R.id.allot_task_reuse_review_score_check)
    AppCompatImageView tvReviewScoreCheck;
    @BindView(R.id.allot_task_composition_after_read)
    AppCompatTextView tvCompositionAfterRead;
    @BindView(R.id.allot_task_model_essay_no)
    AppCompatTextView tvModelEssayNo;
    @BindView(R.id.allot_task_model_essay_txt)
    AppCompatTextView tvModelEssayTxt;
    @BindView(R.id.allot_task_model_essay_img)
    AppCompatTextView tvModelEssayImg;
    @BindView(R.id.allot_task_reuse_review_topic_txt)
    AppCompatTextView tvReviewTopicTxt;
    @BindView(R.id.allot_task_reuse_review_topic_img)
    AppCompatTextView tvReviewTopicImg;

    @BindView(R.id.allot_task_topic_image_rotate)
    AppCompatImageView briraRexTopicImageRotate;
    @BindView(R.id.allot_task_topic_image)
    AppCompatImageView reviewImage;

    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindColor(R.color.colorRed_10)
    int colorRed;
    @BindDrawable(R.drawable.read_shape_pairs_green_btn)
    Drawable drawableGreenBtn;
    @BindDrawable(R.drawable.read_shape_pairs_gray_btn)
    Drawable drawableGrayBtn;
    @BindString(R.string.read_topic_index)
    String topicNumFormat;
    @BindString(R.string.read_pairs_one_task_progress_format)
    String oneReviewFormat;
    @BindString(R.string.read_pairs_two_progress_format)
    String twoReviewFormat;
    @BindString(R.string.read_pairs_error_score)
    String errorValue;
    @BindString(R.string.read_pairs_allot_task_already_num_format)
    String alreadyNumFormat;
    /**
     * Auto-marking toggle for ordinary topics; while it is checked, taking tasks back from a
     * teacher row is refused with a toast.
     */
    @BindView(R.id.allot_task_reuse_review)
    RMSwitch mReViewSwitch;
    /**
     * Reuse switch; checking it copies the teacher allotment of an earlier topic from the stored
     * record in onCheckStateChange, and several mode and count changes reset it to unchecked.
     */
    @BindView(R.id.allot_task_reuse_switch)
    RMSwitch mReuseSwitch;
    @BindView(R.id.allot_task_reuse_switchll)
    LinearLayout mReuseSwitchll;
    @BindView(R.id.allot_task_autonomy_ll)
    LinearLayout briraRexAutonomyLl;

    @BindView(R.id.allot_task_reuse_review_count_linear)
    Group reviewCountLinear;
    @BindView(R.id.allot_task_model_essay_linear)
    Group briraRexModelEssayLinear;
    @BindView(R.id.allot_task_model_essay_title_ll)
    LinearLayout reviewModelEssayTitleLinear;
    @BindView(R.id.allot_task_reuse_review_ll)
    Group reviewLinear;
    @BindView(R.id.allot_task_writer_type_linear)
    Group reviewWriterTypeLinear;

    @BindView(R.id.allot_task_reuse_review_image_linear)
    Group reviewImageLinear;
    @BindView(R.id.allot_task_reuse_review_topic_title_ll)
    LinearLayout reviewTopicTitleLinear;
    @BindView(R.id.allot_task_reuse_review_answer_linear)
    LinearLayout reviewAnswerLinear;
    @BindView(R.id.allot_task_reuse_review_answer_recyclerview)
    RecyclerView reviewAnswerRecyclerView;

    @BindView(R.id.allot_task_reuse_review_count)
    AppCompatEditText reviewCount;
    @BindView(R.id.allot_task_reuse_review_count_down)
    AppCompatEditText reviewCountDown;
    @BindView(R.id.allot_task_reuse_review_count_up)
    AppCompatEditText reviewCountUp;
    @BindView(R.id.allot_task_reuse_review_topic_input)
    AppCompatEditText etReviewTopicTitleInput;
    @BindView(R.id.allot_task_model_essay_input)
    AppCompatEditText etReviewModelEssayInput;
    /**
     * Adapter for the expected fill-in answers; it is rebuilt on every onStatusRetry and bound to
     * fillAllotList, which the submit path later reads back.
     */
    private FillAllotAdapter fillAnswerAdapter;
    /**
     * Holds one entry per blank, or per blank of each merged topic, with the topic number, the
     * answer text and the topic id; it is passed to the presenter when topics are merged.
     */
    private ArrayList<FillAllotEntity> fillAllotList = new ArrayList<>();
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teacherAdapter;
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationAdapter;
    /**
     * Batch the teacher list currently edits: batch 0 in ordinary mode, and batch 0 or 1 in pairs
     * mode for the first or second review; updateAllotView reassigns it through getTaskBatch.
     */
    private PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean taskBatch;
    private PairsBriraRexEntity briraRexEntity;
    /**
     * isBatchAllot turns false when the entity carries a merged topic list, which blocks switching
     * to pairs mode; isFirstMode picks the review round in pairs mode; isOrdinaryMode picks
     * between the two allotment modes.
     */
    private boolean isBatchAllot = true, isFirstMode = true, isOrdinaryMode = true;
    /**
     * Index of this topic inside the stored record's assignTopics, taken from the entity; 0 means
     * no earlier topic exists, so the reuse switch refuses to turn on.
     */
    private int position;
    private UserEntity currentUser = null;
    /**
     * Stored record parsed once at creation; when it exists and is not assigned the reuse row
     * shows, and when it is assigned the auto-marking toggle refuses to change.
     */
    PairsClassBlendReadEntity lastBriraRexEntity;
    private CommonPopup imagePopup;
    /**
     * Paths of images compressed after a pick in this session; a non-empty path means the image
     * still has to be uploaded before the allotment can be submitted.
     */
    private String topicImagePath, modelEssayImagePath;
    /**
     * Files used by the preview popups, set either by the prefetch in onStatusRetry, with a
     * sentinel on load failure, or by a fresh pick.
     */
    private File topicImageFile, modelEssayImageFile;
    private ReuseReviewTipsPopup reuseReviewTipsPopup;
    /**
     * Handler and runnable are kept in fields so the popup's dismiss listener can remove the
     * pending auto-dismiss when the tips close earlier.
     */
    private Handler tipsHandler;
    private Runnable dismissTipsTask;
    /**
     * True when the stored setting already has a prompt image or text and auto-marking is on; the
     * composition editing groups then stay hidden until the re-edit button clears it.
     */
    private boolean hasAutoReviewContent = false;

    @Override
    protected PairsBriraRexPresenterImpl initPresenter() {
        return new PairsBriraRexPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_allot_task;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbar.setCenterTvText(R.string.read_wc_allot_task_btn);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // A missing entity shows the empty status and returns before any adapter or listener is
        // set up, so no later method may run against a null entity from here.
        briraRexEntity = getIntent().getParcelableExtra("briraRex");
        if (briraRexEntity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // A non-empty list means several topics were picked together, and the screen then cannot
        // switch to pairs mode.
        if (briraRexEntity != null && briraRexEntity.getList().size() > 0) { //合并
            isBatchAllot = false;
        }
        // The autonomy row is hidden unconditionally on this screen.
        briraRexAutonomyLl.setVisibility(View.GONE);
        currentUser = UserManager.getUser();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.setHasFixedSize(true);
        // Both lists use the same row model; the teacher adapter renders through this activity's
        // onBindItem, while the arbitration adapter gets its own inline renderer.
        teacherAdapter = createTeacherAdapter(mRecyclerView);
        mRecyclerView.setAdapter(teacherAdapter);

        mArbitrationRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mArbitrationRecyclerView.setHasFixedSize(true);
        arbitrationAdapter = createArbitrationAdapter(mArbitrationRecyclerView);
        mArbitrationRecyclerView.setAdapter(arbitrationAdapter);

        // Registering here routes every reuse-switch change, including ones made by setChecked
        // elsewhere in this class, to onCheckStateChange.
        mReuseSwitch.addSwitchObserver(this);

        // If there are no arbitration teachers, the current user is inserted as the default one,
        // into a new list when the topic came without one.
        if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers() == null ||
                briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().size() == 0) {
            if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers() == null) {
                briraRexEntity.getPairsAssignTopicsBean().setArbitrationTeachers(new ArrayList<>());
            }
            briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().add(0, new
                    PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean(0, 0, currentUser.getTeacherId(), currentUser.getTeacherName(), "0", true));
        }
        // Merged allotments take the topic number from the entity itself, while a single topic
        // takes it from the pairs topic bean.
        if (briraRexEntity.getList().size() > 0) {
            tvTopicNum.setText(String.format(topicNumFormat, briraRexEntity.getTopicNo()));
        } else {
            tvTopicNum.setText(String.format(topicNumFormat, briraRexEntity.getPairsAssignTopicsBean().getTopicNo()));
        }
        // The record is read as JSON from SpUtils under "lastBriraRexBean"; when the key holds
        // nothing usable, isNotNull fails and the reuse row is hidden.
        lastBriraRexEntity = JsonUtils.fromJson(SpUtils.getString("lastBriraRexBean"), PairsClassBlendReadEntity.class);
        if (AppUtils.isNotNull(lastBriraRexEntity)
                && !lastBriraRexEntity.isAssigned()) { //未批阅
            ViewUtils2.visible(mReuseSwitchll);
        } else {
            ViewUtils2.gone(mReuseSwitchll);
        }
        // The first full render goes through onStatusRetry, the same path used when the status
        // layout is retried.
        onStatusRetry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current entity and view as they are.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // A result for request code 100 carries a new entity under the same "briraRex" key, and
        // the view is redrawn from it with the current mode flags.
        if (requestCode == 100) {
            briraRexEntity = data.getParcelableExtra("briraRex");
            updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
        }
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Mode flags and the maximum score are pulled from the entity before any drawing, because
        // updateAllotView and the error watcher read these fields.
        isOrdinaryMode = briraRexEntity.getModeType() == 0;
        isFirstMode = briraRexEntity.isAddPairsFirstMode();
        topicScore = briraRexEntity.getPairsAssignTopicsBean().getTopicScore();
        position = briraRexEntity.getPosition();

        TopicTypeButtons.setTopicTypeButton(tvTopicType, briraRexEntity.getPairsAssignTopicsBean().getTopicType());

        // The grid shows two answers per row; the adapter is recreated on each retry but keeps
        // pointing at the same fillAllotList instance.
        reviewAnswerRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        reviewAnswerRecyclerView.setHasFixedSize(true);
        fillAnswerAdapter = new FillAllotAdapter(fillAllotList);
        reviewAnswerRecyclerView.setAdapter(fillAnswerAdapter);
        reviewAnswerRecyclerView.setAdapter(fillAnswerAdapter);
        if (isOrdinaryMode) {
            PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean = briraRexEntity.getOrdinaryAssignTopicsBean();
            PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = ordinaryAssignTopicsBean.getSetting();
            // autoType 1 is the composition branch, autoType 2 the fill-in branch, and any other
            // value hides the image and fill update controls.
            if (ordinaryAssignTopicsBean.getAutoType() == 1) { //作文
                if (ordinaryAssignTopicsBean.getSetting().getAutoMarking() == 1) {
                    // The stored prompt and model essay images are downloaded to files so the
                    // preview popups can open them; this happens only when auto-marking is already
                    // on.
                    ImageLoader.loadFile(this, setting.getTitleImg(), new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable placeholder) {
                            onResourceReady(new File("file://error"), null);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            topicImageFile = resource;
                        }
                    });
                    ImageLoader.loadFile(this, setting.getExampleImg(), new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable placeholder) {
                            onResourceReady(new File("file://error"), null);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            modelEssayImageFile = resource;
                        }
                    });
                    ViewUtils2.visible(reviewImage, reviewImageUpdate);
                    // Preference order for the thumbnail: a locally picked image, then the stored
                    // server image, then the add-composition placeholder when both are empty.
                    if (TextUtils.isEmpty(topicImagePath) && TextUtils.isEmpty(setting.getTitleImg())) {
                        Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(reviewImage);
                    } else if (TextUtils.isEmpty(topicImagePath)) {
                        Glide.with(this).load(setting.getTitleImg()).into(reviewImage);
                    } else {
                        Glide.with(this).load(topicImagePath).into(reviewImage);
                    }
                    briraRexPreviousTopicImgTips.setText(AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + AppUtils.getString(R.string.read_pairs_previous_topic_img_tips)));

                    ViewUtils2.visible(briraRexModelEssayImage);
                    if (TextUtils.isEmpty(modelEssayImagePath) && TextUtils.isEmpty(setting.getExampleImg())) {
                        Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(briraRexModelEssayImage);
                    } else if (TextUtils.isEmpty(modelEssayImagePath)) {
                        Glide.with(this).load(setting.getExampleImg()).into(briraRexModelEssayImage);
                    } else {
                        Glide.with(this).load(modelEssayImagePath).into(briraRexModelEssayImage);
                    }
                    readTaskModelEssayImgTips.setText(AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + AppUtils.getString(R.string.read_pairs_model_essay_img_tips)));

                    // The button reads as first upload when no stored image exists, and as upload
                    // again otherwise.
                    reviewImageUpdate.setText(AppUtils.getString(TextUtils.isEmpty(setting.getTitleImg()) ?
                            R.string.read_pairs_previous_upload_img : R.string.read_pairs_previous_again_upload_img));
                    briraRexModelEssaySelect.setText(AppUtils.getString(TextUtils.isEmpty(setting.getExampleImg()) ?
                            R.string.read_pairs_previous_upload_img : R.string.read_pairs_previous_again_upload_img));
                }


                // wordsType 0 selects a single word count, 1 selects a lower and upper bound, and
                // only the matching fields are prefilled below.
                tvReviewCountCheck.setSelected(setting.getWordsType() == 0); //字数判分
                tvReviewScoreCheck.setSelected(setting.getWordsType() == 1); //扣分判分

                // Stored values of "0" or empty are skipped so the field stays blank; otherwise
                // formatScore trims a whole number, so "40.0" shows as 40 while 40.5 stays 40.5.
                if (setting.getWordsType() == 0) {
                    if (!TextUtils.isEmpty(setting.getWritingWords()) && !TextUtils.equals(setting.getWritingWords(), "0")) {
                        reviewCount.setText(formatScore(NumberUtils.parseDouble(setting.getWritingWords())));
                    }
                } else {
                    if (!TextUtils.isEmpty(setting.getWritingMinWords()) && !TextUtils.equals(setting.getWritingMinWords(), "0")) {
                        reviewCountDown.setText(formatScore(NumberUtils.parseDouble(setting.getWritingMinWords())));
                    }
                    if (!TextUtils.isEmpty(setting.getWritingMaxWords()) && !TextUtils.equals(setting.getWritingMaxWords(), "0")) {
                        reviewCountUp.setText(formatScore(NumberUtils.parseDouble(setting.getWritingMaxWords())));
                    }
                }
                // writingType 16 and 17 are the two composition kinds; the submit check rejects
                // any other value.
                tvCompositionApply.setSelected(setting.getWritingType() == 16); //命题作文
                tvCompositionAfterRead.setSelected(setting.getWritingType() == 17); //读后感

                tvReviewTopicTxt.setSelected(setting.getTitleType() == 0); //题目文本
                tvReviewTopicImg.setSelected(setting.getTitleType() == 1); //题目图片

                // exampleType "2" means no model essay, "0" text and "1" image; an empty value
                // selects none.
                if (!TextUtils.isEmpty(setting.getExampleType())) {
                    tvModelEssayNo.setSelected(NumberUtils.parseInt(setting.getExampleType()) == 2); //无范文
                    tvModelEssayTxt.setSelected(NumberUtils.parseInt(setting.getExampleType()) == 0); //范文文本
                    tvModelEssayImg.setSelected(NumberUtils.parseInt(setting.getExampleType()) == 1);
                } else {
                    tvModelEssayNo.setSelected(true);
                    tvModelEssayTxt.setSelected(false);
                    tvModelEssayImg.setSelected(false);
                }

            } else if (ordinaryAssignTopicsBean.getAutoType() == 2) {  //填空
                // The list is refilled from scratch on each retry so entries never pile up across
                // calls.
                fillAllotList.clear();

                // When answers are already stored they are shown read-only with an update button
                // that unlocks editing; without stored answers the entries start blank and
                // editable.
                if (setting.getQuestionAnswers() != null && setting.getQuestionAnswers().size() > 0) {
                    ViewUtils2.visible(reviewImageFillUpdate);
                    fillAnswerAdapter.setEditable(false);
                    // Topics with several blanks get sub-numbers, so topic "5" with answerCount 3
                    // gives entries "5.1", "5.2" and "5.3", each paired with the stored answer at
                    // the same index.
                    if (ordinaryAssignTopicsBean.getAnswerCount() > 1) {
                        for (int i = 0; i < ordinaryAssignTopicsBean.getAnswerCount(); i++) {
                            fillAllotList.add(new FillAllotEntity(briraRexEntity.getTopicNo() + "." + (i + 1), setting.getQuestionAnswers().get(i), ""));
                        }
                    } else {
                        fillAllotList.add(new FillAllotEntity(briraRexEntity.getTopicNo(), setting.getQuestionAnswers().get(0), ""));
                    }
                } else {
                    ViewUtils2.gone(reviewImageFillUpdate);
                    fillAnswerAdapter.setEditable(true);
                    if (ordinaryAssignTopicsBean.getAnswerCount() > 1) {
                        for (int i = 0; i < ordinaryAssignTopicsBean.getAnswerCount(); i++) {
                            fillAllotList.add(new FillAllotEntity(briraRexEntity.getTopicNo() + "." + (i + 1), "", ""));
                        }
                    } else {
                        fillAllotList.add(new FillAllotEntity(briraRexEntity.getTopicNo(), "", ""));
                    }
                }
                // For merged topics the single-topic entries are discarded and rebuilt per topic
                // with its topic id; editability and the update button are set inside the loop, so
                // the last topic in the list decides their final state.
                if (briraRexEntity.getList().size() > 0) {
                    fillAllotList.clear();
                    for (int i = 0; i < briraRexEntity.getList().size(); i++) {
                        if (AppUtils.isNotNull(briraRexEntity.getList().get(i).getSetting()) && !AppUtils.isListEmpty(briraRexEntity.getList().get(i).getSetting().getQuestionAnswers())) {
                            ViewUtils2.visible(reviewImageFillUpdate);
                            fillAnswerAdapter.setEditable(false);
                            if (briraRexEntity.getList().get(i).getAnswerCount() > 1) {
                                for (int k = 0; k < briraRexEntity.getList().get(i).getAnswerCount(); k++) {
                                    fillAllotList.add(new FillAllotEntity(briraRexEntity.getList().get(i).getTopicNo() + "." + (k + 1), briraRexEntity.getList().get(i).getSetting().getQuestionAnswers().get(k), briraRexEntity.getList().get(i).getTopicId()));
                                }
                            } else {
                                fillAllotList.add(new FillAllotEntity(briraRexEntity.getList().get(i).getTopicNo(), briraRexEntity.getList().get(i).getSetting().getQuestionAnswers().get(0), briraRexEntity.getList().get(i).getTopicId()));
                            }
                        } else {
                            ViewUtils2.gone(reviewImageFillUpdate);
                            fillAnswerAdapter.setEditable(true);
                            if (briraRexEntity.getList().get(i).getAnswerCount() > 1) {
                                for (int j = 0; j < briraRexEntity.getList().get(i).getAnswerCount(); j++) {
                                    fillAllotList.add(new FillAllotEntity(briraRexEntity.getList().get(i).getTopicNo() + "." + (j + 1), "", briraRexEntity.getList().get(i).getTopicId()));
                                }
                            } else {
                                fillAllotList.add(new FillAllotEntity(briraRexEntity.getList().get(i).getTopicNo(), "", briraRexEntity.getList().get(i).getTopicId()));
                            }
                        }
                    }
                }
                // Handing the refilled list back to the adapter refreshes the grid after both the
                // single and merged paths.
                fillAnswerAdapter.setList(fillAllotList);
            } else {
                ViewUtils2.gone(reviewImage, reviewImageUpdate, reviewImageFillUpdate);
            }
        } else {
            // Outside ordinary mode the word-count field is enabled, although updateAllotView
            // hides its group there.
            reviewCount.setEnabled(true);
        }
        // Computed after the branches above and before updateAllotView, which reads the flag to
        // decide whether the composition editing groups stay hidden.
        if (briraRexEntity != null && briraRexEntity.getOrdinaryAssignTopicsBean() != null && briraRexEntity.getOrdinaryAssignTopicsBean().getSetting() != null) {
            hasAutoReviewContent = (!TextUtils.isEmpty(briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getTitleImg()) ||
                    !TextUtils.isEmpty(briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getTitleText())) &&
                    briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1;
        }
        if (hasAutoReviewContent) {
            ViewUtils2.visible(briraRexReuseReviewUpdate);
        } else {
            ViewUtils2.gone(briraRexReuseReviewUpdate);
        }
        updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
        // Clamps the maximum error to the topic score: with a score of 10, typing 12 replaces the
        // text with the formatted 10, and the resulting second callback sees an equal value, takes
        // neither branch and stops.
        editMaxErrorNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Double.valueOf(s.toString()) < topicScore) {
                        // A value under the score only moves the cursor to the end of the text.
                        editMaxErrorNum.setSelection(editMaxErrorNum.getText().toString().length());
                    } else if (Double.valueOf(s.toString()) > topicScore) {
                        editMaxErrorNum.setText(String.valueOf(NumberUtils.formatNumber(String.valueOf(topicScore))));
                        editMaxErrorNum.setSelection(editMaxErrorNum.getText().toString().length());
                    }
                }

            }
        });

    }

    @Override
    public void onNotAssignNumUpdated(int markedCount, PairsBriraRexEntity briraRexEntity) {
        if (isFinishing()) {
            return;
        }
        // Any count change unchecks the reuse switch, so the shown allotment no longer counts as a
        // reused one.
        mReuseSwitch.setChecked(false);
        this.briraRexEntity = briraRexEntity;
        // The progress label uses the batch total and the count passed in, with the third argument
        // marking pairs mode.
        SpannableStringBuilder builder = SpanTextUtils.formatBriraRexNum(taskBatch.getTotalNum(), markedCount, !isOrdinaryMode);
        tvReviewProgress.setText(builder);
        if (isOrdinaryMode) {
            return;
        }
        // In pairs mode only the label of the active review round gets the new count; the other
        // round keeps its earlier text.
        if (isFirstMode) {
            tvFirstMode.setText(String.format(oneReviewFormat, markedCount));
        } else {
            tvSecondMode.setText(String.format(twoReviewFormat, markedCount));
        }
    }

    @Override
    public void onImageUploaded(String result, int count) {
        PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = briraRexEntity.getOrdinaryAssignTopicsBean().getSetting();
        setting.setWritingWords(reviewCount.getText().toString());
        // For the prompt image, the essay image still has to be uploaded only when a local essay
        // image exists and exampleType is "1"; otherwise the essay inputs are checked and the
        // allotment is sent.
        if (count == 1) {
            setting.setTitleType(1);
            setting.setTitleImg(result);
            if (TextUtils.isEmpty(modelEssayImagePath) || !TextUtils.equals(setting.getExampleType(), "1")) {
                if (!TextUtils.isEmpty(setting.getExampleType())) {
                    if (TextUtils.equals(setting.getExampleType(), "0")) {
                        if (TextUtils.isEmpty(etReviewModelEssayInput.getText().toString().trim())) {
                            ToastUtils.showToast("请输入范文内容");
                            return;
                        }
                        setting.setExampleText(etReviewModelEssayInput.getText().toString());
                    } else if (TextUtils.equals(setting.getExampleType(), "1")) {
                        if (TextUtils.isEmpty(setting.getExampleImg())) {
                            ToastUtils.showToast("请上传范文图片");
                            return;
                        }
                    }
                    submitAllot();
                } else {
                    submitAllot();
                }
            } else {
                // Uploading the essay image after the prompt image keeps them in sequence, and its
                // callback arrives here with count 2.
                presenter.uploadFile(new File(modelEssayImagePath), 2, 0);
            }
        } else {
            // The essay image URL is stored with exampleType forced to "1", and then the allotment
            // is sent.
            setting.setExampleType("1");
            setting.setExampleImg(result);
            submitAllot();
        }
    }

    /** Sends the batch allotment when topics were picked together, otherwise the single one. */
    private void submitAllot() {
        // Merged allotments pass fillAllotList as well, so each answer goes along with its topic
        // id.
        if (briraRexEntity.getList().size() > 0) {
            presenter.briraRexWithAnswers(briraRexEntity, fillAllotList);
        } else {
            presenter.briraRex(briraRexEntity);
        }
    }

    @Override
    public void onAssignSuccess(String msg) {
        if (isFinishing()) {
            return;
        }
        EventBus.getDefault().post(new DistributionEvent());
        finish();
    }

    @Override
    public void onTakeBackSuccess(int position, int size) {
        if (isFinishing()) {
            return;
        }
        teacherAdapter.getData().get(position).setSize(teacherAdapter.getData().get(position).getSize() - size);
        teacherAdapter.getData().get(position).setMarkingNum(teacherAdapter.getData().get(position).getMarkingNum() - size);
        taskBatch.setAssignedNum(taskBatch.getAssignedNum() - size);
        teacherAdapter.notifyDataSetChanged();
        // The not-assigned count is recomputed from the edited rows so the progress label and
        // submit state catch up.
        presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);


        ToastUtils.showToast(String.format(AppUtils.getString(R.string.read_pairs_take_back_tips_format), size));

        EventBus.getDefault().post(new DistributionEvent());
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean teacherBean) {
        final String num = String.format(alreadyNumFormat, teacherBean.getSize());
        // Rows that already hold sheets on a submitted allotment show the count and take-back; all
        // other rows show delete instead.
        boolean isDelete = teacherBean.getSize() > 0 && briraRexEntity.isSubmit();
        // 移除复用条目上旧的 TextWatcher，避免重复回调
        AppCompatEditText editText = holder.getView(R.id.item_allot_task_num_edit);
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The text is set before the new watcher is added, so loading a recycled row does not
        // write back to the model or trigger a recount; "0" is shown as blank.
        editText.setText(TextUtils.equals(teacherBean.getInputNum(), "0") ? "" : teacherBean.getInputNum());
        // Only checked teachers accept a typed count.
        editText.setEnabled(teacherBean.isChecked());
        TextWatcher textChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is stored as "0", and each keystroke triggers a fresh
                // not-assigned count from the presenter.
                teacherBean.setInputNum(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textChangedListener);
        // Keeping the watcher in the view's tag lets the next bind of this recycled row find and
        // remove it.
        editText.setTag(textChangedListener);
        holder.setText(R.id.item_allot_task_user_name_tv, teacherBean.getTeacherName());
        TextView alreadyNumTv = holder.getTextView(R.id.item_allot_task_already_num_tv);
        ImageView deleteIv = holder.getImageView(R.id.item_allot_task_delete_iv);
        ImageView takeBackIv = holder.getImageView(R.id.item_allot_task_take_back_iv);

        // The colored span covers the size's digits and assumes exactly one character follows
        // them: for size 12 in an 8-character string it runs from index 5 up to, but not
        // including, index 7.
        alreadyNumTv.setText(SpanTextUtils.colorSpan(num, num.length() - String.valueOf(teacherBean.getSize()).length() - 1,
                num.length() - 1, colorRed));
        alreadyNumTv.setVisibility(isDelete ? View.VISIBLE : View.INVISIBLE);
        takeBackIv.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        deleteIv.setVisibility(isDelete ? View.GONE : View.VISIBLE);

        takeBackIv.setOnClickListener(v -> {
            // Sheets under auto-marking cannot be taken back, so the dialog is not opened.
            if (mReViewSwitch.isChecked()) {
                ToastUtils.showToast("开启自动批阅的答卷不支持收回任务操作");
                return;
            }
            TaskBackDialog dialog = new TaskBackDialog();
            Bundle bundle = new Bundle();
            bundle.putString("name", teacherBean.getTeacherName());
            bundle.putInt("size", teacherBean.getSize());
            bundle.putInt("markingNum", teacherBean.getMarkingNum());
            dialog.setArguments(bundle);
            // The dialog returns the count to take back, which goes to the presenter with the
            // ordinary topic's id; the success callback then adjusts this row at the same
            // position.
            dialog.setListener(count -> {
                presenter.takeBackTask(position, briraRexEntity.getExamGroupId(), count, teacherBean.getTeacherId(), briraRexEntity.getOrdinaryAssignTopicsBean().getTopicId());
            });
            dialog.show(getSupportFragmentManager(), getLocalClassName());
        });


        deleteIv.setOnClickListener(v -> {
            // After confirming, the teacher at this position is removed from the entity's batch
            // for the current mode and round, and from the adapter data, and then the counts are
            // recomputed.
            TaskDialogs.showDeleteTaskDialog(this, teacherBean.getTeacherName(), (dialog, which) -> {
                if (isOrdinaryMode) {
                    List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers = briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0).getTeachers();
                    teachers.remove(position);
                    tvReadTeacher.setVisibility(AppUtils.isListEmpty(teachers) ? View.VISIBLE : View.GONE);
                } else {
                    List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers = briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().get(isFirstMode ? 0 : 1).getTeachers();
                    teachers.remove(position);
                    tvReadTeacher.setVisibility(AppUtils.isListEmpty(teachers) ? View.VISIBLE : View.GONE);
                }
                teacherAdapter.getData().remove(position);
                teacherAdapter.notifyDataSetChanged();
                presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
            });
        });
    }

    @Override
    public void onLeftClick() {
        AppUtils.hideKeyboard(this);
        new Handler().postDelayed(this::finish, 200);
    }

    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> createTeacherAdapter(RecyclerView recyclerView) {
        // Binds the builder to the list with the teacher row layout and this activity as the
        // renderer; the cast restores the builder type from the chained setter.
        return (RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>) new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>()
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.read_item_pairs_allot_task)
                .setItemRenderer(this);
    }


    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> createArbitrationAdapter(RecyclerView recyclerView) {
        // Arbitration rows only show a name and a delete button that removes the teacher at the
        // same position from the entity and from the adapter.
        return (RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>) new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>()
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.read_item_pairs_allot_task_arbitration)
                .setItemRenderer((holder, position, teacherBean) -> {
                    holder.setText(R.id.item_allot_task_arbitration_user_name_tv, teacherBean.getTeacherName());
                    ImageView deleteIv = holder.getImageView(R.id.item_allot_task_arbitration_delete_iv);
                    deleteIv.setOnClickListener(v -> {
                        TaskDialogs.showDeleteTaskDialog(this, teacherBean.getTeacherName(), (dialog, which) -> {
                            briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().remove(position);
                            arbitrationAdapter.getData().remove(position);
                            arbitrationAdapter.notifyDataSetChanged();
                            // The no-arbitration hint appears once the last arbitration teacher is
                            // deleted.
                            if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().size() > 0) {
                                ViewUtils2.gone(tvReadArbitrationTeacher);
                            } else {
                                ViewUtils2.visible(tvReadArbitrationTeacher);
                            }
                        });
                    });
                });
    }

    /**
     * Central redraw: it stores the mode flags into the fields and the entity, picks the current
     * batch, reloads both teacher lists, and toggles every mode-specific panel; any path that
     * changes the mode, the settings or the entity calls it afterwards.
     */
    private void updateAllotView(PairsBriraRexEntity briraRexEntity, boolean isOrdinaryMode, boolean isFirstMode) {
        String errorNum = briraRexEntity.getPairsAssignTopicsBean().getScoreError();
        // The error field is locked once the allotment was submitted, and is refilled from the
        // stored error value on each redraw.
        this.editMaxErrorNum.setEnabled(!briraRexEntity.isSubmit());
        this.editMaxErrorNum.setText(TextUtils.isEmpty(errorNum) ? "" : NumberUtils.formatNumber(errorNum));

        this.isFirstMode = isFirstMode;
        this.isOrdinaryMode = isOrdinaryMode;
        // Ordinary mode always stores first mode as true; modeType is 0 for ordinary and 1 for
        // pairs.
        this.briraRexEntity.setAddPairsFirstMode(isOrdinaryMode || isFirstMode);
        this.briraRexEntity.setModeType(isOrdinaryMode ? 0 : 1);
        taskBatch = getTaskBatch(briraRexEntity, isOrdinaryMode, isFirstMode);
        // The submit button turns green and enabled only when ZalmeVoHelper.hasAssignedTeachers
        // reports true for the batches of the current mode.
        boolean isSubmit = ZalmeVoHelper.hasAssignedTeachers(isOrdinaryMode ? briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches() : briraRexEntity.getPairsAssignTopicsBean().getTaskBatches());
        teacherAdapter.clear();
        teacherAdapter.addData(taskBatch.getTeachers());

        if (briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers().size() > 0) { //有仲裁者显示
            ViewUtils2.gone(tvReadArbitrationTeacher);
            arbitrationAdapter.clear();
            arbitrationAdapter.addData(briraRexEntity.getPairsAssignTopicsBean().getArbitrationTeachers());
        } else {
            arbitrationAdapter.clear();
            ViewUtils2.visible(tvReadArbitrationTeacher);
        }

        tvReadTeacher.setVisibility(AppUtils.isListEmpty(taskBatch.getTeachers()) ? View.VISIBLE : View.GONE);
        llLayoutError.setVisibility(isOrdinaryMode ? View.GONE : View.VISIBLE);
        btnSubmit.setBackground(isSubmit ? drawableGreenBtn : drawableGrayBtn);
        btnSubmit.setEnabled(isSubmit);

        tvOrdinaryMode.setSelected(isOrdinaryMode);
        tvPairsMode.setSelected(!isOrdinaryMode);

        // Progress is drawn from the batch's own not-assigned count here, while
        // onNotAssignNumUpdated later redraws it with the presenter's recomputed count.
        tvReviewProgress.setText(SpanTextUtils.formatBriraRexNum(taskBatch.getTotalNum(), taskBatch.getNotAssignNum(), !isOrdinaryMode));
        if (isOrdinaryMode) {
            ViewUtils2.gone(llArbitration);
            if (briraRexEntity.getOrdinaryAssignTopicsBean().getAutoType() != 0) {
                ViewUtils2.visible(reviewLinear);
                PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = briraRexEntity.getOrdinaryAssignTopicsBean().getSetting();
                mReViewSwitch.setChecked(setting.getAutoMarking() == 1);
                // The full composition editor shows only for a composition topic with auto-marking
                // on and no already-stored content; the re-edit button clears that flag to reach
                // this branch.
                if (briraRexEntity.getOrdinaryAssignTopicsBean().getAutoType() == 1 && briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1 && !hasAutoReviewContent) {
                    ViewUtils2.visible(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, briraRexModelEssayLinear);
                    if (setting.getTitleType() == 0) {
                        ViewUtils2.visible(etReviewTopicTitleInput);
                        // Stored text is copied in only when the field is blank, so text typed
                        // before a redraw survives.
                        if (TextUtils.isEmpty(etReviewTopicTitleInput.getText().toString().trim())) {
                            etReviewTopicTitleInput.setText(setting.getTitleText());
                        }
                        ViewUtils2.gone(reviewTopicTitleLinear);
                    } else {
                        ViewUtils2.gone(etReviewTopicTitleInput);
                        ViewUtils2.visible(reviewTopicTitleLinear);
                    }
                    if (!TextUtils.isEmpty(setting.getExampleType())) {
                        if (NumberUtils.parseInt(setting.getExampleType()) == 0) {
                            ViewUtils2.visible(etReviewModelEssayInput);
                            if (TextUtils.isEmpty(etReviewModelEssayInput.getText().toString().trim())) {
                                etReviewModelEssayInput.setText(setting.getExampleText());
                            }
                            ViewUtils2.gone(reviewModelEssayTitleLinear);
                        } else if (NumberUtils.parseInt(setting.getExampleType()) == 1) {
                            ViewUtils2.visible(reviewModelEssayTitleLinear);
                            ViewUtils2.gone(etReviewModelEssayInput);
                        } else {
                            ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
                        }
                    } else {
                        ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
                    }
                    ViewUtils2.gone(reviewAnswerLinear);
                } else {
                    // Fill-in topics with auto-marking on show only the answer grid.
                    if (briraRexEntity.getOrdinaryAssignTopicsBean().getAutoType() == 2 && briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                        ViewUtils2.gone(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, briraRexModelEssayLinear);
                        ViewUtils2.visible(reviewAnswerLinear);
                    } else {
                        ViewUtils2.gone(reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
                        // With the editor hidden, stored prompt and essay text are still loaded
                        // into their fields.
                        if (briraRexEntity.getOrdinaryAssignTopicsBean().getAutoType() == 1) {
                            if (setting.getTitleType() == 0) {
                                etReviewTopicTitleInput.setText(setting.getTitleText());
                            }
                            if (!TextUtils.isEmpty(setting.getExampleType())) {
                                if (NumberUtils.parseInt(setting.getExampleType()) == 0) {
                                    etReviewModelEssayInput.setText(setting.getExampleText());
                                }
                            }
                        }
                    }
                }
            } else {
                // Ordinary topics without an auto type hide the whole auto-marking area.
                ViewUtils2.gone(reviewLinear, reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
            }
            ViewUtils2.gone(llLayoutMode);
        } else {
            ViewUtils2.visible(llArbitration);
            ViewUtils2.gone(reviewLinear, reviewCountLinear, reviewWriterTypeLinear, reviewImageLinear, reviewAnswerLinear, briraRexModelEssayLinear);
            // The first round's count is always shown; the second round falls back to the first
            // batch's count when the topic has only one batch.
            PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean pairsAssignTopicsBean = briraRexEntity.getPairsAssignTopicsBean()
                    .getTaskBatches().get(0);
            // Index 2 up to the last character of the max-error text is colored orange.
            String errorText = String.format(errorValue, NumberUtils.formatDouble(topicScore));
            tvMaxErrorScore.setText(SpanTextUtils.colorSpan(errorText, 2, errorText.length() - 1, colorOrange));
            tvFirstMode.setText(String.format(oneReviewFormat, pairsAssignTopicsBean.getNotAssignNum()));
            if (briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().size() > 1) {
                PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean pairsAssignTopicsBean1 = briraRexEntity.getPairsAssignTopicsBean()
                        .getTaskBatches().get(1);
                tvSecondMode.setText(String.format(twoReviewFormat, pairsAssignTopicsBean1.getNotAssignNum()));
            } else {
                tvSecondMode.setText(String.format(twoReviewFormat, pairsAssignTopicsBean.getNotAssignNum()));
            }

            ViewUtils2.visible(llLayoutMode, tvMaxErrorScore);
            tvFirstMode.setSelected(isFirstMode);
            tvSecondMode.setSelected(!isFirstMode);

        }

    }

    @OnClick({R.id.allot_task_ordinary_mode_tv, R.id.allot_task_pairs_mode_tv, R.id.allot_task_reuse_review, R.id.allot_task_first_mode_tv, R.id.allot_task_second_mode_tv, R.id.allot_task_submit_btn, R.id.allot_task_topic_image, R.id.allot_task_topic_update, R.id.allot_task_topic_update_fill, R.id.allot_task_reuse_review_count_check, R.id.allot_task_reuse_review_score_check, R.id.allot_task_composition_apply, R.id.allot_task_composition_after_read, R.id.allot_task_reuse_review_topic_txt, R.id.allot_task_reuse_review_topic_img, R.id.allot_task_model_essay_no, R.id.allot_task_model_essay_txt, R.id.allot_task_model_essay_img, R.id.allot_task_topic_image_rotate, R.id.allot_task_model_essay_image, R.id.allot_task_model_essay_update, R.id.allot_task_reuse_review_update, R.id.allot_task_add_teacher_tv, R.id.allot_task_add_teacher_iv, R.id.allot_task_add_average_tv, R.id.allot_task_add_average_iv, R.id.allot_task_add_arbitration_teacher_tv, R.id.allot_task_add_arbitration_teacher_iv, R.id.allot_task_reuse_review_tips, R.id.allot_task_composition_apply_image, R.id.allot_task_composition_after_read_image})
    public void onViewClick(View view) {
        int viewId = view.getId();
        String error = editMaxErrorNum.getText().toString().trim();
        if (viewId == R.id.allot_task_add_teacher_tv || viewId == R.id.allot_task_add_teacher_iv) {
            // The error value is saved into the entity before leaving, so it comes back with the
            // entity returned to onActivityResult.
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(TextUtils.isEmpty(error) ? "" : error);
            briraRexEntity.setAddArbitrationTeacher(false);
            PairsSelectReadPeopleActivity.start(this, briraRexEntity);
        } else if (viewId == R.id.allot_task_add_arbitration_teacher_tv || viewId == R.id.allot_task_add_arbitration_teacher_iv) {
            briraRexEntity.setAddArbitrationTeacher(true);
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(TextUtils.isEmpty(error) ? "" : error);
            PairsSelectReadPeopleActivity.start(this, briraRexEntity);
        } else if (viewId == R.id.allot_task_reuse_review_update) { //重新编辑自动批阅内容
            // Clearing the flag and redrawing reopens the composition editor over the stored
            // content.
            hasAutoReviewContent = false;
            ViewUtils2.gone(briraRexReuseReviewUpdate);
            updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);

        } else if (viewId == R.id.allot_task_submit_btn) { //提交
            briraRexEntity.getPairsAssignTopicsBean().setScoreError(TextUtils.isEmpty(error) ? "" : error);
            if (isOrdinaryMode) {
                PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean = briraRexEntity.getOrdinaryAssignTopicsBean();
                PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting = ordinaryAssignTopicsBean.getSetting();
                // Composition checks stop at the first failure with a toast; a single word count
                // must be an integer from 1 to 200.
                if (ordinaryAssignTopicsBean.getAutoType() == 1 && setting.getAutoMarking() == 1) { //作文

                    if (setting.getWordsType() == 0) {
                        String number = reviewCount.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.showToast("请输入作文字数");
                            return;
                        } else if (NumberUtils.parseInt(number) == NumberUtils.INVALID_NUMBER) {
                            ToastUtils.showToast("作文字数必须为整数");
                            return;
                        } else if (NumberUtils.parseInt(number) == 0) {
                            ToastUtils.showToast("作文字数至少为1");
                            return;
                        } else if (NumberUtils.parseInt(number) > 200) {
                            ToastUtils.showToast("作文字数最多为200");
                            return;
                        }
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingWords(reviewCount.getText().toString());
                    } else if (setting.getWordsType() == 1) {
                        // For a word range, the lower bound must be an integer of at least 40 and
                        // the upper bound an integer of at most 200.
                        String numberDown = reviewCountDown.getText().toString().trim();
                        String numberUp = reviewCountUp.getText().toString().trim();
                        if (TextUtils.isEmpty(numberDown)) {
                            ToastUtils.showToast("请输入扣分字数下线");
                            return;
                        } else if (NumberUtils.parseInt(numberDown) == NumberUtils.INVALID_NUMBER) {
                            ToastUtils.showToast("扣分字数下线必须为整数");
                            return;
                        } else if (NumberUtils.parseInt(numberDown) < 40) {
                            ToastUtils.showToast("扣分字数下线至少为40");
                            return;
                        } else if (TextUtils.isEmpty(numberUp)) {
                            ToastUtils.showToast("请输入扣分字数上线");
                            return;
                        } else if (NumberUtils.parseInt(numberUp) == NumberUtils.INVALID_NUMBER) {
                            ToastUtils.showToast("扣分字数上线必须为整数");
                            return;
                        } else if (NumberUtils.parseInt(numberUp) > 200) {
                            ToastUtils.showToast("扣分字数上线最多为200");
                            return;
                        }
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingMinWords(reviewCountDown.getText().toString());
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingMaxWords(reviewCountUp.getText().toString());
                    }
                    if (setting.getWritingType() != 16 && setting.getWritingType() != 17) {
                        ToastUtils.showToast("请选择作文类型");
                        return;
                    }

                    if (setting.getTitleType() == 0) {
                        if (TextUtils.isEmpty(etReviewTopicTitleInput.getText().toString().trim())) {
                            ToastUtils.showToast("请输入题目上传文本");
                            return;
                        } else {
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleText(etReviewTopicTitleInput.getText().toString());
                        }
                    } else if (setting.getTitleType() == 1) {
                        // A prompt image is needed either as a new pick or as a stored URL; a new
                        // pick is uploaded instead of submitting, and onImageUploaded with count 1
                        // continues the submit.
                        if (TextUtils.isEmpty(topicImagePath) && TextUtils.isEmpty(setting.getTitleImg())) {
                            ToastUtils.showToast("请上传题目图片");
                            return;
                        } else {
                            if (!TextUtils.isEmpty(topicImagePath)) {
                                // 按当前旋转角度保存题目图片后上传
                                presenter.uploadFile(BitmapFileHelper.rotateAndSave(BitmapFactory.decodeFile(topicImagePath),
                                        reviewImage.getRotation()), 1, (int) reviewImage.getRotation());
                                return;
                            }
                        }
                    }
                    //范文
                    if (TextUtils.equals("0", setting.getExampleType())) {
                        if (TextUtils.isEmpty(etReviewModelEssayInput.getText().toString().trim())) {
                            ToastUtils.showToast("请输入范文内容");
                            return;
                        } else {
                            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleText(etReviewModelEssayInput.getText().toString());
                        }
                    } else if (TextUtils.equals("1", setting.getExampleType())) {
                        if (TextUtils.isEmpty(modelEssayImagePath) && TextUtils.isEmpty(setting.getExampleImg())) {
                            ToastUtils.showToast("请上传范文图片");
                            return;
                        } else {
                            if (!TextUtils.isEmpty(modelEssayImagePath)) {
                                presenter.uploadFile(new File(modelEssayImagePath), 2, 0);
                                return;
                            }
                        }
                    }
                } else if (ordinaryAssignTopicsBean.getAutoType() == 2 && ordinaryAssignTopicsBean.getSetting().getAutoMarking() == 1) {  //填空
                    // Every blank needs an answer; the answers are then copied into the setting in
                    // list order.
                    for (FillAllotEntity entity : fillAllotList) {
                        if (TextUtils.isEmpty(entity.getTopicAnswer())) {
                            ToastUtils.showToast("请填写答案");
                            return;
                        }
                    }
                    ArrayList<String> answers = new ArrayList<>();
                    for (FillAllotEntity fillAllotEntity : fillAllotList) {
                        answers.add(fillAllotEntity.getTopicAnswer());
                    }
                    briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setQuestionAnswers(answers);
                }
                if (briraRexEntity.getList().size() > 0) {
                    presenter.briraRexWithAnswers(briraRexEntity, fillAllotList);
                } else {
                    presenter.briraRex(briraRexEntity);
                }
            } else {
                // Pairs mode requires a maximum error, and it may not exceed the topic score.
                if (TextUtils.isEmpty(error)) {
                    ToastUtils.showToast("请输入误差值");
                    return;
                }
                // The value may be fractional. When it is over the limit a toast is shown and
                // the submit stops.
                if (NumberUtils.parseDouble(error) > topicScore) {
                    ToastUtils.showToast("误差值不能大于" + NumberUtils.formatDouble(topicScore));
                    return;
                }
                if (briraRexEntity.getList().size() > 0) {
                    presenter.briraRexWithAnswers(briraRexEntity, fillAllotList);
                } else {
                    presenter.briraRex(briraRexEntity);
                }
            }
        } else if (viewId == R.id.allot_task_ordinary_mode_tv) {
            // Switching to ordinary is ignored when already ordinary or after submission;
            // otherwise the reuse switch is cleared and the first batch is drawn.
            if (isOrdinaryMode) {
                return;
            }
            if (briraRexEntity.isSubmit()) {
                return;
            }
            mReuseSwitch.setChecked(false);
            updateAllotView(briraRexEntity, true, true);
        } else if (viewId == R.id.allot_task_pairs_mode_tv) {
            // Pairs mode needs an unmerged allotment, an unsubmitted entity and a topic score of
            // at least 1, and it starts in the first review round.
            if (isBatchAllot) {
                if (!isOrdinaryMode) {
                    return;
                }
                if (briraRexEntity.isSubmit()) {
                    return;
                }
                if (briraRexEntity.getPairsAssignTopicsBean().getTopicScore() < 1) {
                    ToastUtils.showToastRes(R.string.read_pairs_allot_task_min_error_score_toast);
                    return;
                }
                mReuseSwitch.setChecked(false);
                updateAllotView(briraRexEntity, false, true);
            } else {
                ToastUtils.showToast("批量分配时不能选择双评仲裁");
            }
        } else if (viewId == R.id.allot_task_first_mode_tv) {
            // Round buttons redraw in pairs mode with batch 0 or 1, and clicking the active round
            // does nothing.
            if (isFirstMode) {
                return;
            }
            updateAllotView(briraRexEntity, false, true);
        } else if (viewId == R.id.allot_task_second_mode_tv) {
            if (!isFirstMode) {
                return;
            }
            updateAllotView(briraRexEntity, false, false);
        } else if (viewId == R.id.allot_task_add_average_tv || viewId == R.id.allot_task_add_average_iv) {
            List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers = isOrdinaryMode ? briraRexEntity.getOrdinaryAssignTopicsBean().getTaskBatches().get(0).getTeachers() :
                    briraRexEntity.getPairsAssignTopicsBean().getTaskBatches().get(isFirstMode ? 0 : 1).getTeachers();
            // After submission only the sheets not yet assigned are shared out; before it, the
            // whole total is.
            int remainTopic = briraRexEntity.isSubmit() ? taskBatch.getTotalNum() - taskBatch.getAssignedNum() : taskBatch.getTotalNum();
            // 平均分给每个老师，余数从前往后各多分一份
            if (teachers != null && teachers.size() > 0 && remainTopic > 0) {
                // Sheets are split evenly with the remainder going to the first teachers: 10
                // sheets over 3 teachers gives 4, 3 and 3.
                int avgTopicCountForEachTeacher = remainTopic / teachers.size();
                int residueQuestionCount = remainTopic % teachers.size();
                for (int i = 0; i < teachers.size(); i++) {
                    if (residueQuestionCount >= i + 1) {
                        teachers.get(i).setInputNum(String.valueOf(avgTopicCountForEachTeacher + 1));
                    } else {
                        teachers.get(i).setInputNum(String.valueOf(avgTopicCountForEachTeacher));
                    }
                }
                teacherAdapter.notifyDataSetChanged();
                presenter.updateNotAssignNum(teacherAdapter.getData(), taskBatch, briraRexEntity);
            }
        } else if (viewId == R.id.allot_task_topic_update) { //试题上传
            // The picked image is compressed and its first result becomes the pending prompt
            // image; the rotate button appears only after a pick.
            PictureSelectHelper.selectAlbum(this, new PictureSelectHelper.PictureCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    super.onResult(result);
                    List<String> localMedia = new ArrayList<>();
                    for (LocalMedia media : result) {
                        // On Android Q with a copied path the copy is used, then the real path,
                        // then the raw path; the test looks at the first result while each item's
                        // own path is added.
                        if (SdkVersionUtils.isQ() && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            localMedia.add(media.getAndroidQToPath());
                        } else if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                            localMedia.add(media.getRealPath());
                        } else {
                            localMedia.add(media.getPath());
                        }
                    }
                    ViewUtils2.visible(reviewImage);
                    List<File> files = new ArrayList<>();
                    if (!AppUtils.isListEmpty(localMedia)) {
                        for (String path : localMedia) {
                            files.add(new File(path));
                        }
                        List<File> compressImages = CompressUtils.compressImages(files);
                        if (!AppUtils.isListEmpty(compressImages)) {
                            topicImagePath = compressImages.get(0).getAbsolutePath();
                            topicImageFile = compressImages.get(0);
                            Glide.with(PairsBriraRexActivity.this).load(topicImagePath).into(reviewImage);
                            reviewImageUpdate.setText(AppUtils.getString(R.string.read_pairs_previous_again_upload_img));
                            briraRexTopicImageRotate.setVisibility(View.VISIBLE);
                        }
                    }

                }
            });
        } else if (viewId == R.id.allot_task_model_essay_update) { //范文
            // Same pick and compress steps as the prompt image, storing the result as the pending
            // model essay image.
            PictureSelectHelper.selectAlbum(this, new PictureSelectHelper.PictureCallback() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    super.onResult(result);
                    List<String> localMedia = new ArrayList<>();
                    for (LocalMedia media : result) {
                        if (SdkVersionUtils.isQ() && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            localMedia.add(media.getAndroidQToPath());
                        } else if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                            localMedia.add(media.getRealPath());
                        } else {
                            localMedia.add(media.getPath());
                        }
                    }
                    ViewUtils2.visible(briraRexModelEssayImage);
                    List<File> files = new ArrayList<>();
                    if (!AppUtils.isListEmpty(localMedia)) {
                        for (String path : localMedia) {
                            files.add(new File(path));
                        }
                        List<File> compressImages = CompressUtils.compressImages(files);
                        if (!AppUtils.isListEmpty(compressImages)) {
                            modelEssayImagePath = compressImages.get(0).getAbsolutePath();
                            modelEssayImageFile = compressImages.get(0);
                            Glide.with(PairsBriraRexActivity.this).load(modelEssayImagePath).into(briraRexModelEssayImage);
                            briraRexModelEssaySelect.setText(AppUtils.getString(R.string.read_pairs_previous_again_upload_img));
                        }
                    }

                }
            });
        } else if (viewId == R.id.allot_task_reuse_review) { //自动批阅
            // The toggle can change only while the stored record is missing or not assigned.
            if (lastBriraRexEntity == null || !lastBriraRexEntity.isAssigned()) { //未批阅
                if (!mReViewSwitch.isChecked()) {
                    // The explanation dialog appears at most once, because the flag is saved right
                    // after showing it whatever the user chooses; later toggles take effect at
                    // once.
                    if (!SpUtils.getBoolean("isAllotAutoMark", false)) { //没有提示过自动批阅弹框
                        new MaterialDialog.Builder(this)
                                .title("提示")
                                .content("开启自动批阅后该题所有答卷由系统自动判分，阅卷老师只需审核判分结果。是否开启自动批阅？")
                                .onPositive((dialog, which) -> enableAutoMarking(dialog, which))
                                .positiveText("确定")
                                .negativeText("取消")
                                .build()
                                .show();
                        SpUtils.putBoolean("isAllotAutoMark", true);
                    } else {
                        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(1);
                        updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
                    }
                } else {
                    // Turning it off clears auto-marking, redraws, and unchecks the switch.
                    briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(0);
                    updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
                    mReViewSwitch.setChecked(false);
                }
            } else {
                // With an assigned record the toast names the current marking type, which cannot
                // be changed.
                if (lastBriraRexEntity.isAssigned() && briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().getAutoMarking() == 1) {
                    ToastUtils.showToast("该题已选择自动批阅，无法改成人工批阅");
                } else {
                    ToastUtils.showToast("该题已选择人工批阅，无法改成自动批阅");
                }
            }

        } else if (viewId == R.id.allot_task_reuse_review_count_check) {
            tvReviewCountCheck.setSelected(true);
            tvReviewScoreCheck.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWordsType(0);
        } else if (viewId == R.id.allot_task_reuse_review_score_check) {
            tvReviewCountCheck.setSelected(false);
            tvReviewScoreCheck.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWordsType(1);
        } else if (viewId == R.id.allot_task_composition_apply) {
            tvCompositionApply.setSelected(true);
            tvCompositionAfterRead.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingType(16);
        } else if (viewId == R.id.allot_task_composition_after_read) {
            tvCompositionApply.setSelected(false);
            tvCompositionAfterRead.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setWritingType(17);
        } else if (viewId == R.id.allot_task_reuse_review_tips) {
            // A second tap while the tips are showing is ignored, so only one popup and one timer
            // exist at a time.
            if (reuseReviewTipsPopup != null && reuseReviewTipsPopup.isShowing()) {
                return;
            }
            reuseReviewTipsPopup = new ReuseReviewTipsPopup(this);
            reuseReviewTipsPopup.showAsDropDown(view, -ScreenUtils.dp2px(this, 98F), 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            // 提示两秒后自动关闭
            tipsHandler = new Handler();
            dismissTipsTask = this::dismissReuseTips;
            tipsHandler.postDelayed(dismissTipsTask, 2000);

            // Dismissing the tips early removes the pending auto-dismiss task, so it does not run
            // again on a popup that is already gone.
            reuseReviewTipsPopup.setOnDismissListener(this::cancelTipsDismiss);
        } else if (viewId == R.id.allot_task_model_essay_image) {
            // The preview prefers the freshly picked path, then the prefetched file, and refuses
            // the load-failure sentinel.
            String path = "";
            if (!TextUtils.isEmpty(modelEssayImagePath)) {
                path = modelEssayImagePath;
            } else if (AppUtils.isNotNull(modelEssayImageFile)) {
                path = modelEssayImageFile.getAbsolutePath();
            }
            if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                ToastUtils.showToast("请选择上传图片");
            } else {
                showImagePopup(ImageSource.uri(path), reviewImage);
            }
        } else if (viewId == R.id.allot_task_topic_image) {
            String path = "";
            if (!TextUtils.isEmpty(topicImagePath)) {
                path = topicImagePath;
            } else if (AppUtils.isNotNull(topicImageFile)) {
                path = topicImageFile.getAbsolutePath();
            }
            if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                ToastUtils.showToast("请选择上传图片");
            } else {
                showImagePopup(ImageSource.uri(path), reviewImage);
            }

        } else if (viewId == R.id.allot_task_composition_apply_image) {
            // The two composition-type samples open bundled images in the same zoom popup.
            showImagePopup(ImageSource.resource(R.drawable.read_ic_composition_apply), reviewImage);
        } else if (viewId == R.id.allot_task_composition_after_read_image) {
            showImagePopup(ImageSource.resource(R.drawable.read_ic_composition_after_read), reviewImage);
        } else if (viewId == R.id.allot_task_topic_update_fill) {
            // Unlocks answers loaded from stored settings and hides this button.
            fillAnswerAdapter.setEditable(true);
            ViewUtils2.gone(reviewImageFillUpdate);
        } else if (viewId == R.id.allot_task_topic_image_rotate) {
            // Each tap turns the prompt image a quarter turn, going 0, 90, 180, 270 and back to 0;
            // any other angle resets to 0.
            if (reviewImage.getRotation() == 0) {
                reviewImage.setRotation(90);
            } else if (reviewImage.getRotation() == 90) {
                reviewImage.setRotation(180);
            } else if (reviewImage.getRotation() == 180) {
                reviewImage.setRotation(270);
            } else {
                reviewImage.setRotation(0);
            }
        } else if (viewId == R.id.allot_task_reuse_review_topic_txt) {
            tvReviewTopicTxt.setSelected(true);

            tvReviewTopicImg.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleType(0);
            ViewUtils2.visible(etReviewTopicTitleInput);
            ViewUtils2.gone(reviewTopicTitleLinear);
        } else if (viewId == R.id.allot_task_reuse_review_topic_img) {
            tvReviewTopicTxt.setSelected(false);
            tvReviewTopicImg.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setTitleType(1);

            ViewUtils2.visible(reviewTopicTitleLinear);
            ViewUtils2.gone(etReviewTopicTitleInput);
        } else if (viewId == R.id.allot_task_model_essay_no) {
            tvModelEssayNo.setSelected(true); //无范文
            tvModelEssayTxt.setSelected(false);
            tvModelEssayImg.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("2");
            ViewUtils2.gone(etReviewModelEssayInput, reviewModelEssayTitleLinear);
        } else if (viewId == R.id.allot_task_model_essay_txt) {
            tvModelEssayNo.setSelected(false); //范文文本
            tvModelEssayTxt.setSelected(true);
            tvModelEssayImg.setSelected(false);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("0");
            ViewUtils2.visible(etReviewModelEssayInput);
            ViewUtils2.gone(reviewModelEssayTitleLinear);
        } else if (viewId == R.id.allot_task_model_essay_img) { //范文图片
            tvModelEssayNo.setSelected(false);
            tvModelEssayTxt.setSelected(false);
            tvModelEssayImg.setSelected(true);
            briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setExampleType("1");
            ViewUtils2.visible(reviewModelEssayTitleLinear);
            ViewUtils2.gone(etReviewModelEssayInput);
        }
    }


    /**
     * Topic score for the current topic, set in onStatusRetry; it caps the error watcher and the
     * submit check and appears in the max-error label.
     */
    private double topicScore = 0;

    /**
     * Returns the last earlier topic of the given mode that has teachers, in batch 0 for mode 0 or
     * batch 1 for mode 1; mode 1 topics must therefore have two batches. The match gets the
     * current topic id written into it.
     */
    private PairsClassBlendReadEntity.AssignTopicsBean findLastMatchingTopic(PairsClassBlendReadEntity.AssignTopicsBean currentTopic,
                                                                             List<PairsClassBlendReadEntity.AssignTopicsBean> topics, int type) {
        if (AppUtils.isListEmpty(topics) || AppUtils.isNull(currentTopic)) {
            return null;
        }
        List<PairsClassBlendReadEntity.AssignTopicsBean> matchingTypeTopics = new ArrayList<>();
        for (PairsClassBlendReadEntity.AssignTopicsBean topic : topics) {
            // For topics A (mode 0, teachers), B (mode 1) and C (mode 0, teachers) with type 0,
            // both A and C match and C is returned.
            if (topic.getMode() == type) {
                // 普通批阅
                if (type == 0 && !AppUtils.isListEmpty(topic.getTaskBatches().get(0).getTeachers())) {
                    matchingTypeTopics.add(topic);
                }


                if (type == 1 && !AppUtils.isListEmpty(topic.getTaskBatches().get(1).getTeachers())) {
                    matchingTypeTopics.add(topic);
                }
            }
        }
        if (AppUtils.isListEmpty(matchingTypeTopics)) {
            return null;
        }
        matchingTypeTopics.get(matchingTypeTopics.size() - 1).setTopicId(currentTopic.getTopicId());
        return matchingTypeTopics.get(matchingTypeTopics.size() - 1);
    }


    /**
     * Whole values drop the decimal part, so 200.0 becomes "200" and 12.5 stays "12.5".
     */
    private String formatScore(double score) {
        if (NumberUtils.isInteger(score)) {
            return String.valueOf((int) score);
        } else {
            return String.valueOf(score);
        }
    }


    /**
     * The popup's view listener captures the image source when the popup is built, so it is
     * rebuilt after each dismissal when the field is reset to null.
     */
    private void showImagePopup(ImageSource imagePath, View anchorView) {
        if (imagePopup == null) {
            imagePopup = new CommonPopup.Builder(this)
                    .setLayout(R.layout.read_popup_look_fill_image)
                    .setViewListener((contentView, layoutResId) -> bindImagePopupView(imagePath, contentView, layoutResId))
                    .setBackgroundColor(AppUtils.getColor(R.color.transparent50_blank))
                    .setAnimationStyle(R.style.BottomToTopAnim)
                    .build();
        }
        if (!imagePopup.isShowing()) {
            imagePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
            // Resetting the field on dismiss makes the next preview build a new popup with its own
            // image.
            imagePopup.setOnDismissListener(this::clearImagePopup);
        }
    }


    /**
     * Shows the image with tiling and at most five-fold zoom; tapping it closes the popup.
     */
    private void bindImagePopupView(ImageSource imagePath, View contentView, int layoutResId) {
        SubsamplingScaleImageView picture = contentView.findViewById(R.id.scaleImageView);
        picture.setMaxScale(5f);
        picture.setImage(imagePath.tilingEnabled());
        picture.setOnClickListener(this::dismissImagePopup);
    }


    private void dismissImagePopup(View v) {
        dismissPopup();
    }


    /**
     * The field is cleared even when the popup was not showing.
     */
    private void dismissPopup() {
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
        imagePopup = null;
    }

    private void clearImagePopup() {
        imagePopup = null;
    }


    /**
     * Puts the entity under the "briraRex" key, which initCreate reads back.
     */
    public static void start(PairsBriraRexEntity briraRexEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("briraRex", briraRexEntity);
        AppUtils.startActivityWithExtras(PairsBriraRexActivity.class, bundle);
    }


    /**
     * Ordinary mode uses batch 0; pairs mode uses batch 0 for the first review and batch 1 for the
     * second.
     */
    public static PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean getTaskBatch(PairsBriraRexEntity briraRexEntity,
                                                                                          boolean isOrdinaryMode, boolean isFirstMode) {
        return isOrdinaryMode ? briraRexEntity.getOrdinaryAssignTopicsBean()
                .getTaskBatches().get(0) : briraRexEntity.getPairsAssignTopicsBean()
                .getTaskBatches().get(isFirstMode ? 0 : 1);
    }

    @Override
    public void onCheckStateChange(RMSwitch fButton, boolean isChecked) {
        // Topic index 0 has no earlier topic to reuse, so the switch is turned back off.
        if (position == 0) {
            ToastUtils.showToast(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find));
            fButton.setChecked(false);
            return;
        }
        int mode = isOrdinaryMode ? 0 : 1;
        if (isChecked) {
            // The record is read again here instead of using the field.
            PairsClassBlendReadEntity lastBriraRexEntity = JsonUtils.fromJson(SpUtils.getString("lastBriraRexBean"),
                    PairsClassBlendReadEntity.class);
            if (AppUtils.isNull(lastBriraRexEntity)) {
                fButton.setChecked(false);
                return;
            }
            // Only topics before this one, indexes 0 up to position minus one, are searched; the
            // current topic supplies the id.
            PairsClassBlendReadEntity.AssignTopicsBean matchingTopic = findLastMatchingTopic(lastBriraRexEntity.getAssignTopics().get(position),
                    lastBriraRexEntity.getAssignTopics().subList(0, position), mode);
            if (AppUtils.isNull(matchingTopic)) {
                ToastUtils.showToast(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find));
                fButton.setChecked(false);
                return;
            }
            // The reused topic takes the current topic's number, type and type text so the copied
            // allotment keeps this topic's identity.
            matchingTopic.setTopicNo(briraRexEntity.getPairsAssignTopicsBean().getTopicNo());
            matchingTopic.setTopicType(briraRexEntity.getPairsAssignTopicsBean().getTopicType());
            matchingTopic.setTopicTypeText(briraRexEntity.getPairsAssignTopicsBean().getTopicTypeText());
            // ZalmeVoHelper.updatePairsBriraRex returns the entity that replaces the field, and
            // the view is then redrawn from it.
            briraRexEntity = ZalmeVoHelper.updatePairsBriraRex(briraRexEntity, matchingTopic, briraRexEntity.getExamGroupId(),
                    briraRexEntity.isSubmit(), !isOrdinaryMode, position, briraRexEntity.getTopicNo());
            updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
        }
    }


    private void enableAutoMarking(MaterialDialog dialog, DialogAction which) {
        // Confirm action of the auto-marking dialog: it turns auto-marking on, redraws, and closes
        // the dialog.
        briraRexEntity.getOrdinaryAssignTopicsBean().getSetting().setAutoMarking(1);
        updateAllotView(briraRexEntity, isOrdinaryMode, isFirstMode);
        dialog.cancel();
    }

    private void dismissReuseTips() {
        // Runs from the 2000 ms timer started when the tips opened.
        reuseReviewTipsPopup.dismiss();
    }

    private void cancelTipsDismiss() {
        // Removes the pending dismiss task when the popup closes first.
        tipsHandler.removeCallbacks(dismissTipsTask);
    }

}
