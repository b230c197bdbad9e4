/*
 * Holds values for one topic: six values fixed by the constructor, plus example, title, writing
 * and auto-marking values set afterwards. examGroupId, markMode, scoreError, teacherTasks and
 * topicId have getters but no setters, so they cannot change after construction. The arbitration
 * teacher ids can still be replaced. toString prints only the six constructor values.
 */
package com.alnevel.library.net.body;

import java.util.ArrayList;
import java.util.List;

public class PairsBriraRexBody {

    /**
     * A plain List here, where the batch body uses ArrayList. Its getter and setter names drop the
     * trailing s of the field.
     */
    private List<String> arbitrationTeacherIds;
    private String examGroupId;
    private String exampleImg;
    private String exampleText;
    private int exampleType;
    private int isAutoMarking;
    private int markMode;
    private List<TeacherTaskBean> teacherTasks;

    /**
     * These int fields start at 0 and change only through their setters.
     */
    private int titleType;
    private int wordsType;
    private int writingMaxWords;
    private int writingMinWords;
    private int writingType;
    private int writingWords;

    private ArrayList<String> questionAnswers;

    private String topicId;
    private String scoreError;
    private String titleImg;
    private String titleText;

    /**
     * Arguments in order are arbitration ids, exam group id, mark mode, problemScoreBeak, teacher
     * tasks and topic id, and the fourth is stored in scoreError. Everything else keeps null or 0;
     * for example, getWritingWords returns 0 until setWritingWords runs.
     */
    public PairsBriraRexBody(List<String> arbitrationTeacherIds, String examGroupId, int markMode, String problemScoreBeak, List<TeacherTaskBean> teacherTasks, String topicId) {
        this.arbitrationTeacherIds = arbitrationTeacherIds;
        this.examGroupId = examGroupId;
        this.markMode = markMode;
        this.scoreError = problemScoreBeak;
        this.teacherTasks = teacherTasks;
        this.topicId = topicId;
    }

    /**
     * Returns the stored list, not a copy, so edits made by the caller change this body.
     */
    public List<String> getArbitrationTeacherId() {
        return arbitrationTeacherIds;
    }

    public String getExamGroupId() {
        return examGroupId;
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

    public int getIsAutoMarking() {
        return isAutoMarking;
    }

    public int getMarkMode() {
        return markMode;
    }

    public ArrayList<String> getQuestionAnswers() {
        return questionAnswers;
    }

    public String getScoreError() {
        return scoreError;
    }

    public List<TeacherTaskBean> getTeacherTasks() {
        return teacherTasks;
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

    /**
     * Stores the given reference; this is the only constructor-set field that can be replaced
     * afterwards.
     */
    public void setArbitrationTeacherId(List<String> arbitrationTeacherId) {
        this.arbitrationTeacherIds = arbitrationTeacherId;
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
     * Any int is stored as given; the field reads 0 unless set, and toString does not show it.
     */
    public void setIsAutoMarking(int isAutoMarking) {
        this.isAutoMarking = isAutoMarking;
    }

    public void setQuestionAnswers(ArrayList<String> questionAnswers) {
        this.questionAnswers = questionAnswers;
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

    @Override
    public String toString() {
        // Lists the six constructor fields only, so values set through setters, such as the title
        // text or question answers, never appear. The list is printed inside quotes under the
        // singular label arbitrationTeacherId.
        return "PairsBriraRexBody{" +
                "arbitrationTeacherId='" + arbitrationTeacherIds + '\'' +
                ", examGroupId='" + examGroupId + '\'' +
                ", markMode=" + markMode +
                ", scoreError=" + scoreError +
                ", teacherTasks=" + teacherTasks +
                ", topicId='" + topicId + '\'' +
                '}';
    }

    /**
     * Unlike the batch body's TeacherTasksBean, this one takes all three values in its constructor
     * and also has setters.
     */
    public static class TeacherTaskBean {
        private int assignNum;
        private int batchNo;
        private String teacherId;

        /**
         * The argument order batchNo, teacherId, assignNum differs from the field order. Both
         * counts are ints, so swapping batchNo and assignNum compiles without error.
         */
        public TeacherTaskBean(int batchNo, String teacherId, int assignNum) {
            this.batchNo = batchNo;
            this.teacherId = teacherId;
            this.assignNum = assignNum;
        }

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
}
