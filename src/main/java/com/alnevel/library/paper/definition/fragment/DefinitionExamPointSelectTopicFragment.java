/*
 * Loads a textbook module's knowledge tree, builds it as four levels of TreeNode (module, section,
 * knowledge point, method) and shows it in a TreeView inside a LinearLayout. A load starts from
 * onStatusRetry and ends in onModuleDataLoaded on success, or in showStatus when the status is
 * empty or an error is reported. onLoad, from the listener handed to ChoiceItemHolderFactory,
 * reads the tree's ticks back into the method id lists. Those lists drive the count label, the
 * enabled state of the select button and the selection screen. switchModule keeps loaded trees and
 * their ticks per module id so that switching back restores them without a request. A badge shows
 * how many topics the basket in BasketCache holds.
 */
package com.alnevel.library.paper.definition.fragment;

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

import paper.scoreSetting.LoadSaveListener;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import contract.TestPaperChildView;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity;
import com.alnevel.library.paper.definition.activity.DefinitionExamPaperSelectTopicActivity;
import com.alnevel.library.paper.definition.activity.DefinitionExamPointActivity;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import com.alnevel.library.paper.definition.impl.DefinitionSelectTestPaperChildPresenterImpl;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import app.tree.TreeNode;
import app.tree.TreeView;
import paper.definition.helper.ChoiceItemHolderFactory;
import paper.definition.helper.PaperDefinitionHelper;

import cache.BasketCache;

import app.shared.EventTracker;
import app.shared.TrackEvent;

import app.support.TrackingUtils;

/**
 * Fragment for picking knowledge-point methods, which feed the topic selection and the basket.
 */
