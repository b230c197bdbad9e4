/*
 * A full-width dialog pinned to the bottom of the screen that shows items in a three-column grid.
 * The caller sets the title, items and listener before showing it. onActivityCreated builds the
 * adapter from those items, and each cell click is passed to OnSelectListener. Checked items get
 * their own background and text colour. Once the adapter exists, updateItems replaces the rows;
 * before that only setItems supplies data.
 */
package com.dratalio.zsyte.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.SelectDialogEntity;

import framework.base.BaseDialogFragment;
import framework.util.NavigationUtils;

import java.util.List;

/**
 * 选择科目的弹窗
 */
public class SelectDialog extends BaseDialogFragment implements OnXBindListener<SelectDialogEntity> {

    @BindView(R.id.recycler_base)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_title)
    AppCompatTextView tvDialogTitle;
    /**
     * Null until onActivityCreated builds it; updateItems returns early while it is null.
     */
    private XRecyclerViewAdapter<SelectDialogEntity> adapter;

    /**
     * Cell clicks call this directly, so set it with setOnItemClickListener before the dialog is
     * shown.
     */
    private OnSelectListener listener;

    private String title;
    private List<SelectDialogEntity> items;

    public void setTitle(String title) {
        this.title = title;
    }




    @Override
    protected int getDialogStyle() {
        return R.style.dc;
    }




    @Override
    protected boolean cancelOnTouchOutside() {
        return true;
    }


    /**
     * The dialog's window is available by onStart, so its size and gravity are applied here. Each
     * null check simply skips the layout change.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        if (params == null) {
            return;
        }
        // Full screen width, height of the content, and anchored to the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or empty title leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(title)){
            tvDialogTitle.setText(title);
        }
        recyclerView.setHasFixedSize(true);
        // Three cells per row; for example, seven items fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private XRecyclerViewAdapter<SelectDialogEntity> createAdapter(RecyclerView recyclerView) {
        // Items given through setItems before this point become the initial data; later lists must
        // go through updateItems.
        return (XRecyclerViewAdapter<SelectDialogEntity>) new XRecyclerViewAdapter<SelectDialogEntity>()
                .addRecyclerView(recyclerView)
                .initXData(getItems())
                .setLayoutId(R.layout.cc)
                .onXBind(this);

    }


    /**
     * Picks the drawable and colour pair from isChecked for each bind. The click listener is set
     * again on every bind so a recycled cell refers to its current item.
     */
    @Override
    public void onXBind(XViewHolder holder, int position, SelectDialogEntity item) {
        holder.setText(R.id.tv_selects_subject,
                item.getSelectName());
        AppCompatTextView itemView=(AppCompatTextView)holder.getView(R.id.tv_selects_subject);
        itemView.setBackground(item.isChecked()?NavigationUtils.getDrawable(R.drawable.bk):
                NavigationUtils.getDrawable(R.drawable.bm));
        itemView.setTextColor(item.isChecked()?NavigationUtils.getColor(R.color.c5):
                NavigationUtils.getColor( R.color.br));
        // The checked state is not changed here; the listener receives the entity and decides what
        // selection means.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemSelected(item);
        });
    }

    public List<SelectDialogEntity> getItems() {
        return items;
    }

    public void setItems(List<SelectDialogEntity> items) {
        this.items = items;
    }

    /**
     * Replaces the adapter's rows but leaves the items field untouched. Does nothing if called
     * before onActivityCreated.
     */
    public void updateItems(List<SelectDialogEntity> items) {
        if (adapter == null) {
            return;
        }
        adapter.removeAll();
        adapter.addAll(items);

    }

    public void setOnItemClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(SelectDialogEntity entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.b3;
    }


}
