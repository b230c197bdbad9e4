/*
 * Shows a two-pane settings screen: a left list of exam-mode tabs built from a string array, and a
 * right list of two tag groups built from two more arrays. setupRecyclerViews fills both lists
 * once from initView. Tapping an unselected tab moves the check mark to that tab and rebuilds the
 * right list from the arrays, so any tag choices made there return to their defaults. The builders
 * read the injected arrays on every call, so the binding must have run before them.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.alnevel.library.base.BaseFragment;
import app.util.ActivityNavigator;
import mvp.BasePresenter;
import com.alnevel.library.net.entity.TagTypeEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.PaperAdapters;
import com.alnevel.library.paper.entity.dialog.SelectTagDialogEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingTestPaperModelFragment extends BaseFragment {
    @BindView(R.id.recycler_view_setting_model_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recycler_view_setting_model_right)
    RecyclerView recyclerViewRight;

    /**
     * Its data list holds the tab entities. onTabClick edits those entities in place and then
     * redraws the rows through this adapter.
     */
    private XRecyclerViewAdapter<SelectTagDialogEntity> leftAdapter;
    /**
     * It is emptied and refilled whole on each tab change, not updated item by item.
     */
    private XRecyclerViewAdapter<TagTypeEntity> rightAdapter;
    @BindArray(R.array.paper_exam_model_tab_array)
    String[] examModelTabs;
    @BindArray(R.array.paper_print_setting_tag_array)
    String[] printSettingTags;
    @BindArray(R.array.paper_answer_card_tag_array)
    String[] answerCardTags;

    public static SettingTestPaperModelFragment newInstance() {
        return new SettingTestPaperModelFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_setting_test_paper_model;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        recyclerViewLeft.setHasFixedSize(true);
        recyclerViewRight.setHasFixedSize(true);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        // Only the tab list gets a vertical divider between its rows.
        recyclerViewLeft.addItemDecoration(new DividerItemDecoration(recyclerViewLeft.getContext(), LinearLayoutManager.VERTICAL));
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        // The lambda passes each row to bindTabItem, and the rows are inflated from the left item
        // layout.
        leftAdapter = new XRecyclerViewAdapter<SelectTagDialogEntity>()
                .initXData(createTabEntities())
                .addRecyclerView(recyclerViewLeft)
                .setLayoutId(R.layout.paper_item_setting_test_paper_model_left)
                .onXBind((view1, position, entity) -> bindTabItem(view1, position, entity));
        // The right list uses the shared tag-type adapter builder, seeded with the defaults from
        // createTagTypes.
        rightAdapter = PaperAdapters.createTagTypeAdapter(recyclerViewRight, createTagTypes());
        recyclerViewLeft.setAdapter(leftAdapter);
        recyclerViewRight.setAdapter(rightAdapter);
    }

    /**
     * The title text, its selected state and the underline's visibility all follow isChecked, so
     * rebinding after the flag changes is enough to restyle a row.
     */
    private void bindTabItem(XViewHolder holder, int position, SelectTagDialogEntity entity) {
        holder.setText(R.id.item_setting_model_tv_tab_title, entity.getSelectName());
        holder.getTextView(R.id.item_setting_model_tv_tab_title).setSelected(entity.isChecked());
        holder.getView(R.id.item_setting_model_view_tab_line).setVisibility(entity.isChecked() ? View.VISIBLE : View.INVISIBLE);
        // Only tabs that are not selected yet react to clicks
        if (!entity.isChecked()) {
            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time. It stays correct because onTabClick
                // rebinds every row.
                onTabClick(position, v);
            });
        } else {
            // Row holders are reused, so the listener must be cleared here. Otherwise a holder
            // that once showed an unchecked tab would keep its click handler after it starts
            // showing the checked one.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Checks only the clicked index and unchecks every other tab. For example, clicking row 2 of
     * four leaves only row 2 checked.
     */
    private void onTabClick(int position, View view) {
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            if (i == position) {
                ((SelectTagDialogEntity) leftAdapter.getData().get(i)).setChecked(true);
            } else {
                ((SelectTagDialogEntity) leftAdapter.getData().get(i)).setChecked(false);
            }
        }
        // Reload the right-hand settings with their default selection
        rightAdapter.removeAll();
        rightAdapter.addAll(createTagTypes());
        // A full refresh rebinds every tab row, so the previously checked tab gets a click
        // listener back and the newly checked one loses its listener.
        leftAdapter.notifyDataSetChanged();
    }

    private List<SelectTagDialogEntity> createTabEntities() {
        List<SelectTagDialogEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < examModelTabs.length; i++) {
            // The tab at index 1 starts checked, so an array with fewer than two entries starts
            // with no tab checked. Each tab carries its index as a string, e.g. "0", "1".
            tabEntities.add(new SelectTagDialogEntity(examModelTabs[i], String.valueOf(i), i == 1));
        }
        return tabEntities;
    }

    /**
     * Builds two groups in a fixed order: 打印设置 first, then 答题卡. Each call creates new entity
     * objects, which is how a tab switch gets fresh defaults.
     */
    private List<TagTypeEntity> createTagTypes() {
        List<TagTypeEntity> tagTypes = new ArrayList<>();
        List<TagTypeEntity.TagBean> printSettingTagBeans = new ArrayList<>();
        List<TagTypeEntity.TagBean> answerCardTagBeans = new ArrayList<>();
        for (int i = 0; i < printSettingTags.length; i++) {
            // In the first group, the tag at index 0 starts selected.
            printSettingTagBeans.add(new TagTypeEntity.TagBean(printSettingTags[i], i, i == 0));
        }
        for (int i = 0; i < answerCardTags.length; i++) {
            // In the second group the tag at index 1 starts selected, so a one-entry array leaves
            // none selected.
            answerCardTagBeans.add(new TagTypeEntity.TagBean(answerCardTags[i], i, i == 1));
        }
        tagTypes.add(new TagTypeEntity(String.format("打印设置"), false, 1, true, printSettingTagBeans));
        tagTypes.add(new TagTypeEntity(String.format("答题卡"), false, 1, true, answerCardTagBeans));
        return tagTypes;
    }

}
