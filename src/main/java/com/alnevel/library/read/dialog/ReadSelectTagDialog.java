/*
 * Shows a bottom sheet, 70% of the screen tall, with two three-column grids of selectable tags,
 * grades and subjects, plus a submit button, and forwards each tap to a SelectTagListener. Callers
 * set the lists, the grade-hidden flag and the listener before the dialog is created.
 * onActivityCreated then builds one adapter per grid from those lists, skipping and hiding the
 * grade grid when asked. The dialog only draws each item's checked state and never changes it.
 * With a listener set, onSubmit reaches it at most once per showing, from either the button or
 * dismissal.
 */
package com.alnevel.library.read.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.net.entity.SelectTagDialogEntity;
import com.alnevel.library.read.R;

import java.util.List;

import app.screen.ScreenUtils;
import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

public class ReadSelectTagDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_content_grade_recycler_view)
    RecyclerView mGradeRecyclerView;

    @BindView(R.id.dialog_content_subject_recycler_view)
    RecyclerView mSubjectRecyclerView;

    @BindView(R.id.dialog_content_grade_Ll)
    LinearLayout dialogContentGradeLl;

    /**
     * Boxed flag that onActivityCreated unboxes, so it must not be null by then. When true,
     * neither the grade grid nor its container is shown.
     */
    private Boolean gradeHidden = false;

    private SelectTagListener listener;
    /**
     * True once the submit button has delivered onSubmit during the current showing; onDismiss
     * reads it and then resets it.
     */
    private boolean submitted;
    private List<SelectTagDialogEntity> gradeList;
    private List<SelectTagDialogEntity> subjectList;

    private RecyclerAdapterBuilder<SelectTagDialogEntity> gradeAdapter;
    private RecyclerAdapterBuilder<SelectTagDialogEntity> subjectAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.read_dialog_select_tag;
    }

    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    private void onGradeItemClick(SelectTagDialogEntity item, View source) {
        if (AppUtils.isNotNull(listener)) listener.onGradeSelected(item);
    }

    private void onSubjectItemClick(SelectTagDialogEntity item, View source) {
        if (AppUtils.isNotNull(listener)) listener.onSubjectSelected(item);
    }

    /**
     * Checked items get the green button background with white text, and unchecked ones the tag
     * shape with green text. The click listener captures this item, so rebinding a recycled holder
     * replaces it with the new one.
     */
    private void bindGradeItem(ViewHolder holder, int position, SelectTagDialogEntity item) {
        final AppCompatTextView mTextView = holder.getView(R.id.item_dialog_tv_selects_tag);
        mTextView.setText(item.getSelectName());
        mTextView.setBackground(item.isChecked() ? AppUtils.getDrawable(R.drawable.shape_btn_green) : AppUtils.getDrawable(R.drawable.read_shape_dialog_select_tag));
        mTextView.setTextColor(item.isChecked() ? AppUtils.getColor(R.color.colorWhite) : AppUtils.getColor(R.color.colorGreen));
        holder.itemView.setOnClickListener(v -> onGradeItemClick(item, v));
    }

    /**
     * Draws items the same way as bindGradeItem; only the click route differs, sending taps to
     * onSubjectSelected.
     */
    private void bindSubjectItem(ViewHolder holder, int position, SelectTagDialogEntity item) {
        final AppCompatTextView mTextView = holder.getView(R.id.item_dialog_tv_selects_tag);
        mTextView.setText(item.getSelectName());
        mTextView.setBackground(item.isChecked() ? AppUtils.getDrawable(R.drawable.shape_btn_green) : AppUtils.getDrawable(R.drawable.read_shape_dialog_select_tag));
        mTextView.setTextColor(item.isChecked() ? AppUtils.getColor(R.color.colorWhite) : AppUtils.getColor(R.color.colorGreen));
        holder.itemView.setOnClickListener(v -> onSubjectItemClick(item, v));
    }


    /**
     * Uses whatever getGradeList returns when onActivityCreated runs, so a list passed to
     * setGradeList afterwards is not shown; use updateGradeList then.
     */
    private RecyclerAdapterBuilder<SelectTagDialogEntity> createGradeAdapter(RecyclerView mRecyclerView) {
        return new RecyclerAdapterBuilder<SelectTagDialogEntity>().bindRecyclerView(mRecyclerView)
                .setData(getGradeList()).setItemLayout(R.layout.read_item_dialog_select_tag)
                .setOnBindListener((holder, position, item) -> bindGradeItem(holder, position, item));
    }

    private RecyclerAdapterBuilder<SelectTagDialogEntity> createSubjectAdapter(RecyclerView mRecyclerView) {
        return new RecyclerAdapterBuilder<SelectTagDialogEntity>().bindRecyclerView(mRecyclerView)
                .setData(getSubjectList()).setItemLayout(R.layout.read_item_dialog_select_tag)
                .setOnBindListener((holder, position, item) -> bindSubjectItem(holder, position, item));
    }

    public void setSubjectList(List<SelectTagDialogEntity> subjectList) {
        this.subjectList = subjectList;
    }

    public void setGradeHidden(Boolean gradeHidden) {
        this.gradeHidden = gradeHidden;
    }

    public void setListener(SelectTagListener listener) {
        this.listener = listener;
    }

    public List<SelectTagDialogEntity> getGradeList() {
        return gradeList;
    }

    public List<SelectTagDialogEntity> getSubjectList() {
        return subjectList;
    }

    /**
     * Does nothing until onActivityCreated has created the adapter. After that it clears the
     * subject grid and adds the given items.
     */
    public void updateSubjectList(List<SelectTagDialogEntity> subjectList) {
        if (subjectAdapter == null) return;
        subjectAdapter.clear();
        subjectAdapter.addAll(subjectList);
    }

    /**
     * Also does nothing when grades are hidden, because the grade adapter is then never created.
     */
    public void updateGradeList(List<SelectTagDialogEntity> gradeList) {
        if (gradeAdapter == null) return;
        gradeAdapter.clear();
        gradeAdapter.addAll(gradeList);
    }

    public void setGradeList(List<SelectTagDialogEntity> gradeList) {
        this.gradeList = gradeList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!gradeHidden) {
            mGradeRecyclerView.setHasFixedSize(true);
            mGradeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            gradeAdapter = createGradeAdapter(mGradeRecyclerView);
            mGradeRecyclerView.setAdapter(gradeAdapter);
        } else {
            mGradeRecyclerView.setVisibility(View.GONE);
            dialogContentGradeLl.setVisibility(View.GONE);
        }
        mSubjectRecyclerView.setHasFixedSize(true);
        mSubjectRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        subjectAdapter = createSubjectAdapter(mSubjectRecyclerView);
        mSubjectRecyclerView.setAdapter(subjectAdapter);
    }

    /**
     * Dismissing the dialog also calls onSubmit, unless the submit button already delivered it
     * while the dialog was shown.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pressing submit and then closing gives one onSubmit, from the button. Closing without
        // submitting gives one from here.
        if (!submitted && AppUtils.isNotNull(listener)) listener.onSubmit();
        // Reset so that the next showing of this instance can submit again.
        submitted = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) return;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 70% of the screen height, truncated, so a 2000-pixel screen gives a 1400-pixel
        // sheet spanning the full width at the bottom edge.
        attributes.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.dialog_subject_submit_btn})
    public void onViewClicked() {
        // Stops repeated presses from sending a second onSubmit within one showing.
        if (submitted) return;
        submitted = true;
        if (AppUtils.isNotNull(listener)) listener.onSubmit();
    }

    public interface SelectTagListener {
        void onGradeSelected(SelectTagDialogEntity item);

        void onSubjectSelected(SelectTagDialogEntity item);

        void onSubmit();
    }
}
