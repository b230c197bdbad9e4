/*
 * Carries a subject id and a textbook id as two ints fixed at construction, with no accessors.
 * toString prints both; for example, 3 and 7 give SubjectTextbookEntityBody{subjectId=3,
 * textBookId=7}.
 */
package com.alnevel.library.net.body.definition;

/**
 * Description: 通过学科id 教材id,返回带吧状态的试卷，资源
 *
 */

public class SubjectTextbookEntityBody {
    private int subjectId;
    private int textBookId;

    public SubjectTextbookEntityBody(int subjectId, int textBookId) {
        this.subjectId = subjectId;
        this.textBookId = textBookId;
    }

    @Override
    public String toString() {
        return "SubjectTextbookEntityBody{" +
                "subjectId=" + subjectId +
                ", textBookId=" + textBookId +
                '}';
    }
}
