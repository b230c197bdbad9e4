/*
 * Shows a bottom dialog in which the left list picks a subject textbook entry and the right list
 * picks one of its textbook modules. showWithEntities stores the entries as JSON in the fragment
 * arguments and shows the dialog; onActivityCreated parses them back, so the dialog works on its
 * own parsed objects. Grade selection is kept with setSelected, and module selection with a choice
 * flag of 1 or 0. Binding a selected grade row fills the module list and reports the grade to the
 * listener. Clicking a module marks it, reports its index and closes the dialog.
 */
package com.alnevel.library.paper.definition.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.paper.R;

import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;
/**
 * 双列表弹窗：年级、课本模块
 */
public class DefinitionPaperTemplateDialog extends BaseDialogFragment {

    /**
     * Set to null in onDestroyView, so setListener must be called again before the fragment is
     * reused.
     */
    private PaperTemplateListener listener;

    @BindView(R.id.recycler_view_grade)
    RecyclerView mGradeRecyclerView;
    @BindView(R.id.recycler_view_book_module)
    RecyclerView mBookModuleRecyclerView;

    private RecyclerAdapterBuilder<SubjectTextbookEntity> gradeAdapter;
    private RecyclerAdapterBuilder<SubjectTextbookEntity.TextbookModuleBean> bookModuleAdapter;

    private List<SubjectTextbookEntity> entityList;

    /**
     * The module list last shown on the right. bindGradeItem sets it to the selected grade's
     * modules, and onModuleClick sets it to the module adapter's data.
     */
    private List<SubjectTextbookEntity.TextbookModuleBean> selectedModuleList;


    public void setListener(PaperTemplateListener listener) {
        this.listener = listener;
    }

    public void showWithEntities(FragmentManager fragmentManager, List<SubjectTextbookEntity> entityList) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onActivityCreated, or the dialog parses an empty
        // string and shows nothing.
        bundle.putString("subjectTextbookEntity", JsonUtils.toJson(entityList));
        setArguments(bundle);
        show(fragmentManager, DefinitionPaperTemplateDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.definition_dialog_filter_template;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is parsed and both lists stay without adapters.
        if (arguments == null)
            return;
        String json = arguments.getString("subjectTextbookEntity", "");
        entityList = JsonUtils.fromJson(json, new TypeToken<List<SubjectTextbookEntity>>() {
        });
        // A missing key yields "", and an empty or null parse result also leaves both lists
        // uninitialised.
        if (AppUtils.isListEmpty(entityList)) {
            return;
        }
        // The grade adapter is created before the module adapter. For that reason bindGradeItem
        // checks bookModuleAdapter for null before filling it.
        initGradeList();
        initBookModuleList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the listener, views and adapters once the view is gone, so the fragment keeps no
        // references to them.
        if (listener != null) {
            listener = null;
        }
        if (mGradeRecyclerView != null) {
            mGradeRecyclerView = null;
        }
        if (mBookModuleRecyclerView != null) {
            mBookModuleRecyclerView = null;
        }
        if (gradeAdapter != null) {
            gradeAdapter = null;
        }
        if (bookModuleAdapter != null) {
            bookModuleAdapter = null;
        }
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
        // The dialog spans the full width, takes its height from the dp_299 dimension and sits at
        // the bottom of the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) AppUtils.getDimension(R.dimen.dp_299);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initGradeList() {
        mGradeRecyclerView.setHasFixedSize(true);
        mGradeRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mGradeRecyclerView.addItemDecoration(new DividerItemDecoration(this.hostActivity, DividerItemDecoration.VERTICAL));
        gradeAdapter = new RecyclerAdapterBuilder<SubjectTextbookEntity>()
                .setRecyclerView(mGradeRecyclerView)
                .setData(entityList)
                .setItemLayout(R.layout.definition_item_filter_template)
                .setOnBindListener((holder, i, entity) -> bindGradeItem(holder, i, entity));
        mGradeRecyclerView.setAdapter(gradeAdapter);
    }

