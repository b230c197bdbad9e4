/*
 * Builds the parameters of one marking session through static factories and moves them between
 * screens as a Parcelable. Each factory fills only the fields its case needs and leaves the rest
 * at 0, false or null. At most one of problem, arbitration, bank and check is set, and the plain
 * task, replace and select-read factories set none of them. Several factories call another and
 * then add one or two fields, so a change to a base factory carries into every factory built on
 * it. writeToParcel and the Parcel constructor handle all twenty fields in one shared order.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters of one marking session, handed to the scoring screens: as the "GRADE_SCORE_ENTITY"
 * parcelable (v1 screens) or stored as JSON in AppPrefs (v2 screens). The score type is the topic
 * type (5 fill-in, 7 answer, 8 blank topic); value is the JSON progress list the screen moves
 * through; version is 1 or 2, the marking API generation that built it.
 */
public class ScoreParameterEntity implements Parcelable {
    private int scoreType;
    private int subjectId;
    private String examGroupId;
    private String examId;
    private String topicId;
    private String largeTopicId;
    private String studentId;
    private String markingGroupId;
    private String classId;
    private String value;
    private boolean mixing;
    private boolean problem;
    private boolean arbitration;
    private boolean bank;
    /**
     * Set only by newTaskInstanceV2AutoMark. Like problem, arbitration and bank, it has no setter,
     * so no other path turns it on.
     */
    private boolean check;
    /**
     * Unlike the mode flags, this flag has a setter and can change after construction.
     */
    private boolean autoMarking;
    private int version;
    private long markingCount;
    /**
     * No factory checks the range. A caller opening the third answer passes 3, and a 0-based index
     * would be stored unchanged.
     */
    private int bankPosition;
    /**
     * Set by no factory. It starts at 0 and changes only through setCurrentPos.
     */
    private int currentPos;

    /**
     * Every field starts at its default. version has no setter, so it stays 0 on instances built
     * this way.
     */
    public ScoreParameterEntity() {
    }

    /**
     * Same as the public constructor, with no mode flag set.
     */
    public static ScoreParameterEntity newInstance() {
        return new ScoreParameterEntity();
    }

    /** A task of topics to mark one after the other (v2). */
    public static ScoreParameterEntity newTaskInstanceV2(int scoreType, int subjectId, String examGroupId, String examId, String topicId,
                                                         String value, boolean mixing, int version, long markingCount, boolean autoMarking) {
        // examId is set here, but markingGroupId and classId, which the v1 factories fill, stay
        // null.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.subjectId = subjectId;
        entity.examGroupId = examGroupId;
        entity.examId = examId;
        entity.topicId = topicId;
        entity.value = value;
        entity.mixing = mixing;
        entity.version = version;
        entity.markingCount = markingCount;
        // autoMarking comes from the caller. None of the mode flags is set, so this is the plain
        // task case.
        entity.autoMarking = autoMarking;
        return entity;
    }

    /** A task opened on one student's auto-marked answer, to check it (v2). */
    public static ScoreParameterEntity newTaskInstanceV2AutoMark(int scoreType, int subjectId, String examGroupId, String examId, String topicId,
                                                                 String value, boolean mixing, int version, long markingCount, boolean autoMarking,
                                                                 String studentId) {
        // Reuses newTaskInstanceV2 for the shared fields, then adds the student and the check
        // flag.
        ScoreParameterEntity entity = newTaskInstanceV2(scoreType, subjectId, examGroupId, examId, topicId, value, mixing, version, markingCount, autoMarking);
        entity.studentId = studentId;
        entity.check = true;
        return entity;
    }

    /** Double-marking disagreements to arbitrate; value is the arbitration progress list (v2). */
    public static ScoreParameterEntity newArbitrationInstanceV2(int scoreType, int subjectId, String examGroupId, String topicId, String value,
                                                                boolean mixing, int version, long markingCount) {
        // There is no examId or autoMarking parameter, so both stay null and false.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.subjectId = subjectId;
        entity.examGroupId = examGroupId;
        entity.topicId = topicId;
        entity.value = value;
        entity.mixing = mixing;
        entity.version = version;
        entity.markingCount = markingCount;
        entity.arbitration = true;
        return entity;
    }

