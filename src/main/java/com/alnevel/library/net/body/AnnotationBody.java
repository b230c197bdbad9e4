/*
 * Carries a single marking label as a body. toString renders it quoted, so a label of abc prints
 * AnnotationBody{markingLabel='abc'}.
 */
package com.alnevel.library.net.body;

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
