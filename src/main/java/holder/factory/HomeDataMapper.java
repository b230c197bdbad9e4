/*
 * Turns user, analysis and paper-detail entities into ready-to-render home screen data: header and
 * navigation cards, filter tags and dropdown options, table rows, rating and score tiles, and
 * grouped topics for a paper download body. Every method is static and keeps no state, so each
 * call builds fresh lists and reads labels, format strings and id arrays through AppUtils
 * resources. Missing numbers and empty text show in table and score cells as the placeholder "-
 * -", while present values pass through the NumberUtils formatters. For downloads, buildPaperTypes
 * rewrites each title with formatTitle, sorts topics into groups, and has buildPaperType number
 * each group and write its score stem.
 */
package holder.factory;

import android.text.TextUtils;

import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.entity.HomePopupEntity;
import com.alnevel.library.home.entity.HomeRatingEntity;
import com.alnevel.library.home.entity.HomeScoreEntity;
import com.alnevel.library.home.entity.HomeTabNavEntity;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.SelectTagDialogEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity;
import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisInfoEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisTopicEntity;
import com.alnevel.library.net.entity.home.HomeMathQualityAnalysisEntity;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;

import java.util.ArrayList;
import java.util.List;

import app.shared.DateUtils;
import app.util.AppUtils;
import app.util.NumberUtils;

import table.TableRow;

/**
 * 首页数据映射工具类。
 */
public class HomeDataMapper {
    /**
     * 构造首页头部卡片列表。
     *
     * @param userEntity 用户信息。
     * @return 首页头部列表项。
     */
    public static List<HomeMultiItemEntity> buildHomeHeaderItems(UserEntity userEntity) {
        // Always builds two items, a greeting card and a navigation card, and both carry the
        // subjects code. userEntity must not be null.
        List<HomeMultiItemEntity> homeHeaders = new ArrayList<>();
        // A null or empty teacher name becomes "", which the next line turns into just "老师", so
        // the greeting then reads "您好，老师".
        String name = TextUtils.isEmpty(userEntity.getTeacherName()) ? "" : userEntity.getTeacherName();
        // A name that already ends in 老师 is kept as it is; any other name gets 老师 appended once.
        name = name.endsWith("老师") ? userEntity.getTeacherName() : name + "老师";
        homeHeaders.add(new HomeMultiItemEntity(TextUtils.concat("您好，",name), 0, 0,userEntity.getSubjects()));
        homeHeaders.add(new HomeMultiItemEntity(buildTabNavs(userEntity.getSubjects()), 2, 2, userEntity.getSubjects()));
        return homeHeaders;
    }

    /**
     * 构建首页顶部导航项。
     *
     * @param subjects 学科类型。
     * @return 导航项列表。
     */
    private static List<HomeTabNavEntity> buildTabNavs(int subjects) {
        // Entries 0 and 1 are always present and the rest depend on the subjects code, so the list
        // holds two to six entries. Each entry keeps its fixed index even when entries before it
        // are skipped.
        List<HomeTabNavEntity> navs = new ArrayList<>();
        navs.add(new HomeTabNavEntity(R.drawable.home_ic_read, "阅卷", 0));
        // The label of entry 1 depends on the same isTypeThreeSixFiftyOne test that adds entry 4
        // further down.
        navs.add(new HomeTabNavEntity(R.drawable.home_ic_proposition_paper, AppUtils.isTypeThreeSixFiftyOne(subjects) ? "老师猜题" : "老师猜作文", 1));
        // Code 8 skips only entries 2 and 3. The checks below are separate, so entries 4 and 5 can
        // still be added for the same code.
        if (subjects != 8) {
            navs.add(new HomeTabNavEntity(R.drawable.home_ic_intellect_paper, "智能组卷", 2));
            navs.add(new HomeTabNavEntity(R.drawable.home_ic_home_work, "布置作业", 3));
        }
        if (AppUtils.isTypeThreeSixFiftyOne(subjects)) {
            navs.add(new HomeTabNavEntity(R.drawable.home_ic_micro_topics, "微专题", 4));
        }
        if (AppUtils.isTypeEight(subjects)) {
            navs.add(new HomeTabNavEntity(R.drawable.home_ic_english_journal, "外刊阅读", 5));
        }
        return navs;
    }

