/*
 * Holds one topic's marking progress for a class or group and passes it between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel are a matched pair: they must handle
 * the same fields in the same order and with the same read and write types. That order departs
 * from declaration order in the flag block. The four dynamic counters take no part in the pair, so
 * a copy rebuilt from a Parcel has all four at 0, whatever the sender held. Every other member is
 * a plain getter or setter with no derived value or check.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The marking progress of one topic for the teacher (marked and left), with its auto-marking state.
 */
public class PairsMyProgressEntity implements Parcelable {

    private String examId;
    private String examGroupId;
    private String markingGroupId;
    private String clazzId;
    private String topicId;
    private int topicType;
    private String topicTypeName;
    private String topicNoText;
    private String topicIndexName;
    /**
     * Both counts are stored as given. Nothing here adds them or checks them against answerCount.
     */
    private int markedNum;
    private int markingNum;
    /**
     * Kept as the text received and not computed from markedNum and markingNum, so it can disagree
     * with them.
     */
    private String markedPercent;
    private int answerCount;
    /**
     * Raw integer codes. No value is checked or mapped in this class.
     */
    private int autoStatus;
    private int autoType;
    private boolean finished;
    private boolean submitBtnShow;
    private boolean quickConfigBtn;
    /** Whether the quick-config (auto marking of blanks) button is shown for the class. */
    private boolean quickConfigBtnShow;
    private String clazzName;
    /** Students of the class, and those whose papers are still being marked. */
    private int studentNum;
    private int markingStudentNum;
    /** Estimated wait before marking can go on, in milliseconds. */
    private long waitTime;
    /**
     * These two flags are written to the Parcel alongside the server fields, so their current
     * values travel with the object.
     */
    private boolean checked;
    private boolean select;
    /** The topic's auto-marking setting, passed on to the auto-marking screen. */
    private PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting;
    private double topicScore;
    private String questionScores;
    private int hasQuestion;
    private int mode;
    private String accuracyRate;
    /**
     * Written with writeLong and read with readLong. Using an int on either side would shift every
     * later field.
     */
    private long batchNo;
    /** The dynamic (self-chosen) marking counters a submit answers with; not parcelled. */
    private int dynamicAssignTotal;
    private int dynamicMarkTotal;
    private int dynamicTaskTotal;
    private int isDynamicAssign;

    /**
     * Leaves numbers at 0, flags false and references null until setters run.
     */
    public PairsMyProgressEntity() {
    }

    /**
     * Reads back exactly the sequence writeToParcel produced. Parcel data carries no field names,
     * so a read out of order or of the wrong type shifts everything after it. For example, reading
     * markedNum before topicIndexName would take an int from a string slot.
     */
    protected PairsMyProgressEntity(Parcel in) {
        examId = in.readString();
        examGroupId = in.readString();
        markingGroupId = in.readString();
        clazzId = in.readString();
        topicId = in.readString();
        topicType = in.readInt();
        topicTypeName = in.readString();
        topicNoText = in.readString();
        topicIndexName = in.readString();
        markedNum = in.readInt();
        markingNum = in.readInt();
        markedPercent = in.readString();
        answerCount = in.readInt();
        autoStatus = in.readInt();
        autoType = in.readInt();
        // Each flag is one byte. Any non-zero byte becomes true, matching the 1 or 0 the writer
        // emits.
        finished = in.readByte() != 0;
        submitBtnShow = in.readByte() != 0;
        quickConfigBtn = in.readByte() != 0;
        // checked and select are read before quickConfigBtnShow, here and in writeToParcel, unlike
        // their declaration order. A new boolean must go in at the same place on both sides.
        checked = in.readByte() != 0;
        select = in.readByte() != 0;
        quickConfigBtnShow = in.readByte() != 0;
        clazzName = in.readString();
        studentNum = in.readInt();
        markingStudentNum = in.readInt();
        waitTime = in.readLong();
        // The setting class's own loader is passed so its creator can be found. When null was
        // written, null is read back.
        setting = in.readParcelable(PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting.class.getClassLoader());
        topicScore = in.readDouble();
        questionScores = in.readString();
        hasQuestion = in.readInt();
        mode = in.readInt();
        accuracyRate = in.readString();
        // The Parcel ends at batchNo. The dynamic counters are not read, so they keep their 0
        // defaults.
        batchNo = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examId);
        dest.writeString(examGroupId);
        dest.writeString(markingGroupId);
        dest.writeString(clazzId);
        dest.writeString(topicId);
        dest.writeInt(topicType);
        dest.writeString(topicTypeName);
        dest.writeString(topicNoText);
        dest.writeString(topicIndexName);
        dest.writeInt(markedNum);
        dest.writeInt(markingNum);
        dest.writeString(markedPercent);
        dest.writeInt(answerCount);
        dest.writeInt(autoStatus);
        dest.writeInt(autoType);
        // true is written as 1 and false as 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (finished ? 1 : 0));
        dest.writeByte((byte) (submitBtnShow ? 1 : 0));
        dest.writeByte((byte) (quickConfigBtn ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (quickConfigBtnShow ? 1 : 0));
        dest.writeString(clazzName);
        dest.writeInt(studentNum);
        dest.writeInt(markingStudentNum);
        dest.writeLong(waitTime);
        // The flags are passed on to the nested object unchanged.
        dest.writeParcelable(setting, flags);
        dest.writeDouble(topicScore);
        dest.writeString(questionScores);
        dest.writeInt(hasQuestion);
        dest.writeInt(mode);
        dest.writeString(accuracyRate);
        dest.writeLong(batchNo);
    }

