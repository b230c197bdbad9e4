/*
 * Hosts a topic-picking screen inside DefinitionSelectTestPaperActivity that switches between two
 * trees: a textbook tree of chapters, sections and knowledge points, and a nested school folder
 * tree. The presenter loads each tree on demand and answers through onTextBookTreeLoaded,
 * onFolderTreeLoaded or onViewError. The fragment then rebuilds a TreeNode root, caches the raw
 * list and swaps a new TreeView into llLayoutTreeView. Tree holders call back through
 * LoadSaveListener: onLoad recollects the checked knowledge points, and onSave gathers folder ids
 * under a tapped folder and opens the detail screen. The basket badge is reread from BasketCache
 * at start, on becoming visible and after child screens return with request code 2 or 6.
 */
package com.alnevel.library.paper.definition.fragment;

import paper.scoreSetting.LoadSaveListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import contract.TopicSelectView;

import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.util.AppUtils;
import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity;
import com.alnevel.library.paper.definition.activity.DefinitionExamPaperSelectTopicActivity;
import com.alnevel.library.paper.definition.activity.DefinitionExamPointActivity;
import com.alnevel.library.paper.definition.activity.DefinitionSQBSelectTopicDetailActivity;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import paper.definition.helper.ChoiceItemHolderFactory;
import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.TopicTypeHolderFactory;
import com.alnevel.library.paper.definition.impl.DefinitionSQBSelectTopicPresenterImpl;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.tree.TreeNode;
import app.tree.TreeView;
import cache.BasketCache;

/**
 * 说明：组卷-出卷-选题试卷(expandleview ---> node)
 *
 */
