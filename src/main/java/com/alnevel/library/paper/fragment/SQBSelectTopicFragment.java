package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.base.fragment.MvpBaseFragment;
import com.alnevel.library.mvp.BasePresenter;
import com.alnevel.library.util.DataWrapper;
import com.alnevel.library.util.ViewUtils;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.TabItems;
import com.alnevel.library.paper.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.PopupListener;
import com.alnevel.library.paper.listener.TabPopupListener;
import com.alnevel.library.paper.listener.TopicSelectView;
import com.alnevel.library.paper.widget.CommonPopupWindow;
import com.alnevel.library.paper.widget.TabHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic-selection screen with a tab strip and popup, section counters and an exam-point counter
 * that is read from a tree view.
 */
public class SQBSelectTopicFragment extends MvpBaseFragment implements TabPopupListener, PopupListener, TopicSelectView {
    @BindView
    RecyclerView recyclerViewTab;
    @BindView
    View viewTabLine;
    @BindView
    AppCompatTextView tvSelectTopicNum;
    @BindView
    LinearLayout llLayoutTreeView;
    @BindView
    LinearLayout llLayoutSelectTopic;
    @BindView
    AppCompatTextView tvFillTopicNum;
    @BindView
    LinearLayout llLayoutFillTopic;
    @BindView
    LinearLayout llLayoutAnswerTopic;
    @BindView
    AppCompatTextView tvAnswerTopicNum;
    @BindView
    AppCompatTextView tvAdditionalTopicNum;
    @BindView
    LinearLayout llLayoutAdditionalTopic;
    @BindView
    AppCompatTextView tvSelectExamPointNum;
    @BindView
    AppCompatTextView tvSelectTopicOrganizePaper;
    @BindArray
    String[] tabValues;
    private TabHelper tabHelper;
    private CommonPopupWindow popupWindow;
    private me.a.a.b_2 treeView;
    
    /**
     * While true, every topic section is hidden and additionalVisible is ignored.
     */
    private boolean allSectionsVisible = true;
    /**
     * 是否需要显示附加题
     */
    private boolean additionalVisible = true;
    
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
        tabHelper = new TabHelper(context).init(recyclerViewTab, TabItems.create(tabValues), this);
        popupWindow = new CommonPopupWindow(context, 0, R.layout.paper_item_popup_organize_paper_record, true, this);
    
        // Decides section visibility once at view creation; later changes to these flags have no
        // effect until the view is rebuilt.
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
    public void onTreeChanged(me.a.a.a_2 checkedNode) {
        int checkedCount = 0;
        // treeView is never assigned here, so this depends on it being set before any tree change
        // arrives.
        for (me.a.a.a_2 node : treeView.c()) {
            if (node.b() == 3 && node.i()) checkedCount++;
        }
        tvSelectExamPointNum.setText(String.valueOf(checkedCount));
    }
    
    @Override
    public void onTabChanged(boolean selected, int position) {
        tabIndex = position;
        popupShown = selected;
        popupWindow.dismiss();
        if (selected) popupWindow.show(DataWrapper.wrap(createPopupEntities()), viewTabLine);
    }
    
    @Override
    public void convertItem(com.d.b.a_2 holder, int position, PopupEntity popupEntity, int viewType) {
        AppCompatTextView tv = (AppCompatTextView) holder.g(R.id.item_popup_record_tv_content);
        tv.setSelected(popupEntity.isChecked());
        tv.setText(popupEntity.getContent());
        // The closure captures position, so the row still selects its original index even if the
        // list is rebuilt and the holder is reused.
        if (!popupEntity.isChecked()) holder.itemView.setOnClickListener(view -> selectPopupItem(position, view));
    }
    
    /**
     * Single choice: after this loop exactly the clicked index is checked, or none if position is
     * out of range. All rows are then rebound.
     */
    private void selectPopupItem(int position, View view) {
        for (int index = 0; index < popupWindow.getAdapter().j().size(); index++) {
            ((PopupEntity) popupWindow.getAdapter().j().get(index)).setChecked(index == position);
        }
        popupWindow.getAdapter().notifyDataSetChanged();
    }
    
    @Override
    public void onPopupConfirm(int state) {
        popupWindow.dismiss();
        // Toggles the tab back using the inverse of the last selected state.
        tabHelper.notifyTabChanged(!popupShown, tabIndex);
    }
    
    @Override
    public void onPopupCancel(int state) {
        popupWindow.dismiss();
    }
    
    /**
     * Thirty entries labelled "0" to "29", with the first one checked by default.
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
        tabHelper.release();
        super.onDestroyView();
    }
    
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
