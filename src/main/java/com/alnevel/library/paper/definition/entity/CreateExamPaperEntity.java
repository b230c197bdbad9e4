/*
 * Holds two icon ints, a text and an arrow int for one entry. The constructor sets all four
 * together and each one can be replaced later through its setter. No value is checked, so content
 * may be null.
 */
package com.alnevel.library.paper.definition.entity;

public class CreateExamPaperEntity {
    /**
     * Kept as a plain int and never checked, so any value, zero included, is stored and returned
     * unchanged.
     */
    private int leftIcon;
    private int rightIcon;
    private String content;
    private int arrow;

    public CreateExamPaperEntity(int leftIcon, int rightIcon, String content, int arrow) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.content = content;
        this.arrow = arrow;
    }

    public int getArrow() {
        return arrow;
    }

    public String getContent() {
        return content;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setArrow(int arrow) {
        this.arrow = arrow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }
}
