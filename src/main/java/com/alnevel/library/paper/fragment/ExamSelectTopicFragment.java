/*
 * Shows a topic basket's per-type topic counts and lets the user pick a textbook module and check
 * exam points in a tree. initView reads the basket from the arguments and fills the counters.
 * requestData asks the presenter for the textbook's modules, which come back through
 * showTextBookModules. Choosing a module in TeachingMaterialSelectActivity returns through
 * onActivityResult, which requests that module's tree; showTreeData rebuilds the tree view, and
 * each check event recounts the checked method ids. The organize button passes the basket on to
 * TestPaperSelectTopicActivity.
 */
package com.alnevel.library.paper.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.activity.TeachingMaterialSelectActivity;
import com.alnevel.library.paper.activity.TestPaperSelectTopicActivity;
import com.alnevel.library.paper.listener.TreeCheckListener;
import com.alnevel.library.paper.presenter.TopicSelectPresenter;
import com.alnevel.library.paper.tree.ExamPointTreeHolderFactory;
import com.alnevel.library.paper.helper.PaperAdapters;
import com.alnevel.library.paper.view.TopicSelectView;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import ui.ext.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.tree.TreeNode;
import app.tree.TreeView;

public class ExamSelectTopicFragment extends BaseFragment implements TopicSelectView, TreeCheckListener {

