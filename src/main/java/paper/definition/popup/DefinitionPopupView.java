/*
 * Builds a full-screen PopupWindow with a dimmed background that holds one of three filter panels,
 * chosen by defType: a single list for "topic" or "difficulty", a two-column province/region
 * picker for "province", or a four-column grid for "more". The constructor inflates and wires only
 * the chosen panel, so only that panel's adapter field is ever set. Callers then pass data and an
 * anchor view to the matching update method, which fills the adapter and shows the popup below the
 * anchor through showAtAnchor, sized to the screen height left under it. User actions go back
 * through PopupListener: a background tap calls onPopupSelected(position), and confirm calls
 * showTip(defType, position).
 */
package paper.definition.popup;

import app.support.Logger;

import paper.scoreSetting.PopupListener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.screen.ScreenUtils;

import paper.adapter.FilterMoreAdapter;
import paper.definition.helper.PopupDataFactory;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

public class DefinitionPopupView extends PopupWindow {

    /**
     * Inflated panel root; stays null when defType matches no case, and the constructor passes
     * that null to setContentView.
     */
    private View contentView;
    //publicClick
    private RecyclerAdapterBuilder<PopupEntity> defaultAdapter;

    //provinceClick
    private RecyclerAdapterBuilder<PopupProvinceEntity.ItemBean> rightRegionAdapter;
    /**
     * Besides feeding the left column, a non-null value marks that the province panel was built;
     * confirm and reset check it before acting.
     */
    private RecyclerAdapterBuilder<PopupProvinceEntity> leftRegionAdapter;

    //moreClick
    private FilterMoreAdapter moreAdapter;

    /**
     * position is never used for layout here, only handed back to the listener; itemLayoutId is
     * used only by the default panel.
     */
    public DefinitionPopupView(Context context, String defType, int position, int itemLayoutId, boolean visInvisLayoutBottom, PopupListener listener) {
        super(context);
        // MATCH_PARENT (-1) is not the final height: showAtAnchor sees a non-positive height and
        // replaces it with the space below the anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // With clipping off the window may extend past the screen edges, so the height set in
        // showAtAnchor decides how far it reaches.
        setClippingEnabled(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent50_blank));

