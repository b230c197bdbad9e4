/*
 * Describes a group of tags: a heading text, whether its checkbox is hidden or checked, a maximum
 * checked count, and the TagBean items inside it. Each TagBean pairs display text with an int id
 * and its own checked flag, which is separate from the group's flag.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class TagTypeEntity {

    private String content;
    private boolean isHideCheckBox;
    private boolean isChecked;
    /**
     * Only stored. Nothing in this class compares it with how many TagBean items are checked, so
     * any limit must be applied by the caller.
     */
    private int maxCheckedNum;
    private List<TagBean> tagBeans;

    /**
     * The two booleans come in the order isChecked, then isHideCheckBox, with maxCheckedNum
     * between them, which differs from the field order. Swapping them still compiles, so match
     * argument positions carefully. The list is kept by reference, not copied.
     */
    public TagTypeEntity(String content, boolean isChecked, int maxCheckedNum, boolean isHideCheckBox, List<TagBean> tagBeans) {
        this.content = content;
        this.isChecked = isChecked;
        this.maxCheckedNum = maxCheckedNum;
        this.isHideCheckBox = isHideCheckBox;
        this.tagBeans = tagBeans;
    }

    public String getContent() {
        return content;
    }

    public int getMaxCheckedNum() {
        return maxCheckedNum;
    }

    public List<TagBean> getTagBeans() {
        return tagBeans;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isHideCheckBox() {
        return isHideCheckBox;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        isHideCheckBox = hideCheckBox;
    }

    public void setMaxCheckedNum(int maxCheckedNum) {
        this.maxCheckedNum = maxCheckedNum;
    }

    public void setTagBeans(List<TagBean> tagBeans) {
        this.tagBeans = tagBeans;
    }

    public static class TagBean {
        private String tagContent;
        private int tagId;
        private boolean isTagChecked;

        public TagBean(String tagContent, int tagId, boolean isTagChecked) {
            this.tagContent = tagContent;
            this.tagId = tagId;
            this.isTagChecked = isTagChecked;
        }

        public String getTagContent() {
            return tagContent;
        }

        public int getTagId() {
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

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }
    }
}
