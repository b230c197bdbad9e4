/*
 * Bundles two AssignTopicsBean values, an exam group id, a class name, subject and mode numbers,
 * three flags, a position, a list of beans and a topic number so they can travel as a Parcelable.
 * Values come in through one of the two all-field constructors or through setters on an empty
 * instance. writeToParcel and the Parcel constructor must handle exactly the same fields in
 * exactly the same order, because a Parcel stores values by position, not by name.
 */
package com.alnevel.library.read.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevel.library.net.entity.PairsClassBlendReadEntity;

import java.util.ArrayList;

public class PairsBriraRexEntity implements Parcelable {
    private PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean;
    private PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean;
    private String examGroupId;
    private String className;
    private int subjects;
    private int modeType;
    private boolean isSubmit;
    private boolean isAddPairsFirstMode;
    private boolean isAddArbitrationTeacher;
    private int position;
    /**
     * Starts as an empty list so the Parcel constructor can fill it in place, and so an instance
     * built by the first all-field constructor has a non-null list.
     */
    private ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> list = new ArrayList<>();
    /**
     * Defaults to an empty string rather than null for instances made with the no-argument
     * constructor.
     */
    private String topicNo = "";
    private String subjectText;

    public String getClassName() {
        return className;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> getList() {
        return list;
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

    public String getTopicNo() {
        return topicNo;
    }

    public boolean isAddArbitrationTeacher() {
        return isAddArbitrationTeacher;
    }

    public boolean isAddPairsFirstMode() {
        return isAddPairsFirstMode;
    }

    /**
     * Set only through the constructors, since this flag has no setter.
     */
    public boolean isSubmit() {
        return isSubmit;
    }

    public void setAddArbitrationTeacher(boolean addArbitrationTeacher) {
        isAddArbitrationTeacher = addArbitrationTeacher;
    }

    public void setAddPairsFirstMode(boolean addPairsFirstMode) {
        isAddPairsFirstMode = addPairsFirstMode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setList(ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> list) {
        this.list = list;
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

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public PairsBriraRexEntity() {
    }

    /**
     * Leaves the list at its empty default. Note that the ordinary bean comes before the pairs
     * bean in the argument order.
     */
    public PairsBriraRexEntity(PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean,
                                PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean,
                                String examGroupId,
                                int subjects,
                                boolean isSubmit,
                                int modeType,
                                boolean isAddPairsFirstMode,
                                boolean isAddArbitrationTeacher,
                                int position,
                                String className,
                                String topicNo
    ) {
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isSubmit = isSubmit;
        this.modeType = modeType;
        this.isAddPairsFirstMode = isAddPairsFirstMode;
        this.isAddArbitrationTeacher = isAddArbitrationTeacher;
        this.position = position;
        this.className = className;
        this.topicNo = topicNo;
    }

    /**
     * Same as the constructor above but also takes the list, stored by reference, so later changes
     * to the caller's list show up here.
     */
    public PairsBriraRexEntity(PairsClassBlendReadEntity.AssignTopicsBean ordinaryAssignTopicsBean,
                                PairsClassBlendReadEntity.AssignTopicsBean pairsAssignTopicsBean,
                                String examGroupId, int subjects, boolean isSubmit, int modeType,
                                boolean isAddPairsFirstMode, boolean isAddArbitrationTeacher,
                                int position, String className,
                                ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> list,
                                String topicNo
    ) {
        this.pairsAssignTopicsBean = pairsAssignTopicsBean;
        this.ordinaryAssignTopicsBean = ordinaryAssignTopicsBean;
        this.examGroupId = examGroupId;
        this.subjects = subjects;
        this.isSubmit = isSubmit;
        this.modeType = modeType;
        this.isAddPairsFirstMode = isAddPairsFirstMode;
        this.isAddArbitrationTeacher = isAddArbitrationTeacher;
        this.position = position;
        this.className = className;
        this.list = list;
        this.topicNo = topicNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: id, subjects, submit flag, mode, the two add flags, position,
        // class name, pairs bean, ordinary bean, list, topic number. A new field must be appended
        // here and read at the same point in the Parcel constructor.
        dest.writeString(this.examGroupId);
        dest.writeInt(this.subjects);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSubmit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.modeType);
        dest.writeByte(this.isAddPairsFirstMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddArbitrationTeacher ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.className);
        // The pairs bean is written before the ordinary one, the reverse of the constructors'
        // argument order, and the reader follows this order.
        dest.writeParcelable(this.pairsAssignTopicsBean, flags);
        dest.writeParcelable(this.ordinaryAssignTopicsBean, flags);
        dest.writeTypedList(list);
        dest.writeString(this.topicNo);
    }

    protected PairsBriraRexEntity(Parcel in) {
        this.examGroupId = in.readString();
        this.subjects = in.readInt();
        // Any non-zero byte reads as true, so a written 1 comes back as true and a 0 as false.
        this.isSubmit = in.readByte() != 0;
        this.modeType = in.readInt();
        this.isAddPairsFirstMode = in.readByte() != 0;
        this.isAddArbitrationTeacher = in.readByte() != 0;
        this.position = in.readInt();
        this.className = in.readString();
        // Each bean is read with its own class's loader so that its CREATOR can be found.
        this.pairsAssignTopicsBean = in.readParcelable(PairsClassBlendReadEntity.AssignTopicsBean.class.getClassLoader());
        this.ordinaryAssignTopicsBean = in.readParcelable(PairsClassBlendReadEntity.AssignTopicsBean.class.getClassLoader());
        // Fills the list created at declaration using the bean's CREATOR, without replacing the
        // list object.
        in.readTypedList(list, PairsClassBlendReadEntity.AssignTopicsBean.CREATOR);
        this.topicNo = in.readString();
    }

    /**
     * Parcel readers use this to rebuild instances, and newArray gives them typed arrays of this
     * class.
     */
    public static final Creator<PairsBriraRexEntity> CREATOR = new Creator<PairsBriraRexEntity>() {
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