    /**
     * Returning 0 declares that the Parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel, so the name must stay.
     */
    public static final Creator<PairsMyProgressEntity> CREATOR = new Creator<PairsMyProgressEntity>() {
        @Override
        public PairsMyProgressEntity createFromParcel(Parcel in) {
            return new PairsMyProgressEntity(in);
        }

        @Override
        public PairsMyProgressEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PairsMyProgressEntity[size];
        }
    };

    public boolean isQuickConfigBtnShow() {
        return quickConfigBtnShow;
    }

    public void setQuickConfigBtnShow(boolean quickConfigBtnShow) {
        this.quickConfigBtnShow = quickConfigBtnShow;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getMarkingStudentNum() {
        return markingStudentNum;
    }

    public void setMarkingStudentNum(int markingStudentNum) {
        this.markingStudentNum = markingStudentNum;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    /**
     * Returns the held reference itself, so changes made through it reach this object too.
     */
    public PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting getSetting() {
        return setting;
    }

    public void setSetting(PairsClassBlendReadEntity.AssignTopicsBean.AssignTopicsSetting setting) {
        this.setting = setting;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getTopicNoText() {
        return topicNoText;
    }

    public void setTopicNoText(String topicNoText) {
        this.topicNoText = topicNoText;
    }

    public String getTopicIndexName() {
        return topicIndexName;
    }

    public void setTopicIndexName(String topicIndexName) {
        this.topicIndexName = topicIndexName;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    public String getMarkedPercent() {
        return markedPercent;
    }

    public void setMarkedPercent(String markedPercent) {
        this.markedPercent = markedPercent;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }

    public int getAutoType() {
        return autoType;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSubmitBtnShow() {
        return submitBtnShow;
    }

    public void setSubmitBtnShow(boolean submitBtnShow) {
        this.submitBtnShow = submitBtnShow;
    }

    public boolean isQuickConfigBtn() {
        return quickConfigBtn;
    }

    public void setQuickConfigBtn(boolean quickConfigBtn) {
        this.quickConfigBtn = quickConfigBtn;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getTopicScore() {
        return topicScore;
    }

    public void setTopicScore(double topicScore) {
        this.topicScore = topicScore;
    }

    public String getQuestionScores() {
        return questionScores;
    }

    public void setQuestionScores(String questionScores) {
        this.questionScores = questionScores;
    }

    public int getHasQuestion() {
        return hasQuestion;
    }

    public void setHasQuestion(int hasQuestion) {
        this.hasQuestion = hasQuestion;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public long getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(long batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Reads 0 on any copy rebuilt from a Parcel unless it is set again afterwards.
     */
    public int getDynamicAssignTotal() {
        return dynamicAssignTotal;
    }

    public void setDynamicAssignTotal(int dynamicAssignTotal) {
        this.dynamicAssignTotal = dynamicAssignTotal;
    }

    public int getDynamicMarkTotal() {
        return dynamicMarkTotal;
    }

    public void setDynamicMarkTotal(int dynamicMarkTotal) {
        this.dynamicMarkTotal = dynamicMarkTotal;
    }

    public int getDynamicTaskTotal() {
        return dynamicTaskTotal;
    }

    public void setDynamicTaskTotal(int dynamicTaskTotal) {
        this.dynamicTaskTotal = dynamicTaskTotal;
    }

    public int getIsDynamicAssign() {
        return isDynamicAssign;
    }

    public void setIsDynamicAssign(int isDynamicAssign) {
        this.isDynamicAssign = isDynamicAssign;
    }
}
