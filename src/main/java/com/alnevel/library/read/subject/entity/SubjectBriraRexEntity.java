/*
 * Bundles an exam group id, a subject code and text, a topic number, two single AssignTopicsBean
 * entries, a list of such entries, a position and three mode flags so they can travel together
 * inside a Parcel. Callers fill it through one of two constructors or the setters, and nothing
 * here checks or relates the values. writeToParcel writes the fields in a fixed order, which
 * readFromParcel and the Parcel constructor must repeat exactly. CREATOR rebuilds instances from
 * that stream.
 */
package com.alnevel.library.read.subject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubjectBriraRexEntity implements Parcelable {
    /**
     * The ordinary and pairs beans are stored apart from assignList; no code here keeps them in
     * step with the list.
     */
    private SubjectReviewProgressEntity.AssignTopicsBean ordinaryAssignTopicsBean;
    private SubjectReviewProgressEntity.AssignTopicsBean pairsAssignTopicsBean;
    private String examGroupId;
    private int subjects;
    /**
     * Neither constructor sets subjectText. It stays null until setSubjectText or a Parcel read
     * fills it.
     */
    private String subjectText;
    private boolean isSubmit;
    private int modeType;
    private boolean isAddPairsFirstMode;
    private boolean isAddArbitrationTeacher;
    private int position;
    /**
     * Starts as an empty list, so it is non-null after the no-argument or ten-argument
     * constructor. The eleven-argument constructor and setAssignList can replace it with null.
     */
    private ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> assignList = new ArrayList<>();


    //试题编号
    private String topicNo = "";

    /**
     * Returns the stored list itself, so changes made by the caller alter this entity.
     */
    public ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> getAssignList() {
        return assignList;
    }

    public void setAssignList(ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> assignList) {
        this.assignList = assignList;
    }

    /**
     * Boolean accessors use the is/set naming pair, so the matching setter for this getter is
     * setSubmit.
     */
    public boolean isSubmit() {
        return isSubmit;
    }

    public String getSubjectText() {
        return subjectText;
    }

    public void setSubjectText(String subjectText) {
        this.subjectText = subjectText;
    }

    public boolean isAddArbitrationTeacher() {
        return isAddArbitrationTeacher;
    }

    public void setAddArbitrationTeacher(boolean addArbitrationTeacher) {
        isAddArbitrationTeacher = addArbitrationTeacher;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAddPairsFirstMode() {
        return isAddPairsFirstMode;
    }

    public void setAddPairsFirstMode(boolean addPairsFirstMode) {
        isAddPairsFirstMode = addPairsFirstMode;
    }

    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public SubjectReviewProgressEntity.AssignTopicsBean getOrdinaryAssignTopicsBean() {
        return ordinaryAssignTopicsBean;
    }

    public void setOrdinaryAssignTopicsBean(SubjectReviewProgressEntity.AssignTopicsBean ordinaryAssignTopicsBean) {
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
    }

    public SubjectReviewProgressEntity.AssignTopicsBean getPairsAssignTopicsBean() {
        return pairsAssignTopicsBean;
    }

    public void setPairsAssignTopicsBean(SubjectReviewProgressEntity.AssignTopicsBean pairsAssignTopicsBean) {
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public int getSubjects() {
        return subjects;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public SubjectBriraRexEntity() {
    }

    /**
     * Takes assignList as passed. A null argument replaces the empty default with null.
     */
    public SubjectBriraRexEntity(SubjectReviewProgressEntity.AssignTopicsBean ordinaryAssignTopicsBean,
                                  SubjectReviewProgressEntity.AssignTopicsBean pairsAssignTopicsBean,
                                  ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> assignList,
                                  String examGroupId,
                                  int subjects,
                                  boolean isSubmit, int modeType, boolean isAddPairsFirstMode, boolean isAddArbitrationTeacher, int position, String topicNo) {
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
        this.assignList = assignList;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isSubmit = isSubmit;
        this.modeType = modeType;
        this.isAddPairsFirstMode = isAddPairsFirstMode;
        this.isAddArbitrationTeacher = isAddArbitrationTeacher;
        this.position = position;
        this.topicNo = topicNo;
    }

    /**
     * Omits assignList, so the field keeps its empty initial list.
     */
    public SubjectBriraRexEntity(SubjectReviewProgressEntity.AssignTopicsBean ordinaryAssignTopicsBean,
                                  SubjectReviewProgressEntity.AssignTopicsBean pairsAssignTopicsBean,
                                  String examGroupId,
                                  int subjects,
                                  boolean isSubmit, int modeType, boolean isAddPairsFirstMode, boolean isAddArbitrationTeacher, int position, String topicNo) {
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isSubmit = isSubmit;
        this.modeType = modeType;
        this.isAddPairsFirstMode = isAddPairsFirstMode;
        this.isAddArbitrationTeacher = isAddArbitrationTeacher;
        this.position = position;
        this.topicNo = topicNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order. readFromParcel and the Parcel
        // constructor follow this order, not the declarations.
        dest.writeString(this.examGroupId);
        dest.writeInt(this.subjects);
        dest.writeString(this.subjectText);
        // Each boolean takes one byte, 1 or 0. The readers treat any nonzero byte as true.
        dest.writeByte(this.isSubmit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.modeType);
        dest.writeByte(this.isAddPairsFirstMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddArbitrationTeacher ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        // The pairs bean is written before the ordinary bean. Reversing only one side would swap
        // the two beans on the reading side.
        dest.writeParcelable(this.pairsAssignTopicsBean, flags);
        dest.writeParcelable(this.ordinaryAssignTopicsBean, flags);
        // A null list is written as a negative count and read back as null, so the empty default
        // is not restored. An empty list comes back empty.
        dest.writeTypedList(this.assignList);
        dest.writeString(this.topicNo);
    }

    /**
     * Overwrites every parcelled field of an existing instance with the same read order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.examGroupId = source.readString();
        this.subjects = source.readInt();
        this.subjectText = source.readString();
        // Rebuilds the boolean from the single byte written above; 0 gives false and anything else
        // gives true.
        this.isSubmit = source.readByte() != 0;
        this.modeType = source.readInt();
        this.isAddPairsFirstMode = source.readByte() != 0;
        this.isAddArbitrationTeacher = source.readByte() != 0;
        this.position = source.readInt();
        this.pairsAssignTopicsBean = source.readParcelable(SubjectReviewProgressEntity.AssignTopicsBean.class.getClassLoader());
        this.ordinaryAssignTopicsBean = source.readParcelable(SubjectReviewProgressEntity.AssignTopicsBean.class.getClassLoader());
        // Needs AssignTopicsBean.CREATOR because writeTypedList stores no class names for the
        // elements.
        this.assignList = source.createTypedArrayList(SubjectReviewProgressEntity.AssignTopicsBean.CREATOR);
        this.topicNo = source.readString();
    }

    /**
     * Reached through CREATOR.createFromParcel, and it expects data laid out by writeToParcel.
     */
    protected SubjectBriraRexEntity(Parcel in) {
        this.examGroupId = in.readString();
        this.subjects = in.readInt();
        this.subjectText = in.readString();
        this.isSubmit = in.readByte() != 0;
        this.modeType = in.readInt();
        this.isAddPairsFirstMode = in.readByte() != 0;
        this.isAddArbitrationTeacher = in.readByte() != 0;
        this.position = in.readInt();
        this.pairsAssignTopicsBean = in.readParcelable(SubjectReviewProgressEntity.AssignTopicsBean.class.getClassLoader());
        this.ordinaryAssignTopicsBean = in.readParcelable(SubjectReviewProgressEntity.AssignTopicsBean.class.getClassLoader());
        this.assignList = in.createTypedArrayList(SubjectReviewProgressEntity.AssignTopicsBean.CREATOR);
        this.topicNo = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels a
     * SubjectBriraRexEntity.
     */
    public static final Creator<SubjectBriraRexEntity> CREATOR = new Creator<SubjectBriraRexEntity>() {
        @Override
        public SubjectBriraRexEntity createFromParcel(Parcel source) {
            return new SubjectBriraRexEntity(source);
        }

        @Override
        public SubjectBriraRexEntity[] newArray(int size) {
            // Every slot of the returned array starts null.
            return new SubjectBriraRexEntity[size];
        }
    };
}
