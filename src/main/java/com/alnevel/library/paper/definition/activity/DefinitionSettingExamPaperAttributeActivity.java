/*
 * Runs a two-step exam paper attribute screen on a ViewPager2 whose current page always equals
 * `step`. At step 0 the submit button can save a pending template, then validates the shared
 * SendPrintBody from getPrintBody and moves to step 1. At step 1 it records a tracking event and
 * sends the print request through one of two presenter calls. The presenter then calls
 * onViewSuccess, which routes to the main screen through ARouter. The `isHomeJump` argument
 * decides which fields are required, which print call is used and how navigation and back presses
 * leave the screen.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import topic.ui.TopicDialogs;

import butterknife.BindArray;
import butterknife.BindView;

import contract.DefinitionSettingExamPaperAttributeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.definition.SendPrintBody;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.TopicNumEntity;
import com.alnevel.library.paper.definition.impl.DefinitionSettingExamPaperAttributePresenterImpl;

import app.settings.SubjectPrefsKt;

import app.shared.EventTracker;
import app.shared.TrackEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import toast.ToastUtils;

import app.util.AppUtils;
import app.util.SpUtils;

import user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import paper.adapter.SettingPagerAdapter;

import paper.definition.helper.SelectTagBuilder;

import cache.BasketCache;

/**
 * <p>
 * Description: 配置试卷属性
 */
@Route(path = "/paper/examPaperAttribute")
public class DefinitionSettingExamPaperAttributeActivity extends BaseMvpActivity<DefinitionSettingExamPaperAttributePresenterImpl, Object> implements DefinitionSettingExamPaperAttributeView {
    /**
     * Pager page index is kept equal to `step`: 0 is the attribute form and 1 is the print page.
     */
    @BindView(R.id.view_pager_attribute2)
    ViewPager2 viewPager2;
    @BindView(R.id.tv_submit_attribute)
    AppCompatTextView tvSubmit;
    /**
     * Validation toasts are picked by index (0 to 7, with 7 used for answer type), so the array
     * order must match the checks in validateInput.
     */
    @BindArray(R.array.definition_setting_attribute_tips)
    String[] settingAttributeTips;
    /**
     * Only onNextClick raises this to 1 and only onLeftClick resets it to 0, each time together
     * with the pager item and button label.
     */
    private int step = 0;
    private String examGroupId;
    private boolean reviewPaperRecord = false;
    private boolean trueTopic = false;
    private boolean wrongTopic = false;
    /**
     * Set from outside through setPendingSave and cleared by onExamTplSubmitted; while true, next
     * and back presses on a non-home entry resubmit the template.
     */
    private boolean pendingSave = false;
    private TopicNumEntity topicNumEntity;
    /**
     * Created on the first getPrintBody call, then shared by validation and every presenter call.
     */
    private SendPrintBody printBody;

