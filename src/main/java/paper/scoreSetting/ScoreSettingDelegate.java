/*
 * Runs a mixed list of score-setting rows held in the host's MultiItemAdapter: it chooses layouts
 * by view type, binds rows, and edits topic scores in place. The plus/minus buttons, the
 * single/unite toggle and the format dialog result all write scores into the rows' topicsBean.
 * After a change they notify the adapter and re-render the -2 rows, whose totals are recomputed
 * from the whole list, then report five per-type totals to SettingHost.onScoreChanged. The parent
 * ObjectBean of a row is found by scanning the adapter data for the -2 row with the same
 * scoreType, so that list is the only shared state.
 */
package paper.scoreSetting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.util.NumberUtils;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.dialog.DefinitionScoreSettingFormatDialog;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.MultiItemAdapter;
import holder.ViewHolder;
import app.observer.BaseItemAdapter;

public class ScoreSettingDelegate extends BaseItemAdapter<MultiScoreSetting> implements DefinitionScoreSettingFormatDialog.OnSettingSelectListener {
    /**
     * Loaded once in the static initializer. formatTips reads it at newRule - 1, so newRule 1
     * picks element 0.
     */
    private static final String[] RULE_NAMES = AppUtils.getStringArray(R.array.definition_setting_rule_array);
    private final SettingHost host;
    private final MultiItemAdapter<MultiScoreSetting> adapter;
    private final FragmentManager fragmentManager;
    /**
     * Scratch list used only by selectSingle, which clears it before refilling it.
     */
    private final List<MultiScoreSetting> settings;

