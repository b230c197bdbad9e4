/*
 * Models a selectable top-level entry with text, an int id and a selected flag, plus a list of
 * child ItemBean entries that each carry their own text, id and selected flag. The parent flag and
 * the child flags are stored separately; nothing here derives one from the others.
 */
package com.alnevel.library.paper.definition.entity.popup;

import java.util.List;

public class PopupProvinceEntity {

    public PopupProvinceEntity(String content, int id, boolean selected, List<ItemBean> select) {
        this.content = content;
        this.id = id;
        this.isSelected = selected;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getItemBeans.
        this.itemBeans = select;
    }

    /**
     * 内容
     */
    private String content;

    /**
     * ID
     */
    private int id;

    private boolean isSelected;
    /**
     * Can be null when the constructor or setItemBeans receives null; readers must check before
     * iterating.
     */
    private List<ItemBean> itemBeans;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A child entry: the same text, id and selected fields as the parent, without a nested list.
     */
    public static class ItemBean {
        public ItemBean(String content, int id, boolean selected) {
            this.content = content;
            this.id = id;
            this.isSelected = selected;
        }

        /**
         * 内容
         */
        private String content;

        /**
         * ID
         */
        private int id;

        /**
         * Set by the constructor and setSelected only; selecting a child does not touch the
         * parent's flag.
         */
        private boolean isSelected;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return isSelected;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
