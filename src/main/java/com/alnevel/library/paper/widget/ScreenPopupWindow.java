/*
 * Builds one of three content layouts at construction and creates only the adapters that layout
 * needs, leaving the others null. show then picks, by which adapter exists, how to read its
 * untyped data list. In the province layout, the left list holds regions and the right list the
 * provinces of the selected region; showRegion refills the right list when a region is tapped and
 * when the popup opens. Checking a grade or province flips the flag on the entity itself, so the
 * choices live in the very lists passed to show.
 */
package com.alnevel.library.paper.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;
import com.alnevel.library.paper.listener.OnPopupClickListener;
import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter popup of one tab of the topic selection screen, shown below the tab strip.
 * <ul>
 * <li>not regional: a list in the given item layout, its rows bound by the listener
 * (getDefaultAdapter);</li>
 * <li>regional, tab 2: the regions on the left and the provinces of the chosen region on the right,
 * each province checked on its own (getProvinceAdapter holds the regions);</li>
 * <li>regional, any other tab: a list of grades, each checked on its own (getGradeAdapter).</li>
 * </ul>
 * Confirm reports onPopupConfirm, reset or a tap outside the lists onPopupReset, with the tab.
 */
public class ScreenPopupWindow extends PopupWindow {

    /**
     * The tab index is sent with every callback and, together with regional, decides which layout
     * is built.
     */
    private final int tabPosition;
    /**
     * When true, tab 2 gets the region and province lists and every other tab the grade list with
     * this class's own binding. When false, the row layout and binding come from the caller.
     */
    private final boolean regional;
    /**
     * Only the adapters of the chosen layout are created: defaultAdapter or gradeAdapter for the
     * single list, provinceAdapter and itemAdapter for the province layout. The rest stay null.
     */
    private XRecyclerViewAdapter<PopupEntity> defaultAdapter;
    private XRecyclerViewAdapter<PopupProvinceEntity> provinceAdapter;
    private XRecyclerViewAdapter<PopupProvinceEntity.ItemBean> itemAdapter;
    private XRecyclerViewAdapter<PopupEntity> gradeAdapter;

    public ScreenPopupWindow(Context context, int tabPosition, int itemLayoutId, boolean regional, OnPopupClickListener listener) {
        super(context);
        this.tabPosition = tabPosition;
        this.regional = regional;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Example: regional with tabPosition 2 gives the province layout. Regional with
        // tabPosition 0, or any tab when not regional, gives the single list.
        setContentView(regional && tabPosition == 2
                ? createProvinceView(context, listener)
                : createListView(context, itemLayoutId, listener));
    }

