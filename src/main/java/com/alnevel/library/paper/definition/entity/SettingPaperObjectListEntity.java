/*
 * Represents one checkable entry holding a text and a list of nested tags, where each tag has its
 * own text, id and check state. The entry's isChecked and each tag's isTagChecked are separate
 * fields, so setting one never changes the others. Any link between them is left to callers.
 */
package com.alnevel.library.paper.definition.entity;

import java.util.List;

public class SettingPaperObjectListEntity {
    private String content;
    private boolean isChecked;
    /**
     * Stored by reference as given; the constructor accepts null or an empty list without
     * complaint.
     */
    private List<ItemBean> tagBeans;

    public SettingPaperObjectListEntity(String content, boolean isChecked, List<ItemBean> tagBeans) {
        this.content = content;
        this.isChecked = isChecked;
        this.tagBeans = tagBeans;
    }

    public String getContent() {
        return content;
    }

    public List<ItemBean> getTagBeans() {
        return tagBeans;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTagBeans(List<ItemBean> tagBeans) {
        this.tagBeans = tagBeans;
    }

    /**
     * Static nested class, so tags can be created without an outer entry; tagId is not checked for
     * uniqueness within the list.
     */
    public static class ItemBean {
        private String tagContent;
        private String tagId;
        private boolean isTagChecked;

        public ItemBean(String tagContent, String tagId, boolean isTagChecked) {
            this.tagContent = tagContent;
            this.tagId = tagId;
            this.isTagChecked = isTagChecked;
        }

        public String getTagContent() {
            return tagContent;
        }

        public String getTagId() {
            return tagId;
        }

        public boolean isTagChecked() {
            return isTagChecked;
        }

        public void setTagChecked(boolean tagChecked) {
            isTagChecked = tagChecked;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
    }
}
