/*
 * Holds one response page for stepping back through marked students: a list of ScoreEntity items,
 * first and last flags, a next marker, and the previous student's position as a PrevBean. Every
 * member is a plain field behind a getter and setter with no checks, so absent values stay null or
 * false.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The students before the current one in a marking task.
 */
public class ScorePrevEntity {

    private List<ScoreEntity> list;
    private boolean last;
    private boolean isFirst;
    private String next;
    private PrevBean prev;

    public List<ScoreEntity> getList() {
        return list;
    }

    public void setList(List<ScoreEntity> list) {
        this.list = list;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Named isIsFirst so that, under JavaBeans naming, the property reads as isFirst and matches
     * the field.
     */
    public boolean isIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public PrevBean getPrev() {
        return prev;
    }

    public void setPrev(PrevBean prev) {
        this.prev = prev;
    }

    /**
     * One student's place in the task.
     */
    public static class PrevBean {

        private String studentId;
        private String topicId;
        /**
         * Held as a String, not a number, so any arithmetic on the index needs parsing first.
         */
        private String topicIndex;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicIndex() {
            return topicIndex;
        }

        public void setTopicIndex(String topicIndex) {
            this.topicIndex = topicIndex;
        }
    }
}
