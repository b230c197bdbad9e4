/*
 * Pairs an int type with a list of ItemBean rows. Each row carries a title, a minute value kept as
 * text, and topic and wrong-topic counts. Both classes are filled only through their constructors
 * and expose no setters.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class HxbModuleItemEntity {

    private int type;
    private List<ItemBean> itemBeanList;

    public HxbModuleItemEntity(int type, List<ItemBean> itemBeanList) {
        this.type = type;
        // The list is stored as passed, not copied, so later changes the caller makes to it are
        // visible here, and null is accepted.
        this.itemBeanList = itemBeanList;
    }

    public List<ItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public int getType() {
        return type;
    }

    public static class ItemBean {
        private String moduleTitle;
        /**
         * minute is a String, so any number formatting is fixed by whoever builds the bean.
         */
        private String minute;
        private int topicNum;
        private int wrongTopicNum;

        public ItemBean(String moduleTitle, String minute, int topicNum, int wrongTopicNum) {
            this.moduleTitle = moduleTitle;
            this.minute = minute;
            this.topicNum = topicNum;
            this.wrongTopicNum = wrongTopicNum;
        }

        public String getMinute() {
            return minute;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public int getWrongTopicNum() {
            return wrongTopicNum;
        }
    }
}
