/*
 * Holds one topic's score-keyboard settings: its id, full score, batch deduction score and count,
 * several on/off options and three lists of keyboard keys. Fields are filled through the
 * all-arguments constructor or the setters, and every getter returns the stored value as it is, so
 * the lists are shared with callers rather than copied and stay null when never set.
 */
package com.alnevel.library.db.entity;

import java.util.List;

/**
 * Keyboard settings for one topic, persisted through KeyboardV2EntityDao. The three score
 * lists are kept as JSON text in single columns, so each list is written and read back as a whole.
 */
public class KeyboardV2Entity {
    /**
     * id
     */
    private Long id;
    /**
     * 题目 id
     */
    private String topicId;
    /**
     * 题目分数
     */
    private double topicScore;
    /**
     * 批量扣分分数
     */
    private double offsetScore;
    /**
     * 题目数量
     */
    private int topicCount;
    /**
     * Set and read only through the constructor, setHasLand and getHasLand; nothing in this class
     * acts on it.
     */
    private boolean hasLand;
    /**
     * 启用自动提交
     */
    private boolean hasAutomaticSubmit;
    /**
     * 显示未打分分数
     */
    private boolean hasShowUnAnswerScore;
    /**
     * 允许录入小数
     */
    private boolean hasDecimal;
    /**
     * 正反得分
     */
    private boolean hasReverse;
    /**
     * 键盘分数集合
     */
    private List<KeyboardScoreEntity> scoreList;
    /**
     * 标记为选中分数
     */
    private List<KeyboardScoreEntity> selectList;
    /**
     * 默认分数（初始信息）
     */
    private List<KeyboardScoreEntity> defaultScoreList;

    /**
     * Assigns every field; the argument order must match, since the two doubles and five booleans
     * sit side by side and a swapped pair would still compile.
     */
    public KeyboardV2Entity(Long id, String topicId, double topicScore, double offsetScore
            , int topicCount, boolean hasLand, boolean hasAutomaticSubmit, boolean hasShowUnAnswerScore
            , boolean hasDecimal, boolean hasReverse, List<KeyboardScoreEntity> scoreList, List<KeyboardScoreEntity> selectList
            , List<KeyboardScoreEntity> defaultScoreList) {
        this.id = id;
        this.topicId = topicId;
        this.topicScore = topicScore;
        this.offsetScore = offsetScore;
        this.topicCount = topicCount;
        this.hasLand = hasLand;
        this.hasAutomaticSubmit = hasAutomaticSubmit;
        this.hasShowUnAnswerScore = hasShowUnAnswerScore;
        this.hasDecimal = hasDecimal;
        this.hasReverse = hasReverse;
        // The lists are stored by reference, so later changes to a caller's list show here too.
        this.scoreList = scoreList;
        this.selectList = selectList;
        this.defaultScoreList = defaultScoreList;
    }

    /**
     * Leaves null id, topic id and lists, zero for the numbers and false for every option.
     */
    public KeyboardV2Entity() {
    }

    public List<KeyboardScoreEntity> getDefaultScoreList() {
        return this.defaultScoreList;
    }

    public boolean getHasAutomaticSubmit() {
        return this.hasAutomaticSubmit;
    }

    public boolean getHasDecimal() {
        return this.hasDecimal;
    }

    public boolean getHasLand() {
        return this.hasLand;
    }

    public boolean getHasReverse() {
        return this.hasReverse;
    }

    public boolean getHasShowUnAnswerScore() {
        return this.hasShowUnAnswerScore;
    }

    /**
     * A boxed Long that stays null until an id is set; unboxing it before then throws
     * NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public double getOffsetScore() {
        return this.offsetScore;
    }

    public List<KeyboardScoreEntity> getScoreList() {
        return this.scoreList;
    }

    public List<KeyboardScoreEntity> getSelectList() {
        return this.selectList;
    }

    public int getTopicCount() {
        return this.topicCount;
    }

    public double getTopicScore() {
        return this.topicScore;
    }

    public void setDefaultScoreList(List<KeyboardScoreEntity> defaultScoreList) {
        this.defaultScoreList = defaultScoreList;
    }

    public void setHasAutomaticSubmit(boolean hasAutomaticSubmit) {
        this.hasAutomaticSubmit = hasAutomaticSubmit;
    }

    public void setHasDecimal(boolean hasDecimal) {
        this.hasDecimal = hasDecimal;
    }

    public void setHasLand(boolean hasLand) {
        this.hasLand = hasLand;
    }

    public void setHasReverse(boolean hasReverse) {
        this.hasReverse = hasReverse;
    }

    public void setHasShowUnAnswerScore(boolean hasShowUnAnswerScore) {
        this.hasShowUnAnswerScore = hasShowUnAnswerScore;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * No range check: a negative value or one above the topic score is kept as given.
     */
    public void setOffsetScore(double offsetScore) {
        this.offsetScore = offsetScore;
    }

    public void setScoreList(List<KeyboardScoreEntity> scoreList) {
        this.scoreList = scoreList;
    }

    public void setSelectList(List<KeyboardScoreEntity> selectList) {
        this.selectList = selectList;
    }

    /**
     * Stored as given; zero or negative counts are not rejected here.
     */
    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public void setTopicScore(double topicScore) {
        this.topicScore = topicScore;
    }
}
