/*
 * Holds a titled group with an id and a selected flag, plus a list of child items that each have
 * their own title, id and selected flag. Group and item selection are independent fields, so
 * selecting the group does not mark its items. Any syncing between them must happen in calling
 * code.
 */
package com.alnevel.library.paper.definition.entity.dialog;

import java.util.List;

public class MultipleSelectDialogEntity {
    private String title;
    private String id;
    private boolean isSelect;
    /**
     * Stored by reference; a null list passes the constructor and getContent then returns null.
     */
    private List<ItemBean> content;

    public MultipleSelectDialogEntity(String title, String id, boolean isSelect, List<ItemBean> content) {
        this.title = title;
        this.id = id;
        this.isSelect = isSelect;
        this.content = content;
    }

    public List<ItemBean> getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(List<ItemBean> content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Static nested class with the same field names as the outer one, but the fields are separate,
     * so an item's id or title need not match its group's.
     */
    public static class ItemBean {
        private String title;
        private String id;
        private boolean isSelect;

        public ItemBean(String title, String id, boolean isSelect) {
            this.title = title;
            this.id = id;
            this.isSelect = isSelect;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
