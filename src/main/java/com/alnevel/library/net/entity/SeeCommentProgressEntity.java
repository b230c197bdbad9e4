/*
 * Holds a list of ProcessBean records, each a mutable group of text, integer and string-list
 * values reached only through getters and setters. No logic runs here. Setters store the given
 * reference as is, and getters return that same reference, so a list passed in stays shared with
 * the caller.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class SeeCommentProgressEntity {

    /**
     * getProcess returns null until setProcess is called, since nothing here puts an empty list in
     * its place.
     */
    private List<ProcessBean> process;

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    /**
     * Static nested class, so it can be created without an outer SeeCommentProgressEntity
     * instance.
     */
    public static class ProcessBean {

        private String alis;
        /**
         * Both percentages are kept as strings, so arithmetic on them needs parsing, and text that
         * is not a number is accepted unchanged.
         */
        private String assignedPercent;
        private String markedPercent;
        /**
         * Unset ints read as 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int topicType ;
        private int total ;
        private List<String> teacherNames ;

        public String getAlis() {
            return alis;
        }

        public String getAssignedPercent() {
            return assignedPercent;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public List<String> getTeacherNames() {
            return teacherNames;
        }

        public int getTopicType() {
            return topicType;
        }

        public int getTotal() {
            return total;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public void setAssignedPercent(String assignedPercent) {
            this.assignedPercent = assignedPercent;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        public void setTeacherNames(List<String> teacherNames) {
            this.teacherNames = teacherNames;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
