/*
 * Shows a dialog where the user picks one scoring format for a question setting from a two-column
 * grid of checkboxes, and reports the choice when OK is tapped. Callers supply the setting, the
 * type list, the preselected type id, a position and a listener through the setters before the
 * dialog's activity is created, because onActivityCreated builds the grid from those values.
 * Tapping a row only moves selectedTypeId and redraws the grid, so bindItem checks each row whose
 * type id matches. OK passes position, the current selectedTypeId and the setting to the listener,
 * then dismisses.
 */
package com.alnevel.library.paper.dialog;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.alnevel.library.base.dialog.BaseDialog;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.entity.MultiScoreSetting;

import java.util.List;

public class PaperScoreSettingFormatDialog extends BaseDialog {
    @BindView(R.id.paper_score_setting_format_rv)
    RecyclerView recyclerView;

    @BindView(R.id.paper_score_setting_format_dl_title)
    AppCompatTextView title;

    @BindView(R.id.paper_score_setting_format_dl_iv)
    AppCompatImageView tipsImage;

    private List<PaperScoreSettingEntity.SettingTypesBean> settingTypes;
    private int selectedTypeId;
    private OnScoreSettingConfirmListener listener;
    private MultiScoreSetting setting;
    private int position;

    /**
     * The listener is optional; the dialog closes either way, and position is passed exactly as
     * setPosition gave it, or 0 if it was never set.
     */
    @OnClick(R.id.paper_score_setting_format_dl_ok)
    public void onViewClicked(View v) {
        if (listener != null) listener.onConfirm(position, selectedTypeId, setting);
        dismissDialog();
    }

    public void setListener(OnScoreSettingConfirmListener listener) {
        this.listener = listener;
    }

    public void setSetting(MultiScoreSetting setting) {
        this.setting = setting;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }

    public void setSettingTypes(List<PaperScoreSettingEntity.SettingTypesBean> settingTypes) {
        this.settingTypes = settingTypes;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no setting or no type list there is nothing to show, so the dialog closes before
        // any bound view or adapter is touched.
        if (setting == null || settingTypes == null) {
            dismissDialog();
            return;
        }
        // Only score types 5, 7 and 17 change the title; any other value leaves the title text
        // from the layout in place.
        switch (setting.scoreType) { //试题类型
            case 5: title.setText("填空题设置"); break;
            case 7: title.setText("解答题设置"); break;
            case 17: title.setText("选做题设置"); break;
        }
        // Binding and clicks go through bindItem and onItemClicked; the adapter is kept in a field
        // so that onItemClicked can redraw it.
        adapter = new XRecyclerViewAdapter<PaperScoreSettingEntity.SettingTypesBean>()
                .initXData(settingTypes)
                .setLayoutId(R.layout.paper_dialog_score_setting_format_item)
                .onXBind((view, position, typesBean) -> bindItem(view, position, typesBean))
                .setOnItemClickListener((v, position, settingTypesBean) -> onItemClicked(v, position, settingTypesBean));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    private XRecyclerViewAdapter<PaperScoreSettingEntity.SettingTypesBean> adapter;

    private void bindItem(XViewHolder view, int position, PaperScoreSettingEntity.SettingTypesBean settingTypesBean) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.getCheckBox(R.id.paper_score_setting_format_score_cb);
        // selectedTypeId is the only record of the choice, so after a click the old row comes out
        // unchecked on redraw; an id that matches no type leaves every box unchecked.
        checkBox.setChecked(settingTypesBean.getTypeId() == selectedTypeId);
        checkBox.setText(settingTypesBean.getTypeName());
    }

    private void onItemClicked(View v, int position, PaperScoreSettingEntity.SettingTypesBean settingTypesBean) {
        // The whole list is redrawn rather than two rows, since the previously checked row's index
        // is not kept anywhere.
        selectedTypeId = settingTypesBean.getTypeId();
        adapter.notifyDataSetChanged();
    }

    public interface OnScoreSettingConfirmListener {
        void onConfirm(int position, int selectedTypeId, MultiScoreSetting setting);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_dialog_score_setting_format;
    }

    @Override
    protected int getStyleId() {
        return 0;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
