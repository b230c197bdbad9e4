/*
 * Wraps one row of a score-setting list as a MultiItem whose negative itemType tells the list what
 * kind of row it is. Rows are made only through the static factories, each of which picks a
 * private constructor and a fixed type: -1 divider, -2 header with ObjectBean and message, -3 and
 * -4 format rows carrying only scoreType, -5 item with a TopicsBean. Fields the chosen constructor
 * does not set stay null or 0.
 */
package com.alnevel.library.paper.entity;

import adapter.MultiItem;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;

public class MultiScoreSetting implements MultiItem {
    /**
     * header item
     */
    public PaperScoreSettingEntity.ObjectBean objectBean;
    /**
     * Set only by createHeader; null on every other kind of row.
     */
    public String headerMessage;
    public PaperScoreSettingEntity.TopicsBean topicsBean;
    /**
     * Given by the caller for header, format and item rows; left at 0 on divider rows.
     */
    public int scoreType;
    /**
     * Fixed by the factory used, from -1 to -5, and returned unchanged by getItemType.
     */
    public int itemType;

    private MultiScoreSetting(int itemType) {
        this.itemType = itemType;
    }

    private MultiScoreSetting(PaperScoreSettingEntity.ObjectBean objectBean, String headerMessage, int scoreType, int itemType) {
        this.objectBean = objectBean;
        this.scoreType = scoreType;
        this.headerMessage = headerMessage;
        this.itemType = itemType;
    }

    private MultiScoreSetting(int scoreType, int itemType) {
        this.scoreType = scoreType;
        this.itemType = itemType;
    }

    private MultiScoreSetting(PaperScoreSettingEntity.TopicsBean topicsBean, int scoreType, int itemType) {
        this.topicsBean = topicsBean;
        this.scoreType = scoreType;
        this.itemType = itemType;
    }

    /**
     * @return 分割线
     */
    public static MultiScoreSetting createLine() {
        // Only itemType is set, so a divider has null beans and message and scoreType 0.
        return new MultiScoreSetting(-1);
    }

    /**
     * @param objectBean    大题目实体类
     * @param headerMessage 大题目信息
     * @return 大题目
     */
    public static MultiScoreSetting createHeader(PaperScoreSettingEntity.ObjectBean objectBean, String headerMessage, int scoreType) {
        return new MultiScoreSetting(objectBean, headerMessage,scoreType, -2);
    }

    /**
     * @return 选择分割
     */
    public static MultiScoreSetting createMultipleChoiceFormat(int scoreType) {
        return new MultiScoreSetting(scoreType, -3);
    }

    /**
     * @return 其他分割
     */
    public static MultiScoreSetting createFormat(int scoreType) {
        return new MultiScoreSetting(scoreType, -4);
    }

    /**
     * @param topicsBean 小题目
     * @return 题目
     */
    public static MultiScoreSetting createItem(PaperScoreSettingEntity.TopicsBean topicsBean, int scoreType) {
        return new MultiScoreSetting(topicsBean, scoreType, -5);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getPosition() {
        // Every row reports -1, whatever its place in the list.
        return -1;
    }
}
