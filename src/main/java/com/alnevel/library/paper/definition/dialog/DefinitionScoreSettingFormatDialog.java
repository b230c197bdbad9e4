/*
 * Shows a full-screen chooser for one score setting and reports the choice through
 * OnSettingSelectListener when the confirm button is tapped. The caller must pass a
 * MultiScoreSetting and the list of setting types through the setters before onActivityCreated
 * runs, or the dialog dismisses itself at once. The setting's scoreType picks the mode. For 2, the
 * rows form a one-column list of rules whose check state lives in the setting's new rule. For any
 * other type, the rows form a two-column grid whose check state lives in selectedTypeId. Each tap
 * updates that state and redraws every row, so the checked row follows the last tap.
 */
package com.alnevel.library.paper.definition.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
public class DefinitionScoreSettingFormatDialog extends BaseDialogFragment {

    @BindView(R.id.paper_score_setting_format_rv)
    RecyclerView recyclerView;

    @BindView(R.id.paper_score_setting_format_dl_title)
    AppCompatTextView title;

    @BindView(R.id.paper_score_setting_format_dl_iv)
    AppCompatImageView tipsImage;

    @BindView(R.id.paper_score_setting_format_dl_tips)
    AppCompatTextView tips;

    /**
     * These are the rows of the list. In rule mode only the size of this list matters, because the
     * row text comes from the rule string arrays indexed by position.
     */
    private List<PaperScoreSettingEntity.SettingTypesBean> settingTypes;

    /**
     * This type id is checked on screen and reported on confirm. Outside rule mode, a row is
     * checked when its type id equals this value; in rule mode, a tap stores the tapped row's
     * position here.
     */
    private int selectedTypeId;
    private MultiScoreSetting setting;
    /**
     * Passed back unchanged to the listener on confirm.
     */
    private int index;
    private OnSettingSelectListener listener;
    private RecyclerAdapterBuilder<PaperScoreSettingEntity.SettingTypesBean> adapter;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_dialog_score_setting_format;
    }

    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }

    public void setListener(OnSettingSelectListener listener) {
        this.listener = listener;
    }

    public void setSetting(MultiScoreSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binder and the layout choice below both need these two values, so without them the
        // dialog closes instead of showing a list.
        if ((setting == null) || (settingTypes == null)) {
            dismiss();
            return;
        }
        // The tips text is shown for every score type except the rule mode.
        tips.setVisibility(setting.scoreType == 2 ? View.GONE : View.VISIBLE);
        switch (setting.scoreType) {
            case 2:
                title.setText("设置判分规则");
                break;
            case 5:
                title.setText("分值格式");
                break;
            case 7:
                title.setText("分值上限");
                break;
            case 17:
                title.setText("选做题设置");
                break;
            // Any other score type keeps the title text the view already has.
            default:
                break;
        }
        // Rule names and their descriptions are matched to rows by position, so row 0 shows the
        // first entry of each array.
        String[] rules = AppUtils.getStringArray(R.array.definition_setting_rule_array);
        String[] infos = AppUtils.getStringArray(R.array.definition_setting_rule_info_array);

        adapter = new RecyclerAdapterBuilder<PaperScoreSettingEntity.SettingTypesBean>()
                .setData(settingTypes)
                .setItemLayout(R.layout.definition_dialog_score_setting_format_item)
                .setBinder((holder, position, bean) -> {
                    AppCompatTextView info = holder.findView(R.id.paper_score_setting_format_info);
                    AppCompatCheckBox cb = holder.getView(R.id.paper_score_setting_format_score_cb);
                    // In rule mode a row is checked when its position equals the stored rule minus
                    // one, so a stored rule of 1 checks row 0 and leaves the rest unchecked.
                    if (setting.scoreType == 2) {
                        tipsImage.setVisibility(View.GONE);
                        info.setVisibility(View.VISIBLE);
                        boolean check = true;
                        if (setting.getNewRule() - 1 != position) {
                            check = false;
                        }
                        cb.setChecked(check);
                        cb.setText(rules[position]);
                        info.setText(infos[position]);
                    } else {
                        // In grid mode the description is hidden, and a row is checked by
                        // comparing its type id with selectedTypeId.
                        holder.getView(R.id.paper_score_setting_format_info).setVisibility(View.GONE);
                        boolean check = true;
                        if (bean.getTypeId() != selectedTypeId) {
                            check = false;
                        }
                        tipsImage.setVisibility(View.VISIBLE);
                        // Only the checked row sets the shared tips image, so the picture follows
                        // the selected type id and the score type.
                        if (check) {
                            tipsImage.setImageDrawable(getTypeDrawable(selectedTypeId, setting.scoreType));
                        }
                        cb.setChecked(check);
                        cb.setText(bean.getTypeName());
                    }
                }).setItemClickListener((view, position, bean) -> {
                    // Rules are stored one-based, so tapping row 2 sets the new rule to 3 and
                    // records 2 in selectedTypeId.
                    if (setting.scoreType == 2) {
                        setting.setNewRule(position + 1);
                        selectedTypeId = position;
                    } else {
                        selectedTypeId = bean.getTypeId();
                    }
                    // All rows are rebound so the previously checked row shows as unchecked.
                    adapter.notifyDataSetChanged();
                });
        recyclerView.setHasFixedSize(true);
        // Rule mode shows one row per line; every other score type uses a two-column grid.
        recyclerView.setLayoutManager(setting.scoreType == 2 ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.paper_score_setting_format_dl_ok})
    public void onViewClicked(View view) {
        // The listener is optional, and the dialog closes whether or not one is set.
        if (listener != null)
            listener.onSettingSelected(index, selectedTypeId, setting);
        dismiss();
    }

    public void setSettingTypes(List<PaperScoreSettingEntity.SettingTypesBean> settingTypes) {
        this.settingTypes = settingTypes;
    }

    /**
     * Ids 1, 2 and 3 each have their own pair of pictures, and any other id shares the last pair;
     * score type 7 takes the first picture of each pair. For example, id 2 with type 7 gives
     * score_16, while id 2 with type 5 gives score_5.
     */
    private Drawable getTypeDrawable(int id, int type) {
        if (id == 1) {
            return AppUtils.getDrawable(type == 7 ? R.drawable.definition_ic_setting_score_15 : R.drawable.definition_ic_setting_score_custom);
        } else if (id == 2) {
            return AppUtils.getDrawable(type == 7 ? R.drawable.definition_ic_setting_score_16 : R.drawable.definition_ic_setting_score_5);
        } else if (id == 3) {
            return AppUtils.getDrawable(type == 7 ? R.drawable.definition_ic_setting_score_29 : R.drawable.definition_ic_setting_score_6);
        } else {
            return AppUtils.getDrawable(type == 7 ? R.drawable.definition_ic_setting_score_49 : R.drawable.definition_ic_setting_score_4);
        }
    }

    /**
     * Receives the value given to setIndex, the selected type id, and the same setting object,
     * whose new rule taps may have changed in rule mode.
     */
    public interface OnSettingSelectListener {
        void onSettingSelected(int index, int settingTypeId, MultiScoreSetting setting);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Returns 0, so this dialog supplies no style resource of its own.
     */
    @Override
    protected int getDialogStyle() {
        return 0;
    }
}
