/*
 * Holds an exam's details, namely its question counts, name, mark type, totals and subject id,
 * along with two nested lists: per-class marking progress and the topics being marked. The whole
 * tree can pass through a Parcel. writeToParcel and the Parcel constructor walk the fields in the
 * same fixed order. Each nested bean does the same through its own CREATOR, which
 * createTypedArrayList uses to rebuild every list element. Plain getters and setters let other
 * code fill or read the fields between these round trips.
 */
package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 考试详情
 */
public class ExamDetailsEntity implements Parcelable {

    /**
     * The counts and totals are plain ints with no checks, and nothing in the class ties totalNum
     * to the other counts or totalScore to the topic scores.
     */
    private int afqNum;
    private int choiceQuestionNum;
    private int completionNum;
    private String examName;
    private int markType;
    private int mustAfqNum;
    private int selectAfqNum;
    private int totalNum;
    private int totalScore;
    private int subjectId;
    /**
     * Either list may be null. writeTypedList records a null list as a -1 length and
     * createTypedArrayList turns that back into null, so a null list comes back as null rather
     * than as an empty list.
     */
    private List<ClazzesBean> clazzes;
    private List<MarkingTopicBean> markingTopics;

    public int getAfqNum() {
        return afqNum;
    }

    public void setAfqNum(int afqNum) {
        this.afqNum = afqNum;
    }

    public int getChoiceQuestionNum() {
        return choiceQuestionNum;
    }

    public void setChoiceQuestionNum(int choiceQuestionNum) {
        this.choiceQuestionNum = choiceQuestionNum;
    }

    public int getCompletionNum() {
        return completionNum;
    }

    public void setCompletionNum(int completionNum) {
        this.completionNum = completionNum;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getMustAfqNum() {
        return mustAfqNum;
    }

    public void setMustAfqNum(int mustAfqNum) {
        this.mustAfqNum = mustAfqNum;
    }

    public int getSelectAfqNum() {
        return selectAfqNum;
    }

    public void setSelectAfqNum(int selectAfqNum) {
        this.selectAfqNum = selectAfqNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public List<ClazzesBean> getClazzes() {
        return clazzes;
    }

    public void setClazzes(List<ClazzesBean> clazzes) {
        this.clazzes = clazzes;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public List<MarkingTopicBean> getMarkingTopics() {
        return markingTopics;
    }

    public void setMarkingTopics(List<MarkingTopicBean> markingTopics) {
        this.markingTopics = markingTopics;
    }

    /**
     * No-argument constructor for code that builds the object and fills it through setters;
     * CREATOR uses the Parcel constructor instead.
     */
    public ExamDetailsEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. Every field must be read back at the same
        // position in the Parcel constructor, so adding, removing or reordering a field means
        // changing both methods together; otherwise later reads shift and pick up the wrong
        // values.
        dest.writeInt(this.afqNum);
        dest.writeInt(this.choiceQuestionNum);
        dest.writeInt(this.completionNum);
        // writeString accepts null, so a missing examName comes back as null.
        dest.writeString(this.examName);
        dest.writeInt(this.markType);
        dest.writeInt(this.mustAfqNum);
        dest.writeInt(this.selectAfqNum);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.totalScore);
        dest.writeInt(this.subjectId);
        // Elements are written through their own writeToParcel without a class name, so the reader
        // must already know the element type, which is why the constructor passes the matching
        // CREATOR.
        dest.writeTypedList(this.clazzes);
        dest.writeTypedList(this.markingTopics);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: four ints, examName, six
     * more ints, then the two typed lists.
     */
    protected ExamDetailsEntity(Parcel in) {
        this.afqNum = in.readInt();
        this.choiceQuestionNum = in.readInt();
        this.completionNum = in.readInt();
        this.examName = in.readString();
        this.markType = in.readInt();
        this.mustAfqNum = in.readInt();
        this.selectAfqNum = in.readInt();
        this.totalNum = in.readInt();
        this.totalScore = in.readInt();
        this.subjectId = in.readInt();
        // Builds a new ArrayList element by element with ClazzesBean.CREATOR, or yields null if a
        // null list was written.
        this.clazzes = in.createTypedArrayList(ClazzesBean.CREATOR);
        this.markingTopics = in.createTypedArrayList(MarkingTopicBean.CREATOR);
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ExamDetailsEntity> CREATOR = new Creator<ExamDetailsEntity>() {
        @Override
        public ExamDetailsEntity createFromParcel(Parcel source) {
            return new ExamDetailsEntity(source);
        }

        @Override
        public ExamDetailsEntity[] newArray(int size) {
            // Supplies a typed array for code that unparcels arrays of this type; its entries
            // start as null.
            return new ExamDetailsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * One entry in the clazzes list: a class name and its marked percentage. Both are Strings, so
     * the percentage is whatever text was supplied and is neither parsed nor range-checked here.
     */
    public static class ClazzesBean implements Parcelable {

        private String clazzName;
        private String markedPercent;

        public String getClazzName() {
            return clazzName;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // clazzName goes first and markedPercent second, and the Parcel constructor must read
            // them in that same order.
            dest.writeString(this.clazzName);
            dest.writeString(this.markedPercent);
        }

        public ClazzesBean() {
        }

        protected ClazzesBean(Parcel in) {
            this.clazzName = in.readString();
            this.markedPercent = in.readString();
        }

        public static final Creator<ClazzesBean> CREATOR = new Creator<ClazzesBean>() {
            @Override
            public ClazzesBean createFromParcel(Parcel source) {
                return new ClazzesBean(source);
            }

            @Override
            public ClazzesBean[] newArray(int size) {
                return new ClazzesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One entry in markingTopics. Besides the topic's id, number, score and type it carries
     * isChecked, a selection flag that starts false and is parceled along with the data, so a
     * state set through setChecked survives being passed in a Parcel.
     */
    public static class MarkingTopicBean implements Parcelable {

        private String topicId;
        private String topicNo;
        /**
         * A double, so fractional scores are kept, unlike the int totalScore of the enclosing
         * exam.
         */
        private double topicScore;
        private int topicType;
        private String topicTypeText;
        private boolean isChecked = false;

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

        public double getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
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

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeString(this.topicNo);
            dest.writeDouble(this.topicScore);
            dest.writeInt(this.topicType);
            dest.writeString(this.topicTypeText);
            // The flag is stored as a single byte, 1 for true and 0 for false, and is written
            // last, so it must also be read last.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public MarkingTopicBean() {
        }

        protected MarkingTopicBean(Parcel in) {
            this.topicId = in.readString();
            this.topicNo = in.readString();
            this.topicScore = in.readDouble();
            this.topicType = in.readInt();
            this.topicTypeText = in.readString();
            // Any nonzero byte reads as true; given what writeToParcel writes, only 1 and 0 occur.
            this.isChecked = in.readByte() != 0;
        }

        public static final Creator<MarkingTopicBean> CREATOR = new Creator<MarkingTopicBean>() {
            @Override
            public MarkingTopicBean createFromParcel(Parcel source) {
                return new MarkingTopicBean(source);
            }

            @Override
            public MarkingTopicBean[] newArray(int size) {
                return new MarkingTopicBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
