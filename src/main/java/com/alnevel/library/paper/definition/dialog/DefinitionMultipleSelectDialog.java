/*
 * Shows a bottom dialog with two linked lists. The left list holds MultipleSelectDialogEntity
 * rows, and the right list shows the ItemBean content of whichever left row is selected. Callers
 * pass data through setEntityList before the dialog's activity is created; with an empty or null
 * list neither adapter is built. Picking a left row marks it as the only selected one and rebinds
 * the left list, which refills the right list, then notifies the listener. Picking a right row
 * marks it, notifies the listener and closes the dialog. Selection is stored in the entity objects
 * through setSelect.
 */
package com.alnevel.library.paper.definition.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.dialog.MultipleSelectDialogEntity;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;
/**
 * 双列表选择弹窗
 */
public class DefinitionMultipleSelectDialog extends BaseDialogFragment {
    /**
     * May be null. Clicks still update the selection then, but a right-row click no longer closes
     * the dialog.
     */
    private MultipleSelectListener listener;


    @BindView(R.id.recycler_view_grade)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view_book_module)
    RecyclerView mRightRecyclerView;

    private RecyclerAdapterBuilder<MultipleSelectDialogEntity> leftAdapter;
    private RecyclerAdapterBuilder<MultipleSelectDialogEntity.ItemBean> rightAdapter;

    private List<MultipleSelectDialogEntity> entityList;

    public void setListener(MultipleSelectListener listener) {
        this.listener = listener;
    }

    public void setEntityList(List<MultipleSelectDialogEntity> entityList) {
        this.entityList = entityList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.definition_dialog_multiple;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning here leaves both RecyclerViews without adapters, so the dialog shows empty
        // lists.
        if (AppUtils.isListEmpty(entityList)) {
            return;
        }
        // The right adapter is created first, so rightAdapter already exists when bindLeftItem
        // runs for a selected left row; otherwise its null check would skip filling the right
        // list.
        initRightList();
        initLeftList(entityList);
    }

    /**
     * Calling back here when the dialog is closed
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one triggered by a right-row pick.
        if (listener != null)
            listener.onDialogDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();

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

        // The dialog spans the full width, takes its height from the dp_200 dimension and sits at
        // the bottom of the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) AppUtils.getDimension(R.dimen.dp_200);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initRightList() {
        mRightRecyclerView.setHasFixedSize(true);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; bindLeftItem fills it from the selected left entity.
        rightAdapter = new RecyclerAdapterBuilder<MultipleSelectDialogEntity.ItemBean>().setRecyclerView(mRightRecyclerView).setItemLayout(R.layout.definition_item_filter_template).setOnBindListener((holder, i, entity) -> bindRightItem(holder, i, entity));
        mRightRecyclerView.setAdapter(rightAdapter);
    }

    private void initLeftList(List<MultipleSelectDialogEntity> data) {
        mLeftRecyclerView.setHasFixedSize(true);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new RecyclerAdapterBuilder<MultipleSelectDialogEntity>().setRecyclerView(mLeftRecyclerView).setData(data).setItemLayout(R.layout.definition_item_filter_template).setOnBindListener((holder, i, entity) -> bindLeftItem(holder, i, entity));
        mLeftRecyclerView.setAdapter(leftAdapter);
    }


    private void bindLeftItem(ViewHolder holder, int i, MultipleSelectDialogEntity entity) {
        AppCompatTextView textView = holder.getView(R.id.item_tv_paper_dialog_template);
        textView.setText(entity.getTitle());
        textView.setSelected(entity.isSelect());
        //选中项的内容显示在右侧列表
        if (entity.isSelect()) {
            if (rightAdapter != null) {
                // Clearing first means the list is replaced, not appended to. This matters because
                // the replacement repeats on every bind of the selected row, for example after
                // notifyDataSetChanged.
                rightAdapter.clear();
                rightAdapter.addAll(entity.getContent());
            }
        }
        // The click handler captures this bind's position i and entity.
        holder.itemView.setOnClickListener(view -> onLeftItemClick(textView, i, entity, view));
    }

    private void bindRightItem(ViewHolder holder, int i, MultipleSelectDialogEntity.ItemBean itemBean) {
        AppCompatTextView textView = holder.getView(R.id.item_tv_paper_dialog_template);
        textView.setText(itemBean.getTitle());
        textView.setSelected(itemBean.isSelect());
        holder.itemView.setOnClickListener(view -> onRightItemClick(i, itemBean, view));
    }

    private void onLeftItemClick(AppCompatTextView textView, int i, MultipleSelectDialogEntity entity, View v) {
        // A click on the row that is already selected is ignored, so the listener is not notified
        // again and the right list keeps its state.
        if (textView.isSelected())
            return;
        // Leaves exactly one left row selected. For i = 2 in a four-row list, the flags become
        // false, false, true, false.
        for (int j = 0; j < leftAdapter.getData().size(); j++) {
            leftAdapter.getData().get(j).setSelect(j == i);
        }
        // Rebinding the rows makes bindLeftItem of the newly selected row load its content into
        // the right list.
        leftAdapter.notifyDataSetChanged();
        if (listener != null)
            listener.onLeftItemSelected(i, entity);
    }

    private void onRightItemClick(int i, MultipleSelectDialogEntity.ItemBean itemBean, View v) {
        // There is no early return here. Tapping the already selected right row still notifies the
        // listener and dismisses the dialog.
        for (int j = 0; j < rightAdapter.getData().size(); j++) {
            rightAdapter.getData().get(j).setSelect(i == j);
        }
        rightAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onRightItemSelected(i, itemBean);
            // Closes only when a listener exists.
            dismiss();
        }

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * onDialogDismissed is called after every dismissal, whichever way it happens.
     */
    public interface MultipleSelectListener {
        void onLeftItemSelected(int i, MultipleSelectDialogEntity entity);

        void onRightItemSelected(int i, MultipleSelectDialogEntity.ItemBean itemBean);

        void onDialogDismissed();
    }
}
