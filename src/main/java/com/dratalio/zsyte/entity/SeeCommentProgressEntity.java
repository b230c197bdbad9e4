/*
 * Holds a list of ProcessBean entries, each describing one topic type's review progress. An entry
 * has marked and assigned percentages as text, a total count, an alis label, the topic type and
 * the reviewing teachers' names. No field is initialised, so the outer list and each teacherNames
 * list may be null until set.
 */
package com.dratalio.zsyte.entity;

import java.util.List;

/**
 * 查看评阅进度
 */
public class SeeCommentProgressEntity {

    private List<ProcessBean> process;

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    public static class ProcessBean {

        /**
         * Both percentages are Strings, so they keep whatever formatting was supplied and are
         * neither parsed nor checked against a 0 to 100 range.
         */
        private String markedPercent;
        private String assignedPercent;
        private int total;
        private String alis;
        private int topicType;
        /**
         * setTeacherNames keeps the caller's list, so later changes to that list show through
         * getTeacherNames.
         */
        private List<String> teacherNames;

        public String getMarkedPercent() {
            return markedPercent;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        public String getAssignedPercent() {
            return assignedPercent;
        }

        public void setAssignedPercent(String assignedPercent) {
            this.assignedPercent = assignedPercent;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getAlis() {
            return alis;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public List<String> getTeacherNames() {
            return teacherNames;
        }

        public void setTeacherNames(List<String> teacherNames) {
            this.teacherNames = teacherNames;
        }
    }
}