    @BindView(R.id.ll_layout_select_topic_tree_view)
    LinearLayout llLayoutTreeView;
    @BindView(R.id.tv_teaching_material)
    AppCompatTextView tvTeachingMaterial;
    @BindView(R.id.ll_layout_teaching_material)
    LinearLayout llLayoutTeachingMaterial;
    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.tv_additional_topic_num)
    AppCompatTextView tvAdditionalTopicNum;
    @BindView(R.id.ll_layout_additional_topic)
    LinearLayout llLayoutAdditionalTopic;
    @BindView(R.id.tv_select_exam_point_num)
    AppCompatTextView tvSelectExamPointNum;
    @BindView(R.id.tv_select_topic_organize_paper)
    AppCompatTextView tvSelectTopicOrganizePaper;

    /**
     * When true, showTopicCounts hides all four per-type count rows instead of toggling only the
     * additional row.
     */
    private boolean hideTopicLayouts = false;
    /**
     * The module list is sent to TeachingMaterialSelectActivity on click and replaced by the list
     * that activity returns in onActivityResult.
     */
    private ArrayList<TextBookModuleEntity> textBookModules;
    /**
     * Rebuilt by every showTreeData call; onTreeNodeChecked reads the checked nodes from it, so it
     * must be set before the first check event.
     */
    private TreeView treeManager;
    private TopicBasketEntity topicBasket;
    /**
     * Holds the method ids of the checked level-3 nodes; it is cleared and refilled on every check
     * event, so it always mirrors the current tree.
     */
    private ArrayList<Integer> selectedPointIds = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createTopicSelectPresenter, which a subclass can override; requestData and
        // onActivityResult cast presenter to TopicSelectPresenter.
        return createTopicSelectPresenter();
    }

    protected TopicSelectPresenter createTopicSelectPresenter() {
        return new TopicSelectPresenter(this);
    }

    /**
     * The basket is stored under the key "topicBasketEntity", the same key initView reads and
     * onViewClick forwards.
     */
    public static ExamSelectTopicFragment newInstance(TopicBasketEntity topicBasket) {
        ExamSelectTopicFragment fragment = new ExamSelectTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicBasketEntity", topicBasket);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the fragment shows the empty status and leaves topicBasket null.
        if (arguments == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        topicBasket = arguments.getParcelable("topicBasketEntity");
        if (topicBasket != null) {
            showTopicCounts(topicBasket);
        }
    }

    @Override
    protected void loadData() {
        requestData();
    }

    /**
     * Reads the textbook id from topicBasket, so it relies on initView having stored a basket; the
     * modules arrive later through showTextBookModules.
     */
    @Override
    protected void requestData() {
        ((TopicSelectPresenter) presenter).getTextBookModules(topicBasket.getTextBookId());
    }

    @Override
    public void showTextBookModules(ArrayList<TextBookModuleEntity> data) {
        textBookModules = data;
        // The first module is marked checked and its name is shown, so data must hold at least one
        // entry.
        textBookModules.get(0).setChecked(true);
        tvTeachingMaterial.setText(data.get(0).getModuleName());
    }

    @Override
    public void showTreeData(List<TextBookModuleTreeEntity> data) {
        buildTree(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked; only the presence of extras decides whether
        // anything changes.
        if (data == null || data.getExtras() == null) {
            return;
        }
        TextBookModuleEntity selected = data.getExtras().getParcelable("textBookModule");
        // The list is replaced before the selection is null-checked, so a result without a
        // selection still updates the list passed to the next picker.
        textBookModules = data.getExtras().getParcelableArrayList("textBookModuleList");
        if (selected == null) {
            return;
        }
        // The chosen module's tree is requested from the presenter and arrives through
        // showTreeData.
        tvTeachingMaterial.setText(selected.getModuleName());
        ((TopicSelectPresenter) presenter).getModuleTree(selected.getModuleId());
    }

    @OnClick({R.id.ll_layout_teaching_material, R.id.tv_select_topic_organize_paper})
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        // Request code 100 is used only for the material picker, whose result comes back through
        // onActivityResult.
        if (view.getId() == R.id.ll_layout_teaching_material) {
            bundle.putParcelableArrayList("textBookModuleList", textBookModules);
            ActivityNavigator.startActivityForResult(this, TeachingMaterialSelectActivity.class, 100, bundle);
        } else if (view.getId() == R.id.tv_select_topic_organize_paper) {
            bundle.putParcelable("topicBasketEntity", topicBasket);
            ActivityNavigator.startActivity(TestPaperSelectTopicActivity.class, bundle);
        }
    }

    /**
     * The fill count comes from getCompletionTopics, the select count from getChoiceTopics, and the
     * additional count from getChooseToDoTopics.
     */
    private void showTopicCounts(TopicBasketEntity topicBasket) {
        // For example, a basket with 3 completion and 2 choice topics shows 3 in the fill row and
        // 2 in the select row.
        tvFillTopicNum.setText(String.valueOf(topicBasket.getCompletionTopics().size()));
        tvSelectTopicNum.setText(String.valueOf(topicBasket.getChoiceTopics().size()));
        tvAnswerTopicNum.setText(String.valueOf(topicBasket.getAnswerTopics().size()));
        tvAdditionalTopicNum.setText(String.valueOf(topicBasket.getChooseToDoTopics().size()));
        if (hideTopicLayouts) {
            ViewUtils.gone(llLayoutSelectTopic, llLayoutFillTopic, llLayoutAnswerTopic, llLayoutAdditionalTopic);
        } else {
            // The additional layout is shown when the basket holds optional topics and hidden when
            // it holds none.
            llLayoutAdditionalTopic.setVisibility(topicBasket.getChooseToDoTopics().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void buildTree(List<TextBookModuleTreeEntity> moduleTrees) {
        // Old tree views are removed first, so repeated module changes do not stack trees.
        llLayoutTreeView.removeAllViews();
        TreeNode rootNode = PaperAdapters.fillTree(TreeNode.createRoot(), moduleTrees);
        // requireNonNull throws a NullPointerException when getContext returns null, that is, when
        // the fragment is detached.
        treeManager = new TreeView(rootNode, Objects.requireNonNull(getContext()), new ExamPointTreeHolderFactory(this));
        llLayoutTreeView.addView(treeManager.getView());
        // The counter starts at the count of checked nodes, before any check event; onTreeNodeChecked resets
        // it to the checked count.
        tvSelectExamPointNum.setText(String.valueOf(treeManager.getCheckedNodes().size()));
        // Every node is expanded once the view is attached, so all exam points are visible without
        // tapping.
        treeManager.expandAll();
    }

    @Override
    public void onTreeNodeChecked(TreeNode node) {
        // The list is rebuilt from the tree's whole checked set; the node argument is not used.
        selectedPointIds.clear();
        for (TreeNode leaf : treeManager.getCheckedNodes()) {
            // only level-3 nodes carry exam point methods
            if (leaf.getLevel() == 3) {
                TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean method = (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) leaf.getValue();
                if (leaf.isChecked()) {
                    selectedPointIds.add(method.getMethodId());
                }
            }
        }
        // For example, with two checked sections and three checked methods under them, only the
        // three level-3 nodes add ids and the counter reads 3.
        tvSelectExamPointNum.setText(String.valueOf(selectedPointIds.size()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_exam_select_topic;
    }
}
