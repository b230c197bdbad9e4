/*
 * Bundles a basket id, an exam group id, a module id, a reuse flag and a list of textbook module
 * tree entries into one mutable object so they travel together. It has only the implicit
 * no-argument constructor, so every field starts as null or false until its setter is called.
 */
package com.alnevel.library.paper.definition.entity;

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.List;

public class DefinitionMergeEntity {
    private String basketId;
    private String examGroupId;
    private String moduleId;
    /**
     * The accessors are isReuse and setReuse; the setter assigns by plain name because its
     * parameter is called reuse.
     */
    private boolean isReuse;
    private List<TextBookModuleTreeEntity> textBookModuleTreeEntityList;

    public String getBasketId() {
        return basketId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here; it is null
     * until set.
     */
    public List<TextBookModuleTreeEntity> getTextBookModuleTreeEntityList() {
        return textBookModuleTreeEntityList;
    }

    public boolean isReuse() {
        return isReuse;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setReuse(boolean reuse) {
        isReuse = reuse;
    }

    public void setTextBookModuleTreeEntityList(List<TextBookModuleTreeEntity> textBookModuleTreeEntityList) {
        this.textBookModuleTreeEntityList = textBookModuleTreeEntityList;
    }
}
