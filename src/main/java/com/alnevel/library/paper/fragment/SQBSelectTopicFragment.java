/*
 * Shows the topic-selection screen: a tab strip with a popup picker, section rows for select,
 * fill, answer and additional topics, and a count of checked exam points. Tab taps arrive in
 * onTabChanged, which stores the tab and opens the popup under the tab line. The popup binds its
 * rows through convertItem, a row tap makes that entry the only checked one, and confirm
 * re-notifies TabHelper. Tree changes arrive in onTreeChanged, which recounts the checked level-3
 * nodes into the exam-point counter.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.base.BaseFragment;
import mvp.BasePresenter;
import com.alnevel.library.util.DataWrapper;
import ui.ext.ViewUtils;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.TabItems;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.PopupListener;
import com.alnevel.library.paper.listener.TabPopupListener;
import com.alnevel.library.paper.listener.TopicSelectView;
import com.alnevel.library.paper.widget.CommonPopupWindow;
import com.alnevel.library.paper.widget.TabHelper;

import java.util.ArrayList;
import java.util.List;

public class SQBSelectTopicFragment extends BaseFragment implements TabPopupListener, PopupListener, TopicSelectView {
    @BindView(R.id.recycler_view_sqb_select_topic_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.view_sqb_select_topic_tab_line)
    View viewTabLine;
    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.ll_layout_sqb_select_topic_tree_view)
    LinearLayout llLayoutTreeView;
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.tv_additional_topic_num)
    AppCompatTextView tvAdditionalTopicNum;
    @BindView(R.id.ll_layout_additional_topic)
    LinearLayout llLayoutAdditionalTopic;
    @BindView(R.id.tv_select_exam_point_num)
    AppCompatTextView tvSelectExamPointNum;
    @BindView(R.id.tv_select_topic_organize_paper)
    AppCompatTextView tvSelectTopicOrganizePaper;
    @BindArray(R.array.paper_sqb_select_topic_tab_array)
    String[] tabValues;
    private TabHelper tabHelper;
    private CommonPopupWindow popupWindow;
    private app.tree.TreeView treeView;
    
    /**
     * When true, initView hides all four section rows; when false, only the additional row's
     * visibility is decided, by additionalVisible.
     */
    private boolean allSectionsVisible = true;
    /**
     * 是否需要显示附加题
     */
    private boolean additionalVisible = true;
    
    /**
     * Last tab index and selected flag from onTabChanged; onPopupConfirm reads both.
     */
    private int tabIndex = 0;
    private boolean popupShown = false;
    
    public static SQBSelectTopicFragment newInstance() {
        return new SQBSelectTopicFragment();
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        // Tab and popup wiring match the record screen: tab taps route to onTabChanged, and popup
        // rows use the shared record item layout.
        tabHelper = new TabHelper(context).init(recyclerViewTab, TabItems.create(tabValues), this);
        popupWindow = new CommonPopupWindow(context, 0, R.layout.paper_item_popup_organize_paper_record, true, this);
    
        // With the defaults (allSectionsVisible true), all four section layouts are set gone and
        // additionalVisible is not consulted.
        if (allSectionsVisible) {
            ViewUtils.setGone(llLayoutSelectTopic, llLayoutFillTopic, llLayoutAnswerTopic, llLayoutAdditionalTopic);
        } else {
            llLayoutAdditionalTopic.setVisibility(additionalVisible ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_sqb_select_topic;
    }
    
    @Override
    public void onTreeChanged(app.tree.TreeNode checkedNode) {
        // Counts only the nodes at level 3 that are checked among the tree's checked nodes; for
        // example, checked nodes at levels 2, 3 and 3 give "2".
        int checkedCount = 0;
        for (app.tree.TreeNode node : treeView.getCheckedNodes()) {
            if (node.getLevel() == 3 && node.isChecked()) checkedCount++;
        }
        // String.valueOf is needed because an int passed to setText would be read as a resource
        // id.
        tvSelectExamPointNum.setText(String.valueOf(checkedCount));
    }
    
    @Override
    public void onTabChanged(boolean selected, int position) {
        tabIndex = position;
        popupShown = selected;
        // Any open popup closes first, and only a selected tab reopens it with a freshly built
        // list, so earlier popup choices are not kept across tab taps.
        popupWindow.dismiss();
        if (selected) popupWindow.show(DataWrapper.wrap(createPopupEntities()), viewTabLine);
    }
    
    @Override
    public void convertItem(com.xadapter.holder.XViewHolder holder, int position, PopupEntity popupEntity, int viewType) {
        AppCompatTextView tv = holder.getView(R.id.item_popup_record_tv_content);
        tv.setSelected(popupEntity.isChecked());
        tv.setText(popupEntity.getContent());
        // The lambda captures this row's position for selectPopupItem; checked rows get no
        // handler.
        if (!popupEntity.isChecked()) holder.itemView.setOnClickListener(view -> selectPopupItem(position, view));
    }
    
    private void selectPopupItem(int position, View view) {
        // Single selection: only the entry at position ends up checked, so tapping row 4 checks
        // entry 4 and clears entry 0 and every other entry.
        for (int index = 0; index < popupWindow.getAdapter().getData().size(); index++) {
            ((PopupEntity) popupWindow.getAdapter().getData().get(index)).setChecked(index == position);
        }
        // Rebinding every row lets convertItem refresh each row's selected state and click
        // handler.
        popupWindow.getAdapter().notifyDataSetChanged();
    }
    
    @Override
    public void onPopupConfirm(int state) {
        popupWindow.dismiss();
        // Passes the inverse of popupShown for the stored tab; after a selection this is false.
        tabHelper.notifyTabChanged(!popupShown, tabIndex);
    }
    
    @Override
    public void onPopupCancel(int state) {
        // Cancel only closes the popup; checked changes already made stay in its list until the
        // next tab tap rebuilds it.
        popupWindow.dismiss();
    }
    
    /**
     * Builds 30 sample entries whose two text values both equal the index, e.g. "7" and "7"; only
     * index 0 starts checked.
     */
    private List<PopupEntity> createPopupEntities() {
        List<PopupEntity> entities = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            entities.add(new PopupEntity("" + i, "" + i, i == 0));
        }
        return entities;
    }
    
    @Override
    public void onDestroyView() {
        // TabHelper is released before the base fragment's own view teardown.
        tabHelper.release();
        super.onDestroyView();
    }
    
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
