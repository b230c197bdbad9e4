/*
 * Bundles a process entry with its class name, exam group, subject code, first-commit flag and a
 * list position. It implements Parcelable so the bundle can be written to and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the six fields in exactly
 * the same order and types. CREATOR is the hook the framework calls to rebuild instances and
 * arrays.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BriraRexEntity implements Parcelable {
    /**
     * Written last to the parcel. Its type must itself be Parcelable for writeParcelable to accept
     * it.
     */
    private ClassBlendReadEntity.ProcessBean processBean;

    private String className;
    private String examGroupId;
    private int subjects;
    private boolean isFirstCommit;
    private int position;

    public BriraRexEntity() {
    }

    /**
     * Parameter order puts examGroupId before className. Swapping those two string arguments still
     * compiles but stores each value in the other field.
     */
    public BriraRexEntity(ClassBlendReadEntity.ProcessBean processBean, String examGroupId, String className, int subjects, boolean isFirstCommit, int position) {
        this.processBean = processBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isFirstCommit = isFirstCommit;
        this.position = position;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getPosition() {
        return position;
    }

    public ClassBlendReadEntity.ProcessBean getProcessBean() {
        return processBean;
    }

    public int getSubjects() {
        return subjects;
    }

    public boolean isFirstCommit() {
        return isFirstCommit;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setFirstCommit(boolean firstCommit) {
        isFirstCommit = firstCommit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProcessBean(ClassBlendReadEntity.ProcessBean processBean) {
        this.processBean = processBean;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.examGroupId);
        dest.writeInt(this.subjects);
        // The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isFirstCommit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeParcelable(this.processBean, flags);
    }

    /**
     * Reads in the same order writeToParcel writes: string, string, int, byte, int, then the
     * parcelable. Changing one side without the other shifts every later field.
     */
    protected BriraRexEntity(Parcel in) {
        this.className = in.readString();
        this.examGroupId = in.readString();
        this.subjects = in.readInt();
        this.isFirstCommit = in.readByte() != 0;
        this.position = in.readInt();
        // Uses the ProcessBean class loader so the nested type can be resolved while unparcelling.
        // A null written here is read back as null.
        this.processBean = in.readParcelable(ClassBlendReadEntity.ProcessBean.class.getClassLoader());
    }

    public static final Creator<BriraRexEntity> CREATOR = new Creator<BriraRexEntity>() {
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