    private View createListView(Context context, int itemLayoutId, OnPopupClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_default, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_default);
        view.findViewById(R.id.fl_layout_popup_default).setOnClickListener(v -> listener.onPopupReset(tabPosition));
        // The empty click handler makes the bottom bar consume its own taps. Without it they would
        // fall through to the surrounding frame and reset the tab.
        view.findViewById(R.id.ll_layout_bottom_default).setOnClickListener(v -> { });
        view.findViewById(R.id.tv_default_confirm).setOnClickListener(v -> listener.onPopupConfirm(tabPosition));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (regional) {
            // Grades always use the stock checkbox row, whatever itemLayoutId says.
            gradeAdapter = new XRecyclerViewAdapter<PopupEntity>()
                    .addRecyclerView(recyclerView)
                    .setLayoutId(R.layout.definition_item_popup_default)
                    .onXBind(this::bindGrade);
            recyclerView.setAdapter(gradeAdapter);
        } else {
            // Row drawing is left to the listener, which also receives the tab.
            defaultAdapter = new XRecyclerViewAdapter<PopupEntity>()
                    .addRecyclerView(recyclerView)
                    .setLayoutId(itemLayoutId)
                    .onXBind((holder, position, entity) -> listener.onPopupItemBind(holder, position, entity, tabPosition));
            recyclerView.setAdapter(defaultAdapter);
        }
        return view;
    }

    private View createProvinceView(Context context, OnPopupClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_province, null, false);
        view.findViewById(R.id.fl_layout_popup_province).setOnClickListener(v -> listener.onPopupReset(tabPosition));
        view.findViewById(R.id.ll_layout_bottom_province).setOnClickListener(v -> { });
        // The reset button and a tap on the outer frame send the same callback, so the listener
        // cannot tell them apart.
        view.findViewById(R.id.tv_province_reset).setOnClickListener(v -> listener.onPopupReset(tabPosition));
        view.findViewById(R.id.tv_province_confirm).setOnClickListener(v -> listener.onPopupConfirm(tabPosition));
        RecyclerView left = view.findViewById(R.id.recycler_view_left_region);
        RecyclerView right = view.findViewById(R.id.recycler_view_right_region);
        left.setLayoutManager(new LinearLayoutManager(context));
        right.setLayoutManager(new LinearLayoutManager(context));
        // The right list starts empty; showRegion fills it with the chosen region's provinces.
        itemAdapter = new XRecyclerViewAdapter<PopupProvinceEntity.ItemBean>()
                .addRecyclerView(right)
                .setLayoutId(R.layout.definition_item_popup_default)
                .onXBind(this::bindProvince);
        right.setAdapter(itemAdapter);
        provinceAdapter = new XRecyclerViewAdapter<PopupProvinceEntity>()
                .addRecyclerView(left)
                .setLayoutId(R.layout.definition_item_popup_left_region)
                .onXBind(this::bindRegion);
        left.setAdapter(provinceAdapter);
        return view;
    }

    private void bindRegion(XViewHolder holder, int position, PopupProvinceEntity region) {
        holder.setText(R.id.item_tv_popup_left_region_content, region.getContent());
        holder.getView(R.id.item_tv_popup_left_region_content).setSelected(region.isSelected());
        // The click handler captures the bound position, so a tap selects the region at that row.
        holder.itemView.setOnClickListener(v -> showRegion(position));
    }

    /** Marks the region at position as the chosen one and lists its provinces on the right. */
    private void showRegion(int position) {
        // Afterwards only the region at position is selected. A position past the end, such as 0
        // on an empty region list, leaves no region selected and an empty province list instead of
        // throwing.
        List<PopupProvinceEntity> regions = provinceAdapter.getData();
        for (int i = 0; i < regions.size(); i++) {
            regions.get(i).setSelected(i == position);
        }
        provinceAdapter.notifyDataSetChanged();
        itemAdapter.initXData(position < regions.size() ? regions.get(position).getItemBeans() : new ArrayList<>());
    }

    private void bindProvince(XViewHolder holder, int position, PopupProvinceEntity.ItemBean item) {
        holder.setText(R.id.item_popup_view_default_tv_content, item.getContent());
        holder.getView(R.id.item_popup_view_default_tv_content).setSelected(item.isSelected());
        holder.getView(R.id.item_popup_view_default_iv_checkbox).setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The flag flips on the shared entity, so the choice is kept in the caller's data.
            // Provinces toggle independently, and the list redraws to show the change.
            item.setSelected(!item.isSelected());
            itemAdapter.notifyDataSetChanged();
        });
    }

    private void bindGrade(XViewHolder holder, int position, PopupEntity grade) {
        holder.setText(R.id.item_popup_view_default_tv_content, grade.getContent());
        holder.getView(R.id.item_popup_view_default_tv_content).setSelected(grade.isChecked());
        holder.getView(R.id.item_popup_view_default_iv_checkbox).setSelected(grade.isChecked());
        holder.itemView.setOnClickListener(v -> {
            // Like provinces, grades toggle on their own; checking one never unchecks another.
            grade.setChecked(!grade.isChecked());
            gradeAdapter.notifyDataSetChanged();
        });
    }

    /** Shows the popup below anchor with data: regions for the province tab, rows otherwise. */
    @SuppressWarnings("unchecked")
    public void show(List<?> data, View anchor) {
        // The branch follows the layout built in the constructor: data must be regions for the
        // province layout and PopupEntity rows otherwise. The casts are unchecked, so a wrong
        // element type fails only when an element is read.
        if (provinceAdapter != null) {
            List<PopupProvinceEntity> regions = (List<PopupProvinceEntity>) data;
            provinceAdapter.initXData(regions);
            // The last selected region wins, and with none selected the first is shown. Example:
            // flags false, true, true pick index 2.
            int chosen = 0;
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).isSelected()) {
                    chosen = i;
                }
            }
            showRegion(chosen);
        } else if (regional) {
            gradeAdapter.initXData((List<PopupEntity>) data);
        } else {
            defaultAdapter.initXData((List<PopupEntity>) data);
        }
        showAsDropDown(anchor);
    }

    /**
     * Null unless the popup was built as not regional.
     */
    public XRecyclerViewAdapter<PopupEntity> getDefaultAdapter() {
        return defaultAdapter;
    }

    /**
     * Null unless the popup was built regional for tab 2.
     */
    public XRecyclerViewAdapter<PopupProvinceEntity> getProvinceAdapter() {
        return provinceAdapter;
    }

    /**
     * Null unless the popup was built regional for a tab other than 2.
     */
    public XRecyclerViewAdapter<PopupEntity> getGradeAdapter() {
        return gradeAdapter;
    }
}
