/*
 * Holds one student's answer to one topic as used in marking: ids linking it to the exam group,
 * marking group, student and topic; integer state codes; the score; two local flags; and nested
 * answer, quota and per-question score data. The nested StudentRalroDexBean carries the answer
 * sheet's own ids, image URL and scoring, plus a transient File for the downloaded image. Both
 * per-question score lists, and several fields of the nested bean, have getters but no setters.
 * They stay null unless a reflection-based parser fills them.
 */
package com.alnevel.library.net.entity;

import java.io.File;
import java.util.List;

/**
 * One student's answer to mark, with its marking state.
 */
public class ScoreEntity {

    /**
     * The nested answer sheet repeats topicId, studentId, isProblem and a score of its own.
     * Nothing in this class keeps those copies in step with the outer fields.
     */
    private StudentRalroDexBean studentRalroDex;
    private String examGroupId;
    private String markingGroupId;
    private String studentId;
    private String topicId;
    /**
     * Raw integer codes stored as received. No meaning is checked or mapped here.
     */
    private int status;
    private int problemStatus;
    private int isProblem;
    private int scoreType;
    /**
     * Separate from the nested sheet's scoring. Setting one leaves the other unchanged.
     */
    private double score;
    /**
     * Two local flags with no link to status or problemStatus. Both start false.
     */
    private boolean select;
    private boolean marking;
    /**
     * Held by reference. The getters hand back the same objects, so changes made through them
     * reach this entity.
     */
    private TopicAnswerEntity topicAnswerEntity;
    private GroupQuotaEntity groupQuota;
    /** The scores given to each small question of the topic (a problem paper's own scores). */
    private List<String> questionScorings;
    /** The scores given to each small question of the topic. */
    private List<String> questionScoringList;

    public StudentRalroDexBean getStudentRalroDex() {
        return studentRalroDex;
    }

    public void setStudentRalroDex(StudentRalroDexBean studentRalroDex) {
        this.studentRalroDex = studentRalroDex;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProblemStatus() {
        return problemStatus;
    }

    public void setProblemStatus(int problemStatus) {
        this.problemStatus = problemStatus;
    }

    public int getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(int isProblem) {
        this.isProblem = isProblem;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMarking() {
        return marking;
    }

    public void setMarking(boolean marking) {
        this.marking = marking;
    }

    public TopicAnswerEntity getTopicAnswerEntity() {
        return topicAnswerEntity;
    }

    public void setTopicAnswerEntity(TopicAnswerEntity topicAnswerEntity) {
        this.topicAnswerEntity = topicAnswerEntity;
    }

    public GroupQuotaEntity getGroupQuota() {
        return groupQuota;
    }

    public void setGroupQuota(GroupQuotaEntity groupQuota) {
        this.groupQuota = groupQuota;
    }

    /**
     * Neither list has a setter in this class, so each stays null unless a reflection-based parser
     * fills it.
     */
    public List<String> getQuestionScorings() {
        return questionScorings;
    }

    public List<String> getQuestionScoringList() {
        return questionScoringList;
    }

    /**
     * The answer sheet of the student for the topic.
     */
    public static class StudentRalroDexBean {

        /**
         * id, studentId, studentName and answerUrl have getters only, so Java code cannot set
         * them. They are filled by reflection-based parsing or stay null.
         */
        private String id;
        private String paperId;
        private String topicId;
        private String studentId;
        private String studentName;
        private String answerUrl;
        /**
         * A double, so fractional scores such as 2.5 are kept as is.
         */
        private double scoring;
        private int isProblem;
        /** The answer image once downloaded (set on the device, not sent by the server). */
        private transient File file;

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getId() {
            return id;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getAnswerUrl() {
            return answerUrl;
        }

        public double getScoring() {
            return scoring;
        }

        public void setScoring(double scoring) {
            this.scoring = scoring;
        }

        public int getIsProblem() {
            return isProblem;
        }

        public void setIsProblem(int isProblem) {
            this.isProblem = isProblem;
        }

        /**
         * Null until setFile is called. Because the field is transient, Java serialisation skips
         * it, and Gson by default skips transient fields too, so a freshly parsed sheet never has
         * one.
         */
        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }
    }
}
