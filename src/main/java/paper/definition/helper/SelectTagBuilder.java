/*
 * Static helpers that turn entity lists, string-array resources or plain arrays into tag entities
 * for selection dialogs, giving each tag a label, a string select id and a preselected flag. Most
 * builders preselect the entry whose label text equals the current value they are passed. The two
 * warning methods compare question counts against per-type limits and return the text of every
 * limit reached, one line each.
 */
package paper.definition.helper;

import android.text.TextUtils;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.TopicNumEntity;
import com.alnevel.library.paper.definition.entity.dialog.MultipleSelectDialogEntity;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.AppUtils;

public class SelectTagBuilder {
    /**
     * Builds the class filter tags: "所有班级" with id "-1", always selected, plus one tag for each
     * branch value 0, 1 or 2 found among the entities; entities with any other branch value add
     * nothing.
     */
    public static ArrayList<SelectTagDialogEntity> buildClassTags(List<SettingTestPaperObjectEntity> testPaperObjectEntityList) {
        Set<SelectTagDialogEntity> branchSet = new HashSet<>();
        ArrayList<SelectTagDialogEntity> tagList = new ArrayList<>();
        // 添加全部班级标签
        final String allClassLabel = "所有班级";
        tagList.add(new SelectTagDialogEntity(allClassLabel, "-1", true));
        // 分科班级标签
        for (SettingTestPaperObjectEntity entity : testPaperObjectEntityList) {
            // Branch tags go into a HashSet first, so the order the entities arrive in has no
            // effect on the result; only the later sort fixes the order.
            if (entity.getBranch() == 0) {
                branchSet.add(new SelectTagDialogEntity("不分科", "0", false));
            }
            if (entity.getBranch() == 1) {
                branchSet.add(new SelectTagDialogEntity("文科班", "1", false));
            }
            if (entity.getBranch() == 2) {
                branchSet.add(new SelectTagDialogEntity("理科班", "2", false));
            }
        }
        tagList.addAll(branchSet);
        // Sorting by numeric id puts the all-classes tag first; for example, branches 2 and 0
        // yield "所有班级"(-1), "不分科"(0), "理科班"(2).
        Collections.sort(tagList, (o1, o2) -> compareSelectIds(o1, o2));
        return tagList;
    }