    /**
     * The adapter and fragment manager are read from the host once, here, so the host must be able
     * to supply both at construction time.
     */
    public ScoreSettingDelegate(SettingHost host) {
        this.host = host;
        settings = new ArrayList<>();
        adapter = host.getAdapter();
        fragmentManager = host.getHostFragmentManager();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == -1) {
            return R.layout.definition_item_score_setting_line;
        } else if (viewType == -2) {
            return R.layout.definition_item_score_setting_header;
        } else if (viewType == -3) {
            return R.layout.definition_item_score_setting_header_multiple_choice;
        } else if (viewType == -4) {
            return R.layout.definition_item_score_setting_format;
        }
        return R.layout.definition_item_score_setting_item;
    }

    @Override
    public void convert(ViewHolder holder, MultiScoreSetting item, int viewType, int position) {
        if (viewType == -2) {
            bindHeader(holder, item, position);
        } else if (viewType == -3) {
            bindSingleUniteHeader(holder, item, position);
        } else if (viewType == -4) {
            bindFormat(holder, item, position);
        } else if (viewType == -5) {
            bindItem(holder, item, position);
        }
    }

    /**
     * The total is recomputed across the whole list on every bind. Edits therefore call
     * refreshHeaders so that the -2 rows pick up new totals.
     */
    private void bindHeader(ViewHolder holder, MultiScoreSetting item, int position) {
        holder.setText(R.id.paper_item_score_setting_header_question, item.headerMessage);
        // the total shown in a header is that of the row following it
        String total = String.format("<font>共</font><font color='#FF4646'>%s</font><font>分</font>", NumberUtils.formatNumber(sumScoreByType(adapter.getItem(position + 1).scoreType)));
        holder.setText(R.id.paper_item_score_setting_header_score, AppUtils.fromHtml(total));
    }

    /**
     * The toggle state comes from the settingType of the row just above: 1 selects single and 0
     * selects unite. Both listeners capture that row, so a click edits its objectBean.
     */
    private void bindSingleUniteHeader(ViewHolder holder, MultiScoreSetting baseEntity, int position) {
        MultiScoreSetting upperItem = adapter.getItem(position - 1);
        AppCompatTextView single = holder.getView(R.id.paper_item_score_setting_header_single);
        AppCompatTextView unite = holder.getView(R.id.paper_item_score_setting_header_unite);
        single.setSelected(1 == upperItem.objectBean.getSettingType());
        unite.setSelected(upperItem.objectBean.getSettingType() == 0);
        unite.setOnClickListener(v -> selectUnite(upperItem, v));
        single.setOnClickListener(v -> selectSingle(upperItem, v));
    }

    /**
     * A click on the already-selected option does nothing. The iterator's remove is used so that
     * type-1 -5 rows can be dropped while the list is being walked. initScore keeps the score of
     * the last row removed. One row per topic is then rebuilt, e.g. three topics give three rows
     * at indices 3, 4 and 5.
     */
    private void selectSingle(MultiScoreSetting entity, View v) {
        if (v.isSelected()) return;
        entity.objectBean.setSettingType(1);
        List<MultiScoreSetting> data = adapter.getData();
        Iterator<MultiScoreSetting> iterator = data.iterator();
        while (iterator.hasNext()) {
            MultiScoreSetting next = iterator.next();
            if (next.scoreType == 1 && next.itemType == -5) {
                entity.objectBean.setInitScore(next.topicsBean.getTopicScore());
                iterator.remove();
            }
        }
        settings.clear();
        List<PaperScoreSettingEntity.TopicsBean> list = entity.objectBean.getTopics();
        for (int i = 0; i < list.size(); i++) {
            settings.add(MultiScoreSetting.createItem(list.get(i), 1, -1));
        }
        // Index 3 is where sumScoreByType(1) looks in unite mode, and addAll needs the list to
        // hold at least three rows.
        data.addAll(3, settings);
        host.onScoreChanged(
                sumScoreByType(1), sumScoreByType(5),
                sumScoreByType(7), sumScoreByType(17), sumScoreByType(2));
        adapter.notifyDataSetChanged();
    }

    /**
     * This removes the type-1 -5 rows the same way as selectSingle. It then inserts a single row
     * with topic id -11, which bindItem labels with the unite string. That row's score is copied
     * from the first topic, so the topic list must not be empty.
     */
    private void selectUnite(MultiScoreSetting entity, View v) {
        if (v.isSelected()) return;
        entity.objectBean.setSettingType(0);
        List<MultiScoreSetting> data = adapter.getData();
        Iterator<MultiScoreSetting> iterator = data.iterator();
        while (iterator.hasNext()) {
            MultiScoreSetting next = iterator.next();
            if (next.scoreType == 1 && next.getItemType() == -5) {
                entity.objectBean.setInitScore(next.topicsBean.getTopicScore());
                iterator.remove();
            }
        }
        PaperScoreSettingEntity.TopicsBean topicsBean = new PaperScoreSettingEntity.TopicsBean();
        topicsBean.setTopicId(-11L);
        topicsBean.setTopicScore(entity.objectBean.getTopics().get(0).getTopicScore());
        data.add(3, MultiScoreSetting.createItem(topicsBean, 1, -1));
        host.onScoreChanged(
                sumScoreByType(1), sumScoreByType(5),
                sumScoreByType(7), sumScoreByType(17), sumScoreByType(2));
        adapter.notifyDataSetChanged();
    }

    /**
     * The row is hidden for scoreType 17 but still bound. The button text depends only on whether
     * scoreType is 2, and the tips read the objectBean of the row above.
     */
    private void bindFormat(ViewHolder holder, MultiScoreSetting item, int position) {
        holder.itemView.setVisibility(item.scoreType == 17 ? View.GONE : View.VISIBLE);
        MultiScoreSetting upperItem = adapter.getItem(position - 1);
        AppCompatTextView format = holder.findView(R.id.paper_item_score_setting_format_setting);
        format.setText(AppUtils.getString(item.scoreType != 2 ? R.string.definition_setting_score_tv : R.string.definition_setting_rule_tv));
        format.setOnClickListener(v -> showFormatDialog(item, position, upperItem, v));
        holder.setText(R.id.paper_item_score_setting_format_tips, formatTips(upperItem.objectBean, item.getNewRule(), item.scoreType));
    }

    /**
     * Any dialog already registered under the same tag is removed first, so only one instance is
     * shown. For scoreType 2 the dialog gets three empty option beans; otherwise it gets the
     * parent row's setting types. The choice comes back through onSettingSelected.
     */
    private void showFormatDialog(MultiScoreSetting item, int position, MultiScoreSetting upperItem, View v) {
        Fragment fragment = fragmentManager.findFragmentByTag(DefinitionScoreSettingFormatDialog.class.getSimpleName());
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        DefinitionScoreSettingFormatDialog dialog = new DefinitionScoreSettingFormatDialog();
        dialog.setSetting(item);
        dialog.setIndex(position);
        dialog.setSelectedTypeId(upperItem.objectBean.getSettingType());
        if (item.scoreType == 2) {
            List<PaperScoreSettingEntity.SettingTypesBean> types = new ArrayList<>();
            types.add(new PaperScoreSettingEntity.SettingTypesBean());
            types.add(new PaperScoreSettingEntity.SettingTypesBean());
            types.add(new PaperScoreSettingEntity.SettingTypesBean());
            dialog.setSettingTypes(types);
        } else {
            dialog.setSettingTypes(upperItem.objectBean.getSettingTypes());
        }
        dialog.setListener(this);
        dialog.show(fragmentManager, DefinitionScoreSettingFormatDialog.class.getSimpleName());
    }

    @Override
    public void onSettingSelected(int position, int typeId, MultiScoreSetting item) {
        boolean isMultyCreaseScore = item.scoreType == 7;
        boolean isCheckHomework = item.scoreType == 2;

        MultiScoreSetting headerEntity = new MultiScoreSetting(17, -2, -1);
        //父布局
        PaperScoreSettingEntity.ObjectBean parent = findBean(item);
        PaperScoreSettingEntity.ObjectBean check = findBean(headerEntity);
        // Because && binds tighter than ||, this reads as (parent present and type changed) or
        // scoreType 2.
        if (parent != null && parent.getSettingType() != typeId || isCheckHomework) {
            PaperScoreSettingEntity.SettingTypesBean selectedBean = null;
            // When several options match, the last one wins. For scoreType 2 the last option is
            // taken regardless of typeId.
            for (PaperScoreSettingEntity.SettingTypesBean options : parent.getSettingTypes()) {
                if (isCheckHomework) {
                    selectedBean = options;
                } else if (options.getTypeId() == typeId) {
                    selectedBean = options;
                }
            }
            if (selectedBean == null && !isCheckHomework) return;
            // maxRange is the last entry of the chosen option's scoreRange, e.g. [1, 2, 3, 5]
            // gives 5. With no chosen option it is 0.
            double maxRange = selectedBean == null ? 0.0 : selectedBean.getScoreRange().get(selectedBean.getScoreRange().size() - 1);
            List<MultiScoreSetting> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                // For scoreType 2, newRule is copied onto every row and no score is touched.
                if (isCheckHomework) list.get(i).setNewRule(item.getNewRule());
                if (list.get(i).itemType == -5 && !isCheckHomework) {
                    int topicScoreType = list.get(i).scoreType;
                    if (topicScoreType == item.scoreType) {
                        //多项递增分值格式需要判断当前的分值
                        if (isMultyCreaseScore) {
                            if (list.get(i).topicsBean.getTopicScore() > maxRange) {
                                list.get(i).topicsBean.setTopicScore(maxRange);
                            }
                        } else {
                            //多选总分的切换需要设置当前子项分值为默认分值
                            if (topicScoreType == 5 && typeId == 1) {
                                list.get(i).topicsBean.setTopicScore(parent.getDefaultScore());
                            } else {
                                list.get(i).topicsBean.setTopicScore(maxRange);
                            }
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }


            // When a type-17 -2 row exists, its -5 rows are clamped to the same type-7 maximum as
            // well.
            if (isMultyCreaseScore && AppUtils.isNotNull(check)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).itemType == -5 && list.get(i).scoreType == 17) {
                        if (list.get(i).topicsBean.getTopicScore() > maxRange) {
                            list.get(i).topicsBean.setTopicScore(maxRange);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            // The new settingType is stored before the -2 rows are refreshed, so the redrawn
            // totals and tips use it.
            parent.setSettingType(typeId);
            refreshHeaders();
            // A type-7 change can alter type-17 rows further down, so every row from position to
            // the end is redrawn.
            if (isMultyCreaseScore) {
                adapter.notifyItemRangeChanged(position, list.size() - position);
            } else {
                adapter.notifyItemChanged(position);
            }
            host.onScoreChanged(
                    sumScoreByType(1), sumScoreByType(5),
                    sumScoreByType(7), sumScoreByType(17), sumScoreByType(2));
        }
    }


    /**
     * Topic id -11 marks the row created by selectUnite. Other rows show their topic number in the
     * single-score string. The click listeners capture the position at bind time.
     */
    private void bindItem(ViewHolder holder, MultiScoreSetting item, int position) {
        AppCompatTextView input = holder.getView(R.id.paper_item_score_setting_input);
        String question = item.topicsBean.getTopicId() == -11L ? AppUtils.getString(R.string.definition_item_score_setting_score_unite) :
                String.format(AppUtils.getString(R.string.definition_item_score_setting_score_single), item.topicsBean.getTopicNo());
        holder.setText(R.id.paper_item_score_setting_question, question);
        holder.getView(R.id.paper_item_score_setting_minus).setOnClickListener(v -> onMinusClick(item, position, v));
        holder.getView(R.id.paper_item_score_setting_plus).setOnClickListener(v -> onPlusClick(item, position, v));
        input.setText(NumberUtils.formatNumber(item.topicsBean.getTopicScore()));
    }

    /**
     * Types 1 and 17 go through decreaseByClick, and types 2, 5 and 7 call decreaseScore directly,
     * so all five end in decreaseScore. Any other type is ignored.
     */
    private void onMinusClick(MultiScoreSetting entity, int position, View v) {
        switch (entity.scoreType) {
            case 1:
            case 17:
                decreaseByClick(entity, position);
                break;
            case 2:
            case 5:
            case 7:
                decreaseScore(entity, position);
                break;
            default:
                break;
        }
    }

    private void decreaseByClick(MultiScoreSetting entity, int position) {
        decreaseScore(entity, position);
    }

    /**
     * Types 1 and 17 go through increaseByClick, and types 2, 5 and 7 call increaseScore directly,
     * so all five end in increaseScore. Any other type is ignored.
     */
    private void onPlusClick(MultiScoreSetting entity, int position, View v) {
        switch (entity.scoreType) {
            case 1:
            case 17:
                increaseByClick(entity, position);
                break;
            case 2:
            case 5:
            case 7:
                increaseScore(entity, position);
                break;
            default:
                break;
        }
    }

    private void increaseByClick(MultiScoreSetting entity, int position) {
        increaseScore(entity, position);
    }


    /**
     * Option choice: for type 2 the last option is used. For type 17 it is the option matching the
     * type-7 parent's settingType, or, with no type-7 parent, the option whose range has exactly
     * 49 entries. Other types use the option matching their own parent's settingType. The score
     * then steps to the previous range entry: with [0.5, 1, 1.5, 2], a score of 1.5 becomes 1. At
     * 0.5, or with a score that is not in the list, nothing changes.
     */
    private void decreaseScore(MultiScoreSetting baseEntity, int position) {
        PaperScoreSettingEntity.ObjectBean parent = findBean(baseEntity);
        boolean isSingle = baseEntity.scoreType == 2;
        boolean isMulti = baseEntity.scoreType == 17;
        PaperScoreSettingEntity.ObjectBean setting = null;
        if (isMulti) {
            setting = findBean(new MultiScoreSetting(7, -2, -1));
        }
        if (parent == null) {
            return;
        }
        PaperScoreSettingEntity.SettingTypesBean selectedBean = null;
        int typeId = parent.getSettingType();
        for (PaperScoreSettingEntity.SettingTypesBean options : parent.getSettingTypes()) {
            if (isSingle) {
                selectedBean = options;
            } else if (isMulti) {
                if (AppUtils.isNotNull(setting)) {
                    if (setting.getSettingType() == options.getTypeId()) {
                        selectedBean = options;
                    }
                } else {
                    if (options.getScoreRange().size() == 49) {
                        selectedBean = options;
                    }
                }
            } else if (typeId == options.getTypeId()) {
                selectedBean = options;
            }
        }
        if (selectedBean == null && !isSingle) return;
        int index = selectedBean.getScoreRange().indexOf(baseEntity.topicsBean.getTopicScore());
        if (index < 1) return;
        double range = selectedBean.getScoreRange().get(index - 1);
        baseEntity.topicsBean.setTopicScore(range);
        adapter.notifyItemChanged(position);
        refreshHeaders();
        host.onScoreChanged(sumScoreByType(1), sumScoreByType(5),
                sumScoreByType(7), sumScoreByType(17), sumScoreByType(2));
    }

    /**
     * Options are chosen exactly as in decreaseScore. The score steps to the next range entry:
     * with [0.5, 1, 1.5, 2], a score of 1 becomes 1.5. A score equal to the last entry, or one not
     * in the list, is left unchanged.
     */
    private void increaseScore(MultiScoreSetting baseEntity, int position) {
        PaperScoreSettingEntity.ObjectBean parent = findBean(baseEntity);
        boolean isSingle = baseEntity.scoreType == 2;
        boolean isMulti = baseEntity.scoreType == 17;
        PaperScoreSettingEntity.ObjectBean setting = null;
        if (isMulti) {
            setting = findBean(new MultiScoreSetting(7, -2, -1));
        }
        if (parent == null) {
            return;
        }
        PaperScoreSettingEntity.SettingTypesBean selectedBean = null;
        int typeId = parent.getSettingType();
        for (PaperScoreSettingEntity.SettingTypesBean options : parent.getSettingTypes()) {
            if (isSingle) {
                selectedBean = options;
            } else if (isMulti) {
                if (AppUtils.isNotNull(setting)) {
                    if (setting.getSettingType() == options.getTypeId()) {
                        selectedBean = options;
                    }
                } else {
                    if (options.getScoreRange().size() == 49) {
                        selectedBean = options;
                    }
                }
            } else if (typeId == options.getTypeId()) {
                selectedBean = options;
            }
        }
        if (selectedBean == null && !isSingle) return;
        int index = selectedBean.getScoreRange().indexOf(baseEntity.topicsBean.getTopicScore());
        if (index == -1) return;
        if (baseEntity.topicsBean.getTopicScore() == selectedBean.getScoreRange().get(selectedBean.getScoreRange().size() - 1))
            return;
        double range = selectedBean.getScoreRange().get(index + 1);
        baseEntity.topicsBean.setTopicScore(range);
        adapter.notifyItemChanged(position);
        refreshHeaders();
        host.onScoreChanged(sumScoreByType(1), sumScoreByType(5),
                sumScoreByType(7), sumScoreByType(17), sumScoreByType(2));
    }

    /**
     * Only the argument's scoreType is read. Callers can therefore pass a throwaway
     * MultiScoreSetting just to name a type. The first -2 row with that type wins, and null is
     * returned when there is none.
     */
    private PaperScoreSettingEntity.ObjectBean findBean(MultiScoreSetting setting) {
        List<MultiScoreSetting> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MultiScoreSetting item = data.get(i);
            if (item.itemType == -2 && item.scoreType == setting.scoreType) {
                return item.objectBean;
            }
        }
        return null;
    }

    /**
     * Redraws every -2 row so that bindHeader recomputes its total from the current scores.
     */
    private void refreshHeaders() {
        List<MultiScoreSetting> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).itemType == -2) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * For type 1 the sum depends on the settingType of the type-1 -2 row. With 0, it is the topic
     * count times the score at index 3, e.g. 4 topics at 2.5 give 10, and a list of three rows or
     * fewer gives 0. Otherwise it is the sum of all type-1 -5 rows. Types 2, 5 and 7 sum their -5
     * rows.
     */
    private double sumScoreByType(int scoreType) {
        List<MultiScoreSetting> data = adapter.getData();
        if (scoreType == 1) {
            int settingType = 0;
            int size = 0;
            for (MultiScoreSetting next : data) {
                if (next.scoreType == 1 && next.itemType == -2) {
                    settingType = next.objectBean == null ? 0 : next.objectBean.getSettingType();
                    size = next.objectBean == null ? 0 : next.objectBean.getTopics().size();
                    break;
                }
            }
            if (settingType == 0) {
                if (AppUtils.isListEmpty(data) || data.size() <= 3) return 0;
                return size * data.get(3).topicsBean.getTopicScore();
            } else {
                double score = 0;
                for (MultiScoreSetting next : data) {
                    if (next.scoreType == 1 && next.itemType == -5) {
                        score += next.topicsBean.getTopicScore();
                    }
                }
                return score;
            }
        } else if (scoreType == 2) {
            double score = 0;
            for (MultiScoreSetting next : data) {
                if (next.scoreType == 2 && next.itemType == -5) {
                    score += next.topicsBean.getTopicScore();
                }
            }
            return score;
        } else if (scoreType == 5) {
            double score = 0;
            for (MultiScoreSetting next : data) {
                if (next.scoreType == 5 && next.itemType == -5) {
                    score += next.topicsBean.getTopicScore();
                }
            }
            return score;
        } else if (scoreType == 7) {
            double score = 0;
            for (MultiScoreSetting next : data) {
                if (next.scoreType == 7 && next.itemType == -5) {
                    score += next.topicsBean.getTopicScore();
                }

            }
            return score;
        } else if (scoreType == 17) {
            // Collects the type-17 header and item rows (a format row is skipped). Index 0 is
            // expected to be the header and index 1 the first item. A list with exactly one entry
            // makes get(1) throw.
            List<MultiScoreSetting> list = new ArrayList<>();
            for (MultiScoreSetting next : data) {
                if (next.scoreType == 17 && (next.itemType == -2 || next.itemType == -5)) {
                    list.add(next);
                }
            }
            if (AppUtils.isListEmpty(list)) return 0;
            // Example: with 5 topics in the -2 row and a first item score of 3, the result is 6.
            // With 3 topics it is 3.
            double topicScore = list.get(1).topicsBean.getTopicScore();
            double score = 0;
            score += list.get(0).objectBean.getTopics().size() > 3 ? 2 * topicScore : topicScore;
            return score;
        }
        // Any scoreType without a branch above totals 0.
        return 0;
    }

    /**
     * For type 2 the text comes only from newRule: zero or less gives a fixed prompt, otherwise
     * RULE_NAMES[newRule - 1]. Other types show typeLabel followed by the name of the option
     * matching the current settingType. The name is empty when no option matches, and a null
     * objectBean gives an empty string.
     */
    private String formatTips(PaperScoreSettingEntity.ObjectBean objectBean, int newRule, int type) {
        if (type == 2) {
            return newRule <= 0 ? "请选择判分规则" : RULE_NAMES[newRule - 1];
        }
        if (objectBean == null) {
            return "";
        }
        int settingType = objectBean.getSettingType();
        String name = "";
        for (PaperScoreSettingEntity.SettingTypesBean bean : objectBean.getSettingTypes()) {
            if (settingType == bean.getTypeId()) {
                name = bean.getTypeName();
            }
        }
        return typeLabel(type) + name;
    }

    /**
     * Only types 5 and 7 get a prefix. Every other type gets an empty string.
     */
    private String typeLabel(int type) {
        String label = "";
        switch (type) {
            case 5:
                label = "分值格式：";
                break;
            case 7:
                label = "分值上限：";
                break;
            default:
                break;
        }
        return label;
    }


    /**
     * Supplies the adapter and fragment manager the delegate works on, and receives recomputed
     * totals. Note that the totals arrive in the order of types 1, 5, 7, 17, 2.
     */
    public interface SettingHost {

        MultiItemAdapter<MultiScoreSetting> getAdapter();

        FragmentManager getHostFragmentManager();

        void onScoreChanged(double score_1, double score_5, double score_7, double score_17, double score_2);
    }
}