public class DefinitionExamPointSelectTopicFragment extends BaseMvpFragment<DefinitionSelectTestPaperChildPresenterImpl, Object> implements
        TestPaperChildView, LoadSaveListener {
    @BindView(R.id.ll_layout_select_test_paper_child_tree_view)
    LinearLayout llLayoutTreeView;
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.fl_select_test_paper_child_basket)
    FrameLayout flBasket;
    @BindView(R.id.tv_select_paper_basket_child_num)
    AppCompatTextView tvSelectPaperBasketNum;
    @BindView(R.id.tv_select_knowledge_point_child_num)
    AppCompatTextView tvSelectKnowledgePointNum;
    @BindView(R.id.tv_select_topic_test_paper)
    AppCompatTextView tvTestPaper;
    @BindDrawable(R.drawable.commonlib_ic_network_error)
    Drawable errorDrawable;
    @BindDrawable(R.drawable.commonlib_ic_no_data)
    Drawable emptyDrawable;
    /**
     * newInstance stores the same value under both basketId and examGroupId; which field is used
     * as the basket key depends on isReviewRecord.
     */
    private String moduleId, basketId;
    private List<TextBookModuleTreeEntity> moduleTrees;
    private TreeNode rootNode;
    private ChoiceItemHolderFactory treeListener;
    private TreeView treeAdapter;
    /**
     * selectedMethodIds holds the ticks in the tree on screen; checkedMethodIds holds the ids that
     * are counted and sent to the selection screen, and only switchModule clears it.
     */
    private List<Integer> selectedMethodIds = new ArrayList<>(), checkedMethodIds = new ArrayList<>();
    /**
     * Names kept alongside checkedMethodIds, added and removed with them in onLoad.
     */
    private List<String> checkedMethodNames = new ArrayList<>();
    private DbTopicBasketEntity basketEntity;
    private String examGroupId;
    private boolean isReviewRecord = false;
    /**
     * Filled after every successful load so that switchModule can rebuild a module without the
     * presenter.
     */
    private Map<String, List<TextBookModuleTreeEntity>> moduleTreeCache = new HashMap<>();
    private DefinitionSelectTestPaperActivity activity;
    /**
     * Snapshots of selectedMethodIds per module id, taken when switchModule leaves a module.
     */
    private Map<String, List<Integer>> selectedMethodCache = new HashMap<>();

    public static DefinitionExamPointSelectTopicFragment newInstance(String basketId, String moduleId, boolean isReviewPaperRecord) {
        DefinitionExamPointSelectTopicFragment selectTestPaperChildFragment = new DefinitionExamPointSelectTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("basketId", basketId);
        bundle.putString("examGroupId", basketId);
        bundle.putString("moduleId", moduleId);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        selectTestPaperChildFragment.setArguments(bundle);
        return selectTestPaperChildFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_select_test_paper_child;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    protected void initActivityCreated() {
        // Without arguments, the empty status is shown and nothing is loaded.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // The host must be a DefinitionSelectTestPaperActivity, or the cast throws; its
        // isOperation and subjectId are read later.
        activity = (DefinitionSelectTestPaperActivity) mActivity;
        moduleId = bundle.getString("moduleId", "");
        basketId = bundle.getString("basketId", "");
        examGroupId = bundle.getString("examGroupId", "");
        isReviewRecord = bundle.getBoolean("isReviewPaperRecord", isReviewRecord);
        if (activity.isOperation) {
            tvTestPaper.setText("选题布置");
        }
        // Only requests the tree when none is held yet, so a view created again does not reload.
        if (AppUtils.isListEmpty(moduleTrees)) onStatusRetry();
        refreshBasket();

    }

    @Override
    protected DefinitionSelectTestPaperChildPresenterImpl initPresenter() {
        return new DefinitionSelectTestPaperChildPresenterImpl(this);
    }

    @Override
    public void onModuleDataLoaded(String moduleId, List<TextBookModuleTreeEntity> arrays) {
        if (mActivity.isFinishing()) return;
        llLayoutTreeView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        moduleTrees = arrays;
        this.moduleId = moduleId;
        // A fresh load starts with nothing ticked, while checkedMethodIds keeps what it already
        // holds, so the count below includes it.
        selectedMethodIds.clear();
        buildTree(moduleTrees);
        tvSelectKnowledgePointNum.setText(String.valueOf(checkedMethodIds.size()));
        tvTestPaper.setEnabled(!AppUtils.isListEmpty(checkedMethodIds));
        moduleTreeCache.put(moduleId, moduleTrees);
    }

    @Override
    public void showStatus(int errorCode, String moduleId) {
        // errorCode 0 shows the empty drawable and any other value shows the error drawable;
        // onViewError passes 1.
        if (isShowProgress()) hideProgress();
        onChangeRootUI("StatusLayout:Success");
        this.moduleId = moduleId;
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(errorCode == 0 ? emptyDrawable : errorDrawable);
        llLayoutTreeView.setVisibility(View.GONE);
    }

    private void refreshBasket() {
        // The basket key is examGroupId for review records and basketId otherwise.
        basketEntity = BasketCache.getBasket(isReviewRecord ? examGroupId : basketId);
        int totalSize = PaperDefinitionHelper.countBasketTopics(basketEntity);
        if (totalSize > 0) {
            flBasket.setVisibility(View.VISIBLE);
            // Totals above 99 are replaced by the max-value string, so 120 shows that string and
            // 42 shows "42".
            tvSelectPaperBasketNum.setText(totalSize > 99 ? AppUtils.getString(R.string.definition_test_topic_kp_max_value) :
                    String.valueOf(totalSize));
        } else flBasket.setVisibility(View.GONE);
        // Unlike the other updates, this enabled state is based on selectedMethodIds.
        tvTestPaper.setEnabled(!AppUtils.isListEmpty(selectedMethodIds));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request codes 6 and 2 refresh the basket badge.
        if (requestCode == 6 || requestCode == 2) {
            refreshBasket();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until refreshBasket has stored a non-null basket, so a first resume does not
        // touch the badge.
        if (basketEntity != null) {
            basketEntity = BasketCache.getBasket(isReviewRecord ? examGroupId : basketId);
            int totalSize = PaperDefinitionHelper.countBasketTopics(basketEntity);
            if (totalSize > 0) {
                flBasket.setVisibility(View.VISIBLE);
                tvSelectPaperBasketNum.setText(totalSize > 99 ? AppUtils.getString(R.string.definition_test_topic_kp_max_value) :
                        String.valueOf(totalSize));
            } else flBasket.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadModuleTree(moduleId, isReviewRecord);
    }

    @OnClick({R.id.fl_select_test_paper_child_basket, R.id.ll_layout_select_test_paper_child_exam_point, R.id.tv_select_topic_test_paper, R.id
            .iv_net_status})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fl_select_test_paper_child_basket) {
            // The basket screen opens only when a basket exists for the current key.
            if (AppUtils.isNotNull(basketEntity))
                DefinitionBasketActivity.launchUrlWithSelectedOperationFromFragment(this, basketEntity, isReviewRecord,
                        false, activity.isOperation);

        } else if (viewId == R.id.ll_layout_select_test_paper_child_exam_point) {
            // The exam-point screen needs at least one checked method name.
            if (AppUtils.isListEmpty(checkedMethodNames)) {
                ToastUtils.show(R.string.definition_bottom_view_not_select_exam_point);
                return;
            }
            EventTracker.onEvent(TrackEvent.EXAM_POINT.value(), null);
            DefinitionExamPointActivity.startExamPointActivity(checkedMethodNames);
        } else if (viewId == R.id.tv_select_topic_test_paper) {
            if (activity.isOperation) {
                EventTracker.onEvent(TrackEvent.DEFINITION_SELECT_PAPER_TOPIC.value(), null);
                TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.OperationEvents.operationPaper, "点击个性化学习/选题布置");
            } else {
                EventTracker.onEvent(TrackEvent.EXAM_PAPER_SELECT_TOPIC.value(), null);
            }
            // Passes the ids checked so far, the basket key chosen by isReviewRecord, and the host
            // activity's flags.
            DefinitionExamPaperSelectTopicActivity.openFromFragment(this, checkedMethodIds, isReviewRecord ? examGroupId : basketId,
                    true, isReviewRecord, activity.isOperation, activity.subjectId);
        } else if (viewId == R.id.iv_net_status) {
            onStatusRetry();
        }
    }

    private void clearTreeNodes() {
        // Returns early when there is no root or the root has no children; buildTree replaces the
        // root either way.
        if (rootNode == null || AppUtils.isListEmpty(rootNode.getChildren())) return;
        // Children are removed from the last to the first, so removing one never shifts the
        // entries still to be visited.
        for (int i = rootNode.getChildren().size() - 1; i >= 0; i--) {
            rootNode.removeChild(rootNode.getChildren().get(i));
        }
        rootNode = null;
    }

    private void buildTree(List<TextBookModuleTreeEntity> moduleTrees) {
        // An empty list leaves the current tree on screen as it is.
        if (AppUtils.isListEmpty(moduleTrees)) return;
        llLayoutTreeView.setVisibility(View.VISIBLE);
        clearTreeNodes();
        rootNode = TreeNode.createRoot();
        for (TextBookModuleTreeEntity module : moduleTrees) {
            TreeNode moduleNode = new TreeNode(module);
            // Module nodes are always expanded; sections and knowledge points only open according
            // to their methods' ticks.
            moduleNode.setLevel(0);
            moduleNode.setExpanded(true);
            List<TextBookModuleTreeEntity.SectionsBean> sections = module.getSections();
            if (!AppUtils.isListEmpty(sections)) {
                for (TextBookModuleTreeEntity.SectionsBean sectionsBean : sections) {
                    TreeNode sectionNode = new TreeNode(sectionsBean);
                    sectionNode.setLevel(1);
                    List<TextBookModuleTreeEntity.SectionsBean.KpsBean> kps = sectionsBean.getKps();
                    if (!AppUtils.isListEmpty(kps)) {
                        for (TextBookModuleTreeEntity.SectionsBean.KpsBean kpsBean : kps) {
                            TreeNode kpsNode = new TreeNode(kpsBean);
                            kpsNode.setLevel(2);
                            List<TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean> childNodes = kpsBean.getMethods();
                            if (!AppUtils.isListEmpty(childNodes)) {
                                for (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean methodsBean : childNodes) {
                                    TreeNode childNode = new TreeNode(methodsBean);
                                    // 如果当前考点已经被选择过，则在重新加载知识树时，默认选中该考点
                                    for (Integer crossingPointEntity : selectedMethodIds) {
                                        if (methodsBean.getMethodId() == crossingPointEntity) {
                                            childNode.setChecked(true);
                                            break;
                                        }
                                    }
                                    // Level 3 marks method nodes, the only level that onLoad reads
                                    // ids from.
                                    childNode.setLevel(3);
                                    kpsNode.addChild(childNode);
                                }
                                boolean isParentAllSelected = true;   // 判断该知识点下的所有考点是否全选
                                boolean isParentPartializationChecked = false;  // 判断该知识点下是否有考点被选中
                                for (TreeNode methodsNode : kpsNode.getChildren()) {
                                    if (!methodsNode.isChecked()) isParentAllSelected = false;
                                    else isParentPartializationChecked = true;
                                }
                                // With methods A ticked and B not, the knowledge point stays
                                // unchecked but expanded and its section opens; with all ticked,
                                // it is checked and collapsed and the section opens; with none
                                // ticked, it stays unchecked, its expansion is unchanged, and the
                                // section is left as before.
                                if (isParentAllSelected) kpsNode.setExpanded(false);
                                else if (isParentPartializationChecked) kpsNode.setExpanded(true);
                                kpsNode.setChecked(isParentAllSelected);
                                // 判断该Kps下有没有被选中的考点（包括全选、非全选），走到这个判断的说明是不是全选都不是，
                                //需要判断Kps下是否有被选中的，true => Section被选中

                                if (!sectionNode.isExpanded())
                                    sectionNode.setExpanded(isParentPartializationChecked);

                            }
                            // A knowledge point with no methods is still added, with the default
                            // check and expansion state.
                            sectionNode.addChild(kpsNode);
                        }
                    }
                    moduleNode.addChild(sectionNode);
                }
            }
            rootNode.addChild(moduleNode);
        }
        // The tree is only rendered once every level is built.
        addTreeView(rootNode, mActivity);
    }


    private void addTreeView(TreeNode rootNode, Context context) {
        // Returns when the view has been unbound, since the fields are then null.
        if (llLayoutTreeView == null) return;
        // The previous tree view is removed before the new one is added, so only one tree is
        // shown.
        if (treeAdapter != null && llLayoutTreeView.getChildCount() > 0) {
            llLayoutTreeView.removeView(treeAdapter.getView());
            treeAdapter = null;
        }
        // A single factory, with this fragment as its listener, is reused across rebuilds.
        if (treeListener == null) {
            treeListener = new ChoiceItemHolderFactory(this, true);
        }
        treeAdapter = new TreeView(rootNode, context, treeListener);
        llLayoutTreeView.addView(treeAdapter.getView());
        tvSelectKnowledgePointNum.setText(String.valueOf(checkedMethodIds.size()));
        tvTestPaper.setEnabled(!AppUtils.isListEmpty(checkedMethodIds));
    }

    @Override
    public void onLoad(TreeNode root) {
        // The ticks are recounted from scratch on every call, so unticked methods drop out of
        // selectedMethodIds.
        selectedMethodIds.clear();
        // 遍历所有
        for (TreeNode treeNode : treeAdapter.getAllNodes()) {
            // Only level 3 nodes hold a MethodsBean, so the cast is limited to them.
            if (treeNode.getLevel() == 3) {
                TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean methodsBean =
                        (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) treeNode.getValue();
                if (treeNode.isChecked()) {
                    selectedMethodIds.add(methodsBean.getMethodId());
                    // The contains check keeps checkedMethodIds free of duplicates, so the count
                    // equals the number of distinct ids.
                    if (!checkedMethodIds.contains(methodsBean.getMethodId())) {
                        checkedMethodIds.add(methodsBean.getMethodId());
                        checkedMethodNames.add(methodsBean.getMethodName());
                    }
                } else {   // 未选中
                    if (checkedMethodIds.contains(methodsBean.getMethodId())) {
                        // Removal goes by the position from indexOf, so the id itself is never
                        // taken as a list index.
                        checkedMethodIds.remove(checkedMethodIds.indexOf(methodsBean.getMethodId()));
                        checkedMethodNames.remove(methodsBean.getMethodName());
                    }
                }
            }
        }
        // The count covers every id in checkedMethodIds, not just the ticks in the tree on screen.
        tvSelectKnowledgePointNum.setText(String.valueOf(checkedMethodIds.size()));
        tvTestPaper.setEnabled(!AppUtils.isListEmpty(checkedMethodIds));
    }

    @Override
    public void onSave(TreeNode root) {

    }

    @Override
    public void onViewError(Throwable throwable) {
        // Only reports an error while the activity is alive; code 1 selects the error drawable.
        if (mActivity != null && !mActivity.isFinishing())
            showStatus(1, moduleId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page first becomes visible, this runs the same load and badge refresh as
        // initActivityCreated.
        if (isVisibleToUser && isFirstLoad) {
            if (AppUtils.isListEmpty(moduleTrees)) onStatusRetry();
            refreshBasket();
        }
    }

    public void switchModule(String moduleId, boolean isRevisePaperRecord) {
        // Clearing first means checks from the module being left are not carried into the next
        // one.
        checkedMethodIds.clear();
        checkedMethodNames.clear();
        for (String moduleName : moduleTreeCache.keySet()) {
            // Scans the cached trees; the target module's saved selection is restored into
            // selectedMethodIds, so the rebuilt tree shows its earlier ticks.
            if (TextUtils.equals(moduleId, moduleName)) {
                llLayoutTreeView.setVisibility(View.VISIBLE);
                ivNetStatus.setVisibility(View.GONE);
                moduleTrees = moduleTreeCache.get(moduleName);
                // A copy is stored so that later changes to selectedMethodIds do not alter the
                // snapshot for the module being left.
                selectedMethodCache.put(this.moduleId, new ArrayList<>(selectedMethodIds));
                selectedMethodIds = selectedMethodCache.get(moduleName);
                this.moduleId = moduleId;
                buildTree(moduleTrees);
                // The restored ticks become this module's checks again, with their names, count
                // and button state.
                onLoad(rootNode);
                return;
            }
        }
        // For a module not cached yet, the current ticks are saved, and onModuleDataLoaded later
        // builds and caches the new tree.
        selectedMethodCache.put(this.moduleId, new ArrayList<>(selectedMethodIds));
        // Uses the flag passed in rather than isReviewRecord.
        mPresenter.loadModuleTree(moduleId, isRevisePaperRecord);
    }
}
