package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bundles a ProcessBean with the exam group id, class name, subject code, a first-commit flag and
 * a position, so the set can travel through an Android Parcel as one object. The public
 * constructor fills all six fields; the protected Parcel constructor rebuilds them in the exact
 * order writeToParcel emits them, and CREATOR hands each incoming Parcel to that constructor.
 */
public class BriraRexEntity implements Parcelable {
    /**
     * processBean is stored by reference, so later changes made to that same ProcessBean elsewhere
     * are visible through this object until it is parcelled.
     */
    public BriraRexEntity(ClassBlendReadEntity.ProcessBean processBean, String examGroupId, String className, int subjects
            , boolean isFirstCommit, int position) {
        this.processBean = processBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isFirstCommit = isFirstCommit;
        this.position = position;
        this.className = className;
    }

    private String className;

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    private String examGroupId;
    private ClassBlendReadEntity.ProcessBean processBean;


    private int subjects;
    private boolean isFirstCommit;
    private int position;


    public ClassBlendReadEntity.ProcessBean getProcessBean() {
        return processBean;
    }

    public void setProcessBean(ClassBlendReadEntity.ProcessBean processBean) {
        this.processBean = processBean;
    }

    public int getSubjects() {
        return subjects;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isFirstCommit() {
        return isFirstCommit;
    }

    public void setFirstCommit(boolean firstCommit) {
        isFirstCommit = firstCommit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.examGroupId);
        dest.writeInt(this.subjects);
        // The flag goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isFirstCommit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeParcelable(this.processBean, flags);
    }

    protected BriraRexEntity(Parcel in) {
        this.className = in.readString();
        this.examGroupId = in.readString();
        this.subjects = in.readInt();
        this.isFirstCommit = in.readByte() != 0;
        this.position = in.readInt();
        // The ProcessBean class loader lets the Parcel find that type's CREATOR when it rebuilds
        // the nested object.
        this.processBean = in.readParcelable(ClassBlendReadEntity.ProcessBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BriraRexEntity> CREATOR = new Parcelable.Creator<BriraRexEntity>() {
        @Override
        public BriraRexEntity createFromParcel(Parcel source) {
            return new BriraRexEntity(source);
        }

        @Override
        public BriraRexEntity[] newArray(int size) {
            return new BriraRexEntity[size];
        }
    };
}
