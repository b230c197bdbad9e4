/*
 * Bundles a double-marking assignment (exam group, subject, submit flag, mode, pairs-first flag,
 * position, class name and two topic assignments) so it can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order, and
 * CREATOR lets the platform rebuild instances from that stream. Apart from parcelling, the class
 * only stores and returns values.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description 双评分配任务对象
 */
public class PairsBriraRexEntity implements Parcelable {
    private String examGroupId;
    private int subjects;
    private boolean isSubmit;
    private int modeType;
    private boolean isPairsFirstMode;
    private int position;
    private String className;
    private PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean;
    private PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean;

    /**
     * The ordinary assignment comes first among the arguments and the pairs assignment second, the
     * reverse of the order they are parcelled, so positional calls must follow this signature.
     */
    public PairsBriraRexEntity(PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean, PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean,
                                String examGroupId, int subjects, boolean isSubmit, int modeType, boolean isPairsFirstMode,
                                int position, String className) {
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isSubmit = isSubmit;
        this.modeType = modeType;
        this.isPairsFirstMode = isPairsFirstMode;
        this.position = position;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getModeType() {
        return modeType;
    }

    public PairsClassBlendReadEntity.AssignTopicsBean getOrdinaryAssignTopicsBean() {
        return ordinaryAssignTopicsBean;
    }

    public PairsClassBlendReadEntity.AssignTopicsBean getPairsAssignTopicsBean() {
        return pairsAssignTopicsBean;
    }

    public int getPosition() {
        return position;
    }

    public int getSubjects() {
        return subjects;
    }

    public boolean isPairsFirstMode() {
        return isPairsFirstMode;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setOrdinaryAssignTopicsBean(PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean) {
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
    }

    public void setPairsAssignTopicsBean(PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean) {
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
    }

    public void setPairsFirstMode(boolean pairsFirstMode) {
        isPairsFirstMode = pairsFirstMode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as bytes 1 or 0, and the two assignment beans are written with
     * writeParcelable, which also copes with null. Adding, removing or reordering any write here
     * must be mirrored in the Parcel constructor, or later reads pick up the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.examGroupId);
        dest.writeInt(this.subjects);
        dest.writeByte(this.isSubmit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.modeType);
        dest.writeByte(this.isPairsFirstMode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.className);
        dest.writeParcelable(this.pairsAssignTopicsBean, flags);
        dest.writeParcelable(this.ordinaryAssignTopicsBean, flags);
    }

    /**
     * Reads back in the exact order written: examGroupId, subjects, isSubmit, modeType,
     * isPairsFirstMode, position, className, then the pairs and ordinary beans; a byte other than
     * 0 becomes true.
     */
    protected PairsBriraRexEntity(Parcel in) {
        this.examGroupId = in.readString();
        this.subjects = in.readInt();
        this.isSubmit = in.readByte() != 0;
        this.modeType = in.readInt();
        this.isPairsFirstMode = in.readByte() != 0;
        this.position = in.readInt();
        this.className = in.readString();
        // The bean class's loader is passed so the nested Parcelable type can be found when
        // unmarshalling.
        this.pairsAssignTopicsBean = in.readParcelable(PairsClassBlendReadEntity.AssignTopicsBean.class.getClassLoader());
        this.ordinaryAssignTopicsBean = in.readParcelable(PairsClassBlendReadEntity.AssignTopicsBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to unmarshal the type; removing or renaming it
     * breaks reading from a Parcel.
     */
    public static final Parcelable.Creator<PairsBriraRexEntity> CREATOR = new Parcelable.Creator<PairsBriraRexEntity>() {
        @Override
        public PairsBriraRexEntity createFromParcel(Parcel source) {
            return new PairsBriraRexEntity(source);
        }

        @Override
        public PairsBriraRexEntity[] newArray(int size) {
            return new PairsBriraRexEntity[size];
        }
    };
}
