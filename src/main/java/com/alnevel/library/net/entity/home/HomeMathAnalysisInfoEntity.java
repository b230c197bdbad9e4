/*
 * Holds one exam's score statistics. The average, maximum and minimum scores are strings, score is
 * a Double, and the counts and ranks are Integer. It also has five level strings and two values
 * with a Sef prefix. There is no arithmetic here, so nothing parses the string scores or checks
 * that minScore does not exceed maxScore.
 */
package com.alnevel.library.net.entity.home;

public class HomeMathAnalysisInfoEntity {
    /**
     * The scores are Strings here while score is a Double. Comparing or averaging them needs
     * parsing by the caller, and a non-numeric string is not rejected on set.
     */
    private String avgScore;
    /**
     * The Integer counts and ranks may be null when not supplied. Unboxing any of them to int
     * while null throws NullPointerException.
     */
    private Integer examAvgScoreRank;
    private Integer examClazzNum;
    private String examId;
    private Integer examNum;
    private Integer examNumRank;
    private Integer examSchoolNum;
    /**
     * Five separate level strings, each set and read on its own. Nothing orders them or checks
     * them against each other.
     */
    private String levelFiveStr;
    private String levelFourStr;
    private String levelOneStr;
    private String levelThreeStr;
    private String levelTwoStr;
    private String maxScore;
    private String minScore;
    private Double score;
    /**
     * The only primitive number in the class, so it reads 0 when unset, where the boxed fields
     * read null.
     */
    private int scorePeople;
    /**
     * This Sef-prefixed pair has the same types as avgScore and examSchoolNum but is stored
     * separately. Nothing keeps the two pairs related.
     */
    private String sefAvgScore;
    private Integer sefExamSchoolNum;


    public String getAvgScore() {
        return avgScore;
    }

    public Integer getExamAvgScoreRank() {
        return examAvgScoreRank;
    }

    public Integer getExamClazzNum() {
        return examClazzNum;
    }

    public String getExamId() {
        return examId;
    }

    public Integer getExamNum() {
        return examNum;
    }

    public Integer getExamNumRank() {
        return examNumRank;
    }

    public Integer getExamSchoolNum() {
        return examSchoolNum;
    }

    public String getLevelFiveStr() {
        return levelFiveStr;
    }

    public String getLevelFourStr() {
        return levelFourStr;
    }

    public String getLevelOneStr() {
        return levelOneStr;
    }

    public String getLevelThreeStr() {
        return levelThreeStr;
    }

    public String getLevelTwoStr() {
        return levelTwoStr;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getMinScore() {
        return minScore;
    }

    /**
     * Returns null when unset, so it needs a null check before unboxing to double.
     */
    public Double getScore() {
        return score;
    }

    public int getScorePeople() {
        return scorePeople;
    }

    public String getSefAvgScore() {
        return sefAvgScore;
    }

    public Integer getSefExamSchoolNum() {
        return sefExamSchoolNum;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setExamAvgScoreRank(Integer examAvgScoreRank) {
        this.examAvgScoreRank = examAvgScoreRank;
    }

    public void setExamClazzNum(Integer examClazzNum) {
        this.examClazzNum = examClazzNum;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamNum(Integer examNum) {
        this.examNum = examNum;
    }

    public void setExamNumRank(Integer examNumRank) {
        this.examNumRank = examNumRank;
    }

    public void setExamSchoolNum(Integer examSchoolNum) {
        this.examSchoolNum = examSchoolNum;
    }

    public void setLevelFiveStr(String levelFiveStr) {
        this.levelFiveStr = levelFiveStr;
    }

    public void setLevelFourStr(String levelFourStr) {
        this.levelFourStr = levelFourStr;
    }

    public void setLevelOneStr(String levelOneStr) {
        this.levelOneStr = levelOneStr;
    }

    public void setLevelThreeStr(String levelThreeStr) {
        this.levelThreeStr = levelThreeStr;
    }

    public void setLevelTwoStr(String levelTwoStr) {
        this.levelTwoStr = levelTwoStr;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public void setMinScore(String minScore) {
        this.minScore = minScore;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScorePeople(int scorePeople) {
        this.scorePeople = scorePeople;
    }

    public void setSefAvgScore(String sefAvgScore) {
        this.sefAvgScore = sefAvgScore;
    }

    public void setSefExamSchoolNum(Integer sefExamSchoolNum) {
        this.sefExamSchoolNum = sefExamSchoolNum;
    }
}
