/*
 * Holds a parcelable tree of three levels: a top object with two flags and a list of ProcessBean
 * entries, each with counts, text fields and its own list of TeacherBean entries. Each level
 * writes its fields to a Parcel in a fixed order and rebuilds itself through a protected Parcel
 * constructor that reads them back in that same order, reached through its static CREATOR. The top
 * and middle levels pass their child lists with writeList and readList, so each child is written
 * and read by its own writeToParcel and Parcel constructor.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClassBlendReadEntity implements Parcelable {

    private boolean markStatusChange;
    private boolean isFinished;
    private List<ProcessBean> process;

    public List<ProcessBean> getProcess() {
        return process;
    }

    public boolean isIsFinished() {
        return isFinished;
    }

    public boolean isMarkStatusChange() {
        return markStatusChange;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setMarkStatusChange(boolean markStatusChange) {
        this.markStatusChange = markStatusChange;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    /**
     * One entry of the process list; the no-argument constructor leaves every field at zero or
     * null, including teachers, until setters run.
     */
    public static class ProcessBean implements Parcelable {

        private int total;
        private String topicTypeName;
        private String alis;
        private String id;
        private int notAssigned;
        private int topicType;
        private List<TeacherBean> teachers;

        public ProcessBean() {
        }

        public String getAlis() {
            return alis;
        }

        public String getId() {
            return id;
        }

        public int getNotAssigned() {
            return notAssigned;
        }

        public List<TeacherBean> getTeachers() {
            return teachers;
        }

        public int getTopicType() {
            return topicType;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public int getTotal() {
            return total;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNotAssigned(int notAssigned) {
            this.notAssigned = notAssigned;
        }

        public void setTeachers(List<TeacherBean> teachers) {
            this.teachers = teachers;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Innermost level, built either from the five-argument constructor or from a Parcel; it
         * has no no-argument constructor.
         */
        public static class TeacherBean implements Parcelable {

            public TeacherBean(int size, String teacherId, String teacherName, String inputNum, boolean isDefault) {
                this.size = size;
                this.teacherId = teacherId;
                this.teacherName = teacherName;
                this.inputNum = inputNum;
                this.isDefault = isDefault;
            }

            private boolean isDefault;
            private int size;
            private String teacherId;
            private String teacherName;
            private String inputNum;

            public String getInputNum() {
                return inputNum;
            }

            public int getSize() {
                return size;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            public void setInputNum(String inputNum) {
                this.inputNum = inputNum;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the order isDefault, size, teacherId, teacherName, inputNum rather
                // than declaration order; the Parcel constructor below must read in exactly this
                // order, or every later value is taken from the wrong slot.
                dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
                dest.writeInt(this.size);
                dest.writeString(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeString(this.inputNum);
            }

            protected TeacherBean(Parcel in) {
                // Any nonzero byte reads as true, so the 1 or 0 written above comes back as the
                // same boolean.
                this.isDefault = in.readByte() != 0;
                this.size = in.readInt();
                this.teacherId = in.readString();
                this.teacherName = in.readString();
                this.inputNum = in.readString();
            }

            /**
             * Android looks up this static field by the name CREATOR to rebuild a TeacherBean from
             * a Parcel; newArray sizes arrays for typed array reads.
             */
            public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
                @Override
                public TeacherBean createFromParcel(Parcel source) {
                    return new TeacherBean(source);
                }

                @Override
                public TeacherBean[] newArray(int size) {
                    return new TeacherBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six scalar fields go first and the teachers list last; writeList writes the element
            // count and then each TeacherBean through its own writeToParcel.
            dest.writeInt(this.total);
            dest.writeString(this.topicTypeName);
            dest.writeString(this.alis);
            dest.writeString(this.id);
            dest.writeInt(this.notAssigned);
            dest.writeInt(this.topicType);
            dest.writeList(this.teachers);
        }

        protected ProcessBean(Parcel in) {
            this.total = in.readInt();
            this.topicTypeName = in.readString();
            this.alis = in.readString();
            this.id = in.readString();
            this.notAssigned = in.readInt();
            this.topicType = in.readInt();
            // A fresh ArrayList is needed because readList appends into the list it is given; the
            // class loader lets it find TeacherBean's CREATOR for each element.
            this.teachers = new ArrayList<TeacherBean>();
            in.readList(this.teachers, TeacherBean.class.getClassLoader());
        }

        public static final Creator<ProcessBean> CREATOR = new Creator<ProcessBean>() {
            @Override
            public ProcessBean createFromParcel(Parcel source) {
                return new ProcessBean(source);
            }

            @Override
            public ProcessBean[] newArray(int size) {
                return new ProcessBean[size];
            }
        };
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte; markStatusChange must stay before isFinished to match the read
        // order in the Parcel constructor.
        dest.writeByte(this.markStatusChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFinished ? (byte) 1 : (byte) 0);
        dest.writeList(this.process);
    }

    public ClassBlendReadEntity() {
    }

    protected ClassBlendReadEntity(Parcel in) {
        // For example, the bytes 0 then 1 give markStatusChange false and isFinished true.
        this.markStatusChange = in.readByte() != 0;
        this.isFinished = in.readByte() != 0;
        // As in ProcessBean, the list is created before readList fills it, so the rebuilt object
        // holds a list even when no elements arrive.
        this.process = new ArrayList<ProcessBean>();
        in.readList(this.process, ProcessBean.class.getClassLoader());
    }

    /**
     * Unparceling code finds this field by its exact name, so renaming it breaks reading a
     * ClassBlendReadEntity back.
     */
    public static final Parcelable.Creator<ClassBlendReadEntity> CREATOR = new Parcelable.Creator<ClassBlendReadEntity>() {
        @Override
        public ClassBlendReadEntity createFromParcel(Parcel source) {
            return new ClassBlendReadEntity(source);
        }

        @Override
        public ClassBlendReadEntity[] newArray(int size) {
            return new ClassBlendReadEntity[size];
        }
    };
}