    /**
     * 构建筛选标签列表。
     *
     * @param isShowPaperTypeTag 是否需要展示试卷版本和难度筛选。
     * @return 标签筛选项。
     */
    public static List<SelectTagDialogEntity> buildExamFilterTags(boolean isShowPaperTypeTag) {
        // Year and province tags always come first, under the keys "year" and "province". The list
        // has two tags, or four when isShowPaperTypeTag is true.
        List<SelectTagDialogEntity> filterTags = new ArrayList<>();
        filterTags.add(new SelectTagDialogEntity("年份", "year", false));
        filterTags.add(new SelectTagDialogEntity("省份", "province", false));
        //是否展示试卷版本和难度筛选
        if (isShowPaperTypeTag) {
            filterTags.add(new SelectTagDialogEntity("试卷版本", "paperVersion", false));
            filterTags.add(new SelectTagDialogEntity("试卷难度", "difficulty", false));
        }
        return filterTags;
    }

    /**
     * 构建年份下拉筛选列表。
     *
     * @param defYears 默认勾选的年份。
     * @return 年份筛选项。
     */
    public static List<HomePopupEntity> buildYearPopups(int defYears) {
        List<HomePopupEntity> homePopups = new ArrayList<>();
        ArrayList<String> years = listYearOptions();
        AppUtils.getIntArray(R.array.home_popup_year_id_array);
        for (int i = 0; i < years.size(); i++) {
            // The leading 不限 option gets the value "0" and every later option gets its year text.
            // The checked flag compares the option text with defYears as text, so a defYears equal
            // to a listed year checks only that option, and 不限 is never checked because its text
            // is not a number.
            homePopups.add(new HomePopupEntity(years.get(i), i == 0 ? "0" : years.get(i), years.get(i).equals(String.valueOf(defYears))));
        }
        return homePopups;
    }

    /**
     * 构建省份下拉筛选列表。
     *
     * @param defProvince 默认省份编码。
     * @return 省份筛选项。
     */
    public static List<HomePopupEntity> buildProvincePopups(int defProvince) {
        List<HomePopupEntity> homePopups = new ArrayList<>();
        // Names and ids are paired by index, so the id array must be at least as long as the name
        // array. An id of 0 maps to an empty value, and an option is checked only when its id
        // equals defProvince.
        String[] provinces = AppUtils.getStringArray(R.array.home_popup_province_array);
        int[] ids = AppUtils.getIntArray(R.array.home_popup_province_id_array);
        for (int i = 0; i < provinces.length; i++) {
            homePopups.add(new HomePopupEntity(provinces[i], ids[i] == 0 ? "" : String.valueOf(ids[i]), ids[i] == defProvince));
        }
        return homePopups;
    }

    /**
     * 构建试卷版本筛选列表。
     *
     * @param defPaperVersion 默认试卷版本。
     * @return 试卷版本筛选项。
     */
    public static List<HomePopupEntity> buildPaperVersionPopups(int defPaperVersion) {
        List<HomePopupEntity> homePopups = new ArrayList<>();
        // Uses the same index pairing as the province list. Id 0 gives an empty value, and the
        // checked option is the one whose id equals defPaperVersion.
        String[] paperVersions = AppUtils.getStringArray(R.array.home_popup_paper_version_array);
        int[] ids = AppUtils.getIntArray(R.array.home_popup_paper_version_id_array);
        for (int i = 0; i < paperVersions.length; i++) {
            homePopups.add(new HomePopupEntity(paperVersions[i], ids[i] == 0 ? "" : String.valueOf(ids[i]), ids[i] == defPaperVersion));
        }
        return homePopups;
    }

