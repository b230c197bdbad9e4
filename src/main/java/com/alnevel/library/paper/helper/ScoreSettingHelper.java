/*
 * Drives the rows of a multi-type score list held in the host's MultiItemAdapter. getLayoutId maps
 * each negative item type to a layout, and convert binds each type. Switch (-3) and format (-4)
 * rows treat the row directly above them as their section header and change that header's setting
 * type. Topic rows (-5) step their score by one, and every total comes from sumOf scanning all
 * rows. The adapter is taken from the host once in the constructor, so the host must have it ready
 * before creating this helper.
 */
package com.alnevel.library.paper.helper;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.dialog.PaperScoreSettingFormatDialog;
import com.alnevel.library.paper.entity.MultiScoreSetting;

import adapter.MultiItemAdapter;
import app.observer.BaseItemAdapter;
import app.util.NumberUtils;
import holder.ViewHolder;

/**
 * Binds the rows of the score setting list by item type: -1 line, -2 section header with the
 * section's total, -3 the single/united switch of single choice, -4 the section's format (picked
 * in PaperScoreSettingFormatDialog), -5 one topic with its score. The switch and format rows act on
 * the header right above them. A score change goes back to the host as the four totals: choice
 * (score types 1 and 2), fill (5), answer (7) and choose to do (17).
 */
public class ScoreSettingHelper extends BaseItemAdapter<MultiScoreSetting> implements PaperScoreSettingFormatDialog.OnScoreSettingConfirmListener {

    private final Callback host;
    private final MultiItemAdapter<MultiScoreSetting> adapter;

    public ScoreSettingHelper(Callback host) {
        this.host = host;
        // Kept so convert can reach neighbouring rows and sumOf can scan the whole data list.
        this.adapter = host.getAdapter();
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case -1:
                return R.layout.definition_item_score_setting_line;
            case -2:
                return R.layout.definition_item_score_setting_header;
            case -3:
                return R.layout.definition_item_score_setting_header_multiple_choice;
            case -4:
                return R.layout.definition_item_score_setting_format;
            // Any type outside -1 to -4, including -5, gets the topic row layout.
            default:
                return R.layout.definition_item_score_setting_item;
        }
    }

    @Override
    public void convert(ViewHolder holder, MultiScoreSetting item, int itemType, int position) {
        if (itemType == -2) {
            holder.setText(R.id.paper_item_score_setting_header_question, item.headerMessage);
            // Sums the topic rows of this header's scoreType. For example, three type-5 topics
            // scored 2, 3 and 4 sum to 9 before NumberUtils formats it.
            holder.setText(R.id.paper_item_score_setting_header_score, "共" + NumberUtils.format(sumOf(item.scoreType)) + "分");
        } else if (itemType == -3) {
            // Precondition: the row directly above is the section header whose objectBean this
            // switch edits.
            MultiScoreSetting header = adapter.getItem(position - 1);
            View single = holder.getView(R.id.paper_item_score_setting_header_single);
            View unite = holder.getView(R.id.paper_item_score_setting_header_unite);
            // Setting type 1 selects single and 0 selects united, so any other value leaves both
            // unselected.
            single.setSelected(header.objectBean.getSettingType() == 1);
            unite.setSelected(header.objectBean.getSettingType() == 0);
            single.setOnClickListener(v -> changeSettingType(header, 1));
            unite.setOnClickListener(v -> changeSettingType(header, 0));
        } else if (itemType == -4) {
            MultiScoreSetting header = adapter.getItem(position - 1);
            holder.setText(R.id.paper_item_score_setting_format_tips, settingTypeName(header.objectBean));
            // The dialog receives this row's position so that onConfirm can find the same header
            // again at position - 1.
            holder.getView(R.id.paper_item_score_setting_format_setting).setOnClickListener(v -> showFormatDialog(item, header, position));
        } else if (itemType == -5) {
            holder.setText(R.id.paper_item_score_setting_question, item.topicsBean.getTopicNo());
            holder.setText(R.id.paper_item_score_setting_input, NumberUtils.format(item.topicsBean.getTopicScore()));
            holder.getView(R.id.paper_item_score_setting_minus).setOnClickListener(v -> changeScore(item, -1));
            holder.getView(R.id.paper_item_score_setting_plus).setOnClickListener(v -> changeScore(item, 1));
        }
    }

    /** A score does not go below 0. */
    private void changeScore(MultiScoreSetting item, int step) {
        // Clamped at 0, so minus on a score of 0 keeps 0, while minus on 3 gives 2.
        item.topicsBean.setTopicScore(Math.max(0, item.topicsBean.getTopicScore() + step));
        // A full refresh is needed so the section header's total is redrawn along with the topic
        // row.
        adapter.notifyDataSetChanged();
        // The choice total adds score types 1 and 2. For example, 10 in type 1 and 6 in type 2
        // report 16.
        host.updateTotalScore(sumOf(1) + sumOf(2), sumOf(5), sumOf(7), sumOf(17));
    }

    private void changeSettingType(MultiScoreSetting header, int settingType) {
        header.objectBean.setSettingType(settingType);
        // A full refresh redraws both the switch row and the format row, since both read the same
        // header.
        adapter.notifyDataSetChanged();
    }

    private void showFormatDialog(MultiScoreSetting item, MultiScoreSetting header, int position) {
        PaperScoreSettingFormatDialog dialog = new PaperScoreSettingFormatDialog();
        dialog.setSetting(item);
        dialog.setPosition(position);
        dialog.setSelectedTypeId(header.objectBean.getSettingType());
        dialog.setSettingTypes(header.objectBean.getSettingTypes());
        dialog.setListener(this);
        dialog.showDialog(host.getHostFragmentManager(), PaperScoreSettingFormatDialog.class.getSimpleName());
    }

    @Override
    public void onConfirm(int position, int selectedTypeId, MultiScoreSetting setting) {
        // The header is found from the position the dialog was given, so the rows must not shift
        // while the dialog is open.
        changeSettingType(adapter.getItem(position - 1), selectedTypeId);
    }

    private static String settingTypeName(PaperScoreSettingEntity.ObjectBean section) {
        // Returns the name of the type whose id equals the current setting type, and gives an
        // empty tip when there is no list or no match.
        if (section.getSettingTypes() != null) {
            for (PaperScoreSettingEntity.SettingTypesBean type : section.getSettingTypes()) {
                if (type.getTypeId() == section.getSettingType()) {
                    return type.getTypeName();
                }
            }
        }
        return "";
    }

    private double sumOf(int scoreType) {
        double total = 0;
        for (MultiScoreSetting row : adapter.getData()) {
            // Only topic rows count, so a header sharing the scoreType adds nothing. An empty list
            // sums to 0.
            if (row.itemType == -5 && row.scoreType == scoreType) {
                total += row.topicsBean.getTopicScore();
            }
        }
        return total;
    }

    /** The score setting screen the rows belong to. */
    public interface Callback {

        FragmentManager getHostFragmentManager();

        MultiItemAdapter<MultiScoreSetting> getAdapter();

        /**
         * Receives totals in the order changeScore computes them: score types 1 and 2 together,
         * then 5, then 7, then 17.
         */
        void updateTotalScore(double choiceTopicScoreTotal,
                              double fillTopicScoreTotal,
                              double subjectiveTopicScoreTotal,
                              double selectiveTopicScoreTotal);
    }
}
