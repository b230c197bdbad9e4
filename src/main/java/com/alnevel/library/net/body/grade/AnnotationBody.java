/*
 * Holds one marking label string, set by the constructor and printed by toString; no method reads
 * or changes it afterwards.
 */
package com.alnevel.library.net.body.grade;

public class AnnotationBody {
    private String markingLabel;

    public AnnotationBody(String markingLabel) {
        this.markingLabel = markingLabel;
    }

    @Override
    public String toString() {
        return "AnnotationBody{" +
                "markingLabel='" + markingLabel + '\'' +
                '}';
    }
}