    private void initBookModuleList() {
        mBookModuleRecyclerView.setHasFixedSize(true);
        mBookModuleRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mBookModuleRecyclerView.addItemDecoration(new DividerItemDecoration(this.hostActivity, DividerItemDecoration.VERTICAL));
        // Starts with no data; bindGradeItem fills it when the selected grade row is bound.
        bookModuleAdapter = new RecyclerAdapterBuilder<SubjectTextbookEntity.TextbookModuleBean>()
                .setRecyclerView(mBookModuleRecyclerView)
                .setItemLayout(R.layout.definition_item_filter_template)
                .setOnBindListener((holder, i, entity) -> bindModuleItem(holder, i, entity));
        mBookModuleRecyclerView.setAdapter(bookModuleAdapter);
    }

    private void bindGradeItem(ViewHolder holder, int i, SubjectTextbookEntity bean) {
        AppCompatTextView textView = holder.getView(R.id.item_tv_paper_dialog_template);
        textView.setText(bean.getSubjectName());
        textView.setSelected(bean.isSelected());

        if (bean.isSelected()) {

            if (bookModuleAdapter != null) {
                bookModuleAdapter.clear();
                // Remembers this grade's modules so that later refills and onModuleClick work on
                // the same list.
                selectedModuleList = gradeAdapter.getData().get(i).getTextbookModuleList();
                bookModuleAdapter.addAll(selectedModuleList);
            }

        }

        holder.itemView.setOnClickListener(view -> onGradeClick(i, bean, view));

        // Fires on every bind of the selected row, not only on clicks, so onGradeSelected can run
        // repeatedly, for example after each notifyDataSetChanged.
        if (listener != null) {
            if (bean.isSelected()) {
                listener.onGradeSelected(gradeAdapter.getData(), i);
            }
        }
    }

    private void bindModuleItem(ViewHolder holder, int i, SubjectTextbookEntity.TextbookModuleBean entity) {
        AppCompatTextView textView = holder.getView(R.id.item_tv_paper_dialog_template);
        textView.setText(entity.getName());
        // The choice flag is an int; only the value 1 counts as selected.
        boolean isChoice = (entity.isChoice() == 1);
        textView.setSelected(isChoice);
        holder.itemView.setOnClickListener(view -> onModuleClick(i, view));
    }

    /**
     * Clicking the grade that is already selected is not ignored: its modules are reset so that
     * the first one is chosen again.
     */
    private void onGradeClick(int i, SubjectTextbookEntity bean, View v) {
        //点击了左侧年级事件
        for (int j = 0; j < gradeAdapter.getData().size(); j++) {
            if (j == i) {
                gradeAdapter.getData().get(j).setSelected(true);
                //设置课题第一条默认选中
                for (int k = 0; k < gradeAdapter.getData().get(j).getTextbookModuleList().size(); k++) {
                    // For a grade with modules A, B and C, the flags become 1, 0, 0, while every
                    // module of every other grade is set to 0.
                    gradeAdapter.getData().get(j).getTextbookModuleList().get(k).setChoice(k == 0 ? 1 : 0);
                }
            } else {
                gradeAdapter.getData().get(j).setSelected(false);
                //设置还未选中的tab tab下的module默认不选中
                for (int k = 0; k < gradeAdapter.getData().get(j).getTextbookModuleList().size(); k++) {
                    gradeAdapter.getData().get(j).getTextbookModuleList().get(k).setChoice(0);
                }
            }
        }
        // Rebinding the grade rows makes bindGradeItem set selectedModuleList to the selected
        // grade's modules and refill the right list.
        gradeAdapter.notifyDataSetChanged();
        //点击切换tab ，实现之前已经选中的部分数据显示
        if (bean.isSelected()) {
            if (bookModuleAdapter != null) {
                bookModuleAdapter.clear();
                bookModuleAdapter.addAll(selectedModuleList);
            }
        }
    }

    private void onModuleClick(int i, View v) {
        // Leaves exactly one module with choice 1. For i = 1 among three modules, the flags become
        // 0, 1, 0.
        for (int j = 0; j < bookModuleAdapter.getData().size(); j++) {
            bookModuleAdapter.getData().get(j).setChoice(i == j ? 1 : 0);
        }
        bookModuleAdapter.notifyDataSetChanged();
        selectedModuleList = bookModuleAdapter.getData();
        if (listener != null) {
            listener.onModuleSelected(i);
            // Closes only when a listener exists; without one, only the selection changes.
            dismiss();
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * onGradeSelected receives the whole grade list plus the index of the selected entry.
     */
    public interface PaperTemplateListener {
        void onModuleSelected(int i);

        void onGradeSelected(List<SubjectTextbookEntity> entities, int i);
    }
}
