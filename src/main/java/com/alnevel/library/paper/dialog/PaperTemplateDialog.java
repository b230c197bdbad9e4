package com.alnevel.library.paper.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.listadapter.adapter.AnnotationAdapter;
import com.listadapter.holder.AnnotationViewHolder;
import com.listadapter.listener.ItemBinder;
import com.alnevel.library.base.dialog.BaseDialog;
import com.alnevel.library.util.ActivityNavigator;
import com.alnevel.library.paper.PaperResources;
import com.alnevel.library.paper.entity.dialog.TemplateDialogEntity;

/**
 * Bottom sheet with a class list on one side and a template list on the other; selecting a row in
 * either list reports its id and position to the listener.
 */
public class PaperTemplateDialog extends BaseDialog implements ItemBinder {
    @BindView(PaperResources.Id.class_recycler_view)
    RecyclerView classRecyclerView;
    @BindView(PaperResources.Id.template_recycler_view)
    RecyclerView templateRecyclerView;
    @BindView(PaperResources.Id.iv_item_status)
    AppCompatImageView ivItemStatus;

    private AnnotationAdapter<TemplateDialogEntity.LeftItemBean> classAdapter;
    private TemplateDialogEntity entity;
    private AnnotationAdapter<TemplateDialogEntity.RightItemBean> templateAdapter;
    private PaperTemplateDialog.OnTemplateSelectListener listener;

    @Override
    public void onXBind(AnnotationViewHolder holder, int position, Object item) {
        bindLeftItem(holder, position, (TemplateDialogEntity.LeftItemBean) item);
    }

    @Override
    public int getLayoutId() {
        return PaperResources.Layout.paper_dialog_screen_template;
    }

    @Override
    protected int getStyleId() {
        return PaperResources.Style.BottomDialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lookup can return null before the dialog window exists; the size change is then
        // skipped rather than failing.
        Dialog dialog = obtainDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) return;
        // Full width, fixed height from the dimension resource, pinned to the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ((int) ActivityNavigator.getDimension(PaperResources.Dimen.dp_299));
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivItemStatus.setVisibility(View.GONE);
        // entity must be set through setEntity before this runs, since both lists read from it.
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        initClassRv();
        initTemplateRv();
    }

    private void initClassRv() {
        classRecyclerView.setHasFixedSize(true);
        classRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        classRecyclerView.addItemDecoration(new DividerItemDecoration(activity.getApplicationContext(), DividerItemDecoration.HORIZONTAL));
        classAdapter = new AnnotationAdapter<TemplateDialogEntity.LeftItemBean>()
                .setItems(entity.getLeftItemBeanList())
                .attachRecyclerView(classRecyclerView)
                .setItemLayoutId(PaperResources.Layout.paper_item_filter_template)
                .setOnBindListener(this);
        classRecyclerView.setAdapter(classAdapter);
    }

    private void initTemplateRv() {
        templateRecyclerView.setHasFixedSize(true);
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        templateRecyclerView.addItemDecoration(new DividerItemDecoration(activity.getApplicationContext(), DividerItemDecoration.HORIZONTAL));
        templateAdapter = new AnnotationAdapter<TemplateDialogEntity.RightItemBean>()
                .setItems(entity.getRightItemBeanList())
                .attachRecyclerView(templateRecyclerView)
                .setItemLayoutId(PaperResources.Layout.paper_item_filter_template)
                .setOnBindListener((v, position, rightItemBean) -> bindRightItem(v, position, rightItemBean));
        templateRecyclerView.setAdapter(templateAdapter);
    }

    private void bindRightItem(AnnotationViewHolder v, int position, TemplateDialogEntity.RightItemBean bean) {
        AppCompatTextView textView = (AppCompatTextView) v.getTextView(PaperResources.Id.tv_filter_template_content);
        textView.setText(bean.getContent());
        textView.setSelected(bean.isSelected());
        // Only unselected rows get a click listener, so tapping the current row does nothing. A
        // recycled holder may keep a listener from an earlier bind.
        if (!bean.isSelected()) {
            v.itemView.setOnClickListener(view -> {
                // Marks exactly the tapped position as selected and clears every other one, so one
                // row at most is selected.
                for (int i = 0; i < templateAdapter.getItems().size(); i++) {
                    templateAdapter.getItems().get(i).setSelected(position == i);
                }
                templateAdapter.notifyDataSetChanged();
                // listener must be set before any row is tapped; it is called without a null
                // check.
                listener.onTemplateSelected(bean.getId(), position);
            });
        }
    }

    public void bindLeftItem(AnnotationViewHolder v, int position, TemplateDialogEntity.LeftItemBean bean) {
        AppCompatTextView textView = (AppCompatTextView) v.getTextView(PaperResources.Id.tv_filter_template_content);
        textView.setText(bean.getContent());
        textView.setSelected(bean.isSelected());
        if (!bean.isSelected()) {
            v.itemView.setOnClickListener(view -> {
                // Same single selection rule as the template list, applied to the class list.
                for (int i = 0; i < classAdapter.getItems().size(); i++) {
                    classAdapter.getItems().get(i).setSelected(position == i);
                }
                classAdapter.notifyDataSetChanged();
                listener.onClassSelected(bean.getId(), position);
            });
        }
    }

    public void setEntity(TemplateDialogEntity entity) {
        this.entity = entity;
    }

    /**
     * Replaces the template rows only after the lists are built and the new list is not empty.
     * Otherwise the current rows stay.
     */
    public void updateTemplates(TemplateDialogEntity entity) {
        if (templateAdapter != null) {
            if (!entity.getRightItemBeanList().isEmpty()) {
                templateAdapter.clearItems();
                templateAdapter.addItems(entity.getRightItemBeanList());
                return;
            }
        }
    }

    public void setListener(PaperTemplateDialog.OnTemplateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTemplateSelectListener {
        void onClassSelected(int id, int position);

        void onTemplateSelected(int id, int position);
    }
}
