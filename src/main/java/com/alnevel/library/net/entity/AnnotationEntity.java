/*
 * Describes one label with an id, a label string, a title and a score, plus a checked flag that
 * starts false; with no declared constructor, every field starts at its default and is filled
 * through the setters.
 */
package com.alnevel.library.net.entity;

/**
 * A marking label (annotation) the teacher can put on an answer.
 */
public class AnnotationEntity {

    private String labelId;
    private String markingLabel;
    private String title;
    private double score;
    /**
     * Not part of the label data itself; setChecked changes it in place, so every holder of this
     * same object sees the change.
     */
    private boolean checked;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getMarkingLabel() {
        return markingLabel;
    }

    public void setMarkingLabel(String markingLabel) {
        this.markingLabel = markingLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
