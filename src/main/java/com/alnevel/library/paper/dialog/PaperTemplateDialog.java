/*
 * Shows a bottom-anchored dialog with two lists built from a TemplateDialogEntity: a class list
 * from its first item list and a template list from its second. setEntity must be called before
 * the dialog's activity is created, because onActivityCreated reads entity to build both adapters.
 * Tapping an unselected row in either list marks only that row selected, redraws the list and
 * reports the item id and position to the listener. The template rows can later be replaced
 * through updateTemplates.
 */
package com.alnevel.library.paper.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.dialog.BaseDialog;
import app.util.ActivityNavigator;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.dialog.TemplateDialogEntity;

public class PaperTemplateDialog extends BaseDialog implements OnXBindListener {
    @BindView(R.id.class_recycler_view)
    RecyclerView classRecyclerView;
    @BindView(R.id.template_recycler_view)
    RecyclerView templateRecyclerView;
    @BindView(R.id.iv_item_status)
    AppCompatImageView ivItemStatus;

    private XRecyclerViewAdapter<TemplateDialogEntity.ItemBean> classAdapter;
    private TemplateDialogEntity entity;
    private XRecyclerViewAdapter<TemplateDialogEntity.ItemBean> templateAdapter;
    private PaperTemplateDialog.OnTemplateSelectListener listener;

    /**
     * Serves as the class list's bind callback, since initClassRv passes this to onXBind; every
     * item is cast to ItemBean.
     */
    @Override
    public void onXBind(XViewHolder holder, int position, Object item) {
        bindLeftItem(holder, position, (TemplateDialogEntity.ItemBean) item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.paper_dialog_screen_template;
    }

    @Override
    protected int getStyleId() {
        return R.style.BottomDialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the dialog starts, its window is made full width, given the fixed height from
        // dp_299 and pinned to the bottom; any null along the way just skips the resize.
        Dialog dialog = obtainDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) return;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ((int) ActivityNavigator.getDimension(R.dimen.dp_299));
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status icon is hidden on every creation, and nothing else in this class shows it
        // again.
        ivItemStatus.setVisibility(View.GONE);
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        initClassRv();
        initTemplateRv();
    }

    private void initClassRv() {
        classRecyclerView.setHasFixedSize(true);
        classRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        classRecyclerView.addItemDecoration(new DividerItemDecoration(activity.getApplicationContext(), DividerItemDecoration.VERTICAL));
        // entity must be non-null here, which is why setEntity has to run before
        // onActivityCreated.
        classAdapter = new XRecyclerViewAdapter<TemplateDialogEntity.ItemBean>()
                .initXData(entity.getFirstItemBeanList())
                .addRecyclerView(classRecyclerView)
                .setLayoutId(R.layout.paper_item_filter_template)
                .onXBind(this);
        classRecyclerView.setAdapter(classAdapter);
    }

    private void initTemplateRv() {
        templateRecyclerView.setHasFixedSize(true);
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        templateRecyclerView.addItemDecoration(new DividerItemDecoration(activity.getApplicationContext(), DividerItemDecoration.VERTICAL));
        templateAdapter = new XRecyclerViewAdapter<TemplateDialogEntity.ItemBean>()
                .initXData(entity.getSecondItemBeanList())
                .addRecyclerView(templateRecyclerView)
                .setLayoutId(R.layout.paper_item_filter_template)
                .onXBind((v, position, rightItemBean) -> bindRightItem(v, position, rightItemBean));
        templateRecyclerView.setAdapter(templateAdapter);
    }

    private void bindRightItem(XViewHolder v, int position, TemplateDialogEntity.ItemBean bean) {
        AppCompatTextView textView = (AppCompatTextView) v.getTextView(R.id.tv_filter_template_content);
        textView.setText(bean.getItemContent());
        textView.setSelected(bean.isItemSelected());
        // Only unselected rows get a click listener, so tapping the current row does nothing. A
        // selected row has any listener from an earlier bind cleared.
        if (!bean.isItemSelected()) {
            // The click keeps the position from bind time and makes the selection exclusive by
            // walking the whole list; with 4 rows, tapping row 2 leaves rows 0, 1 and 3 unselected
            // and row 2 selected, then reports the bean's id and 2. listener must be set by then,
            // as it is called without a check.
            v.itemView.setOnClickListener(view -> {
                for (int i = 0; i < templateAdapter.getData().size(); i++) {
                    templateAdapter.getData().get(i).setItemSelected(position == i);
                }
                templateAdapter.notifyDataSetChanged();
                listener.onTemplateSelected(bean.getItemId(), position);
            });
        } else {
            v.itemView.setOnClickListener(null);
        }
    }

    /**
     * Applies the same exclusive-selection rule as bindRightItem to the class list, and reports
     * through onClassSelected instead.
     */
    public void bindLeftItem(XViewHolder v, int position, TemplateDialogEntity.ItemBean bean) {
        AppCompatTextView textView = (AppCompatTextView) v.getTextView(R.id.tv_filter_template_content);
        textView.setText(bean.getItemContent());
        textView.setSelected(bean.isItemSelected());
        if (!bean.isItemSelected()) {
            v.itemView.setOnClickListener(view -> {
                for (int i = 0; i < classAdapter.getData().size(); i++) {
                    classAdapter.getData().get(i).setItemSelected(position == i);
                }
                classAdapter.notifyDataSetChanged();
                listener.onClassSelected(bean.getItemId(), position);
            });
        } else {
            v.itemView.setOnClickListener(null);
        }
    }

    public void setEntity(TemplateDialogEntity entity) {
        this.entity = entity;
    }

    /**
     * Replaces the template rows only when the adapter exists, that is after onActivityCreated,
     * and the new list is non-empty. An empty list or an early call leaves the current rows
     * unchanged, and the passed entity is never stored.
     */
    public void updateTemplates(TemplateDialogEntity entity) {
        if (templateAdapter != null) {
            if (!entity.getSecondItemBeanList().isEmpty()) {
                templateAdapter.removeAll();
                templateAdapter.addAll(entity.getSecondItemBeanList());
                return;
            }
        }
    }

    public void setListener(PaperTemplateDialog.OnTemplateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the id and list index of the tapped row: class taps go to onClassSelected and
     * template taps to onTemplateSelected.
     */
    public interface OnTemplateSelectListener {
        void onClassSelected(int id, int position);

        void onTemplateSelected(int id, int position);
    }
}
