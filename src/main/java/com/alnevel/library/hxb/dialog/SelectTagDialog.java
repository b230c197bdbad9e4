/*
 * Bottom-sheet dialog that shows selectable tags in a three-column grid and passes a tapped tag to
 * a registered listener. Callers set the tags, title and listener before the dialog's views are
 * created. onActivityCreated applies the title, sets up the grid and builds the adapter from the
 * stored tags, and onBindItem styles each tag by its selected flag. refreshTags swaps the
 * adapter's data only once the adapter exists, and onStart stretches the window to full width at
 * the bottom of the screen.
 */
package com.alnevel.library.hxb.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.hxb.R;

import java.util.List;

import listener.ItemRenderer;
import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import item.SelectTagItem;
import app.util.AppUtils;

public class SelectTagDialog extends BaseDialogFragment implements ItemRenderer<SelectTagItem> {

    @BindView(R.id.dialog_content_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.dialog_tv_title)
    AppCompatTextView tvDialogTitle;
    /**
     * Read once by createAdapter during onActivityCreated; a later setTags does not reach the
     * adapter, so use refreshTags to change the list that is shown.
     */
    private List<SelectTagItem> tags;
    /**
     * Null until onActivityCreated builds it.
     */
    private RecyclerAdapterBuilder<SelectTagItem> adapter;
    /**
     * Used without a null check in onTagClicked, so it must be set before any tag can be tapped.
     */
    private OnTagSelectListener listener;
    private String title;

    private RecyclerAdapterBuilder<SelectTagItem> createAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<SelectTagItem>()
                .setRecyclerView(recyclerView)
                .setDataList(getTags())
                .setItemLayout(R.layout.hxb_item_dialog_select_tag)
                .setItemRenderer(this);
    }

    private void onTagClicked(@NonNull SelectTagItem item, @NonNull View view) {
        listener.onTagSelected(item);
    }

    public void setTags(List<SelectTagItem> tags) {
        this.tags = tags;
    }

    public void refreshTags(List<SelectTagItem> tags) {
        // Calls made before onActivityCreated are dropped, not queued for later.
        if (adapter == null) return;
        adapter.clear();
        adapter.setData(tags);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hxb_dialog_select_tag;
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SelectTagItem item) {
        AppCompatTextView tv = (AppCompatTextView) holder.findView(R.id.item_dialog_tv_selects_tag);
        tv.setText(item.getName());
        // Selected tags get the green button shape with white text; unselected tags get the dialog
        // tag shape with green text.
        tv.setBackground(item.isSelected() ?
                AppUtils.getDrawable(R.drawable.shape_btn_green) :
                AppUtils.getDrawable(R.drawable.hxb_shape_dialog_select_tag));
        tv.setTextColor(item.isSelected() ?
                AppUtils.getColor(R.color.colorWhite) :
                AppUtils.getColor(R.color.colorGreen));
        // The click listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> onTagClicked(item, v));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or empty title leaves the title text from the layout unchanged.
        if (!TextUtils.isEmpty(title))
            tvDialogTitle.setText(title);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter reads getTags() at this point, after the grid layout manager has been
        // installed.
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // If the dialog, its window or its attributes are not available, the sizing step is
        // skipped.
        if (null == dialog) return;
        Window window = dialog.getWindow();
        if (null == window) return;
        WindowManager.LayoutParams attr = window.getAttributes();
        if (null == attr) return;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    public List<SelectTagItem> getTags() {
        return tags;
    }

    public interface OnTagSelectListener {
        void onTagSelected(SelectTagItem item);
    }

}
