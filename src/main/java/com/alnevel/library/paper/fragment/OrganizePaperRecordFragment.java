/*
 * Shows an organize-paper record screen with a tab strip built from a string-array resource, a
 * popup list opened from the tabs, and a vertical content list. TabHelper reports tab taps to
 * onTabChanged, which stores the tab index and selected flag and opens CommonPopupWindow under the
 * tab line. This fragment is the popup's listener, so convertItem, onPopupConfirm and
 * onPopupCancel handle its rows and buttons. The popup and the content list are both filled from
 * the same 30-entry sample list, which is rebuilt on each call.
 */
package com.alnevel.library.paper.fragment;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;

import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseFragment;
import app.util.ActivityNavigator;
import com.alnevel.library.util.DataWrapper;
import mvp.BasePresenter;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.TabItems;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.PopupListener;
import com.alnevel.library.paper.listener.TabPopupListener;
import com.alnevel.library.paper.widget.CommonPopupWindow;
import com.alnevel.library.paper.widget.TabHelper;

import java.util.ArrayList;
import java.util.List;

public class OrganizePaperRecordFragment extends BaseFragment implements OnXBindListener, TabPopupListener, PopupListener {
    @BindView(R.id.recycler_view_organize_paper_record_tab)
    RecyclerView recyclerViewTab;
    /**
     * Anchor view that onTabChanged shows the popup against.
     */
    @BindView(R.id.view_organize_paper_record_tab_line)
    View viewTabLine;
    /**
     * Tab titles loaded from a resource array by the binding class; unbind leaves this array set.
     */
    @BindArray(R.array.organize_paper_record_tab_array)
    String[] tabValues;
    @BindView(R.id.recycler_view_organize_paper_record_content)
    RecyclerView recyclerViewContent;
    private TabHelper tabHelper;
    private CommonPopupWindow popupWindow;
    private XRecyclerViewAdapter<PopupEntity> adapter;
    
    /**
     * Last tab index and selected flag from onTabChanged, read back by onPopupConfirm when it
     * re-notifies TabHelper.
     */
    private int tabIndex = 0;
    private boolean popupShown = false;
    
    public static OrganizePaperRecordFragment newInstance() {
        return new OrganizePaperRecordFragment();
    }
    
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        // Tab titles become tab items and this fragment becomes the listener, so tab taps arrive
        // in onTabChanged; tabValues must already be bound here.
        tabHelper = new TabHelper(context).init(recyclerViewTab, TabItems.create(tabValues), this);
        // Each popup row uses the shared record item layout; this fragment is passed as the
        // listener, the interface that convertItem, onPopupConfirm and onPopupCancel implement.
        popupWindow = new CommonPopupWindow(context, 0, R.layout.paper_item_popup_organize_paper_record, true, this);
        initContent();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_organize_paper_record;
    }
    
    private void initContent() {
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // A vertical divider drawn with the score divider shape separates the content rows.
        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ActivityNavigator.getDrawable(R.drawable.paper_shape_fill_score_divider));
        recyclerViewContent.addItemDecoration(divider);
        // The adapter renders each PopupEntity with the record item layout and hands binding to
        // onXBind.
        adapter = new XRecyclerViewAdapter<PopupEntity>()
                .addRecyclerView(recyclerViewContent)
                .initXData(createPopupEntities())
                .setLayoutId(R.layout.paper_item_organize_paper_record)
                .onXBind(this);
        recyclerViewContent.setAdapter(adapter);
    }
    
    @Override
    public void onXBind(XViewHolder holder, int position, Object item) {
        // The cast holds because the adapter is only given PopupEntity rows from
        // createPopupEntities.
        bindPopupItem(holder, position, (PopupEntity) item);
    }
    
    public void bindPopupItem(XViewHolder holder, int position, PopupEntity entity) {
        // Only logs the position; no row views are filled here.
        app.support.Logger.debug(position);
    }
    
    @Override
    public void onTabChanged(boolean selected, int position) {
        // State is recorded before dismissing so a later confirm can refer back to this tab.
        tabIndex = position;
        popupShown = selected;
        // Dismissing first means a deselected tab just closes the popup, while a selected one
        // reopens it with a fresh list.
        popupWindow.dismiss();
        if (selected) popupWindow.show(DataWrapper.wrap(createPopupEntities()), viewTabLine);
    }
    
    @Override
    public void convertItem(XViewHolder holder, int position, PopupEntity popupEntity, int viewType) {
        AppCompatTextView tv = holder.getView(R.id.item_popup_record_tv_content);
        // The row's selected state drives its checked look.
        tv.setSelected(popupEntity.isChecked());
        tv.setText(popupEntity.getContent());
        // Only unchecked rows get a click handler, and tapping one just closes the popup without
        // changing which entry is checked.
        if (!popupEntity.isChecked()) holder.itemView.setOnClickListener(this::onItemClicked);
    }
    
    private void onItemClicked(View view) {
        popupWindow.dismiss();
    }
    
    @Override
    public void onPopupConfirm(int state) {
        popupWindow.dismiss();
        // Passes the inverse of the stored flag: after a tab was selected (popupShown true), this
        // reports false for the same tabIndex.
        tabHelper.notifyTabChanged(!popupShown, tabIndex);
    }
    
    @Override
    public void onPopupCancel(int state) {
        popupWindow.dismiss();
    }
    
    /**
     * Builds 30 sample entries with index 0 checked; for i = 5, both text values are "5" and
     * checked is false.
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
        // TabHelper is released before the base fragment tears down its view.
        tabHelper.release();
        super.onDestroyView();
    }
    
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