    /** One student's problem paper (v2). */
    public static ScoreParameterEntity newProblemInstanceV2(int scoreType, int subjectId, String examGroupId, String topicId, String studentId,
                                                            boolean mixing, int version, long markingCount) {
        // value is not set here, so the progress list stays null for a single problem paper.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.subjectId = subjectId;
        entity.examGroupId = examGroupId;
        entity.topicId = topicId;
        entity.studentId = studentId;
        entity.mixing = mixing;
        entity.version = version;
        entity.markingCount = markingCount;
        entity.problem = true;
        return entity;
    }

    /** A problem paper of a subject exam, with the progress list and the large topic (v2). */
    public static ScoreParameterEntity newProblemInstanceV2Subject(int scoreType, int subjectId, String examGroupId, String topicId, String studentId,
                                                                   boolean mixing, int version, long markingCount, String value, String largeTopicId) {
        // Starts from newProblemInstanceV2, so problem is already true, and then adds the progress
        // list and the large topic.
        ScoreParameterEntity entity = newProblemInstanceV2(scoreType, subjectId, examGroupId, topicId, studentId, mixing, version, markingCount);
        entity.value = value;
        entity.largeTopicId = largeTopicId;
        return entity;
    }

    /** A blank answer of the bank, opened at its 1-based bank position (v2). */
    public static ScoreParameterEntity newBlankInstanceV2(int scoreType, int subjectId, String examGroupId, String topicId, String studentId,
                                                          boolean mixing, int version, long markingCount, int bankPosition) {
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.subjectId = subjectId;
        entity.examGroupId = examGroupId;
        entity.topicId = topicId;
        entity.studentId = studentId;
        entity.mixing = mixing;
        entity.version = version;
        entity.markingCount = markingCount;
        entity.bankPosition = bankPosition;
        // bank is the mode flag. problem stays false even though a single student is named.
        entity.bank = true;
        return entity;
    }

    public static ScoreParameterEntity newBlankInstanceQxkV2(int scoreType, int subjectId, String examGroupId, String topicId, String studentId,
                                                             boolean mixing, int version, long markingCount, int bankPosition, String largeTopicId) {
        // Same as newBlankInstanceV2 with largeTopicId added.
        ScoreParameterEntity entity = newBlankInstanceV2(scoreType, subjectId, examGroupId, topicId, studentId, mixing, version, markingCount, bankPosition);
        entity.largeTopicId = largeTopicId;
        return entity;
    }

    /** The ids to switch an open scoring screen to another topic or student (v2). */
    public static ScoreParameterEntity newReplaceInstanceV2(int scoreType, String examGroupId, String topicId, String studentId, int version) {
        // Carries only ids, scoreType and version. subjectId, markingCount, value and every flag
        // stay at their defaults.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.examGroupId = examGroupId;
        entity.topicId = topicId;
        entity.studentId = studentId;
        entity.version = version;
        return entity;
    }

    public static ScoreParameterEntity newReplaceInstanceBlankV2(int scoreType, String examGroupId, String topicId, String studentId, int version,
                                                                 String largeTopicId) {
        // Adds only largeTopicId on top of newReplaceInstanceV2.
        ScoreParameterEntity entity = newReplaceInstanceV2(scoreType, examGroupId, topicId, studentId, version);
        entity.largeTopicId = largeTopicId;
        return entity;
    }

    /** Marking of the classes a teacher was assigned (v1). */
    public static ScoreParameterEntity newSelectReadV1(int scoreType, String examGroupId, String markingGroupId, String classId, String value,
                                                       int subjectId, int version, String topicId, long markingCount) {
        // Parameter order differs from the v2 factories: subjectId comes after value, and four
        // String ids sit next to each other. Swapped arguments therefore compile without
        // complaint.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.examGroupId = examGroupId;
        entity.markingGroupId = markingGroupId;
        entity.classId = classId;
        entity.value = value;
        entity.subjectId = subjectId;
        entity.version = version;
        entity.topicId = topicId;
        entity.markingCount = markingCount;
        return entity;
    }

    public static ScoreParameterEntity newPairsSelectReadV1(int scoreType, String examGroupId, String examId, String markingGroupId, String classId,
                                                            String value, int subjectId, int version, String topicId, long markingCount) {
        // Built on newSelectReadV1, with examId added afterwards. Here examId is the third
        // argument, ahead of markingGroupId.
        ScoreParameterEntity entity = newSelectReadV1(scoreType, examGroupId, markingGroupId, classId, value, subjectId, version, topicId, markingCount);
        entity.examId = examId;
        return entity;
    }

