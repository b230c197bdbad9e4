/*
 * Models a tree of data: an assigned flag and a list of topic beans, each holding an optional
 * setting object, a list of task batches and a list of teachers. Every level is Parcelable, so the
 * whole tree can be written to an Android Parcel and rebuilt from it. Writing starts at the outer
 * writeToParcel, which passes each list down to the nested types' writeToParcel methods. Reading
 * runs back up through each CREATOR and the protected Parcel constructors, and each constructor
 * must read its fields in exactly the order its writeToParcel wrote them, because a Parcel carries
 * no field names.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder with getters only; in this code its fields are assigned only by the Parcel
 * constructor.
 */
public class PairsClassBlendReadEntity implements Parcelable {

    private boolean assigned;

    private List<AssignTopicsBean> assignTopics;

    /**
     * Leaves assigned false and assignTopics null, so callers of getAssignTopics must handle a
     * null list.
     */
    public PairsClassBlendReadEntity() {
    }

    public List<AssignTopicsBean> getAssignTopics() {
        return assignTopics;
    }

    public boolean isAssigned() {
        return assigned;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written by this class carries a file descriptor; the nested
        // types do the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean goes out as one byte, 1 for true and 0 for false; the constructor reads it
        // back with != 0, so any non-zero byte counts as true.
        dest.writeByte(this.assigned ? (byte) 1 : (byte) 0);
        // writeTypedList writes the size and then each topic through
        // AssignTopicsBean.writeToParcel, with no class names; a null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.assignTopics);
    }

    /**
     * Reads the flag byte first and the topic list second, matching writeToParcel; swapping these
     * two steps would misread every following value.
     */
    protected PairsClassBlendReadEntity(Parcel in) {
        this.assigned = in.readByte() != 0;
        // A typed list stores no class names, so the element CREATOR must be given here to build
        // each topic.
        this.assignTopics = in.createTypedArrayList(AssignTopicsBean.CREATOR);
    }

    /**
     * Android finds the creator by the field name CREATOR, so this must stay public, static and
     * named exactly so.
     */
    public static final Parcelable.Creator<PairsClassBlendReadEntity> CREATOR = new Parcelable.Creator<PairsClassBlendReadEntity>() {
        @Override
        public PairsClassBlendReadEntity createFromParcel(Parcel source) {
            return new PairsClassBlendReadEntity(source);
        }

        @Override
        public PairsClassBlendReadEntity[] newArray(int size) {
            // Allocates an array of the requested size whose slots stay null; it builds no
            // elements.
            return new PairsClassBlendReadEntity[size];
        }
    };

    /**
     * Per-topic entry of the outer list: plain values, two nested lists and one optional
     * AssignTopicsSetting. Only the Parcel constructor fills every field.
     */
    public static class AssignTopicsBean implements Parcelable {
        private String topicId;
        private String topicNo;
        private int topicType;
        private String topicTypeText;
        private int mode;
        private String modeText;
        private String scoreError;
        private boolean canAssign;
        private boolean canSetMode;
        private List<TaskBatchesBean> taskBatches;
        private List<TaskBatchesBean.TeacherBean> arbitrationTeachers;
        private double topicScore;
        private String arbTeacherId;
        private String arbTeacherName;
        private AssignTopicsSetting setting;
        private int autoType;
        private int answerCount;
        private String judgementRule;

        public AssignTopicsBean() {
        }

