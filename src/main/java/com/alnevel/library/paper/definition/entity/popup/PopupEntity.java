/*
 * Holds one popup option: its display text, a string id, a checked flag and a tab index, all
 * changeable through setters. The three-argument constructor leaves the tab index at 0.
 */
package com.alnevel.library.paper.definition.entity.popup;

public class PopupEntity {

    public PopupEntity(String content, String id, boolean isChecked) {
        this.content = content;
        this.id = id;
        this.isChecked = isChecked;
    }

    /**
     * Same as the three-argument constructor, but also records which tab the option belongs to.
     */
    public PopupEntity(String content, String id, boolean isChecked, int tabPosition) {
        this.content = content;
        this.id = id;
        this.isChecked = isChecked;
        this.tabPosition = tabPosition;
    }

    /**
     * 内容
     */
    private String content;

    /**
     * ID
     */
    private String id;


    /**
     * Not read or written by either constructor alone; the caller chooses it and may flip it later
     * through setChecked.
     */
    private boolean isChecked;

    private int tabPosition;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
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
}