        // Each case builds one panel and sets only that panel's adapter field, so the other update
        // methods and getters find their adapters null.
        switch (defType) {
            case "topic":
            case "difficulty":
                contentView = createDefaultView(context, defType, position, itemLayoutId, visInvisLayoutBottom, listener);
                break;
            case "province":
                contentView = createProvinceView(context, defType, position, listener);
                break;
            case "more":
                contentView = createMoreView(context, defType, position, listener);
                break;
            default:
                break;
        }
        setContentView(contentView);
    }

    private View createDefaultView(Context context, String defType, int position, int itemLayoutId, boolean visInvisLayoutBottom, PopupListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_default, null, false);
        final View flLayoutPopupDefault = view.findViewById(R.id.fl_layout_popup_default);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_default);
        final AppCompatTextView tvDefaultConfirm = view.findViewById(R.id.tv_default_confirm);
        final LinearLayout llLayoutBottomDefault = view.findViewById(R.id.ll_layout_bottom_default);
        // The frame fills the popup, so a tap on the dimmed area outside the list reports the
        // popup's position to the listener.
        flLayoutPopupDefault.setOnClickListener(v -> onDefaultBackgroundClick(listener, position, v));
        // The listener only logs; it makes the bottom bar clickable so its taps are consumed there
        // and do not reach the background frame.
        llLayoutBottomDefault.setOnClickListener(DefinitionPopupView::consumeBottomClick);
        tvDefaultConfirm.setOnClickListener(v -> onDefaultConfirm(listener, defType, position, v));
        // The flag is inverted against its name: true hides the bottom bar (GONE), false shows it.
        llLayoutBottomDefault.setVisibility(visInvisLayoutBottom ? View.GONE : View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Row binding is delegated to bindDefaultItem, which hands text and selection state to the
        // listener.
        defaultAdapter = new RecyclerAdapterBuilder<PopupEntity>()
                .attachRecyclerView(recyclerView)
                .setItemLayout(itemLayoutId)
                .setBinder((holder, position1, item) -> bindDefaultItem(defType, listener, holder, position1, item));
        recyclerView.setAdapter(defaultAdapter);
        return view;
    }

    private static void onDefaultBackgroundClick(PopupListener listener, int position, View v) {
        listener.onPopupSelected(position);
    }

    private static void consumeBottomClick(View v) {
        Logger.debugExecute();
    }

    /**
     * Sends no data; the listener gets defType and position and can read the selection through
     * getDefaultAdapter.
     */
    private void onDefaultConfirm(PopupListener listener, String defType, int position, View v) {
        if (defaultAdapter != null) {
            listener.showTip(defType, position);
        }
    }

    /**
     * Hides the row checkbox for "topic" and shows it for "difficulty", then lets
     * listener.showPopup fill the row from the item.
     */
    private static void bindDefaultItem(String defType, PopupListener listener, ViewHolder holder, int position1, PopupEntity item) {
        View ivCheckbox = holder.getView(R.id.item_popup_view_default_iv_checkbox);
        ivCheckbox.setVisibility(TextUtils.equals("topic", defType) ? View.GONE : View.VISIBLE);
        listener.showPopup(holder, position1, item, defType);
    }

    /**
     * The right list is set up before the left one so that rightRegionAdapter already exists when
     * bindProvinceItem refills it while a selected province binds.
     */
    private View createProvinceView(Context context, String defType, int position, PopupListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_province, null, false);
        final View flLayoutPopupProvince = view.findViewById(R.id.fl_layout_popup_province);
        final RecyclerView leftRegion = view.findViewById(R.id.recycler_view_left_region);
        final RecyclerView rightRegion = view.findViewById(R.id.recycler_view_right_region);
        final AppCompatTextView tvProvinceConfirm = view.findViewById(R.id.tv_province_confirm);
        final AppCompatTextView tvProvinceReset = view.findViewById(R.id.tv_province_reset);
        final LinearLayout llLayoutBottomProvince = view.findViewById(R.id.ll_layout_bottom_province);
        // Background, bottom bar and confirm follow the same pattern as the default panel: report
        // position, swallow taps, report showTip.
        flLayoutPopupProvince.setOnClickListener(v -> onProvinceBackgroundClick(listener, position, v));
        llLayoutBottomProvince.setOnClickListener(DefinitionPopupView::consumeProvinceBottomClick);
        tvProvinceConfirm.setOnClickListener(v -> onProvinceConfirm(listener, defType, position, v));
        tvProvinceReset.setOnClickListener(this::onProvinceReset);

        setupRightRegionList(rightRegion, context);
        setupLeftRegionList(leftRegion, context);
        return view;
    }

    private static void onProvinceBackgroundClick(PopupListener listener, int position, View v) {
        listener.onPopupSelected(position);
    }

    private static void consumeProvinceBottomClick(View v) {
        Logger.debugExecute();
    }

    private void onProvinceConfirm(PopupListener listener, String defType, int position, View v) {
        if (leftRegionAdapter != null) {
            listener.showTip(defType, position);
        }
    }

    /**
     * Replaces the left column with the factory's province list; the right column follows when the
     * selected entry in the new list binds.
     */
    private void onProvinceReset(View v) {
        if (leftRegionAdapter != null) {
            leftRegionAdapter.clearData();
            leftRegionAdapter.addData(PopupDataFactory.provincePopups(0));
        }
    }

    private void setupRightRegionList(RecyclerView rightRegionList, Context context) {
        rightRegionList.setHasFixedSize(true);
        rightRegionList.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        rightRegionList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rightRegionAdapter = new RecyclerAdapterBuilder<PopupProvinceEntity.ItemBean>()
                .attachRecyclerView(rightRegionList)
                .setItemLayout(R.layout.definition_item_popup_default)
                .setBinder(this::bindRegionItem);
        rightRegionList.setAdapter(rightRegionAdapter);
    }

    /**
     * Text and checkbox both mirror bean.isSelected; the click handler later reads the checkbox
     * state to decide the new value.
     */
    private void bindRegionItem(ViewHolder h, int pos, PopupProvinceEntity.ItemBean bean) {
        final AppCompatImageView ivCheckbox = h.getView(R.id.item_popup_view_default_iv_checkbox);
        final AppCompatTextView tvContent = (AppCompatTextView) h.getTextView(R.id.item_popup_view_default_tv_content);
        tvContent.setText(bean.getContent());
        tvContent.setSelected(bean.isSelected());
        ivCheckbox.setSelected(bean.isSelected());
        // pos is captured at bind time, so the handler acts on the row index this holder had when
        // last bound.
        h.itemView.setOnClickListener(v -> onItemCheckToggled(ivCheckbox, pos, tvContent, v));
    }

    /**
     * Row 0 is a select-all row: toggling it writes the new state to every bean, itself included,
     * and redraws the whole list. Any other row updates its own views and bean directly, then
     * recomputes row 0 from rows 1..end and redraws only row 0. Example: rows [all, A, B] with A
     * selected; tapping B sets B true, isAllSelected sees A and B selected, so row 0 becomes
     * selected.
     */
    private void onItemCheckToggled(AppCompatImageView ivCheckbox, int pos, AppCompatTextView tvContent, View v) {
        boolean isSelected = !ivCheckbox.isSelected();
        if (pos == 0) {
            for (int i = 0; i < rightRegionAdapter.getData().size(); i++) {
                rightRegionAdapter.getData().get(i).setSelected(isSelected);
            }
            rightRegionAdapter.notifyDataSetChanged();
        } else {
            ivCheckbox.setSelected(isSelected);
            tvContent.setSelected(isSelected);
            rightRegionAdapter.getData().get(pos).setSelected(isSelected);
            rightRegionAdapter.getData().get(0).setSelected(isAllSelected(rightRegionAdapter.getData()));
            rightRegionAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Skips index 0, the select-all row; a list of zero or one entries counts as all selected.
     */
    private boolean isAllSelected(List<PopupProvinceEntity.ItemBean> data) {
        for (int i = 1; i < data.size(); i++) {
            if (!data.get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void setupLeftRegionList(RecyclerView leftRegionList, Context context) {
        leftRegionList.setHasFixedSize(true);
        leftRegionList.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        leftRegionList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        leftRegionAdapter = new RecyclerAdapterBuilder<PopupProvinceEntity>()
                .attachRecyclerView(leftRegionList)
                .setItemLayout(R.layout.definition_item_popup_left_region)
                .setBinder(this::bindProvinceItem);
        leftRegionList.setAdapter(leftRegionAdapter);
    }

    /**
     * Whenever the selected province binds, the right column is replaced with that province's item
     * beans, so the right side tracks the left selection after any full rebind.
     */
    private void bindProvinceItem(ViewHolder h, int pos, PopupProvinceEntity entity) {
        final AppCompatTextView tvProvinceContent = (AppCompatTextView) h.getTextView(R.id.item_tv_popup_left_region_content);
        tvProvinceContent.setText(entity.getContent());
        tvProvinceContent.setSelected(entity.isSelected());
        if (entity.isSelected() && rightRegionAdapter != null) {
            rightRegionAdapter.clearData();
            rightRegionAdapter.addData((entity.getItemBeans()));
        }
        // The selected row gets no click listener, so tapping it again does nothing; the listener
        // is set to null explicitly because a recycled holder may still carry one from an
        // unselected row.
        if (!entity.isSelected()) {
            tvProvinceContent.setOnClickListener(v -> onProvinceSelected(pos, entity, v));
        } else {
            tvProvinceContent.setOnClickListener(null);
        }

    }

    /**
     * Single selection: only index pos ends up selected, every other entry is cleared, and the
     * right column is refilled with this entity's beans.
     */
    private void onProvinceSelected(int pos, PopupProvinceEntity entity, View v) {
        for (int i = 0; i < leftRegionAdapter.getData().size(); i++) {
            leftRegionAdapter.getData().get(i).setSelected(pos == i);
        }
        leftRegionAdapter.notifyDataSetChanged();
        rightRegionAdapter.clearData();
        rightRegionAdapter.addData(entity.getItemBeans());
    }

    /**
     * Builds a four-column grid; reset and confirm run through the adapter's own listener, so the
     * same code handles both buttons and calls made by the adapter.
     */
    private View createMoreView(Context context, String defType, int position, PopupListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_more, null, false);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_more);
        moreAdapter = new FilterMoreAdapter();
        view.findViewById(R.id.tv_more_reset).setOnClickListener(this::onMoreReset);
        view.findViewById(R.id.tv_more_confirm).setOnClickListener(this::onMoreConfirm);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
        moreAdapter.setListener(new FilterMoreAdapter.FilterMoreListener() {
            @Override
            public void onDataChanged(ArrayMap<Integer, PopupFilterMoreEntity> selectedMap, List<PopupFilterMoreEntity> entities) {
                // Only the first entry, and only when its upper type is 0, has its value reset to
                // 0; i == 0 makes the other iterations no-ops.
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).getUpperType() == 0 && i == 0) {
                        entities.get(i).setValue(0);
                    }
                }

                // The selection map is cut back to one entry under key 0, built from fixed
                // arguments, then the grid is redrawn.
                selectedMap.clear();
                selectedMap.put(0, new PopupFilterMoreEntity(1, 0, "更新日期", R.drawable.definition_ic_filter_more_reverse, -1, true, 5, 0, true));
                if (moreAdapter != null) {
                    moreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemToggled(FilterMoreAdapter adapter, FilterMoreAdapter.FilterMoreViewHolder holder,
                                          PopupFilterMoreEntity moreEntity, int pos) {
            }

            @Override
            public void onItemCleared(FilterMoreAdapter adapter, FilterMoreAdapter.FilterMoreViewHolder holder,
                                        PopupFilterMoreEntity item, int pos) {
                // isArrowUp flips between 0 and 180: 0 becomes 180 and 180 becomes 0, read back
                // through String.valueOf and NumberUtils.toInt.
                item.isArrowUp = NumberUtils.toInt(String.valueOf(item.isArrowUp)) == 0 ? 180 : 0;
                //添加标识
                switch (pos) {
                    // Positions 1 to 4 each choose one of a pair of values by arrow state, e.g.
                    // position 2 gives 3 when isArrowUp is 0 and 2 when it is 180; other positions
                    // keep their value.
                    case 1:
                        item.setValue(item.isArrowUp == 0 ? 5 : 4);
                        break;

                    case 2:
                        item.setValue(item.isArrowUp == 0 ? 3 : 2);
                        break;

                    case 3:
                        item.setValue(item.isArrowUp == 0 ? 9 : 8);
                        break;

                    case 4:
                        item.setValue(item.isArrowUp == 0 ? 7 : 6);
                        break;

                    default:
                        break;
                }
                // Same test as above: 0 shows the reverse icon, any other value shows the up icon.
                holder.rightIcon.setImageResource(NumberUtils.toInt(String.valueOf(item.isArrowUp)) == 0 ? R.drawable.definition_ic_filter_more_reverse : R.drawable.definition_ic_filter_more_up);
                // Stored under key 0, overwriting the previous entry, so the map holds at most one
                // item from this path.
                moreAdapter.getSelectedMap().put(0, item);
            }

            @Override
            public void onMapUpdated(ArrayMap<Integer, PopupFilterMoreEntity> selectedMap) {
                if (moreAdapter != null) {
                    listener.showTip(defType, position);
                }
            }
        });
        recyclerView.setAdapter(moreAdapter);
        return view;
    }

    /**
     * Reset runs the listener's onDataChanged with the adapter's current map and entities, the
     * reset logic above.
     */
    private void onMoreReset(View v) {
        if (moreAdapter != null) {
            moreAdapter.getListener().onDataChanged(moreAdapter.getSelectedMap(), moreAdapter.getEntities());
        }
    }

    /**
     * Confirm goes through onMapUpdated, which ends in listener.showTip.
     */
    private void onMoreConfirm(View v) {
        if (moreAdapter != null) {
            moreAdapter.getListener().onMapUpdated(moreAdapter.getSelectedMap());
        }
    }

    /**
     * When isListEmpty reports the list empty the popup is not shown at all; otherwise the grid is
     * cleared, refilled with data and the prior selections, and shown.
     */
    public void updateMoreData(List<PopupFilterMoreEntity> data, View v, ArrayMap<Integer, PopupFilterMoreEntity> selectedData) {
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        // On a popup built for another type moreAdapter is null, so nothing is filled but the
        // popup is still shown.
        if (moreAdapter != null) {
            moreAdapter.clear();
            moreAdapter.updateData(data, selectedData);
        }
        showAtAnchor(v);
    }

    /**
     * Same flow as updateMoreData for the single-list panel: skip on empty, replace rows, show
     * under the anchor.
     */
    public void updateDefaultData(List<PopupEntity> data, View v) {
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        if (defaultAdapter != null) {
            defaultAdapter.clearData();
            defaultAdapter.addData(data);
        }
        showAtAnchor(v);
    }

    /**
     * Filling the left column makes its selected entry bind, which in turn fills the right column.
     */
    public void updateProvinceData(List<PopupProvinceEntity> data, View v) {
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        if (leftRegionAdapter != null) {
            leftRegionAdapter.clearData();
            leftRegionAdapter.addData(data);
        }
        showAtAnchor(v);
    }

    /**
     * From Android N up, with a height other than WRAP_CONTENT, the popup gets the screen height
     * minus the anchor's bottom edge on screen. Example: screen 2000, anchor top 300 and height
     * 100 gives 1600; the initial MATCH_PARENT (-1) fails the positive check, so the height
     * becomes 1600. setHeight keeps that value, so a later call keeps 1600 when it still fits and
     * clamps it when the anchor sits lower. Other cases use the display height minus the bottom of
     * the anchor's visible rect.
     */
    public void showAtAnchor(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            int windowScreenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorLocationY = location[1] + anchor.getHeight();
            int windowHeight = windowScreenHeight - anchorLocationY;
            if (getHeight() > 0 && getHeight() < windowHeight) {
                super.showAsDropDown(anchor);
            } else {
                setHeight(windowHeight);
                super.showAsDropDown(anchor);
            }
        } else {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            super.showAsDropDown(anchor);
        }
    }

    /**
     * Each getter throws a NullPointerException with a message when the popup was built for
     * another defType and the adapter was never created.
     */
    public RecyclerAdapterBuilder<PopupEntity> getDefaultAdapter() {
        if (defaultAdapter == null) {
            throw new NullPointerException("DefinitionPopupView DefaultAdapter is null");
        }
        return defaultAdapter;
    }

    public RecyclerAdapterBuilder<PopupProvinceEntity> getLeftRegionAdapter() {
        if (leftRegionAdapter == null) {
            throw new NullPointerException("DefinitionPopupView leftRegionAdapter is null");
        }
        return leftRegionAdapter;
    }

    public FilterMoreAdapter getMoreAdapter() {
        if (moreAdapter == null) {
            throw new NullPointerException("DefinitionPopupView MoreAdapter is null");
        }
        return moreAdapter;
    }
}
