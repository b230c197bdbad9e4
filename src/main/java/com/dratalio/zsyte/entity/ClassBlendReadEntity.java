package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Models a class's blended-marking state as a tree of Parcelable beans: the outer object holds two
 * flags and a list of ProcessBean entries, and each ProcessBean holds topic counts and a list of
 * TeacherBean entries. Each level writes its own fields into a Parcel and hands its list to
 * writeList, which marshals every element through that element's writeToParcel. The matching
 * protected Parcel constructor reads the fields back in the same order and refills a fresh
 * ArrayList with readList. Getters return the stored lists themselves, so callers that edit them
 * change this object.
 */
public class ClassBlendReadEntity implements Parcelable {
    private boolean markStatusChange;

    /**
     * 是否已完成
     */
    private boolean isFinished;

    private List<ProcessBean> process;

    public boolean isMarkStatusChange() {
        return markStatusChange;
    }

    public void setMarkStatusChange(boolean markStatusChange) {
        this.markStatusChange = markStatusChange;
    }

    public boolean isIsFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    /**
     * One topic's entry: the total and notAssigned counts, a type code with its text, an id, alis,
     * and its list of TeacherBean entries, all parcelled field by field in the order writeToParcel
     * uses.
     */
    public static class ProcessBean implements Parcelable {
        /**
         * total : 0
         * topicTypeName : 选择题
         * alis : 1
         * id : 1
         * notAssigned : 1
         * topicType : 1
         * teachers : [{"size":2,"teacherId":1,"teacherName":"张三","isDefault":true},{"size":0,"teacherId":1,"teacherName":"张三","isDefault":true},{"size":4,"teacherId":1,"teacherName":"张三","isDefault":true}]
         */


        private int total;
        private String topicTypeName;
        private String alis;
        private String id;
        /**
         * notAssigned and total are separate ints; no code here keeps notAssigned within total or
         * recomputes either from the teachers' sizes.
         */
        private int notAssigned;
        private int topicType;
        private List<TeacherBean> teachers;


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public String getAlis() {
            return alis;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNotAssigned() {
            return notAssigned;
        }

        public void setNotAssigned(int notAssigned) {
            this.notAssigned = notAssigned;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public List<TeacherBean> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<TeacherBean> teachers) {
            this.teachers = teachers;
        }

        /**
         * Per-teacher entry with a size count, an id, a name, a free-text inputNum and a default
         * flag. Only the five-argument constructor and the Parcel constructor exist, so every
         * instance is built either with all values given or by reading them from a Parcel.
         */
        public static class TeacherBean implements Parcelable {
            /**
             * size : 2
             * teacherId : 1
             * teacherName : 张三
             * isDefault : true
             */

            /**
             * 代阅量
             */
            private int size;
            private String teacherId;
            private String teacherName;
            /**
             * 是否已默认
             */
            private boolean isDefault;

            /**
             * Kept as a String rather than an int, so it may hold unparsed text; nothing here
             * checks that it agrees with size.
             */
            private String inputNum;

            public TeacherBean(int size, String teacherId, String teacherName, String inputNum, boolean isDefault) {
                this.size = size;
                this.teacherId = teacherId;
                this.teacherName = teacherName;
                this.inputNum = inputNum;
                this.isDefault = isDefault;
            }

            public String getInputNum() {
                return inputNum;
            }

            public void setInputNum(String inputNum) {
                this.inputNum = inputNum;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flag is written first, before size, which differs from the field order
                // above; the Parcel constructor reads it first too, so both sides must change
                // together.
                dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
                dest.writeInt(this.size);
                dest.writeString(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeString(this.inputNum);
            }

            protected TeacherBean(Parcel in) {
                this.isDefault = in.readByte() != 0;
                this.size = in.readInt();
                this.teacherId = in.readString();
                this.teacherName = in.readString();
                this.inputNum = in.readString();
            }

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


        /**
         * No-arg constructor for building an empty ProcessBean and filling it through setters; its
         * teachers list stays null until it is set.
         */
        public ProcessBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total);
            dest.writeString(this.topicTypeName);
            dest.writeString(this.alis);
            dest.writeString(this.id);
            dest.writeInt(this.notAssigned);
            dest.writeInt(this.topicType);
            // writeList tags each TeacherBean with its class and calls its writeToParcel; a null
            // list is written as a length of -1.
            dest.writeList(this.teachers);
        }

        protected ProcessBean(Parcel in) {
            this.total = in.readInt();
            this.topicTypeName = in.readString();
            this.alis = in.readString();
            this.id = in.readString();
            this.notAssigned = in.readInt();
            this.topicType = in.readInt();
            // The list is created before readList because readList appends into an existing list;
            // a teachers list that was null when written therefore comes back as an empty list,
            // not as null.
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
     * Empty constructor for building the object through setters; process stays null until
     * setProcess runs.
     */
    public ClassBlendReadEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both flags go out as single bytes, 1 or 0, and the Parcel constructor reads them back in
        // this order as non-zero checks.
        dest.writeByte(this.markStatusChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFinished ? (byte) 1 : (byte) 0);
        dest.writeList(this.process);
    }

    protected ClassBlendReadEntity(Parcel in) {
        this.markStatusChange = in.readByte() != 0;
        this.isFinished = in.readByte() != 0;
        this.process = new ArrayList<ProcessBean>();
        // The ProcessBean class loader lets readList find each element's CREATOR; elements come
        // back in the order writeList stored them.
        in.readList(this.process, ProcessBean.class.getClassLoader());
    }

    public static final Creator<ClassBlendReadEntity> CREATOR = new Creator<ClassBlendReadEntity>() {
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
