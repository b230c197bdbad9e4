/*
 * Shows and edits per-question score settings in a multi-type list whose rows share one data list
 * owned by the host's MultiItemAdapter: header rows (-2), a single/unite switch row (-3), format
 * rows (-4) and score item rows (-5). Binding reads neighbouring rows by position, so a switch or
 * format row must sit right after its header. Every score change mutates the shared list or its
 * topic beans, refreshes the affected rows plus all header rows, then recomputes the totals for
 * score types 1, 5, 7, 17 and 2 and reports them to the host. Format changes go through a dialog
 * whose selection returns to this class as its listener.
 */
package intellect.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.dialog.DefinitionScoreSettingFormatDialog;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import adapter.MultiItemAdapter;
import holder.ViewHolder;
import app.observer.BaseItemAdapter;

/**
 * 设分列表各类条目的绑定与分值调整
 */
public class ScoreSettingAdapter extends BaseItemAdapter<MultiScoreSetting> implements DefinitionScoreSettingFormatDialog.OnSettingSelectListener {

    /**
     * Host that supplies the adapter and fragment manager and receives recomputed totals after
     * each change.
     */
    private ScoreSettingHost callback;
    /**
     * The adapter whose getData() list is read and mutated in place by every handler here.
     */
    private MultiItemAdapter<MultiScoreSetting> adapter;
    private FragmentManager fragmentManager;
    /**
     * Reusable buffer for building single-mode rows; it is cleared before each use.
     */
    private List<MultiScoreSetting> tempItems;
    /**
     * Loaded once when the class is initialised; buildTipText indexes it with a rule number
     * counted from 1.
     */
    private static final String[] ruleTexts = AppUtils.getStringArray(R.array.definition_setting_rule_array);

    /**
     * The adapter and fragment manager are read from the host only once, so the host must be able
     * to return them at construction time.
     */
    public ScoreSettingAdapter(ScoreSettingHost callback) {
        this.callback = callback;
        tempItems = new ArrayList<>();
        this.adapter = callback.getAdapter();
        this.fragmentManager = callback.getHostFragmentManager();
    }

    /**
     * Dispatches on row view type; line rows (-1) and any other type need no binding.
     */
    @Override
    public void convert(ViewHolder helper, final MultiScoreSetting data, int viewType, int position) {
        switch (viewType) {
            case -2:
                bindHeader(helper, data, position);
                break;
            case -3:
                bindTypeHeader(helper, data, position);
                break;
            case -5:
                bindItem(helper, data, position);
                break;
            case -4:
                bindFormat(helper, data, position);
                break;
            default:
                break;
        }
    }

