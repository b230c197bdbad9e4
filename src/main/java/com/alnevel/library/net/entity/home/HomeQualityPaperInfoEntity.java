/*
 * Holds summary data for one paper as parsed from JSON by Gson, with a getter and setter for each
 * field. Three fields carry @SerializedName alternates, so the same class can be filled from
 * payloads that use paperLibId, ralroDexCount or browseNum instead of the primary keys; the first
 * two match field names in HomeQualitySubjectPaperInfoEntity. getPublishTime is the one getter
 * with logic. It runs isNumeric on the stored string and, when the check passes, parses the string
 * with BigDecimal, formats it through currentDate and writes the result back into the field.
 */
package com.alnevel.library.net.entity.home;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeQualityPaperInfoEntity {
    /**
     * When a JSON object holds both paperId and paperLibId, Gson keeps the value of whichever key
     * comes last.
     */
    @SerializedName(value = "paperId", alternate = "paperLibId")
    private String paperId;
    private String paperName;
    private double score;
    private int paperArea;
    private String source;
    private String textBook;
    private int textBookId;
    private int paperYear;
    /**
     * Holds whatever string was set or parsed until getPublishTime first sees a numeric value;
     * after that it holds the formatted date instead.
     */
    private String publishTime;
    /**
     * Separate from publishTime and never converted; getPublishTimeStr returns it as stored.
     */
    private String publishTimeStr;

    private int schoolId;
    private List<String> moduleNames;
    private int choiceTopicCount;
    private int answerTopicCount;
    private int multipleTopicCount;
    private int gapTopicCount;
    private int optionalTopicCount;
    private int optionalType;
    private int categoryId;
    private int subjectId;
    private int isCollectPaper;
    private Object collectIdPk;
    /**
     * Gson fills this from "totalTopicCount" or from "ralroDexCount".
     */
    @SerializedName(value = "totalTopicCount", alternate = "ralroDexCount")
    private int totalTopicCount;
    private int useNumber;
    private String updateTime;
    private int downLoadNum;
    private int useNum;
    private int usePeopleNumber;
    /**
     * Filled from viewNumber or browseNum; if neither key is present it stays at 0.
     */
    @SerializedName(value = "viewNumber", alternate = "browseNum")
    private int viewNumber;
    private String moduleIds;

    /**
     * Treats the argument as seconds since the epoch and multiplies by 1000 before setting the
     * Calendar. For example, 86400 becomes 86400000 ms, one day past the epoch, and is formatted
     * as year-month-day in the default time zone. A new SimpleDateFormat is built on each call, so
     * calls share no formatter state.
     */
    public static String currentDate(long millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns false for null or empty input. The first pattern needs at least two digits, as in
     * "12", "-3.5" or "1.5e9", so a single digit such as "5" fails it and passes only the second
     * pattern. A yyyy-MM-dd date fails both patterns because of its inner hyphens.
     */
    public static boolean isNumeric(String str) {
        if (str == null || "".equals(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[+-]*\\d+\\.?\\d*[Ee]*[+-]*\\d+");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        }
        // The second pattern takes an optional sign followed by any mix of digits and dots,
        // including ".", "+" or "1.2.3". Such strings pass the check but make new BigDecimal in
        // getPublishTime throw; it catches that and keeps the string as it is.
        Pattern pattern1 = Pattern.compile("^[-\\+]?[.\\d]*$");
        isNum = pattern1.matcher(str);
        if (isNum.matches()) {
            return true;
        }
        return false;
    }

    public int getAnswerTopicCount() {
        return answerTopicCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getChoiceTopicCount() {
        return choiceTopicCount;
    }

    public Object getCollectIdPk() {
        return collectIdPk;
    }

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public int getGapTopicCount() {
        return gapTopicCount;
    }

    public int getIsCollectPaper() {
        return isCollectPaper;
    }

    public String getModuleIds() {
        return moduleIds;
    }

    public List<String> getModuleNames() {
        return moduleNames;
    }

    public int getMultipleTopicCount() {
        return multipleTopicCount;
    }

    public int getOptionalTopicCount() {
        return optionalTopicCount;
    }

    public int getOptionalType() {
        return optionalType;
    }

    public int getPaperArea() {
        return paperArea;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPaperYear() {
        return paperYear;
    }

    /**
     * Each call re-tests the field, but a converted value has the yyyy-MM-dd form that isNumeric
     * rejects, so one stored value is converted at most once; a new numeric string passed to
     * setPublishTime is converted again. Null and non-numeric strings come back unchanged.
     * Example: "1.5e9" passes isNumeric and BigDecimal yields 1500000000 before currentDate scales
     * it to milliseconds.
     */
    public String getPublishTime() {
        if (isNumeric(publishTime)) {
            try {
                BigDecimal bigDecimal = new BigDecimal(publishTime);
                // longValue drops any fraction, so "12.7" is read as 12 seconds.
                publishTime = currentDate(bigDecimal.longValue());
            } catch (NumberFormatException e) {
                // Not a timestamp after all, so the stored string is returned as it is.
            }
        }
        return publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public double getScore() {
        return score;
    }

    public String getSource() {
        return source;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTextBook() {
        return textBook;
    }

    public int getTextBookId() {
        return textBookId;
    }

    public int getTotalTopicCount() {
        return totalTopicCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseNum() {
        return useNum;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public int getUsePeopleNumber() {
        return usePeopleNumber;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setAnswerTopicCount(int answerTopicCount) {
        this.answerTopicCount = answerTopicCount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChoiceTopicCount(int choiceTopicCount) {
        this.choiceTopicCount = choiceTopicCount;
    }

    public void setCollectIdPk(Object collectIdPk) {
        this.collectIdPk = collectIdPk;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    public void setGapTopicCount(int gapTopicCount) {
        this.gapTopicCount = gapTopicCount;
    }

    public void setIsCollectPaper(int isCollectPaper) {
        this.isCollectPaper = isCollectPaper;
    }

    public void setModuleIds(String moduleIds) {
        this.moduleIds = moduleIds;
    }

    public void setModuleNames(List<String> moduleNames) {
        this.moduleNames = moduleNames;
    }

    public void setMultipleTopicCount(int multipleTopicCount) {
        this.multipleTopicCount = multipleTopicCount;
    }

    public void setOptionalTopicCount(int optionalTopicCount) {
        this.optionalTopicCount = optionalTopicCount;
    }

    public void setOptionalType(int optionalType) {
        this.optionalType = optionalType;
    }

    public void setPaperArea(int paperArea) {
        this.paperArea = paperArea;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperYear(int paperYear) {
        this.paperYear = paperYear;
    }

    /**
     * Replaces the raw value; the next getPublishTime call converts it if it is numeric.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextBook(String textBook) {
        this.textBook = textBook;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }

    public void setTotalTopicCount(int totalTopicCount) {
        this.totalTopicCount = totalTopicCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    public void setUsePeopleNumber(int usePeopleNumber) {
        this.usePeopleNumber = usePeopleNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }
}