    /**
     * 构建试卷难度筛选列表。
     *
     * @param defDifficulty 默认试卷难度。
     * @return 试卷难度筛选项。
     */
    public static List<HomePopupEntity> buildDifficultyPopups(int defDifficulty) {
        List<HomePopupEntity> homePopups = new ArrayList<>();
        // Uses the same index pairing again. Id 0 yields an empty value, and only the id equal to
        // defDifficulty is checked.
        String[] difficulty = AppUtils.getStringArray(R.array.home_popup_difficulty_array);
        int[] ids = AppUtils.getIntArray(R.array.home_popup_difficulty_id_array);
        for (int i = 0; i < difficulty.length; i++) {
            homePopups.add(new HomePopupEntity(difficulty[i], ids[i] == 0 ? "" : String.valueOf(ids[i]), ids[i] == defDifficulty));
        }
        return homePopups;
    }

    /**
     * 返回下拉使用的年份选项。
     *
     * @return 年份选项列表。
     */
    public static ArrayList<String> listYearOptions() {
        // Starts with 不限 and then counts down from the current year to 2015 inclusive, so the
        // newest year comes first. buildYearPopups relies on the placeholder sitting at index 0.
        ArrayList<String> years = new ArrayList<>();
        years.add("不限");
        for (int i = DateUtils.getCurrentYear(); i >= 2015; i--) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    /**
     * 构建英语质量分析难度对应表格行。
     *
     * @param difficulties 英语难度对应后台返回列表。
     * @return 表格行列表。
     */
    public static List<TableRow> buildEnglishDifficultyRows(List<HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean.DifficultiesBean> difficulties) {
        // Builds one row per difficulty bean, titled by its difficulty text. The cells are the
        // bean's topic-type analysis values in order, then a count cell and a score cell, so each
        // row is that list's size plus two cells wide.
        List<TableRow> rows = new ArrayList<>();
        String format1 = AppUtils.getString(R.string.home_paper_topic_rote_difficulty_format);
        String format2 = AppUtils.getString(R.string.home_paper_topic_score_rote_difficulty_format);
        for (HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean.DifficultiesBean difficultyBean : difficulties) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < difficultyBean.getTopicTypeAnalysis().size(); i++) {
                // Empty analysis text becomes "- -", and any other text goes through
                // formatNumberText.
                cells.add(TextUtils.isEmpty(difficultyBean.getTopicTypeAnalysis().get(i)) ? "- -" : NumberUtils.formatNumberText(difficultyBean.getTopicTypeAnalysis().get(i)));
            }
            // Only a null topic count falls back to "- -". The percent is passed to the format
            // string as received.
            cells.add(difficultyBean.getTopicNum() == null ? "- -" : String.format(format1, difficultyBean.getTopicNum(), difficultyBean.getTopicNumPercent()));
            // A null score gives "- -". Otherwise the score is formatted with formatDouble before
            // it fills the format string.
            cells.add(difficultyBean.getTopicScore() == null ? "- -" : String.format(format2, NumberUtils.formatDouble(difficultyBean.getTopicScore().doubleValue()), difficultyBean.getTopicScorePercent()));
            rows.add(new TableRow(difficultyBean.getDifficultyText(), cells));
        }
        return rows;
    }

    /**
     * 构建数学质量分析难度对应表格行。
     *
     * @param topicTypes        题型列表。
     * @param names             题量难度列表。
     * @param topicScoreCounts  分值难度列表。
     * @return 表格行列表。
     */
    public static List<TableRow> buildMathDifficultyRows(List<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicTypesBean> topicTypes, List<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicQuantitiesBean> names, List<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean.TopicScoresBean> topicScoreCounts) {
        // The three lists are read at the same index, so names and topicScoreCounts must hold at
        // least as many entries as topicTypes. Each row has six cells: four topic-type cells, then
        // a count with its rate, then a score with its rate.
        List<TableRow> rows = new ArrayList<>();
        String format1 = AppUtils.getString(R.string.home_paper_topic_difficulty_format);
        String format2 = AppUtils.getString(R.string.home_paper_topic_rote_difficulty_format);
        String format3 = AppUtils.getString(R.string.home_paper_topic_score_rote_difficulty_format);
        for (int i = 0; i < topicTypes.size(); i++) {
            List<String> cells = new ArrayList<>();
            // A null count shows "- -". When a count is present, its matching score count is read
            // with doubleValue, so each count and its score must be set together.
            cells.add(topicTypes.get(i).getChoiceTopicCount() == null ? "- -" : String.format(format1, topicTypes.get(i).getChoiceTopicCount(), NumberUtils.formatDouble(topicTypes.get(i).getChoiceTopicScoreCount().doubleValue())));
            cells.add(topicTypes.get(i).getMultipleChooseTopicCount() == null ? "- -" : String.format(format1, topicTypes.get(i).getMultipleChooseTopicCount(), NumberUtils.formatDouble(topicTypes.get(i).getMultipleChooseTopicScoreCount().doubleValue())));
            cells.add(topicTypes.get(i).getCompletionTopicCount() == null ? "- -" : String.format(format1, topicTypes.get(i).getCompletionTopicCount(), NumberUtils.formatDouble(topicTypes.get(i).getCompletionTopicScoreCount().doubleValue())));
            cells.add(topicTypes.get(i).getAnswerTopicCount() == null ? "- -" : String.format(format1, topicTypes.get(i).getAnswerTopicCount(), NumberUtils.formatDouble(topicTypes.get(i).getAnswerTopicScoreCount().doubleValue())));
            // Both rate cells pass the raw rate through formatRate before it fills the format
            // string.
            cells.add(names.get(i).getTopicCount() == null ? "- -" : String.format(format2, names.get(i).getTopicCount(), NumberUtils.formatRate(names.get(i).getRate())));
            cells.add(topicScoreCounts.get(i).getTopicScoreCount() == null ? "- -" : String.format(format3, topicScoreCounts.get(i).getTopicScoreCount(), NumberUtils.formatRate(topicScoreCounts.get(i).getRate())));
            rows.add(new TableRow(topicTypes.get(i).getDifficultyText(), cells));
        }
        return rows;
    }

    /**
     * 构建等级分布列表。
     *
     * @param data 数学分析数据。
     * @return 等级分布列表。
     */
    public static List<HomeRatingEntity> buildLevelRatings(HomeMathAnalysisInfoEntity data) {
        // Builds five entries, ordered from level five down to level one. An empty string counts
        // as 0; any other text is parsed with Double.parseDouble, which throws
        // NumberFormatException when the text is not a number.
        List<HomeRatingEntity> homeRatings = new ArrayList<>();
        homeRatings.add(new HomeRatingEntity(AppUtils.getString(R.string.home_analysis_info_level_five), TextUtils.isEmpty(data.getLevelFiveStr()) ? 0 : Double.parseDouble(data.getLevelFiveStr())));
        homeRatings.add(new HomeRatingEntity(AppUtils.getString(R.string.home_analysis_info_level_four), TextUtils.isEmpty(data.getLevelFourStr()) ? 0 : Double.parseDouble(data.getLevelFourStr())));
        homeRatings.add(new HomeRatingEntity(AppUtils.getString(R.string.home_analysis_info_level_three), TextUtils.isEmpty(data.getLevelThreeStr()) ? 0 : Double.parseDouble(data.getLevelThreeStr())));
        homeRatings.add(new HomeRatingEntity(AppUtils.getString(R.string.home_analysis_info_level_two), TextUtils.isEmpty(data.getLevelTwoStr()) ? 0 : Double.parseDouble(data.getLevelTwoStr())));
        homeRatings.add(new HomeRatingEntity(AppUtils.getString(R.string.home_analysis_info_level_one), TextUtils.isEmpty(data.getLevelOneStr()) ? 0 : Double.parseDouble(data.getLevelOneStr())));
        return homeRatings;
    }

    /**
     * 构建学校分析表格行。
     *
     * @param data 学校维度分析数据。
     * @return 表格行列表。
     */
    public static List<TableRow> buildSchoolAnalysisRows(List<HomeMathAnalysisSchoolEntity> data) {
        // Builds one row per school, titled by the school name, with eight cells: exam count,
        // class size, the average, highest and lowest scores, then the pass, excellent and high
        // rates. Null numbers and empty rate strings each become "- -".
        List<TableRow> rows = new ArrayList<>();
        for (HomeMathAnalysisSchoolEntity item : data) {
            List<String> cells = new ArrayList<>();
            cells.add(item.getExamNum() == null ? "- -" : String.valueOf(item.getExamNum()));
            cells.add(item.getClazzSize() == null ? "- -" : String.valueOf(item.getClazzSize()));
            cells.add(item.getExamAvgScore() == null ? "- -" : NumberUtils.formatDouble(item.getExamAvgScore().doubleValue()));
            cells.add(item.getExamMaxScore() == null ? "- -" : NumberUtils.formatDouble(item.getExamMaxScore().doubleValue()));
            cells.add(item.getExamMinScore() == null ? "- -" : NumberUtils.formatDouble(item.getExamMinScore().doubleValue()));
            cells.add(TextUtils.isEmpty(item.getPassRate()) ? "- -" : NumberUtils.formatNumberText(item.getPassRate()));
            cells.add(TextUtils.isEmpty(item.getExcellentRate()) ? "- -" : NumberUtils.formatNumberText(item.getExcellentRate()));
            cells.add(TextUtils.isEmpty(item.getHighRate()) ? "- -" : NumberUtils.formatNumberText(item.getHighRate()));
            rows.add(new TableRow(item.getSchoolName(), cells));
        }
        return rows;
    }

    /**
     * 构建用户统计数据列表。
     *
     * @param data 数学分析数据。
     * @return 统计项列表。
     */
    public static List<HomeScoreEntity> buildUserCountScores(HomeMathAnalysisInfoEntity data) {
        // Builds six tiles in a fixed order: four counts or ranks shown through toString, then two
        // averages. The averages are strings formatted with formatNumberText, and each tile falls
        // back to "- -" when its value is null or empty.
        List<HomeScoreEntity> homeScores = new ArrayList<>();
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_exam_num), data.getExamNum() == null ? "- -" : data.getExamNum().toString()));
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_school_num), data.getSefExamSchoolNum() == null ? "- -" : data.getSefExamSchoolNum().toString()));
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_exam_num_rank), data.getExamNumRank() == null ? "- -" : data.getExamNumRank().toString()));
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_exam_avg_score_rank), data.getExamAvgScoreRank() == null ? "- -" : data.getExamAvgScoreRank().toString()));
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_exam_avg_score), TextUtils.isEmpty(data.getAvgScore()) ? "- -" : NumberUtils.formatNumberText(data.getAvgScore())));
        homeScores.add(new HomeScoreEntity(AppUtils.getString(R.string.home_analysis_info_user_count_exam_sef_avg_score), TextUtils.isEmpty(data.getSefAvgScore()) ? "- -" : NumberUtils.formatNumberText(data.getSefAvgScore())));
        return homeScores;
    }

    /**
     * 构建题目分析表格行。
     *
     * @param data 题目分析数据。
     * @return 表格行列表。
     */
    public static List<TableRow> buildTopicAnalysisRows(HomeMathAnalysisTopicEntity.TopicInfosBean data) {
        // Builds one row per topic, titled by its topic number, with five cells: score, difficulty
        // degree, school average, average, and method name. The method name is shown as raw text.
        List<TableRow> rows = new ArrayList<>();
        for (HomeMathAnalysisTopicEntity.TopicInfosBean.TopicsBean topic : data.getTopics()) {
            List<String> cells = new ArrayList<>();
            cells.add(topic.getScore() == null ? "- -" : NumberUtils.formatDouble(topic.getScore()));
            cells.add(topic.getDifficultyDegree() == null ? "- -" : NumberUtils.formatDouble(topic.getDifficultyDegree()));
            cells.add(TextUtils.isEmpty(topic.getSchoolAvgScore()) ? "- -" : NumberUtils.formatNumberText(topic.getSchoolAvgScore()));
            cells.add(TextUtils.isEmpty(topic.getAvgScore()) ? "- -" : NumberUtils.formatNumberText(topic.getAvgScore()));
            cells.add(TextUtils.isEmpty(topic.getMethodName()) ? "- -" : topic.getMethodName());
            rows.add(new TableRow(topic.getTopicNo(), cells));
        }
        return rows;
    }

    /**
     * 构建试卷下载使用的题型与题目信息。
     *
     * @param data 试卷详情数据。
     * @return 下载接口使用的题型列表。
     */
    public static List<DownloadBody.TypeBean> buildPaperTypes(HomeMathTestPaperDetailEntity data) {
        List<DownloadBody.TypeBean> items = new ArrayList<>();
        // Null data or an empty topic list returns an empty list before any title is rewritten.
        if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getTopicInfo())) {
            return items;
        }
        // Fills five buckets, which are emitted later in a fixed order so that topic numbering
        // continues from one group to the next.
        List<DownloadBody.TypeBean.TopicBean> selectTopicList = new ArrayList<>();
        List<DownloadBody.TypeBean.TopicBean> multipleTopicList = new ArrayList<>();
        List<DownloadBody.TypeBean.TopicBean> fillInTheBlankTopicList = new ArrayList<>();
        List<DownloadBody.TypeBean.TopicBean> answerTopicList = new ArrayList<>();
        List<DownloadBody.TypeBean.TopicBean> selectAnswerTopicList = new ArrayList<>();
        for (HomeMathTestPaperDetailEntity.TopicInfoBean topicInfo : data.getTopicInfo()) {
            // Rewrites the title on the source entity itself before copying it. Calling this twice
            // on the same data therefore adds four more leading tabs each time.
            topicInfo.getTopicV2().setTitle(formatTitle(topicInfo.getTopicV2().getTitle()));
            // Topic type codes map to buckets as follows: 1; 2; 5 or 6; 7, split by isOptional;
            // and 17. Topics with any other code are left out of the result.
            if (topicInfo.getTopicType() == 1) {
                selectTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "选择题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
            }
            if (topicInfo.getTopicType() == 2) {
                multipleTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "多选题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
            }
            if (topicInfo.getTopicType() == 5 || topicInfo.getTopicType() == 6) {
                fillInTheBlankTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "填空题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
            }
            if (topicInfo.getTopicType() == 7) {
                // A type 7 topic with isOptional equal to 1 joins the same bucket as type 17
                // topics.
                if (topicInfo.getIsOptional() == 1) {
                    selectAnswerTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "选做题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
                } else {
                    answerTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "解答题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
                }
            }
            if (topicInfo.getTopicType() == 17) {
                selectAnswerTopicList.add(new DownloadBody.TypeBean.TopicBean(topicInfo.getTopicId(), "", "选做题", topicInfo.getTopicV2().getTitle(), topicInfo.getTopicV2().getOptions(), topicInfo.getScore()));
            }
        }
        // Each non-empty bucket becomes a group, and its numbering offset is the total size of the
        // buckets before it. For example, 8 choice, 4 multi and 3 fill-in topics number the
        // fill-in group 13 to 15. Empty buckets add 0, so numbering stays continuous when a group
        // is skipped.
        if (!AppUtils.isListEmpty(selectTopicList)) {
            items.add(buildPaperType(selectTopicList, "选择题", 1, 0));
        }
        if (!AppUtils.isListEmpty(multipleTopicList)) {
            items.add(buildPaperType(multipleTopicList, "多选题", 2, selectTopicList.size()));
        }
        if (!AppUtils.isListEmpty(fillInTheBlankTopicList)) {
            items.add(buildPaperType(fillInTheBlankTopicList, "填空题", 5, selectTopicList.size() + multipleTopicList.size()));
        }
        if (!AppUtils.isListEmpty(answerTopicList)) {
            items.add(buildPaperType(answerTopicList, "解答题", 7, selectTopicList.size() + multipleTopicList.size() + fillInTheBlankTopicList.size()));
        }
        if (!AppUtils.isListEmpty(selectAnswerTopicList)) {
            // The optional group uses code 17 even when it holds type 7 topics. Its offset becomes
            // the shared number prefix inside buildPaperType.
            items.add(buildPaperType(selectAnswerTopicList, "选做题", 17, selectTopicList.size() + multipleTopicList.size() + fillInTheBlankTopicList.size() + answerTopicList.size()));
        }
        return items;
    }

    /**
     * 格式化题目标题缩进。
     *
     * @param title 题目标题。
     * @return 处理后的标题。
     */
    public static String formatTitle(String title) {
        // Strips one enclosing <p>…</p> pair, cutting 3 leading and 4 trailing characters, then
        // adds four tabs. For example, "<p>abc</p>" becomes four tabs plus "abc", while "abc" only
        // gets the tabs.
        if (!TextUtils.isEmpty(title) && title.startsWith("<p>") && title.endsWith("</p>")) {
            return "\t\t\t\t" + title.substring(3, title.length() - 4);
        } else {
            return "\t\t\t\t" + title;
        }
    }

    /**
     * 构建英语试卷的书面表达题目集合。
     *
     * @param data 英语试卷详情。
     * @return 书面表达题目列表。
     */
    public static List<HomeEnglishTestPaperDetailEntity.TopicTypesBean.PaperTopicsBean> findWritingTopics(List<HomeEnglishTestPaperDetailEntity.TopicTypesBean> data) {
        List<HomeEnglishTestPaperDetailEntity.TopicTypesBean.PaperTopicsBean> writingList = new ArrayList<>();
        // Null or empty input gives a new empty list.
        if (AppUtils.isListEmpty(data)) {
            return writingList;
        }
        // Returns the topic list of the first type named exactly "书面表达". If no type matches, the
        // empty list is returned.
        for (HomeEnglishTestPaperDetailEntity.TopicTypesBean topicTypesBean : data) {
            if (TextUtils.equals(topicTypesBean.getTypeName(), "书面表达")) {
                return topicTypesBean.getPaperTopics();
            }
        }
        return writingList;
    }

    /**
     * 构建指定题型的数据。
     *
     * @param topics  题目列表。
     * @param title   题型名称。
     * @param type    题型编码。
     * @param topicNo 起始题号偏移量。
     * @return 包含题干和分值说明的题型实体。
     */
    private static DownloadBody.TypeBean buildPaperType(List<DownloadBody.TypeBean.TopicBean> topics, String title, int type, int topicNo) {
        // topics must not be empty, because the first topic is the reference for the score check;
        // each caller in this class passes only non-empty buckets. Each topic gets its number
        // written back into it.
        String format = AppUtils.getString(R.string.home_test_paper_topic_score_format);
        boolean isSame = true;
        double totalScore = 0;
        DownloadBody.TypeBean.TopicBean topic = topics.get(0);
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < topics.size(); i++) {
            if (type != 17) {
                // Regular groups number their topics in sequence after the offset, so an offset of
                // 12 gives 13, 14 and 15.
                topics.get(i).setTopicNo(String.valueOf(i + 1 + topicNo));
            } else {
                // The optional group shares one number, offset + 1, followed by a letter built
                // from 97 + i and uppercased. For example, an offset of 22 gives 23A, 23B and 23C.
                topics.get(i).setTopicNo(((topicNo + 1) + "") + (char) Character.toUpperCase((i + 97)));
            }
            // Any topic whose score differs from the first topic's marks the whole group as mixed.
            if (topic.getScore() != topics.get(i).getScore()) {
                isSame = false;
            }
            // totalScore adds the scores as they are, so 2.5 + 2.5 gives 5; the per-topic text and
            // the "共…分" total in the mixed-score stem both go through formatDouble.
            totalScore += topics.get(i).getScore();
            // Collects per-topic text of the form 第, topic number, 题, formatted score, 分 and a
            // comma. This text is used only in the mixed case.
            value.append("第").append(topics.get(i).getTopicNo()).append("题").append(NumberUtils.formatDouble(topics.get(i).getScore())).append("分").append(",");
        }
        // When all scores match, the format resource receives the per-topic score and that score
        // times the count; three 5-point topics pass 5 and 15. Mixed scores instead produce the
        // per-topic text followed by 共, the count, 小题, the formatted total and 分.
        String stem = isSame ? String.format(format, NumberUtils.formatDouble(topic.getScore()), NumberUtils.formatDouble(topic.getScore() * topics.size())) : value.append("共").append(topics.size()).append("小题").append(NumberUtils.formatDouble(totalScore)).append("分").toString();
        return new DownloadBody.TypeBean(stem, title, type, topics);
    }
}
