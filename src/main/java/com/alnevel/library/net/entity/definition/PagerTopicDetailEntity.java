/*
 * Holds a paper topic's details: type, title, subject, answer, difficulty, parsing content and
 * video link, plus options and methods held in two nested beans of its own. ExamRalroDexEntity and
 * RalroDexDetailEntity use TopicOptionEntity and MethodEntity instead, so options and methods must
 * be copied item by item to move between this class and those. Every member is a plain field with
 * a getter and setter that neither check nor copy.
 */
package com.alnevel.library.net.entity.definition;

import java.util.List;

public class PagerTopicDetailEntity {

    private int topicType;
    private String title;
    /**
     * A String here, while ExamRalroDexEntity holds subjectId as an int.
     */
    private String subjectId;
    /**
     * The answer is a single String. Nothing here checks it against the optionNo values.
     */
    private String answer;
    private double difficultyDegree;
    private String difficultyDegreeText;
    private String parseVideoUrl;
    private String topicId;
    private String updateTime;
    private String parseContent;
    private int listType;
    /**
     * Null until set. The getter returns this same list.
     */
    private List<OptionsBean> options;
    private List<MethodsBean> methods;

    public String getAnswer() {
        return answer;
    }

    public double getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getDifficultyDegreeText() {
        return difficultyDegreeText;
    }

    public int getListType() {
        return listType;
    }

    public List<MethodsBean> getMethods() {
        return methods;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getParseVideoUrl() {
        return parseVideoUrl;
    }

    /**
     * Converting this to the int used in ExamRalroDexEntity with Integer.parseInt throws
     * NumberFormatException when the value is null or not numeric.
     */
    public String getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDifficultyDegree(double difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public void setDifficultyDegreeText(String difficultyDegreeText) {
        this.difficultyDegreeText = difficultyDegreeText;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setMethods(List<MethodsBean> methods) {
        this.methods = methods;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideoUrl(String parseVideoUrl) {
        this.parseVideoUrl = parseVideoUrl;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * One option. optionNo is a String that is stored separately from the option's position in the
     * list, and nothing here checks that the two agree.
     */
    public static class OptionsBean {

        private String optionNo;
        private String content;

        public String getContent() {
            return content;
        }

        public String getOptionNo() {
            return optionNo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOptionNo(String optionNo) {
            this.optionNo = optionNo;
        }
    }

    /**
     * One method reference. methodId is an int that reads 0 when never set.
     */
    public static class MethodsBean {

        private int methodId;
        private String methodName;

        public int getMethodId() {
            return methodId;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodId(int methodId) {
            this.methodId = methodId;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
    }

}