        /**
         * Sets fourteen of the eighteen fields; canSetMode, setting, autoType and answerCount are
         * not parameters, so they stay false, null, 0 and 0 until their setters are called.
         */
        public AssignTopicsBean(String topicId, String topicNo, int topicType, String topicTypeText, int mode,
                String modeText, String scoreError, boolean canAssign, List<TaskBatchesBean> taskBatches,
                List<TaskBatchesBean.TeacherBean> arbitrationTeachers, double topicScore, String arbTeacherId,
                String arbTeacherName, String judgementRule) {
            this.topicId = topicId;
            this.topicNo = topicNo;
            this.topicType = topicType;
            this.topicTypeText = topicTypeText;
            this.mode = mode;
            this.modeText = modeText;
            this.scoreError = scoreError;
            this.canAssign = canAssign;
            // Both lists are kept by reference, so later changes made through the caller's lists
            // show up in this bean and in what it next writes to a Parcel.
            this.taskBatches = taskBatches;
            this.arbitrationTeachers = arbitrationTeachers;
            this.topicScore = topicScore;
            this.arbTeacherId = arbTeacherId;
            this.arbTeacherName = arbTeacherName;
            this.judgementRule = judgementRule;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicNo() {
            return topicNo;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public String getTopicTypeText() {
            return topicTypeText;
        }

        public void setTopicTypeText(String topicTypeText) {
            this.topicTypeText = topicTypeText;
        }

        /**
         * mode, modeText and canAssign have getters but no setters; after construction they change
         * only when a new bean is built.
         */
        public int getMode() {
            return mode;
        }

        public String getModeText() {
            return modeText;
        }

        public String getScoreError() {
            return scoreError;
        }

        public void setScoreError(String scoreError) {
            this.scoreError = scoreError;
        }

        public boolean isCanAssign() {
            return canAssign;
        }

        public boolean isCanSetMode() {
            return canSetMode;
        }

        public void setCanSetMode(boolean canSetMode) {
            this.canSetMode = canSetMode;
        }

        /**
         * Returns the stored list itself, not a copy; edits made through it change this bean.
         */
        public List<TaskBatchesBean> getTaskBatches() {
            return taskBatches;
        }

        public void setTaskBatches(List<TaskBatchesBean> taskBatches) {
            this.taskBatches = taskBatches;
        }

        public List<TaskBatchesBean.TeacherBean> getArbitrationTeachers() {
            return arbitrationTeachers;
        }

        public void setArbitrationTeachers(List<TaskBatchesBean.TeacherBean> arbitrationTeachers) {
            this.arbitrationTeachers = arbitrationTeachers;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
        }

        public String getArbTeacherId() {
            return arbTeacherId;
        }

        public void setArbTeacherId(String arbTeacherId) {
            this.arbTeacherId = arbTeacherId;
        }

        public String getArbTeacherName() {
            return arbTeacherName;
        }

        public void setArbTeacherName(String arbTeacherName) {
            this.arbTeacherName = arbTeacherName;
        }

        public AssignTopicsSetting getSetting() {
            return setting;
        }

        public void setSetting(AssignTopicsSetting setting) {
            this.setting = setting;
        }

        public int getAutoType() {
            return autoType;
        }

        public void setAutoType(int autoType) {
            this.autoType = autoType;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getJudgementRule() {
            return judgementRule;
        }

        public void setJudgementRule(String judgementRule) {
            this.judgementRule = judgementRule;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order differs from declaration order: the two lists come between the flags and
            // topicScore, and autoType comes before setting. The Parcel constructor copies this
            // exact sequence, so a new field must be added at the same position in both methods.
            dest.writeString(this.topicId);
            dest.writeString(this.topicNo);
            dest.writeInt(this.topicType);
            dest.writeString(this.topicTypeText);
            dest.writeInt(this.mode);
            dest.writeString(this.modeText);
            dest.writeString(this.scoreError);
            dest.writeByte(this.canAssign ? (byte) 1 : (byte) 0);
            dest.writeByte(this.canSetMode ? (byte) 1 : (byte) 0);
            // taskBatches goes through TaskBatchesBean.writeToParcel and arbitrationTeachers
            // through TeacherBean.writeToParcel, both as typed lists without class names.
            dest.writeTypedList(this.taskBatches);
            dest.writeTypedList(this.arbitrationTeachers);
            dest.writeDouble(this.topicScore);
            dest.writeString(this.arbTeacherId);
            dest.writeString(this.arbTeacherName);
            dest.writeInt(this.autoType);
            // writeParcelable writes the setting's class name before its contents so the reader
            // can find its CREATOR; a null setting is written as a null name and comes back as
            // null.
            dest.writeParcelable(this.setting, flags);
            dest.writeInt(this.answerCount);
            dest.writeString(this.judgementRule);
        }

        protected AssignTopicsBean(Parcel in) {
            // Mirrors writeToParcel one read at a time; a read of the wrong type or in the wrong
            // place here would shift every value after it.
            this.topicId = in.readString();
            this.topicNo = in.readString();
            this.topicType = in.readInt();
            this.topicTypeText = in.readString();
            this.mode = in.readInt();
            this.modeText = in.readString();
            this.scoreError = in.readString();
            this.canAssign = in.readByte() != 0;
            this.canSetMode = in.readByte() != 0;
            this.taskBatches = in.createTypedArrayList(TaskBatchesBean.CREATOR);
            // Uses TeacherBean.CREATOR directly, which matches the typed write of
            // arbitrationTeachers.
            this.arbitrationTeachers = in.createTypedArrayList(TaskBatchesBean.TeacherBean.CREATOR);
            this.topicScore = in.readDouble();
            this.arbTeacherId = in.readString();
            this.arbTeacherName = in.readString();
            this.autoType = in.readInt();
            // The class loader lets the class name stored by writeParcelable be resolved to
            // AssignTopicsSetting and its CREATOR.
            this.setting = in.readParcelable(AssignTopicsSetting.class.getClassLoader());
            this.answerCount = in.readInt();
            this.judgementRule = in.readString();
        }

        public static final Parcelable.Creator<AssignTopicsBean> CREATOR = new Parcelable.Creator<AssignTopicsBean>() {
            @Override
            public AssignTopicsBean createFromParcel(Parcel source) {
                return new AssignTopicsBean(source);
            }

            @Override
            public AssignTopicsBean[] newArray(int size) {
                return new AssignTopicsBean[size];
            }
        };

        /**
         * Optional per-topic setting made of int codes, strings and a list of answer strings. It
         * travels inside AssignTopicsBean through writeParcelable rather than a typed write.
         */
        public static class AssignTopicsSetting implements Parcelable {
            private int isAutoMarking;
            private int wordsType;
            private String writingWords;
            private String writingMaxWords;
            private String writingMinWords;
            private int writingType;
            private int titleType;
            private String titleImg;
            private String titleText;
            private String exampleType;
            private String exampleImg;
            private String exampleText;
            private ArrayList<String> questionAnswers;

            public AssignTopicsSetting() {
            }

            /**
             * Returns the int field isAutoMarking under a shorter name; the value is an int code,
             * not a boolean.
             */
            public int getAutoMarking() {
                return isAutoMarking;
            }

            public void setAutoMarking(int isAutoMarking) {
                this.isAutoMarking = isAutoMarking;
            }

            public int getWordsType() {
                return wordsType;
            }

            public void setWordsType(int wordsType) {
                this.wordsType = wordsType;
            }

            public String getWritingWords() {
                return writingWords;
            }

            public void setWritingWords(String writingWords) {
                this.writingWords = writingWords;
            }

            public String getWritingMaxWords() {
                return writingMaxWords;
            }

            public void setWritingMaxWords(String writingMaxWords) {
                this.writingMaxWords = writingMaxWords;
            }

            public String getWritingMinWords() {
                return writingMinWords;
            }

            public void setWritingMinWords(String writingMinWords) {
                this.writingMinWords = writingMinWords;
            }

            public int getWritingType() {
                return writingType;
            }

            public void setWritingType(int writingType) {
                this.writingType = writingType;
            }

            public int getTitleType() {
                return titleType;
            }

            public void setTitleType(int titleType) {
                this.titleType = titleType;
            }

            public String getTitleImg() {
                return titleImg;
            }

            public void setTitleImg(String titleImg) {
                this.titleImg = titleImg;
            }

            public String getTitleText() {
                return titleText;
            }

            public void setTitleText(String titleText) {
                this.titleText = titleText;
            }

            public String getExampleType() {
                return exampleType;
            }

            public void setExampleType(String exampleType) {
                this.exampleType = exampleType;
            }

            public String getExampleImg() {
                return exampleImg;
            }

            public void setExampleImg(String exampleImg) {
                this.exampleImg = exampleImg;
            }

            public String getExampleText() {
                return exampleText;
            }

            public void setExampleText(String exampleText) {
                this.exampleText = exampleText;
            }

            /**
             * Declared as ArrayList rather than List, which matches createStringArrayList in the
             * Parcel constructor, since that call yields an ArrayList.
             */
            public ArrayList<String> getQuestionAnswers() {
                return questionAnswers;
            }

            public void setQuestionAnswers(ArrayList<String> questionAnswers) {
                this.questionAnswers = questionAnswers;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Ints and strings follow a fixed sequence that the Parcel constructor repeats.
                // For example, swapping writingType and titleType in only one of the two methods
                // would raise no error, because both are ints; their values would just trade
                // places.
                dest.writeInt(this.isAutoMarking);
                dest.writeInt(this.wordsType);
                dest.writeString(this.writingWords);
                dest.writeString(this.writingMaxWords);
                dest.writeString(this.writingMinWords);
                dest.writeInt(this.writingType);
                dest.writeInt(this.titleType);
                dest.writeString(this.titleImg);
                dest.writeString(this.titleText);
                dest.writeString(this.exampleType);
                dest.writeString(this.exampleImg);
                dest.writeString(this.exampleText);
                // writeStringList stores the count and then each string; a null list comes back as
                // null from createStringArrayList.
                dest.writeStringList(this.questionAnswers);
            }

            protected AssignTopicsSetting(Parcel in) {
                // Reads the values back in the order writeToParcel wrote them, ending with the
                // answer list.
                this.isAutoMarking = in.readInt();
                this.wordsType = in.readInt();
                this.writingWords = in.readString();
                this.writingMaxWords = in.readString();
                this.writingMinWords = in.readString();
                this.writingType = in.readInt();
                this.titleType = in.readInt();
                this.titleImg = in.readString();
                this.titleText = in.readString();
                this.exampleType = in.readString();
                this.exampleImg = in.readString();
                this.exampleText = in.readString();
                this.questionAnswers = in.createStringArrayList();
            }

            public static final Parcelable.Creator<AssignTopicsSetting> CREATOR = new Parcelable.Creator<AssignTopicsSetting>() {
                @Override
                public AssignTopicsSetting createFromParcel(Parcel source) {
                    return new AssignTopicsSetting(source);
                }

                @Override
                public AssignTopicsSetting[] newArray(int size) {
                    return new AssignTopicsSetting[size];
                }
            };
        }

        /**
         * One batch of a topic: four int counters stored as given, none derived from another, plus
         * the teachers of that batch.
         */
        public static class TaskBatchesBean implements Parcelable {
            private int batchNo;
            private int totalNum;
            private int assignedNum;
            private int notAssignNum;
            private List<TeacherBean> teachers;

            public TaskBatchesBean() {
            }

            public TaskBatchesBean(int batchNo, int totalNum, int assignedNum, int notAssignNum, List<TeacherBean> teachers) {
                this.batchNo = batchNo;
                this.totalNum = totalNum;
                this.assignedNum = assignedNum;
                this.notAssignNum = notAssignNum;
                this.teachers = teachers;
            }

            public int getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(int batchNo) {
                this.batchNo = batchNo;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public int getAssignedNum() {
                return assignedNum;
            }

            public void setAssignedNum(int assignedNum) {
                this.assignedNum = assignedNum;
            }

            public int getNotAssignNum() {
                return notAssignNum;
            }

            public void setNotAssignNum(int notAssignNum) {
                this.notAssignNum = notAssignNum;
            }

            public List<TeacherBean> getTeachers() {
                return teachers;
            }

            public void setTeachers(List<TeacherBean> teachers) {
                this.teachers = teachers;
            }

            @Override
            public int describeContents() {
                return 0;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.batchNo);
                dest.writeInt(this.totalNum);
                dest.writeInt(this.assignedNum);
                dest.writeInt(this.notAssignNum);
                // writeList writes each teacher as a generic value with its class name, unlike the
                // typed lists in AssignTopicsBean; so the constructor reads it with readList and a
                // class loader, not a CREATOR.
                dest.writeList(this.teachers);
            }

            protected TaskBatchesBean(Parcel in) {
                // The four counters are read back in written order before the teacher list.
                this.batchNo = in.readInt();
                this.totalNum = in.readInt();
                this.assignedNum = in.readInt();
                this.notAssignNum = in.readInt();
                // A fresh list is created before readList adds to it, so teachers is never null
                // after this constructor returns.
                this.teachers = new ArrayList<TaskBatchesBean.TeacherBean>();
                // TeacherBean's class loader lets readList resolve the class name that writeList
                // stored with each element.
                in.readList(this.teachers, TeacherBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<TaskBatchesBean> CREATOR = new Parcelable.Creator<TaskBatchesBean>() {
                @Override
                public TaskBatchesBean createFromParcel(Parcel source) {
                    return new TaskBatchesBean(source);
                }

                @Override
                public TaskBatchesBean[] newArray(int size) {
                    return new TaskBatchesBean[size];
                }
            };

            /**
             * A second creator for TeacherBean, built on the same Parcel constructor as
             * TeacherBean.CREATOR.
             */
            public static final Parcelable.Creator<TeacherBean> CREATOR1 = new Parcelable.Creator<TeacherBean>() {
                @Override
                public TeacherBean createFromParcel(Parcel source) {
                    return new TeacherBean(source);
                }

                @Override
                public TeacherBean[] newArray(int size) {
                    return new TeacherBean[size];
                }
            };

            /**
             * A teacher entry used both inside a batch and in a topic's list of arbitration
             * teachers. It has no no-argument constructor, so it is made only through the
             * six-argument constructor or from a Parcel.
             */
            public static class TeacherBean implements Parcelable {
                private String teacherId;
                private String teacherName;
                private int size;
                private int markingNum;
                private String inputNum;
                private boolean isChecked;

                /**
                 * Parameter order differs from field order: the two ints come first, then the
                 * three strings, then the flag.
                 */
                public TeacherBean(int size, int markingNum, String teacherId, String teacherName, String inputNum, boolean isChecked) {
                    this.size = size;
                    this.markingNum = markingNum;
                    this.teacherId = teacherId;
                    this.teacherName = teacherName;
                    this.inputNum = inputNum;
                    this.isChecked = isChecked;
                }

                /**
                 * Inside TeacherBean the name CREATOR resolves to TeacherBean's own field rather
                 * than to the enclosing TaskBatchesBean.CREATOR, so this returns the TeacherBean
                 * creator.
                 */
                public static Parcelable.Creator<TeacherBean> getCREATOR() {
                    return CREATOR;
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

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public int getMarkingNum() {
                    return markingNum;
                }

                public void setMarkingNum(int markingNum) {
                    this.markingNum = markingNum;
                }

                public String getInputNum() {
                    return inputNum;
                }

                public void setInputNum(String inputNum) {
                    this.inputNum = inputNum;
                }

                /**
                 * isChecked is written into the Parcel with the other fields, so a selection set
                 * through setChecked survives being parcelled and rebuilt.
                 */
                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // isChecked is written before inputNum although it is declared after it; the
                    // Parcel constructor reads the two in this same order.
                    dest.writeString(this.teacherId);
                    dest.writeString(this.teacherName);
                    dest.writeInt(this.size);
                    dest.writeInt(this.markingNum);
                    dest.writeByte(this.isChecked ?(byte)1:(byte)0);
                    dest.writeString(this.inputNum);
                }

                protected TeacherBean(Parcel in) {
                    this.teacherId = in.readString();
                    this.teacherName = in.readString();
                    this.size = in.readInt();
                    this.markingNum = in.readInt();
                    this.isChecked = in.readByte()!=0;
                    this.inputNum = in.readString();
                }

                /**
                 * The creator used by the typed read of arbitrationTeachers in AssignTopicsBean
                 * and returned by getCREATOR.
                 */
                public  static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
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
        }
    }
}
