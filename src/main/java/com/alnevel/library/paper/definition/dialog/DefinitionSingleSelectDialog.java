/*
 * Shows the names of SelectTagDialogEntity items in a bottom sheet and reports taps to an
 * OnItemSelectListener. setItems and setListener return the dialog so calls can be chained, and
 * both must run before onActivityCreated. There, a null or empty item list closes the dialog
 * instead of building the list. Each row's selected look is drawn from its entity's checked flag,
 * and taps change those flags. In single mode only the tapped entity stays checked, while in multi
 * mode the tapped entity toggles. onStart fits the window to the full width, a fixed height and
 * the bottom edge, and onDismiss notifies the listener.
 */
package com.alnevel.library.paper.definition.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

/**
 * 描 述: 试卷定义模块：公共类型-Dialog
 */
public class DefinitionSingleSelectDialog extends BaseDialogFragment {

    private OnItemSelectListener listener;

    @BindView(R.id.recycler_view_single)
    RecyclerView mRecyclerView;
    //是否多选
    private boolean multiSelect = false;
    private List<SelectTagDialogEntity> items;
    //适配器
    private RecyclerAdapterBuilder<SelectTagDialogEntity> adapter;

    private void initRecyclerView(List<SelectTagDialogEntity> items) {
        mRecyclerView.setHasFixedSize(true);
        // The layout manager and the divider use the application context, and the divider draws a
        // vertical-list line between rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(AppUtils.getAppContext(), DividerItemDecoration.VERTICAL));
        adapter = new RecyclerAdapterBuilder<SelectTagDialogEntity>()
                .setData(items)
                .attachTo(mRecyclerView)
                .setItemLayout(R.layout.definition_item_filter_collect).setBinder(this::bindItem);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Taps change nothing until both a listener and an adapter exist.
     */
    private void onItemClicked(SelectTagDialogEntity entity, AppCompatTextView appCompatTextView, int position, View view) {
        if (listener == null || adapter == null) return;

        // Multi mode reads the row's current selected look before flipping it, so the entity flag
        // and the view end up with the same new value. Only this row is then rebound, and isMulti
        // is reported as true.
        if (multiSelect) {
            entity.setChecked(!appCompatTextView.isSelected());
            appCompatTextView.setSelected(!appCompatTextView.isSelected());
            adapter.notifyItemChanged(position, entity);
            listener.onItemSelected(entity, position, true);
        } else {
            // In single mode, tapping the row that is already selected neither changes state nor
            // calls the listener.
            if (appCompatTextView.isSelected()) {
                return;
            }
            // Every entity's flag is rewritten so only the tapped position stays checked; for
            // example, tapping row 2 of four leaves the flags false, false, true, false.
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setChecked(i == position);
            }
            // A full refresh is needed so the previously selected row loses its look.
            adapter.notifyDataSetChanged();
            listener.onItemSelected(entity, position, false);
        }
    }

    private void bindItem(ViewHolder holder, int position, SelectTagDialogEntity entity) {
        AppCompatTextView appCompatTextView = holder.findView(R.id.item_tv_paper_dialog_collect);
        appCompatTextView.setText(entity.getSelectName());
        appCompatTextView.setSelected(entity.isChecked());
        // The position is captured when the row is bound and is passed on with each click.
        holder.itemView.setOnClickListener(v -> onItemClicked(entity, appCompatTextView, position, v));
    }

    public DefinitionSingleSelectDialog setItems(List<SelectTagDialogEntity> items) {
        this.items = items;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.definition_dialog_single;
    }

    public DefinitionSingleSelectDialog setListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both a null list and an empty list close the dialog before any list is built.
        if (AppUtils.isListEmpty(items)) {
            dismiss();
            return;
        }
        initRecyclerView(items);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling, and only when a listener is set.
        if (listener != null)
            listener.onDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is sized here, once the dialog exists; if the dialog, its window or its
        // attributes are missing, the default size stays.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height comes from the dp_200 dimension resource, and the cast truncates it to whole
        // pixels.
        params.height = (int) AppUtils.getDimension(R.dimen.dp_200);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * The third argument of onItemSelected is true for taps in multi mode and false in single
     * mode, and onDismissed is called from onDismiss.
     */
    public interface OnItemSelectListener {
        /**
         * item被选中
         *
         * @param entity   选中的实体
         * @param position 选中的位置
         */
        void onItemSelected(SelectTagDialogEntity entity, int position, boolean isMulti);

        /**
         * 关闭事件
         */
        void onDismissed();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

}
