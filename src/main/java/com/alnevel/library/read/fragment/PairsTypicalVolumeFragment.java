/*
 * Shows a paged list of topics for one exam group and, for each topic, a full-screen popup that
 * pages through students' marked answers. The answers are split into an excellent group and a
 * wrong-answer group. The presenter sends topic pages to the list adapter through onViewSuccess
 * and sends student answers through onStudentTopicsResult, which fills the popup header and its
 * ViewPager. tagType (1 for all marks, 0 for the user's own) goes with every load and is changed
 * from a drop-down menu. The popup's views are fields assigned only in onPopupViewCreated, so the
 * answer and cancel callbacks depend on the see popup having been built first.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.PairsTypicalVolumeEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.PairsTypicalVolumePresenterImpl;
import com.alnevel.library.read.utils.TaskDialogs;
import com.alnevel.library.read.utils.TopicTypeButtons;

import pager.TypicalVolumeAdapter;
import app.shared.EventTracker;
import app.shared.TrackEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.screen.ScreenUtils;
import app.util.ViewUtils2;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import callback.PageCallback;
import contract.PairsTypicalVolumeView;

import listener.ClickBindable;
import listener.ItemRenderer;

import toast.ToastUtils;

import popup.CommonPopup;

/**
 * Serves as the list's item renderer and load-more listener, the presenter's view, and the view
 * listener of the see popup, so most callbacks below come from one of those four sources.
 */
