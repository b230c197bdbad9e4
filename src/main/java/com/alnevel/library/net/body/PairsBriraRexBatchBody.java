/*
 * A mutable bean holding an exam group id, two int settings, teacher task entries, topic entries
 * and arbitration teacher ids. The outer class declares no constructor, so every field stays null
 * or 0 until its setter runs. TeacherTasksBean is filled only through setters. TopicBean must get
 * its question answers and topic id at construction and takes the rest through setters. Getters
 * return the stored lists themselves, so a caller that edits a returned list edits the body.
 */
package com.alnevel.library.net.body;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch version of the task allotment body. Unlike PairsBriraRexBody, it carries a list of topics
 * instead of one topicId.
 */
public class PairsBriraRexBatchBody {
    private String examGroupId;
    /**
     * Kept as an int rather than a boolean, so callers pass numeric values; it reads 0 until
     * setIsAutoMarking is called.
     */
    private int isAutoMarking;
    private int markMode;
    private List<TeacherTasksBean> teacherTasks;
    private List<TopicBean> topics;
    /**
     * Typed ArrayList, unlike the two List fields, so its getter and setter require an ArrayList;
     * PairsBriraRexBody declares its field of this name as a plain List.
     */
    private ArrayList<String> arbitrationTeacherIds;

    public ArrayList<String> getArbitrationTeacherIds() {
        return arbitrationTeacherIds;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getIsAutoMarking() {
        return isAutoMarking;
    }

    public int getMarkMode() {
        return markMode;
    }

    public List<TeacherTasksBean> getTeacherTasks() {
        return teacherTasks;
    }

    public List<TopicBean> getTopics() {
        return topics;
    }

    /**
     * Stores the given list reference, so later changes to that list show through
     * getArbitrationTeacherIds.
     */
    public void setArbitrationTeacherIds(ArrayList<String> arbitrationTeacherIds) {
        this.arbitrationTeacherIds = arbitrationTeacherIds;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setIsAutoMarking(int isAutoMarking) {
        this.isAutoMarking = isAutoMarking;
    }

    public void setMarkMode(int markMode) {
        this.markMode = markMode;
    }

    /**
     * Replaces the whole task list; passing null leaves getTeacherTasks returning null.
     */
    public void setTeacherTasks(List<TeacherTasksBean> teacherTasks) {
        this.teacherTasks = teacherTasks;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    /**
     * Same fields as PairsBriraRexBody.TeacherTaskBean, but built through setters instead of a
     * constructor.
     */
    public static class TeacherTasksBean {
        /**
         * All three fields default to 0 or null, because this bean has no constructor that takes
         * arguments.
         */
        private int assignNum;
        private int batchNo;
        private String teacherId;

        public int getAssignNum() {
            return assignNum;
        }

        public int getBatchNo() {
            return batchNo;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setAssignNum(int assignNum) {
            this.assignNum = assignNum;
        }

        public void setBatchNo(int batchNo) {
            this.batchNo = batchNo;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }
    }

    /**
     * Has no no-argument constructor, so code that creates a TopicBean must supply answers and a
     * topic id.
     */
    public static class TopicBean {

        private String exampleImg;
        private String exampleText;
        /**
         * The type fields here are plain ints with no range check in their setters, and an unset
         * one reads 0.
         */
        private int exampleType;

        /**
         * Kept as a String, not a number. The same holds for PairsBriraRexBody.scoreError.
         */
        private String scoreError;
        private String titleImg;
        private String titleText;
        private int titleType;
        private int wordsType;
        /**
         * Each word-count field is set on its own, and no setter reads any other field.
         */
        private int writingMaxWords;
        private int writingMinWords;
        private int writingType;
        private int writingWords;

        private ArrayList<String> questionAnswers;

        private String topicId;

        /**
         * Stores both arguments as given. Every other field keeps null or 0 until its setter runs,
         * so an unset writingMaxWords reads 0.
         */
        public TopicBean(ArrayList<String> questionAnswers, String topicId) {
            this.questionAnswers = questionAnswers;
            this.topicId = topicId;
        }

        public String getExampleImg() {
            return exampleImg;
        }

        public String getExampleText() {
            return exampleText;
        }

        public int getExampleType() {
            return exampleType;
        }

        public ArrayList<String> getQuestionAnswers() {
            return questionAnswers;
        }

        public String getScoreError() {
            return scoreError;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getTitleText() {
            return titleText;
        }

        public int getTitleType() {
            return titleType;
        }

        public String getTopicId() {
            return topicId;
        }

        public int getWordsType() {
            return wordsType;
        }

        public int getWritingMaxWords() {
            return writingMaxWords;
        }

        public int getWritingMinWords() {
            return writingMinWords;
        }

        public int getWritingType() {
            return writingType;
        }

        public int getWritingWords() {
            return writingWords;
        }

        public void setExampleImg(String exampleImg) {
            this.exampleImg = exampleImg;
        }

        public void setExampleText(String exampleText) {
            this.exampleText = exampleText;
        }

        public void setExampleType(int exampleType) {
            this.exampleType = exampleType;
        }

        /**
         * Can replace the list given to the constructor, including with null.
         */
        public void setQuestionAnswers(ArrayList<String> questionAnswers) {
            this.questionAnswers = questionAnswers;
        }

        public void setScoreError(String scoreError) {
            this.scoreError = scoreError;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setWordsType(int wordsType) {
            this.wordsType = wordsType;
        }

        public void setWritingMaxWords(int writingMaxWords) {
            this.writingMaxWords = writingMaxWords;
        }

        public void setWritingMinWords(int writingMinWords) {
            this.writingMinWords = writingMinWords;
        }

        public void setWritingType(int writingType) {
            this.writingType = writingType;
        }

        public void setWritingWords(int writingWords) {
            this.writingWords = writingWords;
        }
    }
}