    public static List<SelectTagDialogEntity> markingModeTags(String markingMode) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        String[] array = AppUtils.getStringArray(R.array.definition_marking_mode_tag_array);
        // Starts at index 1, so the first array entry never becomes a tag here;
        // markingModeTagsWithZero keeps it.
        for (int i = 1; i < array.length; i++) {
            String label = array[i];
            // Entry 1 gets id "3" and every later entry gets "4", so with more than three entries
            // several tags would share "4".
            String selectId = i == 1 ? "3" : "4";
            tags.add(new SelectTagDialogEntity(label, selectId, TextUtils.equals(markingMode, label)));
        }
        return tags;
    }

    public static List<SelectTagDialogEntity> examModelTags(String examModel) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        String[] array = AppUtils.getStringArray(R.array.definition_exam_model_tab_array);
        // Ids are 1-based positions: the first entry gets "1", the second "2", and so on.
        for (int i = 0; i < array.length; i++) {
            tags.add(new SelectTagDialogEntity(array[i], String.valueOf(i + 1), TextUtils.equals(examModel, array[i])));
        }
        return tags;
    }

    public static List<SelectTagDialogEntity> folderTags(List<FolderEntity> folders) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        // A list that AppUtils.isListEmpty reports as empty yields an empty tag list, not an
        // error.
        if (AppUtils.isListEmpty(folders)) return tags;
        for (FolderEntity folder : folders) {
            // Here the preselected flag does not come from a current value: system folders
            // (isSystem == 1) are the ones marked selected.
            tags.add(new SelectTagDialogEntity(folder.getFolderName(), folder.getFolderId(), folder.getIsSystem() == 1));
        }
        return tags;
    }

    public static ArrayList<SelectTagDialogEntity> tagsFromArray(String[] arr) {
        ArrayList<SelectTagDialogEntity> tags = new ArrayList<>();
        // Ids are 1-based positions and only the first entry starts selected; an empty array gives
        // an empty list.
        for (int i = 0; i < arr.length; i++) {
            tags.add(new SelectTagDialogEntity(arr[i], String.valueOf(i + 1), i == 0));
        }
        return tags;
    }

    public static List<SelectTagDialogEntity> markingModeTagsWithZero(String markingMode) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        String[] array = AppUtils.getStringArray(R.array.definition_marking_mode_tag_array);
        for (int i = 0; i < array.length; i++) {
            String label = array[i];
            // Same mapping as markingModeTags, with the first entry added under id "0": entries
            // map to "0", "3", then "4" for the rest.
            String selectId = i == 0 ? "0" : (i == 1 ? "3" : "4");
            tags.add(new SelectTagDialogEntity(label, selectId, TextUtils.equals(markingMode, label)));
        }
        return tags;
    }

    public static List<MultipleSelectDialogEntity> printSettingEntities(String leftSelected, String rightSelected) {
        List<MultipleSelectDialogEntity> dialogs = new ArrayList<>();
        String[] leftArr = AppUtils.getStringArray(R.array.definition_dialog_print_setting_left_array);
        String[] rightArr = AppUtils.getStringArray(R.array.definition_dialog_print_setting_right_array);
        // Each left entry gets its own fresh list of right items, so the same right label is
        // marked selected under every left title.
        for (int i = 0; i < leftArr.length; i++) {
            List<MultipleSelectDialogEntity.ItemBean> itemBeans = new ArrayList<>();
            for (int j = 0; j < rightArr.length; j++) {
                String text = rightArr[j];
                // The first two right ids are swapped relative to position: index 0 gets "1",
                // index 1 gets "0", and from index 2 on the id equals the index.
                String selectId = j == 0 ? "1" : (j == 1 ? "0" : String.valueOf(j));
                boolean selected = TextUtils.equals(rightSelected, rightArr[j]);
                itemBeans.add(new MultipleSelectDialogEntity.ItemBean(text, selectId, selected));
            }
            String title = leftArr[i];
            // Only the first left title has id "0"; every later one shares "1".
            String parentSelectId = i == 0 ? "0" : "1";
            boolean titleSelected = TextUtils.equals(leftSelected, leftArr[i]);
            dialogs.add(new MultipleSelectDialogEntity(title, parentSelectId, titleSelected, itemBeans));
        }
        return dialogs;
    }

    public static List<SelectTagDialogEntity> paperInfoKeepTags(String selected) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        String[] arr = AppUtils.getStringArray(R.array.definition_setting_paper_info_keep_array);
        for (int i = 0; i < arr.length; i++) {
            String label = arr[i];
            // Index 0 maps to id "0" and all later entries to "1".
            String selectId = i == 0 ? "0" : "1";
            tags.add(new SelectTagDialogEntity(label, selectId, TextUtils.equals(selected, label)));
        }
        return tags;
    }

    public static List<SelectTagDialogEntity> tagsFromPairs(String[] keys, String[] values) {
        List<SelectTagDialogEntity> tags = new ArrayList<>();
        // Iterates over values and takes ids from keys at the same index, so keys must be at least
        // as long as values or an ArrayIndexOutOfBoundsException is thrown; no tag starts
        // selected.
        for (int i = 0; i < values.length; i++) {
            tags.add(new SelectTagDialogEntity(values[i], keys[i], false));
        }
        return tags;
    }

    private static int compareSelectIds(SelectTagDialogEntity entity1, SelectTagDialogEntity entity2) {
        // Ids are parsed as integers, so a non-numeric id throws NumberFormatException during
        // sorting.
        return Integer.parseInt(entity1.getSelectId()) - Integer.parseInt(entity2.getSelectId());
    }

    /**
     * 根据学段 题型 初始化 组卷的 限制 单选90(30)；多选30 填空45(30) 解答题15 不能超过限制
     *
     * @return 提示消息
     */
    public static String topicLimitWarning(boolean isHighSchool, DbTopicBasketEntity topicBasketEntity) {
        int choiceSize = 0, mulChoiceSize = 0, fillSize = 0, answerSize = 0;
        // Only the count matching the basket's paper type is filled (1/11 single choice, 2
        // multiple choice, 5/6 fill-in, 7 answer); the other counts stay 0, so at most one warning
        // line results and any other type returns "".
        switch (topicBasketEntity.getPaperType()) {
            case 1:
            case 11:
                choiceSize = topicBasketEntity.getChoiceTopics().size();
                break;
            case 2:
                mulChoiceSize = topicBasketEntity.getCertaintyChoiceTopics().size();
                break;
            case 5:
            case 6:
                fillSize = topicBasketEntity.getCompletionTopics().size();
                break;
            case 7:

                answerSize = topicBasketEntity.getAnswerTopics().size();

                break;
            default:
                break;
        }
        // A limit counts as hit once the count reaches it, not only when it is exceeded: a
        // high-school basket with 90 single-choice questions returns "单选题上限90道\n", while one with
        // 89 returns "".
        return (choiceSize >= (isHighSchool ? 90 : 30) ? "单选题上限" + (isHighSchool ? 90 : 30) + "道\n" : "") +
                (mulChoiceSize >= 30 ? "多选题上限" + 30 + "道\n" : "") +
                (fillSize >= (isHighSchool ? 45 : 30) ? "填空题上限" + (isHighSchool ? 45 : 30) + "道\n" : "") +
                (answerSize >= 15 ? "解答题上限" + 15 + "道\n" : "");
    }

    /**
     * 根据学段 题型 初始化 组卷的 限制 单选90(30)；多选30 填空45(30) 解答题15 不能超过限制
     *
     * @return 提示消息
     */
    public static String topicNumWarning(boolean isHighSchool, TopicNumEntity topicNums) {
        // Unlike topicLimitWarning, all four counts are checked, so several lines can be returned
        // in fixed order; for example, 30 multiple-choice and 15 answer questions return both of
        // those limit lines.
        return (topicNums.getChoiceNum() >= (isHighSchool ? 90 : 30) ? "单选题上限" + (isHighSchool ? 90 : 30) + "道\n" : "") +
                (topicNums.getMultipleChoiceNum() >= 30 ? "多选题上限" + 30 + "道\n" : "") +
                (topicNums.getFillNum() >= (isHighSchool ? 45 : 30) ? "填空题上限" + (isHighSchool ? 45 : 30) + "道\n" : "") +
                (topicNums.getAnswerNum() >= 15 ? "解答题上限" + 15 + "道\n" : "");
    }
}
