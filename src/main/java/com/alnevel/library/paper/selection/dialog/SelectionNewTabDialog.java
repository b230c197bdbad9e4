/*
 * Bottom-sheet picker with two linked lists: the left list shows the categories passed to
 * showDialog, and the right list shows the children of the selected left entry. onActivityCreated
 * reads the list and both starting positions from the arguments, then builds both adapters.
 * Binding the selected left row is what refills the right list, so a left click only rebinds the
 * left adapter. A right click stores the choice, reports the left and right indexes to the
 * listener and dismisses. The initial positions are kept apart from the current ones so the right
 * list highlights only the choice passed in.
 */
package com.alnevel.library.paper.selection.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.net.entity.paper.PaperNewCategoryEntity;
import com.alnevel.library.paper.R;

import java.util.ArrayList;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

public class SelectionNewTabDialog extends BaseDialogFragment {
    @BindView(R.id.recycler_view_grade)
    RecyclerView mGradeRecyclerView;
    @BindView(R.id.recycler_view_book_module)
    RecyclerView mBookModuleRecyclerView;

    /**
     * Left list data; for the selected entry, getChild() supplies the right list's items.
     */
    private ArrayList<PaperNewCategoryEntity> categoryList;
    private RecyclerAdapterBuilder<PaperNewCategoryEntity> gradeAdapter;
    private RecyclerAdapterBuilder<PaperNewCategoryEntity> bookModuleAdapter;

    /**
     * Child list of the selected left entry, as last loaded into the right adapter.
     */
    private ArrayList<PaperNewCategoryEntity> childCategoryList;
    //当前选中的左边索引和右边索引
    private int leftPosition = 0;
    /**
     * -1 means no right item has been chosen since the last left change.
     */
    private int rightPosition = -1;
    //传进来默认选中的左边索引和右边索引
    private int initialLeftPosition = -1;
    /**
     * Read-only after onActivityCreated; used only to decide which right item is highlighted.
     */
    private int initialRightPosition = -1;

    private OnSelectionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.definition_dialog_filter_template;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments both lists stay empty and the field defaults above remain.
        if (this.arguments == null) {
            return;
        }
        categoryList = this.arguments.getParcelableArrayList("table_dialog_data");
        leftPosition = this.arguments.getInt("table_dialog_left_position");
        rightPosition = this.arguments.getInt("table_dialog_right_position");
        initialLeftPosition = this.arguments.getInt("table_dialog_left_position");
        initialRightPosition = this.arguments.getInt("table_dialog_right_position");
        // An empty or missing list leaves both RecyclerViews without adapters.
        if (AppUtils.isListEmpty(categoryList)) {
            return;
        }
        initGradeList();
        initBookModuleList();
    }

    @Override
    protected boolean useButterKnife() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Any missing dialog, window or attributes leaves the window at its default size.
        if (layoutParams == null) {
            return;
        }
        // Full width, fixed height, anchored to the bottom of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) AppUtils.getDimension(R.dimen.dp_299);
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);

    }

    /**
     * 初始化年级列表
     */
    private void initGradeList() {
        mGradeRecyclerView.setHasFixedSize(true);
        mGradeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mGradeRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        gradeAdapter = new RecyclerAdapterBuilder<PaperNewCategoryEntity>()
                .setRecyclerView(mGradeRecyclerView)
                .setItems(categoryList)
                .setLayoutId(R.layout.section_item_filter_template)
                .setBindListener((holder, position, e) -> bindGradeItem(holder, position, e));
        mGradeRecyclerView.setAdapter(gradeAdapter);
    }

    /**
     * 初始化模块列表
     */
    private void initBookModuleList() {
        mBookModuleRecyclerView.setHasFixedSize(true);
        mBookModuleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBookModuleRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Starts with no items; bindGradeItem fills it when the selected left row is bound.
        bookModuleAdapter = new RecyclerAdapterBuilder<PaperNewCategoryEntity>()
                .setRecyclerView(mBookModuleRecyclerView)
                .setLayoutId(R.layout.section_item_filter_template)
                .setBindListener((holder, position, e) -> bindBookModuleItem(holder, position, e));
        mBookModuleRecyclerView.setAdapter(bookModuleAdapter);
    }

    /**
     * 点击模块item的响应事件
     */
    private void onBookModuleClick(final int position, View v) {
        // Tapping the current right item again neither reports nor dismisses. Example: opened with
        // positions (0, 2), tapping right item 2 at once does nothing, since rightPosition is
        // already 2.
        if (rightPosition == position) {
            return;
        }
        rightPosition = position;
        bookModuleAdapter.notifyDataSetChanged();
        // Without a listener the selection is stored but the dialog stays open.
        if (listener != null) {
            listener.onSelected(leftPosition, rightPosition);
            dismiss();
        }
    }

    /**
     * 绑定模块item
     */
    private void bindBookModuleItem(ViewHolder holder, int position, PaperNewCategoryEntity entity) {

        AppCompatTextView tvTitle = holder.getView(R.id.item_tv_paper_dialog_template);
        tvTitle.setText(entity.getItemName());
        // The highlight follows the positions passed in, not later clicks: after the left
        // selection moves away from initialLeftPosition no right item is highlighted.
        tvTitle.setSelected(leftPosition == initialLeftPosition && position == initialRightPosition);
        holder.itemView.setOnClickListener(v -> onBookModuleClick(position, v));
    }

    /**
     * 点击年级item的响应事件
     */
    private void onGradeClick(final int position, View v) {
        if (position == leftPosition) {
            return;
        }
        leftPosition = position;
        // Clearing the right choice lets any right item in the new child list be picked, including
        // one at the old index.
        rightPosition = -1;
        // Rebinding the grade list reaches the newly selected row, whose bind reloads the right
        // list.
        gradeAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定年级item
     */
    private void bindGradeItem(ViewHolder holder, int position, PaperNewCategoryEntity entity) {

        AppCompatTextView tvTitle = holder.getView(R.id.item_tv_paper_dialog_template);
        tvTitle.setText(entity.getItemName());
        tvTitle.setSelected(leftPosition == position);
        // Refilling the right list happens here as a side effect of binding, so it runs each time
        // the selected left row is bound; the null check covers a bind before the right adapter
        // exists.
        if (leftPosition == position) {
            if (bookModuleAdapter != null) {
                bookModuleAdapter.clearItems();
                childCategoryList = categoryList.get(position).getChild();
                bookModuleAdapter.addItems(childCategoryList);
            }
        }
        holder.itemView.setOnClickListener(v -> onGradeClick(position, v));
    }

    /**
     * 设置选中监听事件
     */
    public void setOnSelectionListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The positions go into the arguments before show, so onActivityCreated can read each one as
     * both the current and the initial selection. Example: (1, 3) opens with left row 1 selected
     * and its child row 3 highlighted.
     */
    public void showDialog(FragmentManager fragmentManager, ArrayList<PaperNewCategoryEntity> categoryList,
                           int leftPosition, int rightPosition) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("table_dialog_data", categoryList);
        args.putInt("table_dialog_left_position", leftPosition);
        args.putInt("table_dialog_right_position", rightPosition);
        setArguments(args);
        show(fragmentManager, SelectionNewTabDialog.class.getSimpleName());
    }


    /**
     * Receives the left index and the right index within that left entry's child list.
     */
    public interface OnSelectionListener {
        void onSelected(int leftPosition, int rightPosition);
    }
}