    /** Marking from the correct-progress list, blended (mixing) or by class (v1). */
    public static ScoreParameterEntity newCorrectProgressV1(int scoreType, String examGroupId, String markingGroupId, String classId, String value,
                                                            int subjectId, boolean mixing, int version, String topicId, long markingCount) {
        // Same as newSelectReadV1 plus mixing. Every other flag stays false.
        ScoreParameterEntity entity = newSelectReadV1(scoreType, examGroupId, markingGroupId, classId, value, subjectId, version, topicId, markingCount);
        entity.mixing = mixing;
        return entity;
    }

    /** One student's problem paper (v1). */
    public static ScoreParameterEntity newProblemInstanceV1(int scoreType, String examGroupId, String markingGroupId, String studentId, int subjectId,
                                                            int version, long markingCount) {
        // Takes neither topicId nor classId, so both stay null. The argument order again differs
        // from newProblemInstanceV2.
        ScoreParameterEntity entity = new ScoreParameterEntity();
        entity.scoreType = scoreType;
        entity.examGroupId = examGroupId;
        entity.markingGroupId = markingGroupId;
        entity.studentId = studentId;
        entity.subjectId = subjectId;
        entity.version = version;
        entity.markingCount = markingCount;
        entity.problem = true;
        return entity;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getLargeTopicId() {
        return largeTopicId;
    }

    public void setLargeTopicId(String largeTopicId) {
        this.largeTopicId = largeTopicId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isMixing() {
        return mixing;
    }

    public boolean isProblem() {
        return problem;
    }

    public boolean isArbitration() {
        return arbitration;
    }

    public boolean isBank() {
        return bank;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isAutoMarking() {
        return autoMarking;
    }

    public void setAutoMarking(boolean autoMarking) {
        this.autoMarking = autoMarking;
    }

    public long getMarkingCount() {
        return markingCount;
    }

    /**
     * Changes the position after construction. Nothing checks it against the bank flag.
     */
    public void setBankPosition(int bankPosition) {
        this.bankPosition = bankPosition;
    }

    public int getBankPosition() {
        return bankPosition;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * Returning 0 declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The write order must match the read order in the Parcel constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the two ints come the eight strings, then the six flags as bytes, then version,
        // markingCount and the two positions.
        dest.writeInt(this.scoreType);
        dest.writeInt(this.subjectId);
        dest.writeString(this.examGroupId);
        dest.writeString(this.examId);
        dest.writeString(this.topicId);
        dest.writeString(this.largeTopicId);
        dest.writeString(this.studentId);
        dest.writeString(this.markingGroupId);
        dest.writeString(this.classId);
        dest.writeString(this.value);
        // true is written as 1 and false as 0.
        dest.writeByte(this.mixing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.problem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.arbitration ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoMarking ? (byte) 1 : (byte) 0);
        dest.writeInt(this.version);
        // Written as a long, so the reader must use readLong. An int read would misalign
        // bankPosition and currentPos.
        dest.writeLong(this.markingCount);
        dest.writeInt(this.bankPosition);
        dest.writeInt(this.currentPos);
    }

    /**
     * Called from CREATOR. Each line must mirror the writer's call at the same position and with
     * the same type.
     */
    protected ScoreParameterEntity(Parcel in) {
        this.scoreType = in.readInt();
        this.subjectId = in.readInt();
        this.examGroupId = in.readString();
        this.examId = in.readString();
        this.topicId = in.readString();
        this.largeTopicId = in.readString();
        this.studentId = in.readString();
        this.markingGroupId = in.readString();
        this.classId = in.readString();
        this.value = in.readString();
        // Any non-zero byte reads as true.
        this.mixing = in.readByte() != 0;
        this.problem = in.readByte() != 0;
        this.arbitration = in.readByte() != 0;
        this.bank = in.readByte() != 0;
        this.check = in.readByte() != 0;
        this.autoMarking = in.readByte() != 0;
        this.version = in.readInt();
        this.markingCount = in.readLong();
        this.bankPosition = in.readInt();
        this.currentPos = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR when a ScoreParameterEntity is read back
     * from a Parcel or Bundle, so the name must stay.
     */
    public static final Creator<ScoreParameterEntity> CREATOR = new Creator<ScoreParameterEntity>() {
        @Override
        public ScoreParameterEntity createFromParcel(Parcel source) {
            return new ScoreParameterEntity(source);
        }

        @Override
        public ScoreParameterEntity[] newArray(int size) {
            return new ScoreParameterEntity[size];
        }
    };
}
