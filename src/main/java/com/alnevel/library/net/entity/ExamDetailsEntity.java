/*
 * Holds a parcelable exam summary: counts and a name, a nullable total score, a list of
 * ClazzesBean entries with a name and a percentage string, and a list of MarkingTopicBean entries
 * with a score, type and checked flag. Each class writes its fields to a Parcel and reads them
 * back in the same order through a protected constructor found via its CREATOR field. The outer
 * class hands both lists to writeList and readList, which call each nested bean's own
 * writeToParcel and Parcel constructor.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailsEntity implements Parcelable {

    private int afqNum;
    private int choiceQuestionNum;
    private int completionNum;
    private String examName;
    private int markType;
    private int mustAfqNum;
    private int selectAfqNum;
    private int totalNum;
    /**
     * Boxed Double, so it can be null; it is parceled with writeValue, which keeps a null.
     */
    private Double totalScore;
    private List<ClazzesBean> clazzes;
    private List<MarkingTopicBean> markingTopics;
    /**
     * Declared after the lists but parceled before them, right after totalScore; see
     * writeToParcel.
     */
    private int subjectId;
    private int multiChoiceNum;

    public int getAfqNum() {
        return afqNum;
    }

    public int getChoiceQuestionNum() {
        return choiceQuestionNum;
    }

    public List<ClazzesBean> getClazzes() {
        return clazzes;
    }

    public int getCompletionNum() {
        return completionNum;
    }

    public String getExamName() {
        return examName;
    }

    public int getMarkType() {
        return markType;
    }

    public List<MarkingTopicBean> getMarkingTopics() {
        return markingTopics;
    }

    public int getMultiChoiceNum() {
        return multiChoiceNum;
    }

    public int getMustAfqNum() {
        return mustAfqNum;
    }

    public int getSelectAfqNum() {
        return selectAfqNum;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setAfqNum(int afqNum) {
        this.afqNum = afqNum;
    }

    public void setChoiceQuestionNum(int choiceQuestionNum) {
        this.choiceQuestionNum = choiceQuestionNum;
    }

    public void setClazzes(List<ClazzesBean> clazzes) {
        this.clazzes = clazzes;
    }

    public void setCompletionNum(int completionNum) {
        this.completionNum = completionNum;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMarkingTopics(List<MarkingTopicBean> markingTopics) {
        this.markingTopics = markingTopics;
    }

    public void setMustAfqNum(int mustAfqNum) {
        this.mustAfqNum = mustAfqNum;
    }

    public void setSelectAfqNum(int selectAfqNum) {
        this.selectAfqNum = selectAfqNum;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public static class ClazzesBean implements Parcelable {

        private String clazzName;
        /**
         * Kept as a string, not a number; nothing in ClazzesBean parses it.
         */
        private String markedPercent;

        public String getClazzName() {
            return clazzName;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two strings are read back in this same order; swapping either side would swap
            // clazzName and markedPercent.
            dest.writeString(this.clazzName);
            dest.writeString(this.markedPercent);
        }

        public ClazzesBean() {
        }

        protected ClazzesBean(Parcel in) {
            this.clazzName = in.readString();
            this.markedPercent = in.readString();
        }

        public static final Parcelable.Creator<ClazzesBean> CREATOR = new Parcelable.Creator<ClazzesBean>() {
            @Override
            public ClazzesBean createFromParcel(Parcel source) {
                return new ClazzesBean(source);
            }

            @Override
            public ClazzesBean[] newArray(int size) {
                return new ClazzesBean[size];
            }
        };
    }

    public static class MarkingTopicBean implements Parcelable {

        private String topicId;
        private String topicNo;
        private double topicScore;
        private int topicType;
        private String topicTypeText;
        /**
         * Starts false and is parceled with the other fields, so a state set with setChecked
         * survives a round trip through a Parcel.
         */
        private boolean isChecked = false;

        public String getTopicId() {
            return topicId;
        }

        public String getTopicNo() {
            return topicNo;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public String getTopicTypeText() {
            return topicTypeText;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopicTypeText(String topicTypeText) {
            this.topicTypeText = topicTypeText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeString(this.topicNo);
            // Written as a full double and read with readDouble, so a score of 2.5 comes back as
            // exactly 2.5.
            dest.writeDouble(this.topicScore);
            dest.writeInt(this.topicType);
            dest.writeString(this.topicTypeText);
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
            this.isChecked = in.readByte() != 0;
        }

        public static final Parcelable.Creator<MarkingTopicBean> CREATOR = new Parcelable.Creator<MarkingTopicBean>() {
            @Override
            public MarkingTopicBean createFromParcel(Parcel source) {
                return new MarkingTopicBean(source);
            }

            @Override
            public MarkingTopicBean[] newArray(int size) {
                return new MarkingTopicBean[size];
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
        // This order is the wire format: seven ints and the exam name, then totalScore, then
        // subjectId and multiChoiceNum, then the two lists; the Parcel constructor must mirror it
        // step by step.
        dest.writeInt(this.afqNum);
        dest.writeInt(this.choiceQuestionNum);
        dest.writeInt(this.completionNum);
        dest.writeString(this.examName);
        dest.writeInt(this.markType);
        dest.writeInt(this.mustAfqNum);
        dest.writeInt(this.selectAfqNum);
        dest.writeInt(this.totalNum);
        // writeValue tags the value with its type, which readValue below uses to hand back either
        // a Double or null.
        dest.writeValue(this.totalScore);
        dest.writeInt(this.subjectId);
        dest.writeInt(this.multiChoiceNum);
        // writeList writes the size and then each element with a type marker and class name; a
        // null list is written as a count of -1.
        dest.writeList(this.clazzes);
        dest.writeList(this.markingTopics);
    }

    public ExamDetailsEntity() {
    }

    protected ExamDetailsEntity(Parcel in) {
        this.afqNum = in.readInt();
        this.choiceQuestionNum = in.readInt();
        this.completionNum = in.readInt();
        this.examName = in.readString();
        this.markType = in.readInt();
        this.mustAfqNum = in.readInt();
        this.selectAfqNum = in.readInt();
        this.totalNum = in.readInt();
        // readValue returns Object, hence the cast.
        this.totalScore = (Double) in.readValue(Double.class.getClassLoader());
        this.subjectId = in.readInt();
        this.multiChoiceNum = in.readInt();
        // Each list is created first because readList adds into the list it is given rather than
        // returning one; with a null or empty source list the field ends up as an empty ArrayList.
        this.clazzes = new ArrayList<ClazzesBean>();
        in.readList(this.clazzes, ClazzesBean.class.getClassLoader());
        this.markingTopics = new ArrayList<MarkingTopicBean>();
        in.readList(this.markingTopics, MarkingTopicBean.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR field by name to rebuild an ExamDetailsEntity; newArray
     * supports reading typed arrays of the class.
     */
    public static final Parcelable.Creator<ExamDetailsEntity> CREATOR = new Parcelable.Creator<ExamDetailsEntity>() {
        @Override
        public ExamDetailsEntity createFromParcel(Parcel source) {
            return new ExamDetailsEntity(source);
        }

        @Override
        public ExamDetailsEntity[] newArray(int size) {
            return new ExamDetailsEntity[size];
        }
    };
}
