/*
 * Shows a filter panel as a grid of header rows, option rows and divider rows, and keeps the
 * chosen options in selectedMap. updateData supplies the rows and the selection map, and it must
 * run before any option row is bound, because binding reads the map. Binding marks an option as
 * selected when the map holds an entry with the same text under that option's key. Each option row
 * gets a click that toggles it through onItemClick and a long press that copies its text. Options
 * with upperType 0 or 5 act as single-choice groups, the others toggle independently, and the
 * listener is told of each tap.
 */
package paper.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.NumberUtils;

public class FilterMoreAdapter extends RecyclerView.Adapter<FilterMoreAdapter.FilterMoreViewHolder> {
    /**
     * Holds the caller's list by reference once updateData has run, so clear empties that same
     * list.
     */
    private List<PopupFilterMoreEntity> entities = new ArrayList<>();
    /**
     * Keys are upperType for group rows (0 or 5) and upperType + position for other options; for
     * example, upperType 7 at position 12 is stored under key 19.
     */
    private ArrayMap<Integer, PopupFilterMoreEntity> selectedMap;
    private FilterMoreListener listener;

    /**
     * Returns true so the long press is consumed and the row's click handler does not fire as
     * well.
     */
    private static boolean copyText(final PopupFilterMoreEntity entity, final View v) {
        AppUtils.copyToClipboard(entity.text);
        return true;
    }