public class PairsTypicalVolumeFragment extends BaseMvpFragment2<PairsTypicalVolumePresenterImpl,
        List<PairsTypicalVolumeEntity>> implements PairsTypicalVolumeView, PageCallback,
        ClickBindable, ItemRenderer<PairsTypicalVolumeEntity>, CommonPopup.PopupListener {

    @BindView(R.id.pairs_typical_volume_mark_tv)
    AppCompatTextView tvMark;
    @BindView(R.id.pairs_typical_volume_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pairs_typical_volume_net_status_iv)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.pairs_typical_volume_smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindColor(R.color.colorText)
    int colorText;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable errorDrawable;
    @BindString(R.string.read_topic_index)
    String topicFormat;
    @BindString(R.string.read_share)
    String shareFormat;
    @BindString(R.string.read_already_complete_see_btn)
    String seeStr;
    @BindString(R.string.read_popup_typical_all_tag)
    String allTagStr;
    @BindString(R.string.read_popup_typical_my_tag)
    String myTagStr;
    @BindString(R.string.read_popup_typical_teacher_tag)
    String teacherTagFormat;
    @BindString(R.string.read_popup_typical_score)
    String scoreFormat;
    @BindString(R.string.read_popup_typical_progress)
    String progressFormat;
    @BindString(R.string.read_popup_typical_empty_toast)
    String emptyToast;
    @BindString(R.string.read_popup_typical_error_toast)
    String errorToast;
    @BindString(R.string.read_popup_typical_excellent_exam_empty_toast)
    String excellentExamEmptyToast;
    @BindString(R.string.read_popup_typical_error_topic_empty_toast)
    String errorTopicEmptyToast;

    /**
     * Replaced by a new adapter whenever a student result arrives or setupViewPager finds the
     * pager without one.
     */
    private TypicalVolumeAdapter volumeAdapter;
    private CommonPopup markPopup;
    private CommonPopup seePopup;
    private RecyclerAdapterBuilder<PairsTypicalVolumeEntity> listAdapter;
    /**
     * excellentList holds entities whose special answer type is 2 and wrongList those of type 1;
     * both are rebuilt on each student result, and getListByType picks one by selectedType.
     */
    private List<PairsTypicalVolumeEntity> excellentList, wrongList;
    /**
     * The answer on the pager's current page, set only by bindTopicInfo and read when a mark is
     * cancelled.
     */
    private PairsTypicalVolumeEntity selectedEntity;
    private ViewPager viewPager;
    private AppCompatTextView excellentExamTv, teacherTv, scoreTv, wrongTopicTv,
            tagTv, netStatusTv, progressTv, topicTv;
    private Group contentGroup;
    private MaterialProgressBar progressBar;
    /**
     * topicNo and topicId come from the row whose see button was tapped; topicNo fills the header
     * for every page and topicId drives reloads of the answers.
     */
    private String topicNo, examGroupId, topicId;
    /**
     * tagType 1 means all marks and 0 the user's own; selectedType follows the same 2/1 convention
     * as pendingType; popupWidth and popupXOffset are pixels computed once in initCreate.
     */
    private int tagType = 1, selectedType = 2, currentPosition, popupWidth, popupXOffset;
    /**
     * 2 优秀试卷 1 错题
     */
    private int pendingType = 2;
    private boolean isComplete;

    /**
     * The argument keys must match the ones initCreate reads back.
     */
    public static PairsTypicalVolumeFragment newInstance(String examGroupId, boolean isCurrentItem, boolean isComplete) {
        PairsTypicalVolumeFragment fragment = new PairsTypicalVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isCurrentItem", isCurrentItem);
        bundle.putBoolean("isComplete", isComplete);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_pairs_typical_volume;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the method returns before any view setup or loading, leaving the list
        // without an adapter.
        if (null == bundle) {
            return;
        }
        examGroupId = bundle.getString("examGroupId");
        isComplete = bundle.getBoolean("isComplete", false);
        // Example: on a 1080 px wide screen at density 3, the menu is 300 px wide and is shown
        // 1080 − 240 = 840 px to the right of the mark text.
        popupWidth = ScreenUtils.dpToPx(mActivity, 100.0F);
        popupXOffset = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dpToPx(mActivity, 80.0F);
        ivNetStatus.setVisibility(View.GONE);
        tvMark.setText(allTagStr);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        listAdapter = new RecyclerAdapterBuilder<>();
        listAdapter.attachTo(mRecyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMoreListener(this)
                .setItemLayout(R.layout.read_item_pairs_typical_volume)
                .setItemRenderer(this);
        mRecyclerView.setAdapter(listAdapter);
        // Pull-to-refresh and the layout's own load-more are both off; paging comes from the list
        // adapter calling onLoadMoreRequested.
        smartRefresh.setEnableRefresh(false).setEnableLoadMore(false);
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The first argument is 0 here, 1 for load-more and 2 after a cancel; examGroupId and
        // tagType go with every call.
        mPresenter.loadTopicList(0, tagType, examGroupId);
    }

    @Override
    public void setPageState(int loadStatus) {
        // Like the other presenter callbacks below, this returns early once the activity is gone
        // or finishing, so late results touch no views.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        listAdapter.setLoadState(loadStatus);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mPresenter.loadTopicList(1, tagType, examGroupId);
    }

    @Override
    public void onNoMoreData() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        listAdapter.showNoMoreData();
    }

    @Override
    public Context getImageContext() {
        // Returns the application context, which outlives the activity.
        return mActivity.getApplicationContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // examGroupId is non-null only after initCreate has read the arguments, so a visibility
        // change before setup triggers no load.
        if (isVisibleToUser && examGroupId != null) {
            onStatusRetry();
        }
    }

    @Override
    public void onViewSuccess(List<PairsTypicalVolumeEntity> entities) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        // Replaces the adapter's rows with the delivered page and hides the status image that
        // showStatus may have shown.
        listAdapter.setData(entities);
    }

    @Override
    public void onStudentTopicsResult(List<PairsTypicalVolumeEntity> data, int loadStatus) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The popup's progress bar is hidden whatever the status.
        progressBar.setVisibility(View.GONE);
        // Status 2 fills the pager, 3 shows the empty text with reload disabled, and 4 shows the
        // error text with tapping enabled; other values only hide the progress bar.
        switch (loadStatus) {
            case 2:
                if (AppUtils.isEmpty(data)) {
                    updateNetStatus(false, emptyToast, true);
                    return;
                }
                // Entities of any other answer type land in neither list; for example, types [2,
                // 1, 2] give two excellent entries and one wrong entry.
                excellentList = filterByAnswerType(data, 2);
                wrongList = filterByAnswerType(data, 1);
                List<PairsTypicalVolumeEntity> initList;
                // The excellent group is preferred and the wrong group is used only when there are
                // no excellent answers; the two buttons' selected state mirrors that choice.
                if (AppUtils.isEmpty(excellentList)) {
                    selectedType = 1;
                    initList = wrongList;
                } else {
                    selectedType = 2;
                    initList = excellentList;
                }
                excellentExamTv.setSelected(selectedType == 2);
                wrongTopicTv.setSelected(selectedType != 2);
                updateNetStatus(true, "", false);
                bindTopicInfo(initList.get(0), initList);
                volumeAdapter = new TypicalVolumeAdapter(initList, isComplete);
                // Each page change rebinds the header from the list of the currently selected
                // type, so the listener follows group switches made later.
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                        List<PairsTypicalVolumeEntity> list = getListByType(selectedType);
                        bindTopicInfo(list.get(currentPosition), list);
                    }
                });
                // A limit equal to the page count keeps every answer page in memory.
                viewPager.setOffscreenPageLimit(volumeAdapter.getCount());
                viewPager.setAdapter(volumeAdapter);
                break;
            case 3:
            case 4:
                updateNetStatus(false, loadStatus == 3 ? emptyToast : errorToast, loadStatus == 4);
                break;
        }
    }

    @Override
    public void showStatus(int errorType) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Switches the root to its success state so that the fragment's own status image, not the
        // base layout, shows the problem; errorType 0 picks the empty drawable.
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(errorType == 0 ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCancelSuccess() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        ToastUtils.showRes(R.string.read_popup_typical_tag_cancel_success);
        // Removes the cancelled answer from the current group's list in place, and only when
        // currentPosition is inside its bounds.
        List<PairsTypicalVolumeEntity> typicalList = getListByType(selectedType);
        if (!AppUtils.isEmpty(typicalList) && currentPosition < typicalList.size()) {
            if (currentPosition >= 0) typicalList.remove(currentPosition);
        }
        //如果最后一个删掉
        int size = typicalList.size() - 1;
        // Clamps to the new last index: with 3 answers at position 2, removal leaves 2, size
        // becomes 1 and the position becomes 1; with one answer or none left, the position is 0.
        currentPosition = size <= 0 ? 0 : Math.min(currentPosition, size);
        // Refreshes the topic list with first argument 2, while the popup itself is updated
        // locally below.
        mPresenter.loadTopicList(2, tagType, examGroupId);
        // With both groups empty, the whole content group is hidden and the enabled empty text
        // leads to onReloadClick.
        if (isListEmpty()) {
            ViewUtils2.visible(netStatusTv);
            netStatusTv.setEnabled(true);
            netStatusTv.setText(emptyToast);
            ViewUtils2.gone(contentGroup);
            return;
        }
        // With only the current group empty, the adapter is detached so the next setupViewPager
        // creates a fresh one; the header is hidden and the disabled empty text shows, while the
        // group buttons stay usable.
        if (AppUtils.isEmpty(typicalList)) {
            viewPager.setAdapter(null);
            ViewUtils2.gone(viewPager, topicTv, scoreTv, progressTv, teacherTv);
            ViewUtils2.visible(netStatusTv);
            netStatusTv.setEnabled(false);
            netStatusTv.setText(emptyToast);
            return;
        }
        // update is false so the adapter keeps its list and is only notified, then the pager jumps
        // to the clamped page.
        setupViewPager(typicalList, currentPosition, false);
    }

    /**
     * Closes and drops the menu so that the next tap rebuilds it through bindTagMenu with colours
     * for the new type; choosing the current type reloads nothing.
     */
    public void switchTagType(int type) {
        if (markPopup != null && markPopup.isShowing()) {
            markPopup.dismiss();
        }
        markPopup = null;
        if (type != tagType) {
            tvMark.setText(type == 1 ? allTagStr : myTagStr);
            tagType = type;
            onStatusRetry();
        }
    }

    @Override
    public void onPopupViewCreated(View contentView, int layoutResId) {
        // Tapping the dimmed root or the pager closes the popup.
        contentView.setOnClickListener(this::onRootClick);
        contentGroup = contentView.findViewById(R.id.read_popup_group);
        progressBar = contentView.findViewById(R.id.read_popup_progress_bar);
        // Stays visible until onStudentTopicsResult hides it.
        progressBar.setVisibility(View.VISIBLE);
        viewPager = contentView.findViewById(R.id.read_popup_view_pager);
        topicTv = contentView.findViewById(R.id.read_popup_topic_tv);
        teacherTv = contentView.findViewById(R.id.read_popup_teacher_tv);
        scoreTv = contentView.findViewById(R.id.read_popup_score_tv);
        progressTv = contentView.findViewById(R.id.read_popup_progress_tv);
        netStatusTv = contentView.findViewById(R.id.read_popup_group_net_status_tv);
        excellentExamTv = contentView.findViewById(R.id.read_popup_excellent_exam_tv);
        wrongTopicTv = contentView.findViewById(R.id.read_popup_typical_wrong_topic_tv);
        tagTv = contentView.findViewById(R.id.read_popup_tag_tv);
        excellentExamTv.setOnClickListener(this::onExcellentExamClick);
        wrongTopicTv.setOnClickListener(this::onWrongTopicClick);
        tagTv.setOnClickListener(this::onTagClick);
        netStatusTv.setOnClickListener(this::onReloadClick);
        viewPager.setOnClickListener(this::onViewPagerClick);
    }

    private void onRootClick(View view) {
        dismissSeePopup();
    }

    private void onExcellentExamClick(View view) {
        // Ignored when already selected and refused with a toast when the group is empty;
        // otherwise it selects the group and shows its first page, giving the adapter the new
        // list.
        if (excellentExamTv.isSelected()) {
            return;
        }
        if (AppUtils.isEmpty(getListByType(2))) {
            ToastUtils.showText(excellentExamEmptyToast);
            return;
        }
        excellentExamTv.setSelected(true);
        wrongTopicTv.setSelected(false);
        selectedType = 2;
        setupViewPager(getListByType(2), 0, true);
    }

    private void onWrongTopicClick(View view) {
        // Mirror of onExcellentExamClick for the wrong-answer group, type 1.
        if (wrongTopicTv.isSelected()) {
            return;
        }
        if (AppUtils.isEmpty(getListByType(1))) {
            ToastUtils.showText(errorTopicEmptyToast);
            return;
        }
        excellentExamTv.setSelected(false);
        wrongTopicTv.setSelected(true);
        selectedType = 1;
        setupViewPager(getListByType(1), 0, true);
    }

    private void onTagClick(View view) {
        // Needs a shown answer; only marks flagged as the user's own may be cancelled, and others
        // get a toast.
        if (AppUtils.isEmpty(getListByType(selectedType)) || AppUtils.isNull(selectedEntity))
            return;
        if (!selectedEntity.isMySelfRemark()) {
            ToastUtils.showRes(R.string.read_popup_typical_tag_belong_other_teacher);
            return;
        }
        // The dialog calls submitMarkTag, whose request reports back through onCancelSuccess.
        mActivity.runOnUiThread(this::showConfirmDialog);
    }

    private void onReloadClick(View view) {
        // pendingType is never changed here, so with both lists empty this tap closes the popup,
        // unless the status text shows a load error, in which case it reloads.
        if (isListEmpty() && pendingType == 2 && !TextUtils.equals(netStatusTv.getText(), errorToast)) {
            dismissSeePopup();
            return;
        }
        // Reloads using the topicId saved in showSeePopup and the current tagType; the result
        // comes back through onStudentTopicsResult.
        ViewUtils2.visible(progressBar);
        mPresenter.loadStudentTopics(examGroupId, topicId, tagType);
    }

    private void onViewPagerClick(View view) {
        dismissSeePopup();
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsTypicalVolumeEntity data) {
        // The count cell is the special answer count followed by the shareFormat text, and each
        // row's see button opens the popup for that row's entity.
        holder.setText(R.id.item_typical_volume_topic_number_tv, String.format(topicFormat, data.getTopicNo()));
        TopicTypeButtons.setTopicTypeButton(holder.getTextView(R.id.item_typical_volume_topic_type_tv), data.getTopicType());
        holder.setText(R.id.item_typical_volume_number_tv, TextUtils.concat(String.valueOf(data.getSpecialAnswerCount()), shareFormat));
        holder.getView(R.id.item_typical_volume_see_btn).setOnClickListener(v -> showSeePopup(data, v));
    }

    @OnClick({R.id.pairs_typical_volume_net_status_iv, R.id.pairs_typical_volume_mark_tv})
    public void onClick(View view) {
        // Both ids are checked separately: the status image reloads the first page, and the mark
        // text opens the tag menu.
        if (view.getId() == R.id.pairs_typical_volume_net_status_iv) {
            onStatusRetry();
        }
        if (view.getId() == R.id.pairs_typical_volume_mark_tv) {
            // The menu is built once and reused until switchTagType or onDestroyView clears it.
            if (markPopup == null) {
                markPopup = new CommonPopup.Builder(mActivity)
                        .setSize(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setLayout(R.layout.read_popup_pairs_typical_type)
                        .setFocusable(true)
                        .setViewListener(this::bindTagMenu)
                        .build();
            }
            if (!markPopup.isShowing()) {
                markPopup.showAsDropDown(view, popupXOffset, 0);
            }
        }
    }


    private void bindTagMenu(View contentView, int layoutResId) {
        AppCompatTextView allTagView = contentView.findViewById(R.id.read_popup_all_tag_tv);
        AppCompatTextView myTagView = contentView.findViewById(R.id.read_popup_my_tag_tv);
        // tagType 0 colours the "my" entry green and any other value colours the "all" entry
        // green.
        allTagView.setTextColor(tagType == 0 ? colorText : colorGreen);
        myTagView.setTextColor(tagType == 0 ? colorGreen : colorText);
        allTagView.setOnClickListener(this::onAllTagClick);
        myTagView.setOnClickListener(this::onMyTagClick);
    }

    private void onMyTagClick(View view) {
        switchTagType(0);
    }

    private void onAllTagClick(View view) {
        switchTagType(1);
    }

    private void showSeePopup(PairsTypicalVolumeEntity data, View anchor) {
        // Built lazily, and because dismissSeePopup clears the field, each opening after a dismiss
        // builds a new popup.
        if (seePopup == null) {
            seePopup = new CommonPopup.Builder(mActivity)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setLayout(R.layout.read_popup_pairs_see_typical_topic)
                    .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                    .setFocusable(true)
                    .setViewListener(this)
                    .setAnimationStyle(R.style.ToTopAnim)
                    .build();
        }
        // A second tap while the popup is showing causes no duplicate load or tracking event.
        if (seePopup.isShowing()) {
            return;
        }
        EventTracker.track(TrackEvent.READ_TYPICAL_VOLUME_SEE.getCode(), null);
        topicNo = data.getTopicNo();
        topicId = data.getTopicId();
        mPresenter.loadStudentTopics(examGroupId, data.getTopicId(), tagType);
        seePopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    private void showConfirmDialog() {
        TaskDialogs.showCancelVolumeDialog(mActivity, this::submitMarkTag);
    }

    private void submitMarkTag(MaterialDialog dialog, DialogAction action) {
        // Sends the ids of the answer on the current page; the dialog and action arguments are not
        // used.
        mPresenter.cancelSpecialAnswer(selectedEntity.getExamGroupId(), selectedEntity.getPaperId(), selectedEntity.getSptrId(), selectedEntity.getTopicId());
    }

    @Override
    public void onDestroyView() {
        // Closes both popups before the views are released.
        dismissSeePopup();
        if (AppUtils.isNotNull(markPopup)) {
            markPopup.dismiss();
            markPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with the current tag type.
        onStatusRetry();
    }

    /** The topic list came in: the list's own progress state is left to the adapter. */
    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onIdle() {

    }

    private boolean isListEmpty() {
        return AppUtils.isEmpty(excellentList) && AppUtils.isEmpty(wrongList);
    }

    private List<PairsTypicalVolumeEntity> getListByType(int currentType) {
        // Any type other than 2 maps to wrongList.
        return currentType == 2 ? excellentList : wrongList;
    }

    public void dismissSeePopup() {
        if (seePopup != null && seePopup.isShowing()) {
            seePopup.dismiss();
        }
        // Cleared even when not showing, so the next showSeePopup builds a new popup.
        seePopup = null;
    }

    private List<PairsTypicalVolumeEntity> filterByAnswerType(List<PairsTypicalVolumeEntity> list, int type) {
        // Returns a new list in input order and leaves the input unchanged.
        List<PairsTypicalVolumeEntity> result = new ArrayList<>();
        for (PairsTypicalVolumeEntity entity : list) {
            if (entity.getSpecialAnswerType() == type) {
                result.add(entity);
            }
        }
        return result;
    }

    private void setupViewPager(List<PairsTypicalVolumeEntity> list,
                                int position, boolean update) {
        // Position and header are set before the adapter work; a newly created adapter starts on
        // its first page without using position, while an existing one is notified and then moved
        // there without animation.
        currentPosition = position;
        bindTopicInfo(list.get(position), list);
        if (viewPager.getAdapter() == null) {
            volumeAdapter = new TypicalVolumeAdapter(list, isComplete);
            viewPager.setAdapter(volumeAdapter);
            return;
        }
        if (update) {
            volumeAdapter.setList(list);
        }
        volumeAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position, false);
    }

    private void bindTopicInfo(PairsTypicalVolumeEntity data,
                               List<PairsTypicalVolumeEntity> list) {
        // Binding an answer always shows the pager and header and hides the status text.
        ViewUtils2.visible(viewPager, topicTv, scoreTv, progressTv, teacherTv);
        ViewUtils2.gone(netStatusTv);
        selectedEntity = data;
        // The topic number comes from the tapped row's topicNo, not from the entity; progress is
        // the entity's index plus one over the size, so the 2nd of 5 answers reads 2 and 5.
        topicTv.setText(String.format(topicFormat, topicNo));
        teacherTv.setText(String.format(teacherTagFormat, data.getTeacherName()));
        scoreTv.setText(String.format(scoreFormat, NumberUtils.format(data.getScoring())));
        progressTv.setText(String.format(progressFormat, list.indexOf(data) + 1, list.size()));
    }

    private void updateNetStatus(boolean result, String msg, boolean hasReload) {
        // result true shows the content and hides the status text; hasReload decides whether
        // tapping that text reaches onReloadClick.
        contentGroup.setVisibility(result ? View.VISIBLE : View.GONE);
        netStatusTv.setVisibility(result ? View.GONE : View.VISIBLE);
        netStatusTv.setEnabled(hasReload);
        netStatusTv.setText(msg);
    }

    @Override
    protected PairsTypicalVolumePresenterImpl initPresenter() {
        return new PairsTypicalVolumePresenterImpl(this);
    }
}
