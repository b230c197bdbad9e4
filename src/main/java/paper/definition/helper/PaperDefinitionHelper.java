/*
 * Builds and edits the data behind the exam-paper creation screens: subject and textbook-module
 * selection, template cards, paper-info setting rows, class groups, download topic groups and the
 * local topic basket. Every method is static and the class has no fields, but several methods
 * change the lists or bodies passed in (selection flags, topic numbers, basket lists, print types)
 * and return those same objects. Topic type codes 1/11, 2, 5/6, 7 and 17 map onto five basket
 * lists the same way in toBasketEntity, updateBasketTopic, countBasketTopics and getTopicsByType.
 * The index lookups fall back to 0 when nothing matches.
 */
package paper.definition.helper;

import android.text.TextUtils;

import user.UserManager;
import app.util.AppUtils;
import app.util.NumberUtils;

import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.db.entity.DbTopicsEntity;
import com.alnevel.library.net.body.definition.SendPrintBody;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.CreateExamPaperEntity;
import com.alnevel.library.paper.subject.entity.SettingPaperInfoListEntity;
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity;
import com.alnevel.library.paper.definition.entity.TopicNumEntity;
import com.alnevel.library.paper.intellect.entity.IntellectHomeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no state; each method works only on its arguments and on AppUtils and UserManager lookups,
 * so calls can come in any order.
 */
public class PaperDefinitionHelper {

    /**
     * Changes the list in place and returns it. The subject at subjectSelectPosition is selected
     * and only its module at textbookModulePosition gets choice 1; every other subject is
     * deselected and all of its modules get 0. For example, with three subjects and positions (1,
     * 2), subject 1 is selected with module 2 chosen and everything else is cleared. If the module
     * position is out of range, every module ends at 0. If the subject position is out of range,
     * every subject is deselected.
     */
    public static List<SubjectTextbookEntity> selectTextbookModule(List<SubjectTextbookEntity> entityList, int subjectSelectPosition, int textbookModulePosition) {
        for (int i = 0; i < entityList.size(); i++) {
            if (subjectSelectPosition == i) {
                entityList.get(i).setSelected(true);
                for (int j = 0; j < entityList.get(subjectSelectPosition).getTextbookModuleList().size(); j++) {
                    entityList.get(subjectSelectPosition).getTextbookModuleList().get(j).setChoice(j == textbookModulePosition ? 1 : 0);
                }
            } else {
                entityList.get(i).setSelected(false);
                for (int j = 0; j < entityList.get(i).getTextbookModuleList().size(); j++) {
                    entityList.get(i).getTextbookModuleList().get(j).setChoice(0);
                }
            }
        }
        return entityList;
    }