    /**
     * 单独设分与统一设分切换
     */
    private void bindTypeHeader(ViewHolder helper, MultiScoreSetting data, int position) {
        // The switch row's own data is not used; the header one row above holds the setting type
        // and topics that both buttons change.
        MultiScoreSetting headerSetting = adapter.getItem(position - 1);

        TextView singleSelection = (AppCompatTextView) helper.getView(R.id.paper_item_score_setting_header_single);
        TextView uniteSelection = (AppCompatTextView) helper.getView(R.id.paper_item_score_setting_header_unite);
        // Setting type 1 marks the single button as selected and 0 marks the unite button.
        singleSelection.setSelected(1 == headerSetting.objectBean.getSettingType());
        uniteSelection.setSelected(headerSetting.objectBean.getSettingType() == 0);

        uniteSelection.setOnClickListener(view -> {
            // Tapping the option that is already active does nothing, so rows are never removed or
            // inserted twice.
            if (view.isSelected()) return;

            headerSetting.objectBean.setSettingType(0);
            List<MultiScoreSetting> items = adapter.getData();
            for (Iterator<MultiScoreSetting> iterator = items.iterator(); iterator.hasNext(); ) {
                MultiScoreSetting setting = iterator.next();
                // All score-type-1 item rows are removed; initScore ends up holding the score of
                // the last row removed.
                if (setting.scoreType == 1 && setting.getItemType() == -5) {
                    headerSetting.objectBean.setInitScore(setting.topicsBean.getTopicScore());
                    iterator.remove();
                }
            }

            PaperScoreSettingEntity.TopicsBean topicsBean = new PaperScoreSettingEntity.TopicsBean();
            topicsBean.setTopicId(-11L);
            // The unite row takes its starting score from the first topic and carries the marker
            // id -11, which bindItem uses to pick the unite label.
            topicsBean.setTopicScore(headerSetting.objectBean.getTopics().get(0).getTopicScore());

            // Fixed index 3 is also where computeTotalScore(1) reads the unite score, so both must
            // stay in step.
            items.add(3, MultiScoreSetting.createItem(topicsBean, 1, -1));
            callback.onScoresChanged(computeTotalScore(1), computeTotalScore(5), computeTotalScore(7), computeTotalScore(17), computeTotalScore(2));
            adapter.notifyDataSetChanged();
        });
        singleSelection.setOnClickListener(view -> {
            if (view.isSelected()) return;

            headerSetting.objectBean.setSettingType(1);
            List<MultiScoreSetting> items = adapter.getData();
            for (Iterator<MultiScoreSetting> iterator = items.iterator(); iterator.hasNext(); ) {
                MultiScoreSetting setting = iterator.next();
                if (setting.scoreType == 1 && setting.itemType == -5) {
                    headerSetting.objectBean.setInitScore(setting.topicsBean.getTopicScore());
                    iterator.remove();
                }
            }

            // One row is created per topic, wrapping the topic beans themselves, so later
            // plus/minus edits write straight into the header's topics.
            tempItems.clear();
            List<PaperScoreSettingEntity.TopicsBean> topics = headerSetting.objectBean.getTopics();
            for (int i = 0; i < topics.size(); i++) {
                tempItems.add(MultiScoreSetting.createItem(topics.get(i), 1, -1));
            }

            items.addAll(3, tempItems);

            callback.onScoresChanged(computeTotalScore(1), computeTotalScore(5), computeTotalScore(7), computeTotalScore(17), computeTotalScore(2));
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 减
     */
    private void onMinusClick(MultiScoreSetting data, int position, View v) {
        // Matching and choice/structure types both end in decreaseTopicScore; any other score type
        // ignores the tap.
        switch (data.scoreType) {
            case 2:
            case 5:
            case 7:
                decreaseTopicScore(data, position);
                break;
            case 1:
            case 17:
                decreaseScore(data, position);
                break;
            default:
                break;
        }
    }

    /**
     * 加
     */
    private void onPlusClick(MultiScoreSetting data, int position, View v) {
        // Same routing as onMinusClick, for the step upward.
        switch (data.scoreType) {
            case 2:
            case 5:
            case 7:
                increaseTopicScore(data, position);
                break;
            case 1:
            case 17:
                increaseScore(data, position);
                break;
            default:
                break;
        }
    }

    private void decreaseScore(MultiScoreSetting setting, int position) {
        decreaseTopicScore(setting, position);
    }

    private void increaseScore(MultiScoreSetting setting, int position) {
        increaseTopicScore(setting, position);
    }

    /**
     * Each branch sums the item rows of one score type, except types 1 and 17, which have their
     * own rules; an unknown type returns 0.
     */
    private double computeTotalScore(int scoreType) {
        List<MultiScoreSetting> items = adapter.getData();
        double totalScore = 0.0;
        // In unite mode (0) the total is topic count times the single unite row at index 3, e.g. 4
        // topics at 2.5 gives 10; in single mode each item row is added.
        if (scoreType == 1) {
            int settingType = 0;
            int itemCount = 0;
            for (MultiScoreSetting item : items) {
                if (item.scoreType == 1 && item.itemType == -2) {
                    // With no header bean, settingType and itemCount stay 0, so the unite formula
                    // yields 0.
                    if (item.objectBean != null) {
                        settingType = item.objectBean.getSettingType();
                        itemCount = item.objectBean.getTopics().size();
                    }
                    break;
                }
            }

            if (settingType == 0) {
                totalScore = !AppUtils.isEmpty(items) && items.size() > 3 ? itemCount * items.get(3).topicsBean.getTopicScore() : totalScore;
            } else {
                for (MultiScoreSetting item : items) {
                    if (item.scoreType == 1 && item.itemType == -5) {
                        totalScore += item.topicsBean.getTopicScore();
                    }
                }
            }
        } else if (scoreType == 17) {
            // The list collects the type-17 header and its items in list order, so element 0 is
            // taken as the header and element 1 as the first item.
            List<MultiScoreSetting> structureScore = new ArrayList<>();
            for (MultiScoreSetting item : items) {
                if (item.scoreType == 17 && (item.itemType == -2 || item.itemType == -5)) {
                    structureScore.add(item);
                }
            }
            if (AppUtils.isEmpty(structureScore)) {
                totalScore = 0.0;
            } else {
                double type17Score = structureScore.get(1).topicsBean.getTopicScore();
                // Only the first item counts, doubled when the header has more than 3 topics:
                // score 3 with 5 topics gives 6, with 3 topics gives 3.
                if (structureScore.get(0).objectBean.getTopics().size() > 3) {
                    type17Score = 2 * type17Score;
                }
                totalScore += type17Score;
            }
        } else if (scoreType == 2) {
            for (MultiScoreSetting item : items) {
                if (item.scoreType == 2 && item.itemType == -5) {
                    totalScore += item.topicsBean.getTopicScore();
                }
            }
        } else if (scoreType == 5) {
            for (MultiScoreSetting item : items) {
                if (item.scoreType == 5 && item.itemType == -5) {
                    totalScore += item.topicsBean.getTopicScore();
                }
            }
        } else if (scoreType == 7) {
            for (MultiScoreSetting item : items) {
                if (item.scoreType == 7 && item.itemType == -5) {
                    totalScore += item.topicsBean.getTopicScore();
                }
            }
        }
        return totalScore;
    }

    /**
     * 分值格式
     */
    private void bindFormat(ViewHolder helper, MultiScoreSetting data, int position) {
        // The type-17 format row is hidden, yet it stays in the list so positions do not shift.
        helper.itemView.setVisibility(data.scoreType == 17 ? View.GONE : View.VISIBLE);
        // The format row reads its header from the row directly above it.
        final MultiScoreSetting headerSetting = adapter.getItem(position - 1);

        AppCompatTextView formatSetting = helper.findView(R.id.paper_item_score_setting_format_setting);
        // Multiple-choice rows (type 2) show the rule label; all others show the score label.
        formatSetting.setText(AppUtils.getString(data.scoreType != 2 ? R.string.definition_setting_score_tv : R.string.definition_setting_rule_tv));
        formatSetting.setOnClickListener(v -> showFormatDialog(data, position, headerSetting, v));

        helper.setText(R.id.paper_item_score_setting_format_tips, buildTipText(headerSetting.objectBean, data.getNewRule(), data.scoreType));
    }

    private void showFormatDialog(MultiScoreSetting data, int position, MultiScoreSetting headerSetting, View v) {
        // Any dialog still attached under the same tag is removed first so at most one is shown;
        // commitAllowingStateLoss keeps the removal from throwing after state has been saved.
        Fragment prev = fragmentManager.findFragmentByTag(DefinitionScoreSettingFormatDialog.class.getSimpleName());
        if (prev != null) {
            fragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss();
        }

        DefinitionScoreSettingFormatDialog dialog = new DefinitionScoreSettingFormatDialog();
        dialog.setSetting(data);
        dialog.setIndex(position);
        dialog.setSelectedTypeId(headerSetting.objectBean.getSettingType());
        // Multiple-choice passes a new list of three SettingTypesBean objects instead of the
        // header's setting types.
        if (data.scoreType == 2) {
            List<PaperScoreSettingEntity.SettingTypesBean> types = new ArrayList<>();
            types.add(new PaperScoreSettingEntity.SettingTypesBean());
            types.add(new PaperScoreSettingEntity.SettingTypesBean());
            types.add(new PaperScoreSettingEntity.SettingTypesBean());

            dialog.setSettingTypes(types);
        } else {
            dialog.setSettingTypes(headerSetting.objectBean.getSettingTypes());
        }
        // The selection comes back through onSettingSelected with the index and setting passed in
        // here.
        dialog.setListener(this);
        dialog.show(fragmentManager, DefinitionScoreSettingFormatDialog.class.getSimpleName());
    }

    @Override
    public void onSettingSelected(int index, int typeId, MultiScoreSetting data) {
        // Type 7 rows are clamped to the new maximum and also drive type-17 clamping; type 2 only
        // copies the chosen rule to every row.
        boolean isFillBlank = data.scoreType == 7;
        boolean isMultiple = data.scoreType == 2;

        // Used only as a lookup key for findObjectBean, which matches header rows by score type
        // alone.
        MultiScoreSetting header17Setting = new MultiScoreSetting(17, -2, -1);

        PaperScoreSettingEntity.ObjectBean headerBean = findObjectBean(data);
        PaperScoreSettingEntity.ObjectBean structureBean = findObjectBean(header17Setting);

        // Reselecting the current type, or having no header, ends here, except for
        // multiple-choice, which always goes on so the rule is applied.
        if ((headerBean == null || headerBean.getSettingType() == typeId) && !isMultiple) {
            return;
        }

        PaperScoreSettingEntity.SettingTypesBean typesBean = null;
        // For a normal type the last setting type with the chosen id wins; for multiple-choice
        // every type matches, so the last in the list is kept.
        for (PaperScoreSettingEntity.SettingTypesBean bean : headerBean.getSettingTypes()) {
            if (!isMultiple && bean.getTypeId() != typeId) continue;
            typesBean = bean;
        }

        if (typesBean == null && !isMultiple) return;
        // The maximum is the last entry of the score range, the same entry increaseTopicScore
        // treats as the upper end.
        double maxScore = typesBean == null ? 0.0 : (double) typesBean.getScoreRange().get(typesBean.getScoreRange().size() - 1);
        List<MultiScoreSetting> adapterItems = adapter.getData();
        for (int i = 0; i < adapterItems.size(); i++) {
            if (isMultiple) {
                adapterItems.get(i).setNewRule(data.getNewRule());
            }

            // Header, format and line rows keep their scores, and multiple-choice rows change no
            // score at all.
            if (adapterItems.get(i).itemType != -5 || isMultiple) {
                continue;
            }

            if (adapterItems.get(i).scoreType == data.scoreType) {
                // Clamping example: with a range ending at 5, a fill-blank item of 6 becomes 5 and
                // an item of 3 stays 3.
                if (isFillBlank) {
                    if (adapterItems.get(i).topicsBean.getTopicScore() > maxScore) {
                        adapterItems.get(i).topicsBean.setTopicScore(maxScore);
                    }
                } else {
                    // Score type 5 with type 1 resets each item to the header's default score;
                    // every other case sets each item to the maximum.
                    if (data.scoreType == 5 && typeId == 1) {
                        adapterItems.get(i).topicsBean.setTopicScore(headerBean.getDefaultScore());
                    } else {
                        adapterItems.get(i).topicsBean.setTopicScore(maxScore);
                    }
                }
                adapter.notifyItemChanged(i);
            }
        }

        // Structure items share the fill-blank maximum, so they are clamped as well, but only if a
        // type-17 header exists.
        if (isFillBlank && AppUtils.isNotNull(structureBean)) {
            for (int i = 0; i < adapterItems.size(); i++) {
                if (adapterItems.get(i).itemType != -5 || adapterItems.get(i).scoreType != 17)
                    continue;

                if (adapterItems.get(i).topicsBean.getTopicScore() > maxScore) {
                    adapterItems.get(i).topicsBean.setTopicScore(maxScore);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        // The header's type is updated after the item loops, and then every header row is redrawn
        // so totals and tips reflect it.
        headerBean.setSettingType(typeId);
        notifyHeaderItems();

        if (isFillBlank) {
            // Refreshes the rows from the format row to the end of the list.
            adapter.notifyItemRangeChanged(index, adapterItems.size() - index);
        } else {
            // Other types only need their own format row redrawn for the new tip text.
            adapter.notifyItemChanged(index);
        }

        callback.onScoresChanged(computeTotalScore(1), computeTotalScore(5), computeTotalScore(7), computeTotalScore(17), computeTotalScore(2));
    }

    /**
     * Header rows compute their total inside bindHeader, so any score change must rebind every -2
     * row to show new totals.
     */
    private void notifyHeaderItems() {
        List<MultiScoreSetting> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemType == -2) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 分值区间里向上步增
     * 已是最大值或分值不在区间内时无操作
     */
    private void increaseTopicScore(MultiScoreSetting data, int position) {
        // For structure items (17) the range comes from the structure header's types, but is
        // chosen by the fill-blank header's (type 7) current setting type.
        PaperScoreSettingEntity.ObjectBean objectBean = findObjectBean(data);
        boolean isMultiple = data.scoreType == 2;
        boolean iGivePoints = data.scoreType == 17;
        PaperScoreSettingEntity.ObjectBean structureBean = iGivePoints ? findObjectBean(new MultiScoreSetting(7, -2, -1)) : null;
        if (objectBean == null) {
            return;
        }

        int settingType = objectBean.getSettingType();
        PaperScoreSettingEntity.SettingTypesBean typesBean = null;
        for (PaperScoreSettingEntity.SettingTypesBean bean : objectBean.getSettingTypes()) {
            // The last matching bean wins: multiple-choice takes the last type, structure takes
            // the type matching the fill-blank header or, without that header, one whose range has
            // 49 entries, and others take their own setting type.
            if (isMultiple || (iGivePoints ? AppUtils.isNotNull(structureBean) ? structureBean.getSettingType() == bean.getTypeId() : bean.getScoreRange().size() == 49 : settingType == bean.getTypeId())) {
                typesBean = bean;
            }
        }

        if (typesBean == null && !isMultiple) return;
        // The current score must equal a range entry exactly; with range [1, 2, 3], 2 steps to 3,
        // while 3 or 2.5 leaves the score unchanged.
        int index = typesBean.getScoreRange().indexOf(data.topicsBean.getTopicScore());
        if (index == -1 || data.topicsBean.getTopicScore() == (double) typesBean.getScoreRange().get(typesBean.getScoreRange().size() - 1)) {
            return;
        }
        data.topicsBean.setTopicScore((double) typesBean.getScoreRange().get(index + 1));
        adapter.notifyItemChanged(position);
        notifyHeaderItems();

        callback.onScoresChanged(computeTotalScore(1), computeTotalScore(5), computeTotalScore(7), computeTotalScore(17), computeTotalScore(2));
    }

    /**
     * 分值区间里向下步减
     * 已是最小值或分值不在区间内时无操作
     */
    private void decreaseTopicScore(MultiScoreSetting data, int position) {
        // Mirrors increaseTopicScore, with the same choice of score range, stepping down instead.
        PaperScoreSettingEntity.ObjectBean objectBean = findObjectBean(data);

        boolean isMultiple = data.scoreType == 2;
        boolean iGivePoints = data.scoreType == 17;
        PaperScoreSettingEntity.ObjectBean structureBean = iGivePoints ? findObjectBean(new MultiScoreSetting(7, -2, -1)) : null;
        if (objectBean == null) {
            return;
        }

        int settingType = objectBean.getSettingType();
        PaperScoreSettingEntity.SettingTypesBean typesBean = null;
        for (PaperScoreSettingEntity.SettingTypesBean bean : objectBean.getSettingTypes()) {
            if (isMultiple || (iGivePoints ? AppUtils.isNotNull(structureBean) ? structureBean.getSettingType() == bean.getTypeId() : bean.getScoreRange().size() == 49 : settingType == bean.getTypeId())) {
                typesBean = bean;
            }
        }

        if (typesBean == null && !isMultiple) return;
        int index = typesBean.getScoreRange().indexOf(data.topicsBean.getTopicScore());
        // index < 1 covers both a score not in the range (-1) and one already at the first entry
        // (0).
        if (index < 1) {
            return;
        }
        data.topicsBean.setTopicScore((double) typesBean.getScoreRange().get(index - 1));
        adapter.notifyItemChanged(position);
        notifyHeaderItems();

        callback.onScoresChanged(computeTotalScore(1), computeTotalScore(5), computeTotalScore(7), computeTotalScore(17), computeTotalScore(2));
    }

    /**
     * Only score types 7 and 5 get a prefix; others return an empty one.
     */
    private String getTipPrefix(int scoreType) {
        String tip = "";
        switch (scoreType) {
            case 7:
                tip = "分值上限：";
                break;
            case 5:
                tip = "分值格式：";
                break;
            default:
                break;
        }
        return tip;
    }

    /**
     * 根据不同的题型而装配不同的分值提示文案
     */
    private String buildTipText(PaperScoreSettingEntity.ObjectBean headerBean, int newRule, int scoreType) {
        // Multiple-choice shows the chosen rule, counted from 1 (rule 2 reads ruleTexts[1]); a
        // rule of 0 or below shows the prompt to choose one.
        if (scoreType == 2) {
            return newRule <= 0 ? "请选择判分规则" : ruleTexts[newRule - 1];
        }
        String tipName = "";
        // Without a header the tip is empty; for a header whose setting type matches no type, only
        // the prefix remains.
        if (headerBean == null) return tipName;

        int settingType = headerBean.getSettingType();
        for (PaperScoreSettingEntity.SettingTypesBean bean : headerBean.getSettingTypes()) {
            if (settingType == bean.getTypeId()) {
                tipName = bean.getTypeName();
            }
        }

        return getTipPrefix(scoreType) + tipName;
    }

    /**
     * Returns the bean of the first header row whose score type equals the argument's; only the
     * argument's scoreType is read, so a new probe instance works as a key.
     */
    private PaperScoreSettingEntity.ObjectBean findObjectBean(MultiScoreSetting defaultHeader) {
        List<MultiScoreSetting> items = adapter.getData();

        for (MultiScoreSetting item : items) {
            if (item.itemType == -2 && item.scoreType == defaultHeader.scoreType) {
                return item.objectBean;
            }
        }
        return null;
    }

    private void bindHeader(ViewHolder helper, MultiScoreSetting data, int position) {
        helper.setText(R.id.paper_item_score_setting_header_question, data.headerMessage);
        // The total shown is for the score type of the row right after the header, with the number
        // wrapped in a red font tag.
        helper.setText(R.id.paper_item_score_setting_header_score, AppUtils.fromHtml(String.format("<font>共</font><font color='#FF4646'>%s</font><font>分</font>", NumberUtils.format(computeTotalScore(adapter.getItem(position + 1).scoreType)))));
    }

    private void bindItem(ViewHolder helper, MultiScoreSetting data, int position) {
        TextView input = (AppCompatTextView) helper.getView(R.id.paper_item_score_setting_input);

        // The -11 marker set by the unite switch selects the unite label; other rows show the
        // single label with their topic number.
        helper.setText(R.id.paper_item_score_setting_question, (data.topicsBean.getTopicId() == -11L) ? AppUtils.getString(R.string.definition_item_score_setting_score_unite) : String.format(AppUtils.getString(R.string.definition_item_score_setting_score_single), data.topicsBean.getTopicNo()));
        // Listeners capture the bound position, which is the position later used for
        // notifyItemChanged after a step.
        helper.getView(R.id.paper_item_score_setting_minus).setOnClickListener(v -> onMinusClick(data, position, v));
        helper.getView(R.id.paper_item_score_setting_plus).setOnClickListener(v -> onPlusClick(data, position, v));

        input.setText(NumberUtils.format(data.topicsBean.getTopicScore()));
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case -3:
                return R.layout.definition_item_score_setting_header_multiple_choice;

            case -4:
                return R.layout.definition_item_score_setting_format;

            case -1:
                return R.layout.definition_item_score_setting_line;

            case -2:
                return R.layout.definition_item_score_setting_header;

            default:
                return R.layout.definition_item_score_setting_item;
        }
    }

    /**
     * Implemented by the owning screen so this adapter can reach the shared adapter and fragment
     * manager without holding the screen itself.
     */
    public interface ScoreSettingHost {

        MultiItemAdapter<MultiScoreSetting> getAdapter();

        /**
         * The arguments are, in order, the totals for score types 1, 5, 7, 17 and 2, each from
         * computeTotalScore.
         */
        void onScoresChanged(double singleScore, double fillBlankScore, double computeScore, double structureScore, double multipleScore);

        FragmentManager getHostFragmentManager();
    }

}
