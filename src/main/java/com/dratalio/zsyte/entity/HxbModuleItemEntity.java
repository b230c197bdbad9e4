/*
 * Groups a list of ItemBean rows under an int type tag. Both are fixed at construction and only
 * getters are exposed, so callers replace the object rather than edit it. The list passed in is
 * held as is, however, and its owner can still change it.
 */
package com.dratalio.zsyte.entity;

import java.util.List;

/**
 * 学生做题详情
 */
public class HxbModuleItemEntity {
    private int type;
    private List<ItemBean> itemBeanList;

    public HxbModuleItemEntity(int type, List<ItemBean> itemBeanList) {
        this.type = type;
        this.itemBeanList = itemBeanList;
    }

    public int getType() {
        return type;
    }

    public List<ItemBean> getItemBeanList() {
        return itemBeanList;
    }

    /**
     * One row: a module title, a minute value kept as a String, and total and wrong topic counts,
     * all set once in the constructor and never range-checked.
     */
    public static class ItemBean {
        private String moduleTitle;
        private String minute;
        private int topicNum;
        private int wrongTopicNum;

        public ItemBean(String moduleTitle, String minute, int topicNum, int wrongTopicNum) {
            this.moduleTitle = moduleTitle;
            this.minute = minute;
            this.topicNum = topicNum;
            this.wrongTopicNum = wrongTopicNum;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public String getMinute() {
            return minute;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public int getWrongTopicNum() {
            return wrongTopicNum;
        }
    }
}