    /**
     * Receives position and isSelected as they were captured at the last bind, so the code depends
     * on every change being followed by a rebind of the affected rows.
     */
    private void onItemClick(final PopupFilterMoreEntity entity,
                             final FilterMoreViewHolder holder, final int position,
                             final boolean isGroup, final boolean isSelected, final View v) {
        // Tapping a selected row whose entity allows it only flips checked and calls
        // onItemCleared. This branch leaves selectedMap unchanged and refreshes no rows.
        if (v.isSelected() && entity.isSelectClick() && listener != null) {
            // 选中之后可再次点击取消
            entity.setChecked(!entity.isChecked());
            listener.onItemCleared(this, holder, entity, position);
            return;
        }
        // The checked flip and the listener call happen only when a listener is set, but the
        // selection map below is updated either way.
        if (listener != null) {
            entity.setChecked(!entity.isChecked());
            // For upperType 7, 8 and 9, the numeric value mirrors the checked flag: 1 when checked
            // and 0 otherwise.
            if (entity.getUpperType() == 7
                    || entity.getUpperType() == 8
                    || entity.getUpperType() == 9) {
                entity.setValue(entity.isChecked() ? 1 : 0);
            }
            listener.onItemToggled(this, holder, entity, position);
        }
        if (isGroup) {
            if (!selectedMap.isEmpty()) {
                // Drops every stored pick whose upperType matches this group. Removal goes through
                // the iterator so the map can change during the loop.
                final Iterator<Map.Entry<Integer, PopupFilterMoreEntity>> iterator =
                        selectedMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<Integer, PopupFilterMoreEntity> next = iterator.next();
                    if (next.getValue().getUpperType() == entity.getUpperType()) {
                        iterator.remove();
                    }
                }
            }
            // Tapping the row that was already selected leaves the group empty. Tapping another
            // row makes it the group's only entry, with isArrowUp reset to 0, which binds the
            // reverse icon.
            if (!isSelected) {
                entity.isArrowUp = 0;
                selectedMap.put(entity.getUpperType(), entity);
            }
            // 重置布局
            if (entity.getUpperType() == 0) {
                // Rebinds only the four rows at positions 1 to 4, while any other group refreshes
                // every row.
                notifyItemRangeChanged(1, 4);
            } else {
                notifyDataSetChanged();
            }
        } else {
            // An independent option toggles only its own upperType + position key, so only this
            // row needs rebinding.
            if (isSelected) {
                selectedMap.remove(entity.getUpperType() + position);
            } else {
                selectedMap.put(entity.getUpperType() + position, entity);
            }
            notifyItemChanged(position);
        }
    }

    public void updateData(final List<PopupFilterMoreEntity> entities,
                           final ArrayMap<Integer, PopupFilterMoreEntity> selectedMap) {
        // A null map starts a fresh selection seeded with one default entity at key 0, the
        // upperType 0 group key. A map that is passed in is kept by reference, so later clicks
        // change the caller's map.
        if (selectedMap == null) {
            // 默认值更新日期
            this.selectedMap = new ArrayMap<>();
            this.selectedMap.put(0, new PopupFilterMoreEntity(1, 0, "更新日期",
                    R.drawable.definition_ic_filter_more_reverse, -1, true, 5, 0, true));
        } else {
            this.selectedMap = selectedMap;
        }
        this.entities = entities;
        notifyDataSetChanged();
    }

    public List<PopupFilterMoreEntity> getEntities() {
        return entities;
    }

    public FilterMoreListener getListener() {
        return listener;
    }

    public ArrayMap<Integer, PopupFilterMoreEntity> getSelectedMap() {
        return selectedMap;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Type 0 is a header and type 2 a divider line; type 1 and any other value inflate the
        // option layout.
        return entities.get(position).type;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final FilterMoreViewHolder holder, final int position) {
        final PopupFilterMoreEntity entity = entities.get(position);
        switch (entity.type) {
            case 0:
                holder.headerText.setText(entity.text);
                break;
            case 1:
                // 分组项以 upperType 为键，其它项以 upperType + position 为键
                boolean isGroup = entity.getUpperType() == 0 || entity.getUpperType() == 5;
                // Group rows look up their shared upperType key, so only the one row whose text
                // matches the group's stored pick appears selected.
                PopupFilterMoreEntity temp = selectedMap.get(isGroup ? entity.getUpperType() : entity.getUpperType() + position);
                // Selection is matched by text, not by object identity, against the entry stored
                // under this row's key.
                boolean isSelected = TextUtils.equals(entity.text,
                        AppUtils.isNull(temp) ? "" : temp.text);
                // The up icon shows only when this row is selected and the stored entry's
                // isArrowUp converts to a nonzero int through NumberUtils.toInt; otherwise the
                // reverse icon is used.
                holder.rightIcon.setImageResource(!isSelected || AppUtils.isNull(temp) ? R.drawable.definition_ic_filter_more_reverse :
                        NumberUtils.toInt(String.valueOf(temp.isArrowUp)) == 0 ?
                                R.drawable.definition_ic_filter_more_reverse : R.drawable.definition_ic_filter_more_up);
                // A left icon of -1 means no icon: the image is cleared with resource 0 and the
                // view is hidden on the next line.
                holder.leftIcon.setImageResource(entity.getLeftIcon() != -1 ? entity.getLeftIcon() : 0);

                holder.rightIcon.setVisibility(entity.getRightIcon() == -1 ? View.GONE : View.VISIBLE);
                holder.leftIcon.setVisibility(entity.getLeftIcon() == -1 ? View.GONE : View.VISIBLE);

                holder.contentText.setText(entity.text);
                holder.contentText.setSelected(isSelected);
                holder.rootView.setSelected(isSelected);
                // Listeners are replaced on every bind so that their captured position and
                // isSelected match the latest data.
                holder.rootView.setOnLongClickListener(v -> copyText(entity, v));
                holder.rootView.setOnClickListener(v -> onItemClick(entity, holder, position, isGroup, isSelected, v));
                break;
        }

    }

    @Override
    public FilterMoreViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 0:
                return new FilterMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.definition_filter_more_item_header, parent, false), viewType);
            case 2:
                return new FilterMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.definition_filter_more_item_line, parent, false), viewType);
            default:
                return new FilterMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.definition_filter_more_item, parent, false), viewType);
        }
    }

    /**
     * Empties the list given to updateData in place, so the caller's list is emptied too.
     */
    public void clear() {
        this.entities.clear();
        notifyDataSetChanged();
    }

    public void setListener(FilterMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span rule; other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // Option rows take one cell and every other row the full width; for example,
                    // with 3 spans a header fills its row and options sit three across.
                    return getItemViewType(position)
                            != 1 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * onItemToggled fires after a normal tap has flipped checked, and onItemCleared fires after a
     * tap on a selected row that allows clearing.
     */
    public interface FilterMoreListener {
        void onItemToggled(FilterMoreAdapter adapter, FilterMoreViewHolder viewHolder,
                           PopupFilterMoreEntity entity, int position);

        void onItemCleared(FilterMoreAdapter adapter, FilterMoreViewHolder viewHolder,
                           PopupFilterMoreEntity entity, int position);

        void onDataChanged(ArrayMap<Integer, PopupFilterMoreEntity> selectedMap,
                           List<PopupFilterMoreEntity> entities);

        void onMapUpdated(ArrayMap<Integer, PopupFilterMoreEntity> selectedMap);
    }

    public static final class FilterMoreViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView rightIcon;
        public AppCompatTextView headerText;
        public AppCompatTextView contentText;
        public AppCompatImageView leftIcon;
        public LinearLayout rootView;

        /**
         * Looks up views by viewType: headers get only headerText, option rows get the four option
         * views, and other types get none, so those fields stay null.
         */
        FilterMoreViewHolder(final View itemView, final int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    headerText = itemView.findViewById(R.id.pager_filter_more_header_tv);
                    break;
                case 1:
                    contentText = itemView.findViewById(R.id.paper_filter_tv_content);
                    rootView = itemView.findViewById(R.id.paper_filter_root_view);
                    leftIcon = itemView.findViewById(R.id.paper_filter_left_iv);
                    rightIcon = itemView.findViewById(R.id.paper_filter_right_iv);

                    break;
            }
        }
    }
}
