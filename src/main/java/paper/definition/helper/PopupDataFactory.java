/*
 * Builds the option lists shown in the filter and download popups. Most lists pair a title string
 * array with an id array from app resources, index by index, and mark the entry that matches a
 * caller-given id or index as selected. Province entries embed their region sub-list from
 * rightRegionItems, and filterMoreOptions appends year rows through addYearOptions. Every method
 * returns a new list or fills the one passed in, and no state is kept between calls.
 */
package paper.definition.helper;

import com.alnevel.library.net.entity.definition.SemesterEntity;
import com.alnevel.library.net.entity.definition.TeacherEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;

import user.UserManager;
import app.util.AppUtils;
import app.shared.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PopupDataFactory {

    /**
     * Appends one row per year from the current year down to 2015, newest first, then a closing
     * "更早" row valued 2014. With a current year of 2024 that is ten year rows plus the closing
     * one; a current year before 2015 leaves only the closing row.
     */
    public static void addYearOptions(List<PopupFilterMoreEntity> list) {
        int year = DateUtils.getCurrentYear();
        while (year >= 2015) {
            list.add(new PopupFilterMoreEntity(1, 1, String.valueOf(year), year, false));
            year -= 1;
        }
        list.add(new PopupFilterMoreEntity(1, 1, "更早", 2014, false));
    }

    /**
     * Pairs difficulty titles and ids by position, so the id array must be at least as long as the
     * title array. Entries whose id equals originId are selected, and an unmatched id selects
     * none.
     */
    public static List<PopupEntity> topicDifficultyPopups(int originId) {
        List<PopupEntity> arr = new ArrayList<>();
        String[] titles = AppUtils.getStringArray(R.array.definition_topic_difficulty_array);
        int[] ids = AppUtils.getIntArray(R.array.definition_topic_difficulty_id_array);
        for (int i = 0; i < titles.length; i++) {
            arr.add(new PopupEntity(titles[i], String.valueOf(ids[i]), ids[i] == originId));
        }
        return arr;
    }

    /**
     * Left-region position i becomes the entry id and is selected when it equals originIndex. Each
     * entry carries its right-hand sub-list built with originId -2, which rightRegionItems turns
     * into position -1, so no sub-item starts selected.
     */
    public static List<PopupProvinceEntity> provincePopups(int originIndex) {
        List<PopupProvinceEntity> arr = new ArrayList<>();
        String[] titles = AppUtils.getStringArray(R.array.definition_popup_left_region_array);
        for (int i = 0; i < titles.length; i++) {
            arr.add(new PopupProvinceEntity(titles[i], i, i == originIndex, rightRegionItems(i, -2)));
        }
        return arr;
    }

    /**
     * Semesters whose semesterStatus is 0 are dropped. When needFilterGrade is set, selection
     * comes from status == 1; otherwise it comes from the entity's checked flag. The trailing 0
     * differs from the 1 used by teacherPopups and the 2 used by recordStatusPopups.
     */
    public static List<PopupEntity> semesterPopups(List<SemesterEntity> list, boolean needFilterGrade) {
        List<PopupEntity> arr = new ArrayList<>();
        // A list that AppUtils.isListEmpty reports as empty yields an empty result, with no
        // placeholder entry.
        if (AppUtils.isListEmpty(list)) {
            return arr;
        }
        for (SemesterEntity entity : list) {
            if (entity.getSemesterStatus() != 0) {
                boolean select;
                if (needFilterGrade) {
                    select = entity.getStatus() == 1;
                } else {
                    select = entity.isChecked();
                }
                arr.add(new PopupEntity(entity.getSemesterName(), entity.getSemesterId(), select, 0));
            }
        }
        return arr;
    }

    public static List<PopupEntity> teacherPopups(List<TeacherEntity> list) {
        List<PopupEntity> arr = new ArrayList<>();
        // With no teachers, only the "所有命卷人" entry with an empty id is returned, and it is
        // selected.
        if (AppUtils.isListEmpty(list)) {
            arr.add(new PopupEntity("所有命卷人", "", true, 1));
            return arr;
        }
        // When teachers exist, the catch-all entry starts unselected and the current user's own
        // entry, if present, is selected instead; Objects.equals keeps a null teacher id from
        // throwing.
        arr.add(new PopupEntity("所有命卷人", "", false, 1));
        for (TeacherEntity entity : list) {
            arr.add(new PopupEntity(entity.getTeacherName(), entity.getTeacherId(),
                    Objects.equals(UserManager.getCurrentUser().getTeacherId(), entity.getTeacherId()), 1));
        }
        return arr;
    }

    public static List<PopupEntity> recordStatusPopups() {
        List<PopupEntity> arr = new ArrayList<>();
        String[] titles = AppUtils.getStringArray(R.array.definition_test_paper_record_status_array);
        // The leading "全部状态" entry with an empty id is always selected, and the status rows after
        // it use their array position as id, from "0" upward.
        arr.add(new PopupEntity("全部状态", "", true, 2));
        for (int i = 0; i < titles.length; i++) {
            arr.add(new PopupEntity(titles[i], String.valueOf(i), false, 2));
        }
        return arr;
    }

    /**
     * originIndex 0 to 3 picks the matching right-region arrays, and any other value, negative
     * ones included, falls to the definition_popup_right_region_four arrays. The selected row is
     * at position originId + 1, so originId 0 selects the second row and -2, as provincePopups
     * passes, selects none.
     */
    public static List<PopupProvinceEntity.ItemBean> rightRegionItems(int originIndex, int originId) {
        int index = originId + 1;
        List<PopupProvinceEntity.ItemBean> arr = new ArrayList<>();
        String[] titles;
        int[] ids;
        switch (originIndex) {
            case 0:
                titles = AppUtils.getStringArray(R.array.definition_popup_right_region_zero_array);
                ids = AppUtils.getIntArray(R.array.definition_popup_right_region_zero_id_array);
                break;
            case 1:
                titles = AppUtils.getStringArray(R.array.definition_popup_right_region_one_array);
                ids = AppUtils.getIntArray(R.array.definition_popup_right_region_one_id_array);
                break;
            case 2:
                titles = AppUtils.getStringArray(R.array.definition_popup_right_region_two_array);
                ids = AppUtils.getIntArray(R.array.definition_popup_right_region_two_id_array);
                break;
            case 3:
                titles = AppUtils.getStringArray(R.array.definition_popup_right_region_three_array);
                ids = AppUtils.getIntArray(R.array.definition_popup_right_region_three_id_array);
                break;
            default:
                titles = AppUtils.getStringArray(R.array.definition_popup_right_region_four_array);
                ids = AppUtils.getIntArray(R.array.definition_popup_right_region_four_id_array);
                break;
        }
        for (int i = 0; i < titles.length; i++) {
            arr.add(new PopupProvinceEntity.ItemBean(titles[i], ids[i], i == index));
        }
        return arr;
    }

    /**
     * Stage 0 drops the last three entries of the type id array, so 10 ids give 7 rows, while
     * other stages show all of them. The title array must be at least as long as that id-derived
     * length. The entry whose id equals originId is selected. With hasChild, an unselected "结构不良题"
     * row with an empty id is appended after the typed rows.
     */
    public static List<PopupEntity> topicTypePopups(int stage, int originId, boolean hasChild) {
        List<PopupEntity> arr = new ArrayList<>();
        String[] titles = AppUtils.getStringArray(R.array.definition_topic_type_array);
        int[] ids = AppUtils.getIntArray(R.array.definition_topic_type_id_array);
        int length = stage == 0 ? (ids.length - 3) : ids.length;
        for (int i = 0; i < length; i++) {
            if (ids[i] == originId) {
                arr.add(new PopupEntity(titles[i], String.valueOf(ids[i]), true));
            } else {
                arr.add(new PopupEntity(titles[i], String.valueOf(ids[i]), false));
            }
        }
        if (hasChild) {
            arr.add(new PopupEntity("结构不良题", "", false));
        }
        return arr;
    }

    /**
     * Behaves like topicTypePopups except that needFilter trims one more entry from the end, so 10
     * ids at stage 0 give 6 rows.
     */
    public static List<PopupEntity> topicTypePopupsFiltered(int stage, int originId, boolean hasChild, boolean needFilter) {
        List<PopupEntity> arr = new ArrayList<>();
        String[] titles = AppUtils.getStringArray(R.array.definition_topic_type_array);
        int[] ids = AppUtils.getIntArray(R.array.definition_topic_type_id_array);
        int length = stage == 0 ? (ids.length - 3) : ids.length;
        if (needFilter) {
            length = length - 1;
        }
        for (int i = 0; i < length; i++) {
            if (ids[i] == originId) {
                arr.add(new PopupEntity(titles[i], String.valueOf(ids[i]), true));
            } else {
                arr.add(new PopupEntity(titles[i], String.valueOf(ids[i]), false));
            }
        }
        if (hasChild) {
            arr.add(new PopupEntity("结构不良题", "", false));
        }
        return arr;
    }

    /**
     * Returns three fixed download choices, each with two empty strings and 1 as the last
     * argument.
     */
    public static ArrayList<PaperDownloadEntity> paperDownloadOptions() {
        ArrayList<PaperDownloadEntity> list = new ArrayList<>();
        list.add(new PaperDownloadEntity("教师用卷", "题目附答案解析", "", "", 1));
        list.add(new PaperDownloadEntity("学生用卷", "无答案解析", "", "", 1));
        list.add(new PaperDownloadEntity("普通用卷", "卷尾统一附答案解析", "", "", 1));
        return list;
    }

    /**
     * Rows whose first argument is 0 head a group, rows with 1 are options whose second argument
     * names their group, and the one-argument rows with 2 sit between groups. Among the sort
     * options, only 更新日期 is given true as its last argument.
     */
    public static List<PopupFilterMoreEntity> filterMoreOptions() {
        List<PopupFilterMoreEntity> list = new ArrayList<>();
        list.add(new PopupFilterMoreEntity(0, 0, "排序"));
        list.add(new PopupFilterMoreEntity(1, 0, "更新日期", R.drawable.definition_ic_filter_more_reverse, -1, true, 5, 0, true));
        list.add(new PopupFilterMoreEntity(1, 0, "难度系数", R.drawable.definition_ic_filter_more_reverse, -1, true, 3, 0, false));
        list.add(new PopupFilterMoreEntity(1, 0, "上传日期", R.drawable.definition_ic_filter_more_reverse, -1, true, 9, 0, false));
        list.add(new PopupFilterMoreEntity(1, 0, "使用次数", R.drawable.definition_ic_filter_more_reverse, -1, true, 7, 0, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 1, "年份"));
        // The year options share group 1 with the heading above and are listed newest first.
        addYearOptions(list);
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 2, "题型"));
        list.add(new PopupFilterMoreEntity(1, 2, "常考题", 4, false));
        list.add(new PopupFilterMoreEntity(1, 2, "易错题", 5, false));
        list.add(new PopupFilterMoreEntity(1, 2, "压轴题", 1, false));
        list.add(new PopupFilterMoreEntity(1, 2, "好题", 2, false));
        list.add(new PopupFilterMoreEntity(1, 2, "创新题", 3, false));
        list.add(new PopupFilterMoreEntity(1, 2, "数学文化题", 6, false));
        list.add(new PopupFilterMoreEntity(1, 2, "概念预定义", 7, false));
        list.add(new PopupFilterMoreEntity(1, 2, "定理与性质", 8, false));
        list.add(new PopupFilterMoreEntity(1, 2, "公式直接用", 9, false));
        list.add(new PopupFilterMoreEntity(1, 2, "公式变形用", 10, false));
        list.add(new PopupFilterMoreEntity(1, 2, "多考点结合", 11, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 3, "来源"));
        list.add(new PopupFilterMoreEntity(1, 3, "高考试题", 1, false));
        list.add(new PopupFilterMoreEntity(1, 3, "自主招生题", 2, false));
        list.add(new PopupFilterMoreEntity(1, 3, "周考", 3, false));
        list.add(new PopupFilterMoreEntity(1, 3, "单元考", 4, false));
        list.add(new PopupFilterMoreEntity(1, 3, "月考", 5, false));
        list.add(new PopupFilterMoreEntity(1, 3, "联考", 6, false));
        list.add(new PopupFilterMoreEntity(1, 3, "期中", 7, false));
        list.add(new PopupFilterMoreEntity(1, 3, "期末", 8, false));
        list.add(new PopupFilterMoreEntity(1, 3, "高考模拟题", 9, false));
        list.add(new PopupFilterMoreEntity(1, 3, "冲刺", 10, false));
        list.add(new PopupFilterMoreEntity(1, 3, "测试", 11, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 5, "过滤对象"));
        list.add(new PopupFilterMoreEntity(1, 5, "我使用", 1, false));
        list.add(new PopupFilterMoreEntity(1, 5, "本年级使用", 2, false));
        list.add(new PopupFilterMoreEntity(1, 5, "本校使用", 3, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 6, "过滤其他"));
        // Under the group-6 heading, each option carries its own group number (7, 8 and 9), and
        // each has the value 0.
        list.add(new PopupFilterMoreEntity(1, 7, "无视频的题", 0, false));
        list.add(new PopupFilterMoreEntity(1, 8, "不喜欢的题", 0, false));
        list.add(new PopupFilterMoreEntity(1, 9, "个性化学习宝中已使用的题", 0, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 10, "数学思想"));
        list.add(new PopupFilterMoreEntity(1, 10, "数形结合", 1, false));
        list.add(new PopupFilterMoreEntity(1, 10, "转化与化归", 2, false));
        list.add(new PopupFilterMoreEntity(1, 10, "分类讨论", 3, false));
        list.add(new PopupFilterMoreEntity(1, 10, "函数与方程", 4, false));
        list.add(new PopupFilterMoreEntity(2));
        list.add(new PopupFilterMoreEntity(0, 11, "数学素养"));
        list.add(new PopupFilterMoreEntity(1, 11, "数学抽象", 1, false));
        list.add(new PopupFilterMoreEntity(1, 11, "逻辑推理", 2, false));
        list.add(new PopupFilterMoreEntity(1, 11, "直观想象", 3, false));
        list.add(new PopupFilterMoreEntity(1, 11, "数学运算", 4, false));
        list.add(new PopupFilterMoreEntity(1, 11, "数据分析", 5, false));
        list.add(new PopupFilterMoreEntity(1, 11, "数学建模", 6, false));
        return list;
    }
}
