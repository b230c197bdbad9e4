/*
 * A mutable row model for the paper-info settings list, holding a title, content, hint text, id,
 * editable flag, icon resource and position.
 */
package com.alnevel.library.paper.subject.entity;

/**
 * 设置整卷信息RecyclerView类
 */
public class SettingPaperInfoListEntity {
    private String title;
    private String content;
    private String hintContent;
    private int id;
    private boolean isEdit;
    private int icon;
    private int position;

    public SettingPaperInfoListEntity(String title, String content, String hintContent, boolean isEdit) {
        // Defaults the id and icon to 0; position also stays 0 because the delegated constructor
        // never sets it.
        this(title, content, hintContent, 0, isEdit, 0);
    }

    /**
     * Leaves position at its default of 0.
     */
    public SettingPaperInfoListEntity(String title, String content, String hintContent, int id, boolean isEdit, int icon) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.hintContent = hintContent;
        this.isEdit = isEdit;
        this.icon=icon;
    }
    /**
     * Only constructor that sets position; the others leave it at 0 unless setPosition is called
     * later.
     */
    public SettingPaperInfoListEntity(String title, String content, String hintContent, int id, boolean isEdit,int icon,int position) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.hintContent = hintContent;
        this.isEdit = isEdit;
        this.icon=icon;
        this.position=position;
    }

    public String getContent() {
        return content;
    }

    public String getHintContent() {
        return hintContent;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