    /**
     * 真题编辑入口
     *
     * @param examGroupId         试卷Id
     * @param isTrueTopic         是否为组卷的真题入口
     */
    public static void startTrueTopic(boolean isReviewPaperRecord, String examGroupId, TopicNumEntity topicNumEntity, boolean isTrueTopic) {
        // The "isWrong" flag is left unset, so initCreate reads wrongTopic as false for this
        // entry.
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicNumEntity", topicNumEntity);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isTrueTopic", isTrueTopic);
        AppUtils.startActivity(DefinitionSettingExamPaperAttributeActivity.class, bundle);

    }

    /**
     * 错题编辑入口
     *
     * @param examGroupId         试卷Id
     * @param isWrong             是否为组卷的错题入口
     */
    public static void startWrongTopic(boolean isReviewPaperRecord, boolean isWrong, String examGroupId, TopicNumEntity topicNumEntity) {
        // The "isTrueTopic" flag is left unset, so trueTopic reads as false for this entry.
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicNumEntity", topicNumEntity);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isWrong", isWrong);
        AppUtils.startActivity(DefinitionSettingExamPaperAttributeActivity.class, bundle);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one tip and returns
     * false. For example, a non-home entry with an empty exam name shows tip 0 before any later
     * field is checked. A home entry checks the paper name in place of the exam name.
     */
    private boolean validateInput() {
        if (!isHomeJump()) {
            if (TextUtils.isEmpty(printBody.getExamName())) {
                ToastUtils.show(settingAttributeTips[0]);
                return false;
            } else if (!AppUtils.isValidText(printBody.getExamName())) {
                ToastUtils.show(settingAttributeTips[1]);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(printBody.getPaperName())) {
                ToastUtils.show(settingAttributeTips[0]);
                return false;
            } else if (!AppUtils.isValidText(printBody.getPaperName())) {
                ToastUtils.show(settingAttributeTips[1]);
                return false;
            }
        }
        // Date, exam type, answer type and mark type are required for both entries, in this order.
        if (TextUtils.isEmpty(printBody.getExamDate())) {
            ToastUtils.show(settingAttributeTips[2]);
            return false;
        } else if (TextUtils.isEmpty(printBody.getExamType())) {
            ToastUtils.show(settingAttributeTips[3]);
            return false;
        } else if (TextUtils.isEmpty(printBody.getAnswerType())) {
            ToastUtils.show(settingAttributeTips[7]);
            return false;
        } else if (TextUtils.isEmpty(printBody.getMarkType())) {
            ToastUtils.show(settingAttributeTips[4]);
            return false;
        }
        // A non-home entry needs a positive exam duration and a home entry needs a positive exam
        // time; null or values of 0 or less show tip 5.
        if (!isHomeJump()) {
            if (AppUtils.isNull(printBody.getExamDuration()) || printBody.getExamDuration() <= 0) {
                ToastUtils.show(settingAttributeTips[5]);
                return false;
            }
        } else if (AppUtils.isNull(printBody.getExamTime()) || printBody.getExamTime() <= 0) {
            ToastUtils.show(settingAttributeTips[5]);
            return false;
        }
        // Author is only required outside the home entry.
        if (TextUtils.isEmpty(printBody.getAuthor()) && !isHomeJump()) {
            ToastUtils.show(settingAttributeTips[6]);
            return false;
        }
        // A cached basket for this exam group takes priority over the passed topic counts. An
        // answer type of "1" is passed as a boolean flag. If neither source exists the tip stays
        // empty and validation passes.
        if (!isHomeJump()) {
            DbTopicBasketEntity basket = BasketCache.getBasket(examGroupId);
            String tip = "";
            if (AppUtils.isNotNull(basket)) {
                tip = SelectTagBuilder.topicLimitWarning(TextUtils.equals(getPrintBody().getAnswerType(), "1"), basket);
            } else if (topicNumEntity != null) {
                tip = SelectTagBuilder.topicNumWarning(TextUtils.equals(getPrintBody().getAnswerType(), "1"), topicNumEntity);
            }
            // 有提示时弹窗，不进入下一步
            if (!TextUtils.isEmpty(tip)) {
                // Validation still returns false, so the page does not advance; confirming the
                // dialog leaves for the main screen in preview mode instead.
                TopicDialogs.showTopicLimitDialog(this, tip, this::onDialogConfirmed);
                return false;
            }
        }
        return true;
    }

    /**
     * Dialog and action arguments are ignored; any callback invocation navigates with preview
     * true.
     */
    private void onDialogConfirmed(MaterialDialog dialog, DialogAction which) {
        navigateToMain(true);
    }

    private void onNextClick(View v) {
        // True-topic wins over wrong-topic when choosing the tracking event; the default is the
        // definition-paper event.
        if (step == 1) {
            if (trueTopic) {
                EventTracker.track(TrackEvent.TRUE_TOPIC_SAVE_EDIT_PAPER_INFO.getEventId(), null);
            } else if (wrongTopic) {
                EventTracker.track(TrackEvent.WRONG_PAPER_SAVE_EDIT_PAPER_INFO.getEventId(), null);
            } else {
                EventTracker.track(TrackEvent.DEFINITION_PAPER_SAVE_EDIT_PAPER_INFO.getEventId(), null);
            }
            // A home entry sends the paper print with the subject id from preferences; any other
            // entry sends the record print.
            if (isHomeJump()) {
                presenter.sendPaperPrint(getPrintBody(), SubjectPrefsKt.getSubjectId());
            } else {
                presenter.sendMathRecordPrint(getPrintBody());
            }
        } else {
            // The template is submitted before validation, so it is saved even when validation
            // then fails.
            if (pendingSave && !isHomeJump()) {
                presenter.submitExamTplData(getPrintBody());
            }
            if (!validateInput()) return;
            // Relabels the button to the send action and advances both `step` and the pager to 1.
            tvSubmit.setText(AppUtils.getString(R.string.definition_attribute_send_printing));
            viewPager2.setCurrentItem(++step);
        }
    }

    @Override
    public void onViewSuccess(Object entity) {
        // Skips late presenter callbacks once the activity is closing.
        if (isFinishing()) return;
        navigateToMain(false);
    }

    @Override
    public void onExamTplSubmitted() {
        if (isFinishing()) return;
        // Prevents the next or back press from submitting the template again.
        setPendingSave(false);
    }

    @Override
    protected DefinitionSettingExamPaperAttributePresenterImpl initPresenter() {
        return new DefinitionSettingExamPaperAttributePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_setting_exam_paper_attribute;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without arguments only the empty state is shown; no adapter or click listener is
        // installed, so the button does nothing.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        examGroupId = arguments.getString("examGroupId", "");
        reviewPaperRecord = arguments.getBoolean("isReviewPaperRecord", false);
        trueTopic = arguments.getBoolean("isTrueTopic", false);
        wrongTopic = arguments.getBoolean("isWrong", false);
        topicNumEntity = arguments.getParcelable("topicNumEntity");
        // Stores the exam group id in shared preferences under "basketId".
        SpUtils.putString("basketId", examGroupId);
        SettingPagerAdapter mAdapter = new SettingPagerAdapter(this);
        viewPager2.setAdapter(mAdapter);
        tvSubmit.setOnClickListener(this::onNextClick);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        toolbar.setCenterTvText(R.string.definition_setting_test_paper_attribute);
    }

    /**
     * A home entry reuses the incoming arguments with fragment 0 and finishes. Every other entry
     * clears the basket cache, adds fragment 5, review and paper-record flags and both ids, and
     * navigates without finishing this activity.
     */
    private void navigateToMain(boolean isPreviewPaper) {
        if (isHomeJump()) {
            arguments.putInt("replaceFragment", 0);
            arguments.putBoolean("isPaperRecord", true);
            ARouter.getInstance().build("/app/main").with(arguments).navigation();
            finish();
            return;
        }
        BasketCache.clear();
        arguments.putInt("replaceFragment", 5);
        arguments.putBoolean("isReviewPaperRecord", true);
        arguments.putBoolean("isPaperRecord", true);
        arguments.putBoolean("isTrueTopic", trueTopic);
        arguments.putBoolean("isPreviewPaper", isPreviewPaper);
        arguments.putString("examGroupId", examGroupId);
        arguments.putString("basketId", examGroupId);
        // Paper types that are neither true-topic nor wrong-topic also get the "isIntellect" flag
        // and typeId 4.
        if (!trueTopic && !wrongTopic) {
            arguments.putBoolean("isIntellect", true);
            arguments.putInt("typeId", 4);
        }
        ARouter.getInstance().build("/app/main").with(arguments).navigation();
    }

    public void setPendingSave(boolean pendingSave) {
        this.pendingSave = pendingSave;
    }

    @Override
    public void onBackPressed() {
        onLeftClick();
    }

    @Override
    public void onLeftClick() {
        // From step 1, back returns to the form and restores the next label instead of leaving.
        if (step >= 1) {
            viewPager2.setCurrentItem(step = 0);
            tvSubmit.setText(AppUtils.getString(R.string.definition_attribute_do_next));
        } else {
            // A pending template is saved before leaving step 0.
            if (pendingSave && !isHomeJump()) presenter.submitExamTplData(getPrintBody());

            // Review-record entries, home entries and a missing bundle simply finish; all other
            // entries go to the main screen in preview mode.
            if (reviewPaperRecord || isHomeJump() || arguments == null) {
                finish();
            } else {
                navigateToMain(true);
            }
        }
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public SendPrintBody getPrintBody() {
        // The paper id is copied only for home entries; the exam group id is copied for every
        // entry.
        if (printBody == null) {
            printBody = new SendPrintBody();
            printBody.setExamGroupId(examGroupId);
            if (isHomeJump()) {
                printBody.setPaperId(arguments.getString("paperId", ""));
            }
        }
        return printBody;
    }

    public UserEntity getUserEntity() {
        return UserManager.getUser();
    }

    public boolean isHomeJump() {
        // Treats a missing bundle as a non-home entry.
        if (arguments == null) {
            return false;
        }
        return arguments.getBoolean("isHomeJump", false);
    }
}
