/*
 * Builds a settings request for one exam group and exam, made of a list of per-topic settings.
 * Each TopicSettings entry starts from a topic id and an auto-marking flag. Its three constructors
 * add writing words, images and answer lists in different combinations, and every other field
 * keeps its default until its setter is called. The outer object has no accessors, so its three
 * values are fixed once it is constructed.
 */
package com.alnevel.library.net.body.read;

import java.util.ArrayList;
import java.util.List;

public class PairsSingleOpenAutoReadBody {
    private String examGroupId;
    private String examId;

    /**
     * The list is stored as passed, so a null list stays null and later caller edits are shared.
     */
    private List<TopicSettings> topicSettings;

    public PairsSingleOpenAutoReadBody(String examGroupId, String examId, List<TopicSettings> topicSettings) {
        this.examGroupId = examGroupId;
        this.examId = examId;
        this.topicSettings = topicSettings;
    }

    /**
     * Holds the mutable settings for one topic. No constructor takes the word limits, types, mark
     * mode, score tolerance, group id or teacher ids, so these start as 0, 0.0 or null.
     */
    public static class TopicSettings {

        private List<String> arbitrationTeacherIds;
        private String examGroupId;
        private String exampleText;
        private int exampleType;
        private int markMode;
        /**
         * This is the only double among the numeric settings, so it can hold a fractional
         * tolerance such as 0.5.
         */
        private double scoreError;
        private String titleText;
        private int titleType;
        private int wordsType;
        private int writingMaxWords;
        private int writingMinWords;
        private int writingType;
        /**
         * The field is declared as ArrayList rather than List, so the getter, the setter and the
         * third constructor all require that concrete type.
         */
        private ArrayList<String> questionAnswers;
        private String topicId;
        private int isAutoMarking;
        private String writingWords;
        private String titleImg;
        private String exampleImg;

        /**
         * Starts with an empty answer list, so callers can add answers through getQuestionAnswers
         * without a null check. writingWords, titleImg and exampleImg stay null.
         */
        public TopicSettings(String topicId, int isAutoMarking) {
            questionAnswers = new ArrayList<>();
            this.topicId = topicId;
            this.isAutoMarking = isAutoMarking;
        }

        /**
         * Creates the same empty answer list as the two-argument form and also stores the writing
         * words and both image values. The title and example texts remain null.
         */
        public TopicSettings(String topicId, int isAutoMarking, String writingWords, String titleImg, String exampleImg) {
            questionAnswers = new ArrayList<>();
            this.topicId = topicId;
            this.isAutoMarking = isAutoMarking;
            this.writingWords = writingWords;
            this.titleImg = titleImg;
            this.exampleImg = exampleImg;
        }

        /**
         * Takes the answer list from the caller instead of creating one, so questionAnswers is
         * null if null is passed. This form does not set exampleImg.
         */
        public TopicSettings(String topicId, int isAutoMarking, String writingWords, String titleImg, ArrayList<String> questionAnswers) {
            new ArrayList<>();
            this.topicId = topicId;
            this.isAutoMarking = isAutoMarking;
            this.writingWords = writingWords;
            this.titleImg = titleImg;
            this.questionAnswers = questionAnswers;
        }

        public List<String> getArbitrationTeacherIds() {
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

        /**
         * Returns the stored list itself, so changes made through it alter this settings object.
         */
        public ArrayList<String> getQuestionAnswers() {
            return questionAnswers;
        }

        public double getScoreError() {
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

        public String getWritingWords() {
            return writingWords;
        }

        public void setArbitrationTeacherIds(List<String> arbitrationTeacherIds) {
            this.arbitrationTeacherIds = arbitrationTeacherIds;
        }

        public void setExamGroupId(String examGroupId) {
            this.examGroupId = examGroupId;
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

        public void setIsAutoMarking(int isAutoMarking) {
            this.isAutoMarking = isAutoMarking;
        }

        public void setMarkMode(int markMode) {
            this.markMode = markMode;
        }

        /**
         * Replaces the list reference, so passing null leaves questionAnswers null.
         */
        public void setQuestionAnswers(ArrayList<String> questionAnswers) {
            this.questionAnswers = questionAnswers;
        }

        public void setScoreError(double scoreError) {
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

        public void setWritingWords(String writingWords) {
            this.writingWords = writingWords;
        }
    }
}
