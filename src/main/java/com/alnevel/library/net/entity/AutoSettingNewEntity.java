/*
 * Holds one topic's auto-marking settings as values fixed at construction. It has no getters or
 * setters, so the two constructors are the only way to set fields. The thirteen-argument form
 * leaves questionAnswers null, and the fourteen-argument form also stores an answer list. Unlike
 * TopicSettings, exampleType and both word limits are strings here.
 */
package com.alnevel.library.net.entity;

import java.util.ArrayList;

public class AutoSettingNewEntity {

    private String exampleImg;
    private String exampleText;
    private String exampleType;
    private int isAutoMarking;
    private String titleImg;
    private String titleText;
    private int titleType;
    private int wordsType;
    /**
     * The limits are kept as strings, so no numeric check relates the maximum to the minimum. For
     * example, "100" and "300" are stored as text in either order.
     */
    private String writingMaxWords;
    private String writingMinWords;
    private int writingType;
    private String writingWords;
    private String topicId;
    /**
     * This field is null whenever the thirteen-argument constructor is used.
     */
    private ArrayList<String> questionAnswers;

    public AutoSettingNewEntity(String exampleImg, String exampleText, String exampleType, int isAutoMarking, String titleImg, String titleText, int titleType, int wordsType, String writingMaxWords, String writingMinWords, int writingType, String writingWords,String topicId) {
        this.exampleImg = exampleImg;
        this.exampleText = exampleText;
        this.exampleType = exampleType;
        this.isAutoMarking = isAutoMarking;
        this.titleImg = titleImg;
        this.titleText = titleText;
        this.titleType = titleType;
        this.wordsType = wordsType;
        this.writingMaxWords = writingMaxWords;
        this.writingMinWords = writingMinWords;
        this.writingType = writingType;
        this.writingWords = writingWords;
        this.topicId = topicId;
    }

    /**
     * Identical to the first form except that it also stores the answer list by reference, so
     * caller edits to that list are shared.
     */
    public AutoSettingNewEntity(String exampleImg, String exampleText, String exampleType, int isAutoMarking, String titleImg, String titleText, int titleType, int wordsType, String writingMaxWords, String writingMinWords, int writingType, String writingWords, String topicId, ArrayList<String> questionAnswers) {
        this.exampleImg = exampleImg;
        this.exampleText = exampleText;
        this.exampleType = exampleType;
        this.isAutoMarking = isAutoMarking;
        this.titleImg = titleImg;
        this.titleText = titleText;
        this.titleType = titleType;
        this.wordsType = wordsType;
        this.writingMaxWords = writingMaxWords;
        this.writingMinWords = writingMinWords;
        this.writingType = writingType;
        this.writingWords = writingWords;
        this.topicId = topicId;
        this.questionAnswers = questionAnswers;
    }
}
