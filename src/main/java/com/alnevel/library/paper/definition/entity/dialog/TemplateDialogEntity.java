/*
 * Holds two value and id pairs, a position, and two lists of selectable items, grouped into a
 * first side and a second side. Each item pairs a text with an int id and a selected flag. Nothing
 * here links a stored value or id to an item in its list, or keeps the selected flags in step with
 * them, so callers must do that.
 */
package com.alnevel.library.paper.definition.entity.dialog;

import java.util.List;

public class TemplateDialogEntity {
    private String firstValue;
    private int firstId;
    private String secondValue;
    private int secondId;
    /**
     * A plain int with no range check; nothing here ties it to either list's size.
     */
    private int position;

    private List<ItemBean> firstItemBeanList;
    private List<ItemBean> secondItemBeanList;

    /**
     * Takes all seven values at once and keeps the lists by reference, so later changes the caller
     * makes to them show up here.
     */
    public TemplateDialogEntity(String firstValue, int firstId, String secondValue, int secondId, int position, List<ItemBean> firstItemBeanList, List<ItemBean> secondItemBeanList) {
        this.firstValue = firstValue;
        this.firstId = firstId;
        this.secondValue = secondValue;
        this.secondId = secondId;
        this.position = position;
        this.firstItemBeanList = firstItemBeanList;
        this.secondItemBeanList = secondItemBeanList;
    }

    public int getFirstId() {
        return firstId;
    }

    public List<ItemBean> getFirstItemBeanList() {
        return firstItemBeanList;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public int getPosition() {
        return position;
    }

    public int getSecondId() {
        return secondId;
    }

    public List<ItemBean> getSecondItemBeanList() {
        return secondItemBeanList;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public void setFirstItemBeanList(List<ItemBean> firstItemBeanList) {
        this.firstItemBeanList = firstItemBeanList;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setSecondItemBeanList(List<ItemBean> secondItemBeanList) {
        this.secondItemBeanList = secondItemBeanList;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    /**
     * Static nested class, so items can be built on their own and even shared between the two
     * lists; a shared item also shares its selected flag.
     */
    public static class ItemBean {
        private String itemContent;
        private int itemId;
        private boolean isItemSelected;

        /**
         * The selected flag comes first, then the text and id, so passing true, a text and 5 makes
         * a selected item with id 5.
         */
        public ItemBean(boolean isItemSelected, String itemContent, int itemId) {
            this.isItemSelected = isItemSelected;
            this.itemContent = itemContent;
            this.itemId = itemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public int getItemId() {
            return itemId;
        }

        public boolean isItemSelected() {
            return isItemSelected;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemSelected(boolean itemSelected) {
            isItemSelected = itemSelected;
        }
    }
}
