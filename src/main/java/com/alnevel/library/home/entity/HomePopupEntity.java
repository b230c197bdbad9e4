/*
 * Models one selectable popup option as display text, an id, a checked flag and the tab it belongs
 * to, all mutable so a selection can be toggled in place.
 */
package com.alnevel.library.home.entity;

public class HomePopupEntity {
    private String content;
    private String id;
    /**
     * Exposed through isChecked and setChecked.
     */
    private boolean isChecked;
    private int tabPosition;

    public HomePopupEntity(String content, String id, boolean isChecked, int tabPosition) {
        this.content = content;
        this.id = id;
        this.isChecked = isChecked;
        this.tabPosition = tabPosition;
    }

    /**
     * Leaves tabPosition at the int default of 0, so options built this way all report tab 0
     * unless setTabPosition is called.
     */
    public HomePopupEntity(String content, String id, boolean isChecked) {
        this.content = content;
        this.id = id;
        this.isChecked = isChecked;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getTabPosition() {
        return tabPosition;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