    /**
     * Phone layout: five cards in a fixed order, with 0 for the second drawable and for the arrow
     * drawable.
     */
    public static List<CreateExamPaperEntity> getPaperTemplates() {
        List<CreateExamPaperEntity> list = new ArrayList<>();
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_fixed_template_bg, 0, AppUtils.getString(R.string.definition_fixed_template_paper), 0));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_my_template_bg, 0, AppUtils.getString(R.string.definition_my_template), 0));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_online_home_work_bg, 0, AppUtils.getString(R.string.definition_home_teaching), 0));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_intellect_paper_bg, 0, AppUtils.getString(R.string.definition_intellect_paper), 0));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_custom_template_bg, 0, AppUtils.getString(R.string.definition_template_paper), 0));
        return list;
    }

    /**
     * Tablet layout: the same five titles in the same order as getPaperTemplates, each with left
     * and right backgrounds and an arrow drawable.
     */
    public static  List<CreateExamPaperEntity> getPaperTemplatesIpad() {
        List<CreateExamPaperEntity> list = new ArrayList<>();
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_fixed_template_left_ipad, R.drawable.definition_ic_fixed_template_right_ipad, AppUtils.getString(R.string.definition_fixed_template_paper), R.drawable.definition_ic_fixed_template_arrow));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_my_template_left_ipad, R.drawable.definition_ic_my_template_right_ipad, AppUtils.getString(R.string.definition_my_template), R.drawable.definition_ic_my_template_arrow));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_online_home_work_left_ipad, R.drawable.definition_ic_online_home_work_right_ipad, AppUtils.getString(R.string.definition_home_teaching), R.drawable.definition_ic_online_home_work_arrow));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_intellect_paper_left_ipad, R.drawable.definition_ic_intellect_paper_right_ipad, AppUtils.getString(R.string.definition_intellect_paper), R.drawable.definition_ic_intellect_paper_arrow));
        list.add(new CreateExamPaperEntity(R.drawable.definition_ic_custom_template_left_ipad, R.drawable.definition_ic_custom_template_right_ipad, AppUtils.getString(R.string.definition_template_paper), R.drawable.definition_ic_custom_template_arrow));
        return list;
    }
    /**
     * 试卷信息设置卡片数据构建。
     * isPaperInfo 为 true 时标题取试卷名称、时间取考试时间，且不含命卷人与加密行。
     */
    public static List<SettingPaperInfoListEntity> buildPaperInfoItems(SendPrintBody sendPrintBody,
                                                                       String schoolId,
                                                                       boolean isPaperInfo) {
        // The indexes below assume these resource arrays are long enough: typeMenuLeft needs at
        // least 3 entries, typeMenuRight at least 4, and encryptArray must cover every numeric
        // secret value.
        String[] typeArray = AppUtils.getStringArray(R.array.definition_exam_model_tab_array);
        String[] markArray = AppUtils.getStringArray(R.array.definition_marking_mode_tag_array);
        String[] typeMenuLeft = AppUtils.getStringArray(R.array.definition_dialog_print_setting_left_array);
        String[] typeMenuRight = AppUtils.getStringArray(R.array.definition_dialog_print_setting_right_array);
        String[] encryptArray = AppUtils.getStringArray(R.array.definition_setting_paper_info_keep_array);
        List<SettingPaperInfoListEntity> settingPaperInfoListEntities = new ArrayList<>();
        // A null or empty name becomes "", so the title row never holds null.
        String paperName = TextUtils.isEmpty(sendPrintBody.getPaperName()) ? "" : sendPrintBody.getPaperName();
        String examName = TextUtils.isEmpty(sendPrintBody.getExamName()) ? "" : sendPrintBody.getExamName();
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("试卷名称", isPaperInfo ? paperName : examName, "", true));
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("考试日期", TextUtils.isEmpty(sendPrintBody.getExamDate()) ? "" : sendPrintBody.getExamDate(), "", false));
        // In this branch the print row uses fixed text, and the caller's body is also changed:
        // examType, paperType and answerType are all set to "1".
        if (isPaperInfo && AppUtils.isTypeEight(UserManager.getUserInfo().getSubjects())) {
            settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("打印设置", "题卡分离A3试卷 A3答题卡", "", false));
            sendPrintBody.setExamType("1");
            sendPrintBody.setPaperType("1");
            sendPrintBody.setAnswerType("1");
        } else {
            // examType "0" maps to typeMenuLeft[0]. examType "1" maps to typeMenuLeft[2] when
            // paperType is "0" and to typeMenuLeft[1] when paperType is "1". Any other non-empty
            // combination leaves typeValue null, and an empty examType gives "".
            String typeValue = null;
            if (!TextUtils.isEmpty(sendPrintBody.getExamType())) {
                if (TextUtils.equals(sendPrintBody.getExamType(), "0")) {
                    typeValue = typeMenuLeft[0];
                } else if (TextUtils.equals(sendPrintBody.getExamType(), "1")) {
                    if (TextUtils.equals(sendPrintBody.getPaperType(), "0")) {
                        typeValue = typeMenuLeft[2];
                    } else if (TextUtils.equals(sendPrintBody.getPaperType(), "1")) {
                        typeValue = typeMenuLeft[1];
                    }
                }
            } else {
                typeValue = "";
            }
            String paperType = null;
            // answerType "0" maps to typeMenuRight[1], "1" to [0], "2" to [2] and "3" to [3]. Note
            // that "0" and "1" are swapped relative to their index. Other non-empty values leave
            // paperType null.
            if (!TextUtils.isEmpty(sendPrintBody.getAnswerType())) {
                String answerType = sendPrintBody.getAnswerType();
                if (TextUtils.equals(answerType, "0")) {
                    paperType = typeMenuRight[1];
                } else if (TextUtils.equals(answerType, "1")) {
                    paperType = typeMenuRight[0];
                } else if (TextUtils.equals(answerType, "2")) {
                    paperType = typeMenuRight[2];
                } else if (TextUtils.equals(answerType, "3")) {
                    paperType = typeMenuRight[3];
                }
            } else {
                paperType = "";
            }
            // The two labels are joined by a tab. For example, examType "1", paperType "1" and
            // answerType "1" give typeMenuLeft[1] + "\t" + typeMenuRight[0].
            String printType = typeValue + "\t" + paperType;
            settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("打印设置", printType, "", false));
        }
        // A type n of 1 or more shows typeArray[n - 1] and keeps n as the key. An empty type or
        // "0" shows typeArray[0] with key "1". For example, "3" gives typeArray[2] with key "3". A
        // non-empty type goes through Integer.parseInt, so it must be numeric.
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("考试类型", !TextUtils.isEmpty(sendPrintBody.getType()) && !TextUtils.equals(sendPrintBody.getType(), "0") ? typeArray[Integer.parseInt(sendPrintBody.getType()) - 1] : typeArray[0], !TextUtils.isEmpty(sendPrintBody.getType()) && Integer.parseInt(sendPrintBody.getType()) >= 1 ? sendPrintBody.getType() : "1", false));
        // An empty markType gives "". "0" maps to markArray[0], "3" to markArray[1], and any other
        // value to markArray[2].
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("阅卷方式", TextUtils.isEmpty(sendPrintBody.getMarkType()) ? "" : TextUtils.equals(sendPrintBody.getMarkType(), "0") ? markArray[0] : TextUtils.equals(sendPrintBody.getMarkType(), "3") ? markArray[1] : markArray[2], "", false));
        // Duration and time are converted with String.valueOf only when AppUtils.isNull says they
        // are present; otherwise the value is "".
        String examDuration = AppUtils.isNull(sendPrintBody.getExamDuration()) ? "" : String.valueOf(sendPrintBody.getExamDuration());
        String examTime = AppUtils.isNull(sendPrintBody.getExamTime()) ? "" : String.valueOf(sendPrintBody.getExamTime());
        // The layout row always shows the same fixed text, whatever the body holds.
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("试卷板式", "主标题", "", false));
        // When isPaperInfo is false, the time row shows the exam duration instead of the exam
        // time.
        settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("时间", isPaperInfo ? examTime : examDuration, "", true));
        if (!isPaperInfo) {
            // The author row's third field carries schoolId, not the author's own id.
            settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("命卷人", sendPrintBody.getAuthor(), schoolId, true));
            // The secret string is parsed to an int that indexes encryptArray, and the raw string
            // is kept as the row key. An empty secret gives an empty value.
            settingPaperInfoListEntities.add(new SettingPaperInfoListEntity("试卷加密", !TextUtils.isEmpty(sendPrintBody.getSecret()) ? encryptArray[Integer.parseInt(sendPrintBody.getSecret())] : "", sendPrintBody.getSecret(), false));
        }
        return settingPaperInfoListEntities;
    }

    /**
     * 默认的试卷信息卡片。
     */
    public static List<SettingPaperInfoListEntity> buildDefaultPaperInfoItems(String schoolId,
                                                                              String schoolName,
                                                                              boolean isPaperInfo) {
        // Rows come in the same titles and order as buildPaperInfoItems, so a default list and a
        // built list line up row by row.
        List<SettingPaperInfoListEntity> list = new ArrayList<>();
        list.add(new SettingPaperInfoListEntity("试卷名称", "", "", true));
        list.add(new SettingPaperInfoListEntity("考试日期", "", "", false));
        // Uses the same condition as buildPaperInfoItems for the fixed print text, but there is no
        // body to update here.
        if (isPaperInfo && AppUtils.isTypeEight(UserManager.getUserInfo().getSubjects())) {
            list.add(new SettingPaperInfoListEntity("打印设置", "题卡分离A3试卷 A3答题卡", "", false));
        } else {
            list.add(new SettingPaperInfoListEntity("打印设置", "", "", false));
        }
        // The default exam type row carries key "0", and the default encryption row below also
        // uses key "0".
        list.add(new SettingPaperInfoListEntity("考试类型", "周考", "0", false));
        list.add(new SettingPaperInfoListEntity("阅卷方式", "", "", false));
        list.add(new SettingPaperInfoListEntity("试卷板式", "请编辑", "", false));
        list.add(new SettingPaperInfoListEntity("时间", "", "", true));
        if (!isPaperInfo) {
            // The default author row shows schoolName with schoolId as its key.
            list.add(new SettingPaperInfoListEntity("命卷人", schoolName, schoolId, true));
            list.add(new SettingPaperInfoListEntity("试卷加密", "试卷下发对其他老师不保密", "0", false));
        }
        return list;
    }

    /**
     * 班级对象列表分层分组构建。
     * branch == -1 表示不按 branch 筛选。
     */
    public static List<SettingPaperObjectListEntity> buildClassObjectItems(List<SettingTestPaperObjectEntity> classList,
                                                                           int branch) {
        // A null or empty class list returns an empty list, not null.
        List<SettingPaperObjectListEntity> list = new ArrayList<>();
        if (AppUtils.isListEmpty(classList)) {
            return list;
        }
        List<SettingPaperObjectListEntity.ItemBean> levelA = new ArrayList<>();
        List<SettingPaperObjectListEntity.ItemBean> levelB = new ArrayList<>();
        List<SettingPaperObjectListEntity.ItemBean> levelC = new ArrayList<>();
        List<SettingPaperObjectListEntity.ItemBean> none = new ArrayList<>();
        for (SettingTestPaperObjectEntity entity : classList) {
            // A branch of -1 takes every class; any other value keeps only classes whose branch
            // equals it. Level 1, 2 and 3 go to groups A, B and C, and any other level goes to the
            // unlayered group. Every item starts unselected.
            if (branch == -1) {
                if (entity.getLevel() == 1) {
                    levelA.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else if (entity.getLevel() == 2) {
                    levelB.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else if (entity.getLevel() == 3) {
                    levelC.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else {
                    none.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                }
            } else if (entity.getBranch() == branch) {
                if (entity.getLevel() == 1) {
                    levelA.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else if (entity.getLevel() == 2) {
                    levelB.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else if (entity.getLevel() == 3) {
                    levelC.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                } else {
                    none.add(new SettingPaperObjectListEntity.ItemBean(entity.getClazzName(), entity.getClazzId(), false));
                }
            }
        }
        // Groups are appended in the fixed order A, B, C, unlayered, and empty groups are left
        // out. For example, classes only at levels 2 and 0 give two groups: B, then unlayered.
        if (!AppUtils.isListEmpty(levelA)) {
            list.add(new SettingPaperObjectListEntity("A层班级", false, levelA));
        }
        if (!AppUtils.isListEmpty(levelB)) {
            list.add(new SettingPaperObjectListEntity("B层班级", false, levelB));
        }
        if (!AppUtils.isListEmpty(levelC)) {
            list.add(new SettingPaperObjectListEntity("C层班级", false, levelC));
        }
        if (!AppUtils.isListEmpty(none)) {
            list.add(new SettingPaperObjectListEntity("未分层班级", false, none));
        }
        return list;
    }

    /** 下载/打印的题型分组构建 */
    public static List<DownloadBody.TypeBean> buildDownloadTypeList(BasketPaperReviewEntity data) {
        // Each review group becomes one TypeBean. Every topic in it carries the group's name and
        // the group's score, and the description is the topic count plus the formatted group
        // score. For example, 3 topics with score 15 give "3小题，" + formatScore(15) + "分".
        List<DownloadBody.TypeBean> typeList = new ArrayList<>();
        // Null data or an empty group list gives an empty list, not null.
        if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getMathReviewTopicTypeResDTOList())) {
            return typeList;
        }
        for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean e : data.getMathReviewTopicTypeResDTOList()) {
            List<DownloadBody.TypeBean.TopicBean> topicBeanList = new ArrayList<>();
            for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                topicBeanList.add(new DownloadBody.TypeBean.TopicBean(entity.getTopicId(), entity.getTopicNo(), e.getName(), "", null, e.getScore()));
            }
            String description = topicBeanList.size() + "小题，" + NumberUtils.formatScore(e.getScore()) + "分";
            DownloadBody.TypeBean typeBean = new DownloadBody.TypeBean();
            typeBean.setTopicType(e.getType());
            typeBean.setDescription(description);
            typeBean.setTypeName(e.getName());
            typeBean.setTopics(topicBeanList);
            typeList.add(typeBean);
        }
        return typeList;
    }

    /** 试题篮中第一个有题的题型 */
    public static int getFirstTopicType(DbTopicBasketEntity dbTopicBasketEntity) {
        // Checks the lists in the order choice, certainty choice, completion, answer,
        // choose-to-do, and returns 1, 2, 5, 7 or 17 for the first non-empty one, or 0 when all
        // are empty. Only one code is returned per list: 1 rather than 11, and 5 rather than 6.
        if (!AppUtils.isListEmpty(dbTopicBasketEntity.getChoiceTopics())) {
            return 1;
        } else if (!AppUtils.isListEmpty(dbTopicBasketEntity.getCertaintyChoiceTopics())) {
            return 2;
        } else if (!AppUtils.isListEmpty(dbTopicBasketEntity.getCompletionTopics())) {
            return 5;
        } else if (!AppUtils.isListEmpty(dbTopicBasketEntity.getAnswerTopics())) {
            return 7;
        } else if (!AppUtils.isListEmpty(dbTopicBasketEntity.getChooseToDoTopics())) {
            return 17;
        }
        return 0;
    }

    /** 试题篮总题数 */
    public static int countBasketTopics(DbTopicBasketEntity dbTopicBasketEntity) {
        // A null basket counts as 0. The total is the sum of the five list sizes, and null or
        // empty lists add nothing.
        if (dbTopicBasketEntity == null) return 0;
        int size = 0;
        if (dbTopicBasketEntity.getChoiceTopics() != null && !AppUtils.isListEmpty(dbTopicBasketEntity.getChoiceTopics())) {
            size += dbTopicBasketEntity.getChoiceTopics().size();
        }
        if (dbTopicBasketEntity.getCertaintyChoiceTopics() != null && !AppUtils.isListEmpty(dbTopicBasketEntity.getCertaintyChoiceTopics())) {
            size += dbTopicBasketEntity.getCertaintyChoiceTopics().size();
        }
        if (dbTopicBasketEntity.getCompletionTopics() != null && !AppUtils.isListEmpty(dbTopicBasketEntity.getCompletionTopics())) {
            size += dbTopicBasketEntity.getCompletionTopics().size();
        }
        if (dbTopicBasketEntity.getAnswerTopics() != null && !AppUtils.isListEmpty(dbTopicBasketEntity.getAnswerTopics())) {
            size += dbTopicBasketEntity.getAnswerTopics().size();
        }
        if (dbTopicBasketEntity.getChooseToDoTopics() != null && !AppUtils.isListEmpty(dbTopicBasketEntity.getChooseToDoTopics())) {
            size += dbTopicBasketEntity.getChooseToDoTopics().size();
        }
        return size;
    }

    /** 选做题数量 */
    public static int countChooseToDoTopics(BasketPaperReviewEntity data) {
        // Returns the topic count of the first group whose type is 17. Returns 0 when data is
        // null, has no groups or has no such group.
        if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getMathReviewTopicTypeResDTOList())) {
            return 0;
        }
        for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean entity : data.getMathReviewTopicTypeResDTOList()) {
            if (17 == entity.getType()) {
                return entity.getMathReviewTopicResDTOList().size();
            }
        }
        return 0;
    }

    /** 由试卷复核的题型分组转为本地 DbTopicBasketEntity */
    public static DbTopicBasketEntity toBasketEntity(List<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> list) {
        // The five lists are created before the loop and shared across it, so two groups of the
        // same type append to one list. A setter runs only when a group of that type appears, so
        // types that never appear keep whatever a new DbTopicsEntity holds.
        DbTopicBasketEntity dbTopicBasketEntity = new DbTopicBasketEntity();
        List<DbTopicsEntity> choiceTopics = new ArrayList<>();
        List<DbTopicsEntity> certaintyChoiceTopics = new ArrayList<>();
        List<DbTopicsEntity> completionTopics = new ArrayList<>();
        List<DbTopicsEntity> answerTopics = new ArrayList<>();
        List<DbTopicsEntity> chooseToDoTopics = new ArrayList<>();
        // Empty or null input returns a fresh basket with no lists set.
        if (AppUtils.isListEmpty(list)) {
            return dbTopicBasketEntity;
        }
        for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean e : list) {
            int type = e.getType();
            switch (type) {
                case 1:
                case 11:
                    for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                        // Each entry keeps the group's own type (1 or 11, 5 or 6) and the group's
                        // score, even though both types share one list.
                        choiceTopics.add(new DbTopicsEntity(entity.getTopicId(), e.getScore(), e.getType()));
                    }
                    dbTopicBasketEntity.setChoiceTopics(choiceTopics);
                    break;
                case 2:
                    for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                        certaintyChoiceTopics.add(new DbTopicsEntity(entity.getTopicId(), e.getScore(), e.getType()));
                    }
                    dbTopicBasketEntity.setCertaintyChoiceTopics(certaintyChoiceTopics);
                    break;
                case 5:
                case 6:
                    for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                        completionTopics.add(new DbTopicsEntity(entity.getTopicId(), e.getScore(), e.getType()));
                    }
                    dbTopicBasketEntity.setCompletionTopics(completionTopics);
                    break;
                case 7:
                    for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                        answerTopics.add(new DbTopicsEntity(entity.getTopicId(), e.getScore(), e.getType()));
                    }
                    dbTopicBasketEntity.setAnswerTopics(answerTopics);
                    break;
                case 17:
                    for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean entity : e.getMathReviewTopicResDTOList()) {
                        chooseToDoTopics.add(new DbTopicsEntity(entity.getTopicId(), e.getScore(), e.getType()));
                    }
                    dbTopicBasketEntity.setChooseToDoTopics(chooseToDoTopics);
                    break;
                // Groups with any other type code are dropped.
                default:
                    break;
            }
        }
        return dbTopicBasketEntity;
    }

    /** 按顺序重排题号，选做题记为 "上一题号+1(A)"、"上一题号+1(B)" 等 */
    public static List<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> assignTopicNumbers(List<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> typeList) {
        if (AppUtils.isListEmpty(typeList)) {
            return typeList;
        }
        // k counts non-optional topics across all groups, so numbering runs on from one group to
        // the next. count keeps the last number given, so an optional topic is labelled with the
        // next number plus a letter. For example, groups [1, 2, 3] followed by a group with two
        // optional topics give "4(A)" and "4(B)". The list is changed in place and returned.
        int k = 0;
        int count = 0;
        for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean e : typeList) {
            List<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean> list = e.getMathReviewTopicResDTOList();
            for (int i = 0; i < list.size(); i++) {
                // The test uses each topic's own topic type, not the group's type.
                if (17 == list.get(i).getTopicType()) {
                    // The letter comes from the topic's index i within its group, with i = 0
                    // giving 'A' and i = 1 giving 'B'. A non-optional topic earlier in the same
                    // group therefore shifts the letter.
                    list.get(i).setTopicNo((count + 1) + "(" + Character.toUpperCase((char) (i + 'a')) + ")");
                } else {
                    k++;
                    list.get(i).setTopicNo(String.valueOf(k));
                    count = k;
                }
            }
        }
        return typeList;
    }

    /** 智能组卷：由选中的教材模块构建首页实体 */
    public static IntellectHomeEntity buildIntellectHome(List<SubjectTextbookEntity> subjectTextbookList,
                                                         int subjectSelectPosition, int textbookModulePosition) {
        // Copies the name and id of the subject at subjectSelectPosition, then returns as soon as
        // the module at textbookModulePosition is filled in. If the module position is out of
        // range, only the subject fields are set. If the subject position is out of range, the
        // entity comes back empty.
        IntellectHomeEntity entity = new IntellectHomeEntity();
        for (int i = 0; i < subjectTextbookList.size(); i++) {
            if (subjectSelectPosition == i) {
                entity.setSubjectName(subjectTextbookList.get(i).getSubjectName());
                entity.setSubjectId(subjectTextbookList.get(i).getSubjectId());
                for (int j = 0; j < subjectTextbookList.get(subjectSelectPosition).getTextbookModuleList().size(); j++) {
                    if (j == textbookModulePosition) {
                        entity.setTextbookModuleName(subjectTextbookList.get(subjectSelectPosition).getTextbookModuleList().get(j).getName());
                        entity.setTextBookId(subjectTextbookList.get(subjectSelectPosition).getTextbookModuleList().get(j).getTextbookModuleId());
                        return entity;
                    }
                }
            }
        }
        return entity;
    }

    /** 获取选中的教材模块，未选时默认选中第一个 */
    public static TextBookModuleEntity getCheckedTextbookModule(List<TextBookModuleEntity> moduleList) {
        // Returns the first checked module. If none is checked, it marks module 0 as checked in
        // the caller's list and returns it. A null or empty list returns null.
        if (!AppUtils.isListEmpty(moduleList)) {
            for (int i = 0; i < moduleList.size(); i++) {
                if (moduleList.get(i).isChecked()) {
                    return moduleList.get(i);
                }
            }
            moduleList.get(0).setChecked(true);
            return moduleList.get(0);
        }
        return null;
    }

    /** 根据题型取出试题篮中的题目列表，对应列表为空时依次取后面题型的列表 */
    private static List<DbTopicsEntity> getTopicsByType(DbTopicBasketEntity dbTopicBasketEntity, int topicType) {
        // The cases deliberately fall through. If the list for the given type is empty, the search
        // moves on to later lists, so type 1 with no choice topics but some completion topics
        // returns the completion list. The first three branches return the basket's own list.
        // Types 7 and 17 get a new list holding answer topics followed by choose-to-do topics, and
        // an unknown type returns null.
        List<DbTopicsEntity> list = new ArrayList<>();
        switch (topicType) {
            case 1:
            case 11:
                if (!AppUtils.isListEmpty(dbTopicBasketEntity.getChoiceTopics())) {
                    return dbTopicBasketEntity.getChoiceTopics();
                }
                // fall through
            case 2:
                if (!AppUtils.isListEmpty(dbTopicBasketEntity.getCertaintyChoiceTopics())) {
                    return dbTopicBasketEntity.getCertaintyChoiceTopics();
                }
                // fall through
            case 5:
            case 6:
                if (!AppUtils.isListEmpty(dbTopicBasketEntity.getCompletionTopics())) {
                    return dbTopicBasketEntity.getCompletionTopics();
                }
                // fall through
            case 7:
            case 17:
                if (!AppUtils.isListEmpty(dbTopicBasketEntity.getAnswerTopics())) {
                    list.addAll(dbTopicBasketEntity.getAnswerTopics());
                }
                if (!AppUtils.isListEmpty(dbTopicBasketEntity.getChooseToDoTopics())) {
                    list.addAll(dbTopicBasketEntity.getChooseToDoTopics());
                }
                return list;
            default:
                return null;
        }
    }

    /** 题型数量汇总 */
    public static TopicNumEntity buildTopicNumEntity(BasketPaperReviewEntity data) {
        // Neither data nor its group list is checked for null before the loop, so both must be
        // present.
        StringBuilder topicNumMode = new StringBuilder();
        int chooseNum = 0;
        int multipleNum = 0;
        int fillBlankNum = 0;
        int solutionNum = 0;
        int optionalSubjectNum = 0;
        for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean e : data.getMathReviewTopicTypeResDTOList()) {
            int type = e.getType();
            switch (type) {
                case 1:
                case 11:
                    chooseNum += e.getMathReviewTopicResDTOList().size();
                    break;
                case 2:
                    multipleNum += e.getMathReviewTopicResDTOList().size();
                    break;
                case 5:
                case 6:
                    // Types 7 and 17 assign the group size instead of adding it, so if
                    // several groups share one of these types, the last one wins. Types 1/11, 2
                    // and 5/6 add up across groups.
                    fillBlankNum += e.getMathReviewTopicResDTOList().size();
                    break;
                case 7:
                    solutionNum = e.getMathReviewTopicResDTOList().size();
                    break;
                case 17:
                    optionalSubjectNum = e.getMathReviewTopicResDTOList().size();
                    break;
                default:
                    break;
            }
        }
        // Non-zero counts are appended in a fixed order, each number followed by its label. For
        // example, 10 single-choice, 4 fill-in and 2 answer topics give "10单选4填空2解答"; no topics at
        // all give "".
        if (chooseNum != 0) topicNumMode.append(chooseNum).append("单选");
        if (multipleNum != 0) topicNumMode.append(multipleNum).append("多选");
        if (fillBlankNum != 0) topicNumMode.append(fillBlankNum).append("填空");
        if (solutionNum != 0) topicNumMode.append(solutionNum).append("解答");
        if (optionalSubjectNum != 0) topicNumMode.append(optionalSubjectNum).append("选做");
        return new TopicNumEntity(chooseNum, multipleNum, fillBlankNum, solutionNum, optionalSubjectNum, topicNumMode.toString());
    }

    /** 试题篮中是否已有该题 */
    public static boolean containsTopic(DbTopicBasketEntity dbTopicBasketEntity, String topicId, int type) {
        // Because getTopicsByType falls through, a type whose list is empty is checked against a
        // later list. Types 7 and 17 are both checked against answer and choose-to-do topics
        // together. Ids are compared with TextUtils.equals, so two null ids count as equal.
        List<DbTopicsEntity> topicList = getTopicsByType(dbTopicBasketEntity, type);
        if (!AppUtils.isListEmpty(topicList)) {
            for (DbTopicsEntity entity : topicList) {
                if (TextUtils.equals(entity.getTopicId(), topicId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adding appends with no duplicate check and needs a non-null list. Removing deletes every
     * entry with a matching id through the iterator, which avoids ConcurrentModificationException.
     * The same list object is returned.
     */
    private static List<DbTopicsEntity> updateTopicList(List<DbTopicsEntity> topicList, String topicId, double score, int type, boolean isAdd) {
        if (isAdd) {
            topicList.add(new DbTopicsEntity(topicId, score, type));
        } else if (!AppUtils.isListEmpty(topicList)) {
            Iterator<DbTopicsEntity> iterator = topicList.iterator();
            while (iterator.hasNext()) {
                DbTopicsEntity bean = iterator.next();
                if (TextUtils.equals(bean.getTopicId(), topicId)) {
                    iterator.remove();
                }
            }
        }
        return topicList;
    }

    /** 根据教材模块 id 反查所在学科下标，找不到返回 0 */
    public static int findSubjectIndexByModuleId(List<SubjectTextbookEntity> subjectTextbookList, int textbookModuleId) {
        // Returns the index of the first subject that has a module with this id. A result of 0 can
        // mean a match in the first subject or no match at all.
        if (AppUtils.isListEmpty(subjectTextbookList)) return 0;
        for (int i = 0; i < subjectTextbookList.size(); i++) {
            if (!AppUtils.isListEmpty(subjectTextbookList.get(i).getTextbookModuleList())) {
                for (SubjectTextbookEntity.TextbookModuleBean e : subjectTextbookList.get(i).getTextbookModuleList()) {
                    if (e.getTextbookModuleId() == textbookModuleId) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /** 学科下教材模块 id 反查下标，找不到返回 0 */
    public static int findModuleIndexById(SubjectTextbookEntity entity, int textbookModuleId) {
        // Scans only this subject's modules; a null subject, no modules or no match all return 0.
        if (!AppUtils.isNull(entity) && !AppUtils.isListEmpty(entity.getTextbookModuleList())) {
            for (int i = 0; i < entity.getTextbookModuleList().size(); i++) {
                if (entity.getTextbookModuleList().get(i).getTextbookModuleId() == textbookModuleId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /** 根据已选中的教材模块反查所在学科下标，找不到返回 0 */
    public static int findChosenSubjectIndex(List<SubjectTextbookEntity> subjectTextbookList) {
        // Finds the first subject that has any module with choice 1, which is the flag
        // selectTextbookModule sets.
        if (AppUtils.isListEmpty(subjectTextbookList)) return 0;
        for (int i = 0; i < subjectTextbookList.size(); i++) {
            if (!AppUtils.isListEmpty(subjectTextbookList.get(i).getTextbookModuleList())) {
                for (SubjectTextbookEntity.TextbookModuleBean e : subjectTextbookList.get(i).getTextbookModuleList()) {
                    if (e.isChoice() == 1) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /** 根据教材模块 id（字符串）反查所在学科下标，找不到返回 0 */
    public static int findSubjectIndexByModuleIdText(List<SubjectTextbookEntity> subjectTextbookList, String textbookModuleId) {
        // Compares the decimal text of each int id with the given string. For example, id 42
        // matches "42" but not "042" or " 42"; a null string never matches.
        if (AppUtils.isListEmpty(subjectTextbookList)) return 0;
        for (int i = 0; i < subjectTextbookList.size(); i++) {
            if (!AppUtils.isListEmpty(subjectTextbookList.get(i).getTextbookModuleList())) {
                for (SubjectTextbookEntity.TextbookModuleBean e : subjectTextbookList.get(i).getTextbookModuleList()) {
                    if (String.valueOf(e.getTextbookModuleId()).equals(textbookModuleId)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /** 学科下已选中的教材模块下标，找不到返回 0 */
    public static int findChosenModuleIndex(SubjectTextbookEntity entity) {
        // Returns the first module index with choice 1, or 0 when the subject is null, has no
        // modules or has none chosen.
        if (!AppUtils.isNull(entity) && !AppUtils.isListEmpty(entity.getTextbookModuleList())) {
            for (int j = 0; j < entity.getTextbookModuleList().size(); j++) {
                if (entity.getTextbookModuleList().get(j).isChoice() == 1) {
                    return j;
                }
            }
        }
        return 0;
    }

    /** 学科下教材模块 id（字符串）反查下标，找不到返回 0 */
    public static int findModuleIndexByIdText(SubjectTextbookEntity entity, String textbookModuleId) {
        // Uses the same text comparison as findSubjectIndexByModuleIdText, but only within one
        // subject.
        if (!AppUtils.isNull(entity) && !AppUtils.isListEmpty(entity.getTextbookModuleList())) {
            for (int j = 0; j < entity.getTextbookModuleList().size(); j++) {
                if (String.valueOf(entity.getTextbookModuleList().get(j).getTextbookModuleId()).equals(textbookModuleId)) {
                    return j;
                }
            }
        }
        return 0;
    }

    /**
     * A null basket returns null. Otherwise the type picks the list to update, and each list is
     * set back to the same object that updateTopicList returns. maxScore is stored as the new
     * entry's score.
     */
    public static DbTopicBasketEntity updateBasketTopic(DbTopicBasketEntity dbTopicBasketEntity, String obtainTopicId, double maxScore, int type, boolean isAdd) {
        if (AppUtils.isNull(dbTopicBasketEntity)) {
            return null;
        }
        switch (type) {
            case 2:
                dbTopicBasketEntity.setCertaintyChoiceTopics(updateTopicList(dbTopicBasketEntity.getCertaintyChoiceTopics(), obtainTopicId, maxScore, type, isAdd));
                break;
            case 1:
            case 11:
                dbTopicBasketEntity.setChoiceTopics(updateTopicList(dbTopicBasketEntity.getChoiceTopics(), obtainTopicId, maxScore, type, isAdd));
                break;
            case 5:
            case 6:
                dbTopicBasketEntity.setCompletionTopics(updateTopicList(dbTopicBasketEntity.getCompletionTopics(), obtainTopicId, maxScore, type, isAdd));
                break;
            case 7:
            case 17:
                // When adding, type 7 goes only to answer topics and type 17 only to choose-to-do
                // topics.
                if (isAdd) {
                    if (type == 7) {
                        dbTopicBasketEntity.setAnswerTopics(updateTopicList(dbTopicBasketEntity.getAnswerTopics(), obtainTopicId, maxScore, type, true));
                    } else {
                        dbTopicBasketEntity.setChooseToDoTopics(updateTopicList(dbTopicBasketEntity.getChooseToDoTopics(), obtainTopicId, maxScore, type, true));
                    }
                } else {
                    // Removing a type 7 or 17 topic deletes its id from both the answer and
                    // choose-to-do lists. This matches how containsTopic searches both lists for
                    // those types.
                    dbTopicBasketEntity.setAnswerTopics(updateTopicList(dbTopicBasketEntity.getAnswerTopics(), obtainTopicId, maxScore, 7, false));
                    dbTopicBasketEntity.setChooseToDoTopics(updateTopicList(dbTopicBasketEntity.getChooseToDoTopics(), obtainTopicId, maxScore, 17, false));
                }
                break;
            default:
                break;
        }
        return dbTopicBasketEntity;
    }

}