public class DefinitionSQBSelectTopicFragment extends BaseMvpFragment<DefinitionSQBSelectTopicPresenterImpl, Object>
        implements TopicSelectView, LoadSaveListener {
    @BindView(R.id.tv_sqb_select_topic_left_content)
    AppCompatTextView tvTableLeftContents;
    @BindView(R.id.tv_sqb_select_topic_right_content)
    AppCompatTextView tvTableRightContent;
    @BindView(R.id.ll_layout_sqb_select_topic_tree_view)
    LinearLayout llLayoutTreeView;
    @BindView(R.id.fl_select_test_paper_child_basket)
    FrameLayout flBasket;
    @BindView(R.id.tv_select_test_paper_child_basket_num)
    AppCompatTextView tvSelectPaperBasketNum;
    @BindView(R.id.ll_layout_select_test_paper_child_exam_point)
    LinearLayout llLayoutSelectKnowledgePoint;
    @BindView(R.id.tv_select_test_paper_child_exam_point_num)
    AppCompatTextView tvSelectKnowledgePointNum;
    @BindView(R.id.tv_select_exam_point_num)
    AppCompatTextView tvSelectKnowledgePoint;

    @BindView(R.id.tv_select_topic_test_paper)
    AppCompatTextView tvTestPaper;
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    @BindString(R.string.definition_knowledge_point_table_of_contents)
    String knowledgePointStr;
    @BindString(R.string.definition_custom_table_of_contents)
    String customStr;
    /**
     * Ids and names of checked level-2 knowledge-point nodes, filled in the same order by onLoad.
     * Both are cleared whenever the textbook tree is rebuilt from fresh non-empty data.
     */
    private List<Integer> selectedKpIds = new ArrayList<>();
    private List<String> selectedKpNames = new ArrayList<>();
    /**
     * Folder ids gathered by onSave for the tapped folder and its descendants; reset at the start
     * of each onSave call.
     */
    private List<String> selectedFolderIds = new ArrayList<>();
    /**
     * When true, examGroupId replaces basketId as the key for the basket cache and as the id
     * passed to the select-topic and folder detail screens.
     */
    private boolean isReviewRecord = false;
    /**
     * Holder factories are created lazily on first display and reused for every later TreeView of
     * their kind.
     */
    private ChoiceItemHolderFactory treeCallback;
    private TopicTypeHolderFactory folderCallback;
    /**
     * The TreeView attached to llLayoutTreeView; onLoad scans all of its nodes to rebuild the
     * selection.
     */
    private TreeView treeView;
    /**
     * Roots are kept so that switching tabs with a cached list can redisplay the existing tree
     * without rebuilding it.
     */
    private TreeNode textBookRoot;
    private TreeNode folderRoot;
    private DbTopicBasketEntity basketEntity;
    /**
     * Host activity; supplies isOperation and subjectId.
     */
    private DefinitionSelectTestPaperActivity selectTestPaperActivity;
    // default mode until the host activity provides one
    private int paperSelectMode = 3;
    private String basketId, examGroupId;
    /**
     * Raw lists from the last successful loads. A non-empty list lets the tab switch redisplay the
     * tree directly instead of asking the presenter.
     */
    private List<TextBookModuleTreeEntity> textBookTrees;
    private List<SchoolTopicFolderEntity> folderTrees;

    /**
     * Creates the fragment with its arguments. initActivityCreated reads these keys back,
     * defaulting to empty strings and false.
     */
    public static DefinitionSQBSelectTopicFragment newInstance(String id, boolean isReviewPaperRecord) {
        DefinitionSQBSelectTopicFragment fragment = new DefinitionSQBSelectTopicFragment();
        Bundle args = new Bundle();
        // the same id is read as basket id or exam group id, depending on the record mode
        args.putString("basketId", id);
        args.putString("examGroupId", id);
        args.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty; setup waits for initActivityCreated, where the host activity is available.
     */
    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_sqb_select_topic;
    }

    @Override
    protected DefinitionSQBSelectTopicPresenterImpl initPresenter() {
        return new DefinitionSQBSelectTopicPresenterImpl(this);
    }

    /**
     * Reads the arguments, resets the selection lists, shows the basket badge and starts the first
     * textbook load through onStatusRetry.
     */
    @Override
    protected void initActivityCreated() {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // The cast requires the host to be a DefinitionSelectTestPaperActivity, or a
        // ClassCastException is thrown.
        selectTestPaperActivity = (DefinitionSelectTestPaperActivity) mActivity;
        selectedKpIds = new ArrayList<>();
        selectedKpNames = new ArrayList<>();
        selectedFolderIds = new ArrayList<>();
        basketId = bundle.getString("basketId", "");
        examGroupId = bundle.getString("examGroupId", "");
        isReviewRecord = bundle.getBoolean("isReviewPaperRecord", false);
        if (selectTestPaperActivity.isOperation) {
            tvTestPaper.setText("选题布置");
        }

        refreshBasketView();
        onStatusRetry();
    }

    /**
     * Single handler for the five bound clickable views. For the tab label, the left label's text
     * tells which tree is showing: if it equals knowledgePointStr, the textbook tree is visible
     * and a tap switches to folders; otherwise the tap switches back.
     */
    @OnClick({R.id.tv_sqb_select_topic_right_content, R.id.fl_select_test_paper_child_basket,
            R.id.ll_layout_select_test_paper_child_exam_point, R.id.tv_select_topic_test_paper,
            R.id.iv_net_status})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sqb_select_topic_right_content) {
            if (TextUtils.equals(tvTableLeftContents.getText(), knowledgePointStr)) {
                // With no cached folders, the presenter loads them and onFolderTreeLoaded does the
                // label and visibility swap. Otherwise the cached root is redisplayed here, and
                // the knowledge-point footer and select button are hidden.
                if (AppUtils.isEmpty(folderTrees)) {
                    mPresenter.loadFolders();
                    //request folderTree
                } else {
                    buildFolderTree(folderTrees, false);
                    tvTableLeftContents.setText(customStr);
                    tvTableRightContent.setText(knowledgePointStr);
                    llLayoutSelectKnowledgePoint.setVisibility(View.GONE);
                    tvTestPaper.setVisibility(View.GONE);
                }
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.customSelf,
                        "\u7ec4\u5377/\u521b\u5efa\u8bd5\u5377/\u81ea\u5b9a\u4e49\u7ec4\u5377/\u6821\u672c\u9898\u5e93\u9009\u9898/\u77e5\u8bc6\u70b9\u76ee\u5f55");
            } else {
                // Mirror of the folder branch: an empty cache triggers a load, and a cached list
                // redisplays the existing textbook root with the footer and select button shown
                // again.
                if (AppUtils.isEmpty(textBookTrees)) {
                    mPresenter.loadTextbookTree(isReviewRecord, paperSelectMode);
                    //request textBook
                } else {
                    buildTextBookTree(textBookTrees, false);
                    tvTableLeftContents.setText(knowledgePointStr);
                    tvTableRightContent.setText(customStr);
                    llLayoutSelectKnowledgePoint.setVisibility(View.VISIBLE);
                    tvTestPaper.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.fl_select_test_paper_child_basket) {
            // Acts only when refreshBasketView found a cached basket. After opening the basket
            // screen it reloads the textbook tree, which clears the current knowledge-point
            // selection once non-empty data returns.
            if (AppUtils.isNotNull(basketEntity)) {
                DefinitionBasketActivity.launchUrlFromFragment(this, basketEntity, isReviewRecord);
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.customSelf,
                        "\u7ec4\u5377/\u521b\u5efa\u8bd5\u5377/\u81ea\u5b9a\u4e49\u7ec4\u5377/\u6821\u672c\u9898\u5e93\u9009\u9898/\u81ea\u5b9a\u4e49\u76ee\u5f55");
                mPresenter.loadTextbookTree(isReviewRecord, paperSelectMode);
            }
        } else if (id == R.id.ll_layout_select_test_paper_child_exam_point) {
            // Needs at least one checked knowledge point; otherwise a toast is shown and nothing
            // opens.
            if (AppUtils.isEmpty(selectedKpNames)) {
                ToastUtils.show(R.string.definition_bottom_view_not_select_knowledge_point);
                return;
            }
            EventTracker.track(TrackEvent.EXAM_POINT.getKey(), null);
            DefinitionExamPointActivity.startExamPointActivity(selectedKpNames);
        } else if (id == R.id.tv_select_topic_test_paper) {
            // Only the tracking differs by operation mode. The select screen always receives the
            // checked ids, the record-mode id, both flags and the host's subjectId.
            if (selectTestPaperActivity.isOperation) {
                EventTracker.track(TrackEvent.DEFINITION_SELECT_PAPER_TOPIC.getKey(), null);
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.OperationEvents.operationPaper, "\u70b9\u51fb\u4e2a\u6027\u5316\u5b66\u4e60/\u9009\u9898\u5e03\u7f6e");
            } else {
                EventTracker.track(TrackEvent.EXAM_PAPER_SELECT_TOPIC.getKey(), null);
            }
            DefinitionExamPaperSelectTopicActivity.openFromFragment(this, selectedKpIds, isReviewRecord ? examGroupId : basketId, false,
                    isReviewRecord, selectTestPaperActivity.isOperation, selectTestPaperActivity.subjectId);
        } else if (id == R.id.iv_net_status) {
            onStatusRetry();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 6 and 2 trigger a basket refresh; other results are ignored.
        if (6 == requestCode || 2 == requestCode) {
            refreshBasketView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Looks up the basket under examGroupId in review mode or under basketId otherwise, and shows
     * the badge only for a positive count. A count above 99 shows a capped string resource, so 150
     * topics show that string while 42 shows "42".
     */
    private void refreshBasketView() {
        basketEntity = BasketCache.getBasket(isReviewRecord ? examGroupId : basketId);
        int num = PaperDefinitionHelper.countBasketTopics(basketEntity);
        if (num > 0) {
            flBasket.setVisibility(View.VISIBLE);
            tvSelectPaperBasketNum.setText(num > 99 ? AppUtils.getString(R.string.definition_test_topic_kp_max_value) : String.valueOf(num));
        } else {
            flBasket.setVisibility(View.GONE);
        }
        tvSelectKnowledgePoint.setText(AppUtils.getString(R.string.definition_bottom_view_select_knowledge_point));
        // The select button is enabled only while knowledge points are checked.
        tvTestPaper.setEnabled(!AppUtils.isEmpty(selectedKpIds));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the badge when the fragment becomes visible while the base class's isFirstLoad
        // flag is set.
        if (isVisibleToUser && isFirstLoad) {
            refreshBasketView();
        }
    }

    /**
     * Serves both empty and failed loads. It hides any progress, sets the root layout to success,
     * shows the inline status icon and hides the tree. Tapping the icon leads to onStatusRetry.
     */
    @Override
    public void showStatusView(int type) {
        // A result that arrives after the views are unbound is dropped.
        if (ivNetStatus == null) {
            return;
        }
        if (isShowProgress()) {
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        // 0 means empty, anything else is an error
        ivNetStatus.setImageDrawable(type == 0 ? emptyDrawable : errorDrawable);
        llLayoutTreeView.setVisibility(View.GONE);
    }

    /**
     * Skips if the activity is finishing or the views are unbound. Otherwise it rebuilds with flag
     * true, discarding earlier selections, caches the list and sets the labels and footer for the
     * knowledge-point view.
     */
    @Override
    public void onTextBookTreeLoaded(List<TextBookModuleTreeEntity> data) {
        if (mActivity.isFinishing() || llLayoutTreeView == null) {
            return;
        }
        llLayoutTreeView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        buildTextBookTree(data, true);
        textBookTrees = data;
        tvTableLeftContents.setText(knowledgePointStr);
        tvTableRightContent.setText(customStr);
        llLayoutSelectKnowledgePoint.setVisibility(View.VISIBLE);
        tvTestPaper.setVisibility(View.VISIBLE);
    }

    /**
     * Same guard as onTextBookTreeLoaded. The rebuild leaves the knowledge-point selection
     * untouched, but it hides the footer and select button that only apply to knowledge points.
     */
    @Override
    public void onFolderTreeLoaded(List<SchoolTopicFolderEntity> data) {
        if (mActivity.isFinishing() || llLayoutTreeView == null) {
            return;
        }
        llLayoutTreeView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        buildFolderTree(data, true);
        folderTrees = data;
        tvTableLeftContents.setText(customStr);
        tvTableRightContent.setText(knowledgePointStr);
        llLayoutSelectKnowledgePoint.setVisibility(View.GONE);
        tvTestPaper.setVisibility(View.GONE);
    }

    /**
     * Replaces any attached TreeView with a new one over root, then syncs the button and count
     * label with selectedKpIds. Right after a fresh build the count shows 0.
     */
    private void showTextBookTree(TreeNode root, Context context) {
        if (llLayoutTreeView == null) {
            return;
        }
        if (null != treeView && llLayoutTreeView.getChildCount() > 0) {
            llLayoutTreeView.removeView(treeView.getView());
            treeView = null;
        }
        if (null == treeCallback) {
            treeCallback = new ChoiceItemHolderFactory(this, false);
        }
        treeView = new TreeView(root, context, treeCallback);
        llLayoutTreeView.addView(treeView.getView());
        tvTestPaper.setEnabled(!AppUtils.isEmpty(selectedKpIds));
        tvSelectKnowledgePointNum.setText(String.valueOf(selectedKpIds.size()));
    }

    /**
     * Same swap as showTextBookTree but with the folder holder factory, and without touching the
     * knowledge-point footer.
     */
    private void showFolderTree(TreeNode root, Context context) {
        if (llLayoutTreeView == null) {
            return;
        }
        if (null != treeView && llLayoutTreeView.getChildCount() > 0) {
            llLayoutTreeView.removeView(treeView.getView());
        }
        if (null == folderCallback) {
            folderCallback = new TopicTypeHolderFactory(this);
        }
        treeView = new TreeView(root, context, folderCallback);
        llLayoutTreeView.addView(treeView.getView());
    }

    /**
     * Detaches children from the last index down, so each removal leaves the indices still to be
     * visited unchanged. The root is set to null only when it had children; the caller replaces it
     * right after.
     */
    private void clearTextBookRoot() {
        if (null != textBookRoot && !AppUtils.isEmpty(textBookRoot.getChildren())) {
            for (int i = textBookRoot.getChildren().size() - 1; i >= 0; i--) {
                textBookRoot.removeChild((TreeNode) textBookRoot.getChildren().get(i));
            }
            textBookRoot = null;
        }
    }

    /**
     * Same reverse-order detachment, for the folder root.
     */
    private void clearFolderRoot() {
        if (null != folderRoot && !AppUtils.isEmpty(folderRoot.getChildren())) {
            for (int i = folderRoot.getChildren().size() - 1; i >= 0; i--) {
                folderRoot.removeChild((TreeNode) folderRoot.getChildren().get(i));
            }
            folderRoot = null;
        }
    }

    /**
     * With flag true and non-empty data, rebuilds a three-level tree: chapters at level 0,
     * sections at 1 and knowledge points at 2. onLoad relies on level 2 to find points; for
     * example, one chapter with two sections of three points each gives one chapter, two section
     * and six level-2 nodes. With flag false or empty data the existing root is reused, and if
     * there is none, nothing is shown, though the container is still made visible.
     */
    private void buildTextBookTree(List<TextBookModuleTreeEntity> data, boolean flag) {
        llLayoutTreeView.setVisibility(View.VISIBLE);
        if (!AppUtils.isEmpty(data) && flag) {
            selectedKpNames.clear();
            selectedKpIds.clear();
            clearTextBookRoot();
            textBookRoot = TreeNode.root();
            for (TextBookModuleTreeEntity item : data) {
                TreeNode chapter = new TreeNode(item);
                chapter.setLevel(0);
                if (!AppUtils.isEmpty(item.getSections())) {
                    for (TextBookModuleTreeEntity.SectionsBean beans : item.getSections()) {
                        TreeNode section = new TreeNode(beans);
                        section.setLevel(1);
                        if (!AppUtils.isEmpty(beans.getKps())) {
                            for (TextBookModuleTreeEntity.SectionsBean.KpsBean bean : beans.getKps()) {
                                TreeNode kps = new TreeNode(bean);
                                kps.setLevel(2);
                                section.addChild(kps);
                            }
                        }
                        chapter.addChild(section);
                    }
                }
                textBookRoot.addChild(chapter);
            }
        }
        if (textBookRoot != null) {
            showTextBookTree(textBookRoot, mActivity);
        }
    }

    /**
     * Builds the folder tree the same way from nested folder lists, down to three levels; lists
     * nested below level 2 are not added. Every node is clickable, level-0 nodes are expanded, and
     * the knowledge-point selection is not cleared.
     */
    private void buildFolderTree(List<SchoolTopicFolderEntity> data, boolean flag) {
        llLayoutTreeView.setVisibility(View.VISIBLE);
        if (!AppUtils.isEmpty(data) && flag) {
            clearFolderRoot();
            folderRoot = TreeNode.root();
            for (SchoolTopicFolderEntity item : data) {
                TreeNode chapter = new TreeNode(item);
                chapter.setLevel(0);
                chapter.setClickable(true);
                chapter.setExpanded(true);
                if (!AppUtils.isEmpty(item.getSchoolTopicFolderResDTOList())) {
                    for (SchoolTopicFolderEntity beans : item.getSchoolTopicFolderResDTOList()) {
                        TreeNode section = new TreeNode(beans);
                        section.setLevel(1);
                        section.setClickable(true);
                        chapter.setExpanded(true);
                        if (!AppUtils.isEmpty(beans.getSchoolTopicFolderResDTOList())) {
                            for (SchoolTopicFolderEntity bean : beans.getSchoolTopicFolderResDTOList()) {
                                TreeNode kps = new TreeNode(bean);
                                kps.setLevel(2);
                                kps.setClickable(true);
                                chapter.setExpanded(true);
                                section.addChild(kps);
                            }
                        }
                        chapter.addChild(section);
                    }
                }
                folderRoot.addChild(chapter);
            }
        }
        if (folderRoot != null) {
            showFolderTree(folderRoot, mActivity);
        }
    }

    /**
     * Load failures show the error status, unless the host is gone or finishing.
     */
    @Override
    public void onViewError(Throwable message) {
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        showStatusView(1);
    }

    /**
     * Ignored while the folder view is showing, detected by the hidden select button. Otherwise
     * every TreeView node is rescanned, and level-2 values are read as knowledge points. For
     * example, three checked level-2 nodes give three ids, a count label of 3 and an enabled
     * button.
     */
    @Override
    public void onLoad(TreeNode nodes) {
        if (tvTestPaper.getVisibility() == View.GONE) {
            return;
        }
        selectedKpIds.clear();
        selectedKpNames.clear();
        List<TreeNode> list = treeView.getAllNodes();
        for (TreeNode item : list) {
            if (item.getLevel() != 2) {
                continue;
            }
            TextBookModuleTreeEntity.SectionsBean.KpsBean bean = (TextBookModuleTreeEntity.SectionsBean.KpsBean) item.getValue();
            if (item.isSelected()) {
                selectedKpIds.add(bean.getKpId());
                selectedKpNames.add(bean.getKpName());
            }
        }
        tvSelectKnowledgePointNum.setText(String.valueOf(selectedKpIds.size()));
        tvTestPaper.setEnabled(!AppUtils.isEmpty(selectedKpIds));
    }

    /**
     * Takes paperSelectMode from the host's subjectId when the host is set, and otherwise keeps
     * the last mode, then requests the textbook tree.
     */
    @Override
    public void onStatusRetry() {
        if (AppUtils.isNotNull(selectTestPaperActivity)) {
            paperSelectMode = selectTestPaperActivity.subjectId;
        }
        mPresenter.loadTextbookTree(isReviewRecord, paperSelectMode);
    }

    /**
     * Public reload for callers outside the fragment; same steps as onStatusRetry.
     */
    public void reloadTopics() {
        if (AppUtils.isNotNull(selectTestPaperActivity)) {
            paperSelectMode = selectTestPaperActivity.subjectId;
        }
        mPresenter.loadTextbookTree(isReviewRecord, paperSelectMode);
    }

    /**
     * Node values must be SchoolTopicFolderEntity, as in the folder tree. A level-0 node yields
     * its own id plus those of its children and grandchildren; for example, a folder with two
     * children, one holding three subfolders, gives six ids. Level 1 adds itself and its direct
     * children, and level 2 only itself. A null value still launches with an empty list, and any
     * other level does nothing.
     */
    @Override
    public void onSave(TreeNode nodes) {
        selectedFolderIds.clear();
        switch (nodes.getLevel()) {
            case 0:
                SchoolTopicFolderEntity rootBean = (SchoolTopicFolderEntity) nodes.getValue();
                if (AppUtils.isNotNull(rootBean)) {
                    selectedFolderIds.add(rootBean.getFolderId());
                    if (!AppUtils.isEmpty(rootBean.getSchoolTopicFolderResDTOList())) {
                        for (SchoolTopicFolderEntity folder : rootBean.getSchoolTopicFolderResDTOList()) {
                            selectedFolderIds.add(folder.getFolderId());
                            if (!AppUtils.isEmpty(folder.getSchoolTopicFolderResDTOList())) {
                                for (SchoolTopicFolderEntity bean : folder.getSchoolTopicFolderResDTOList()) {
                                    selectedFolderIds.add(bean.getFolderId());
                                }
                            }
                        }
                    }
                }
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds, isReviewRecord ? examGroupId : basketId, isReviewRecord, selectTestPaperActivity.isOperation);
                break;
            case 1:
                SchoolTopicFolderEntity firstBean = (SchoolTopicFolderEntity) nodes.getValue();
                if (AppUtils.isNotNull(firstBean)) {
                    selectedFolderIds.add(firstBean.getFolderId());
                    if (!AppUtils.isEmpty(firstBean.getSchoolTopicFolderResDTOList())) {
                        for (SchoolTopicFolderEntity folder : firstBean.getSchoolTopicFolderResDTOList()) {
                            selectedFolderIds.add(folder.getFolderId());
                        }
                    }
                }
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds, isReviewRecord ? examGroupId : basketId, isReviewRecord, selectTestPaperActivity.isOperation);
                break;
            case 2:
                SchoolTopicFolderEntity bean = (SchoolTopicFolderEntity) nodes.getValue();
                if (AppUtils.isNotNull(bean)) {
                    selectedFolderIds.add(bean.getFolderId());
                }
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds, isReviewRecord ? examGroupId : basketId, isReviewRecord, selectTestPaperActivity.isOperation);
                break;
        }
    }
}
