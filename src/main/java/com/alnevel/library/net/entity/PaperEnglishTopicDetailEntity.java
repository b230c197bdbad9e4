/*
 * Holds one English topic's detail as plain fields: a title, a numeric type, the answer text,
 * method text and a difficulty name, plus options and slaves as untyped lists. Nothing is computed
 * or checked here.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * An English topic with its options, answer and method.
 */
public class PaperEnglishTopicDetailEntity {

    private String title;
    private int typeId;
    /**
     * Elements are plain Object, so their shape depends on whatever filled the list. Callers must
     * check or cast each one.
     */
    private List<Object> options;
    /**
     * Untyped elements, the same as options.
     */
    private List<Object> slaves;
    private String answer;
    private String methods;
    private String difficultyDegreeName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<Object> getOptions() {
        return options;
    }

    public void setOptions(List<Object> options) {
        this.options = options;
    }

    public List<Object> getSlaves() {
        return slaves;
    }

    public void setSlaves(List<Object> slaves) {
        this.slaves = slaves;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public String getDifficultyDegreeName() {
        return difficultyDegreeName;
    }

    public void setDifficultyDegreeName(String difficultyDegreeName) {
        this.difficultyDegreeName = difficultyDegreeName;
    }
}
