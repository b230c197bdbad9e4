/*
 * Models one row of a score-setting list that mixes five row kinds, chosen by itemType from the
 * negative constants below. Each static create method passes its fixed kind to a constructor. A
 * header row carries a big-question object and a message, an item row carries a topic object, and
 * format rows carry only the score type and rule value. Fields a kind does not use stay null or
 * zero, so readers should check itemType before touching objectBean or topicsBean.
 */
package com.alnevel.library.paper.definition.entity;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;

import adapter.MultiItem;

public class MultiScoreSetting implements MultiItem {
    /**
     * 大题对象 Big Question
     */
    public PaperScoreSettingEntity.ObjectBean objectBean;
    /**
     * 小题对象 Topic questions
     */
    public PaperScoreSettingEntity.TopicsBean topicsBean;

    /**
     * 题型 topic type
     */
    public int scoreType;
    public String headerMessage;

    /**
     * item type
     */
    public int itemType;

    /**
     * Copied from each factory argument except in createLine, which leaves it 0; it can also be
     * changed later through setNewRule.
     */
    public int newRule;

    public static final int TYPE_LINE_MODEL = -1;

    public static final int TYPE_HEADER = -2;

    public static final int TYPE_MULTIPLE_CHOICE_FORMAT = -3;

    public static final int TYPE_FORMAT = -4;

    public static final int TYPE_ITEM = -5;


    /**
     * Used only by createLine, so a line row has scoreType and newRule at 0 and both bean
     * references null.
     */
    private MultiScoreSetting(int itemType) {
        this.itemType = itemType;
    }

    public static MultiScoreSetting createFormat(int type, int newRule) {
        return new MultiScoreSetting(type, TYPE_FORMAT, newRule);
    }

    public static MultiScoreSetting createHeader(PaperScoreSettingEntity.ObjectBean objectBean, String headerMessage, int type, int newRule) {
        return new MultiScoreSetting(objectBean, headerMessage, type, TYPE_HEADER, newRule);
    }

    public static MultiScoreSetting createItem(PaperScoreSettingEntity.TopicsBean topicsBean, int type, int newRule) {
        return new MultiScoreSetting(topicsBean, type, TYPE_ITEM, newRule);
    }

    public static MultiScoreSetting createLine() {
        return new MultiScoreSetting(TYPE_LINE_MODEL);
    }

    public static MultiScoreSetting createMultipleChoiceFormat(int type, int newRule) {
        return new MultiScoreSetting(type, TYPE_MULTIPLE_CHOICE_FORMAT, newRule);
    }

    private MultiScoreSetting(PaperScoreSettingEntity.ObjectBean objectBean, String headerMessage, int scoreType, int itemType, int newRule) {
        this.objectBean = objectBean;
        this.scoreType = scoreType;
        this.headerMessage = headerMessage;
        this.newRule = newRule;
        this.itemType = itemType;
    }

    /**
     * Public, so callers can build a row with any itemType; createFormat and
     * createMultipleChoiceFormat both route through here, differing only in the kind passed.
     */
    public MultiScoreSetting(int type, int itemType, int newRule) {
        this.scoreType = type;
        this.itemType = itemType;
        this.newRule = newRule;
    }

    private MultiScoreSetting(PaperScoreSettingEntity.TopicsBean topicsBean, int type, int itemType, int newRule) {
        this.topicsBean = topicsBean;
        this.scoreType = type;
        this.itemType = itemType;
        this.newRule = newRule;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Always reports -1, whatever the row's place in the list, because no position is stored.
     */
    @Override
    public int getPosition() {
        return -1;
    }

    public int getNewRule() {
        return newRule;
    }

    public void setNewRule(int newRule) {
        this.newRule = newRule;
    }
}
