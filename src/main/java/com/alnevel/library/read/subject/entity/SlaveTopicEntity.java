/*
 * Holds one topic's marking configuration and progress as a tree, in which each node can carry
 * child nodes of the same type in slaveTopics, plus an AutoMarkingSetting and progress entries,
 * and moves between Android components inside a Parcel. Fields are plain get/set properties; no
 * setter checks or converts its value. writeToParcel, readFromParcel and the Parcel constructor
 * must all walk the fields in the same order, and the nested AutoMarkingSetting follows the same
 * pattern with its own fields. Writing a node also writes its whole subtree, and CREATOR rebuilds
 * nodes on the reading side.
 */
package com.alnevel.library.read.subject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * After the no-argument constructor every field holds its Java default (0, 0.0 or null). Only the
 * Parcel path fills slaveTopics with a non-null list on its own.
 */
public class SlaveTopicEntity implements Parcelable {

    /** 仲裁进度 */
    private BatchProgressesEntity arbitrationProgress;

    /** 自动判分设置 */
    private AutoMarkingSetting autoMarkingSetting;

    private int autoType;

    /** 批次进度列表 */
    private ArrayList<BatchProgressesEntity> batchProgresses;

    /** 是否大题 */
    private int isLarge;

    private int isReal;

    /** 评分说明（评分准则） */
    private String judgementRule;

    /** 所属大题ID */
    private String largeTopicId;

    /**
     * No code here keeps markingForm and markingFormText consistent, so setting one leaves the
     * other unchanged.
     */
    private int markingForm;

    private String markingFormText;

    /**
     * markingMode and markingModeText are likewise independent; a caller that changes one must set
     * the other itself.
     */
    private int markingMode;

    private String markingModeText;

    /** 误差允许范围 */
    private double scoreError;

    /** 子题列表 */
    private ArrayList<SlaveTopicEntity> slaveTopics;

    /** 题别名 */
    private String topicAlias;

    /** 题ID */
    private String topicId;

    /** 题总分 */
    private double topicScore;

    /** 所属题类 */
    private int topicType;

    private String topicTypeName;

    /**
     * Needed so an instance can be built empty and then filled through the setters or
     * readFromParcel.
     */
    public SlaveTopicEntity() {
    }

    public BatchProgressesEntity getArbitrationProgress() {
        return arbitrationProgress;
    }

    public AutoMarkingSetting getAutoMarkingSetting() {
        return autoMarkingSetting;
    }

    public int getAutoType() {
        return autoType;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by the caller show up in this
     * entity and in whatever is parcelled next.
     */
    public ArrayList<BatchProgressesEntity> getBatchProgresses() {
        return batchProgresses;
    }

    public int getIsLarge() {
        return isLarge;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getJudgementRule() {
        return judgementRule;
    }

    public String getLargeTopicId() {
        return largeTopicId;
    }

    public int getMarkingForm() {
        return markingForm;
    }

    public String getMarkingFormText() {
        return markingFormText;
    }

    public int getMarkingMode() {
        return markingMode;
    }

    public String getMarkingModeText() {
        return markingModeText;
    }

    public double getScoreError() {
        return scoreError;
    }

    /**
     * Returns the live child list, so adding to it grows the subtree that writeToParcel will
     * write.
     */
    public ArrayList<SlaveTopicEntity> getSlaveTopics() {
        return slaveTopics;
    }

    public String getTopicAlias() {
        return topicAlias;
    }

    public String getTopicId() {
        return topicId;
    }

    public double getTopicScore() {
        return topicScore;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setArbitrationProgress(BatchProgressesEntity arbitrationProgress) {
        this.arbitrationProgress = arbitrationProgress;
    }

    public void setAutoMarkingSetting(AutoMarkingSetting autoMarkingSetting) {
        this.autoMarkingSetting = autoMarkingSetting;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    /**
     * Stores the reference as given, null included. A null list is written as null and read back
     * as null.
     */
    public void setBatchProgresses(ArrayList<BatchProgressesEntity> batchProgresses) {
        this.batchProgresses = batchProgresses;
    }

    public void setIsLarge(int isLarge) {
        this.isLarge = isLarge;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setJudgementRule(String judgementRule) {
        this.judgementRule = judgementRule;
    }

    public void setLargeTopicId(String largeTopicId) {
        this.largeTopicId = largeTopicId;
    }

    public void setMarkingForm(int markingForm) {
        this.markingForm = markingForm;
    }

    public void setMarkingFormText(String markingFormText) {
        this.markingFormText = markingFormText;
    }

    public void setMarkingMode(int markingMode) {
        this.markingMode = markingMode;
    }

    public void setMarkingModeText(String markingModeText) {
        this.markingModeText = markingModeText;
    }

    public void setScoreError(double scoreError) {
        this.scoreError = scoreError;
    }

    /**
     * Stores the reference as given. A null value here is read back from a Parcel as an empty
     * list, not null.
     */
    public void setSlaveTopics(ArrayList<SlaveTopicEntity> slaveTopics) {
        this.slaveTopics = slaveTopics;
    }

    public void setTopicAlias(String topicAlias) {
        this.topicAlias = topicAlias;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicScore(double topicScore) {
        this.topicScore = topicScore;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    /**
     * Parcelled inside its parent through writeParcelable. Its own writeToParcel, readFromParcel
     * and Parcel constructor must keep one shared field order.
     */
    public static class AutoMarkingSetting implements Parcelable {

        /** 答案图片地址 */
        private String exampleImg;

        /** 正确答案文字 */
        private String exampleText;

        /** 答案类型 */
        private int exampleType;

        /** 是否允许自动判分 */
        private int isAutoMarking;

        /** 答案选项列表 */
        private ArrayList<String> questionAnswers;

        /** 题图片 */
        private String titleImg;

        /** 题文字 */
        private String titleText;

        /** 题类型 */
        private int titleType;

        /** 字数类型 */
        private int wordsType;

        /**
         * The minimum and maximum word counts are held as strings while writingWords is an int;
         * nothing in this class converts between them.
         */
        private String writingMaxWords;

        private String writingMinWords;

        /** 写作类型 */
        private int writingType;

        /** 写作字数 */
        private int writingWords;

        public AutoMarkingSetting() {
        }

        public String getExampleImg() {
            return exampleImg;
        }

        public String getExampleText() {
            return exampleText;
        }

        public int getExampleType() {
            return exampleType;
        }

        public int getIsAutoMarking() {
            return isAutoMarking;
        }

        public ArrayList<String> getQuestionAnswers() {
            return questionAnswers;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getTitleText() {
            return titleText;
        }

        public int getTitleType() {
            return titleType;
        }

        public int getWordsType() {
            return wordsType;
        }

        public String getWritingMaxWords() {
            return writingMaxWords;
        }

        public String getWritingMinWords() {
            return writingMinWords;
        }

        public int getWritingType() {
            return writingType;
        }

        public int getWritingWords() {
            return writingWords;
        }

        public void setExampleImg(String exampleImg) {
            this.exampleImg = exampleImg;
        }

        public void setExampleText(String exampleText) {
            this.exampleText = exampleText;
        }

        public void setExampleType(int exampleType) {
            this.exampleType = exampleType;
        }

        public void setIsAutoMarking(int isAutoMarking) {
            this.isAutoMarking = isAutoMarking;
        }

        public void setQuestionAnswers(ArrayList<String> questionAnswers) {
            this.questionAnswers = questionAnswers;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public void setWordsType(int wordsType) {
            this.wordsType = wordsType;
        }

        public void setWritingMaxWords(String writingMaxWords) {
            this.writingMaxWords = writingMaxWords;
        }

        public void setWritingMinWords(String writingMinWords) {
            this.writingMinWords = writingMinWords;
        }

        public void setWritingType(int writingType) {
            this.writingType = writingType;
        }

        public void setWritingWords(int writingWords) {
            this.writingWords = writingWords;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the wire format. readFromParcel and the Parcel
            // constructor below must read the same types in the same sequence, or every later
            // field shifts.
            dest.writeString(this.exampleImg);
            dest.writeString(this.exampleText);
            dest.writeInt(this.exampleType);
            dest.writeInt(this.isAutoMarking);
            // A null list is written as a negative count, and createStringArrayList then returns
            // null rather than an empty list.
            dest.writeStringList(this.questionAnswers);
            dest.writeString(this.titleImg);
            dest.writeString(this.titleText);
            dest.writeInt(this.titleType);
            dest.writeInt(this.wordsType);
            dest.writeString(this.writingMaxWords);
            dest.writeString(this.writingMinWords);
            dest.writeInt(this.writingType);
            dest.writeInt(this.writingWords);
        }

        /**
         * Refills an existing instance in place, overwriting every field. It repeats the Parcel
         * constructor step for step, so any field added or reordered must be changed in
         * writeToParcel and in both readers.
         */
        public void readFromParcel(Parcel source) {
            this.exampleImg = source.readString();
            this.exampleText = source.readString();
            this.exampleType = source.readInt();
            this.isAutoMarking = source.readInt();
            this.questionAnswers = source.createStringArrayList();
            this.titleImg = source.readString();
            this.titleText = source.readString();
            this.titleType = source.readInt();
            this.wordsType = source.readInt();
            this.writingMaxWords = source.readString();
            this.writingMinWords = source.readString();
            this.writingType = source.readInt();
            this.writingWords = source.readInt();
        }

        /**
         * Called only through CREATOR.createFromParcel, and it expects data produced by
         * writeToParcel above.
         */
        protected AutoMarkingSetting(Parcel in) {
            this.exampleImg = in.readString();
            this.exampleText = in.readString();
            this.exampleType = in.readInt();
            this.isAutoMarking = in.readInt();
            this.questionAnswers = in.createStringArrayList();
            this.titleImg = in.readString();
            this.titleText = in.readString();
            this.titleType = in.readInt();
            this.wordsType = in.readInt();
            this.writingMaxWords = in.readString();
            this.writingMinWords = in.readString();
            this.writingType = in.readInt();
            this.writingWords = in.readInt();
        }

        /**
         * Android looks this field up by the exact name CREATOR when the parent calls
         * readParcelable, so it must stay public, static and final.
         */
        public static final Creator<AutoMarkingSetting> CREATOR = new Creator<AutoMarkingSetting>() {
            @Override
            public AutoMarkingSetting createFromParcel(Parcel source) {
                return new AutoMarkingSetting(source);
            }

            @Override
            public AutoMarkingSetting[] newArray(int size) {
                // Returns an array with every slot null; the framework fills the slots afterwards.
                return new AutoMarkingSetting[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the content and also accepts null, which is
        // read back as null. This lets both nested objects be absent.
        dest.writeParcelable(this.arbitrationProgress, flags);
        dest.writeParcelable(this.autoMarkingSetting, flags);
        dest.writeInt(this.autoType);
        // writeTypedList omits per-element class names, so the reader must supply
        // BatchProgressesEntity.CREATOR to rebuild the elements.
        dest.writeTypedList(this.batchProgresses);
        dest.writeInt(this.isLarge);
        dest.writeInt(this.isReal);
        dest.writeString(this.judgementRule);
        dest.writeString(this.largeTopicId);
        dest.writeInt(this.markingForm);
        dest.writeString(this.markingFormText);
        dest.writeInt(this.markingMode);
        dest.writeString(this.markingModeText);
        dest.writeDouble(this.scoreError);
        // writeList tags each child with its type and calls the child's own writeToParcel, so the
        // whole subtree is written recursively. For example, a node with 2 children that each have
        // 3 children writes 1 + 2 + 6 = 9 nodes.
        dest.writeList(this.slaveTopics);
        dest.writeString(this.topicAlias);
        dest.writeString(this.topicId);
        dest.writeDouble(this.topicScore);
        dest.writeInt(this.topicType);
        dest.writeString(this.topicTypeName);
    }

    /**
     * Same read sequence as the Parcel constructor. It replaces every field of this instance,
     * including slaveTopics, which receives a fresh list.
     */
    public void readFromParcel(Parcel source) {
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.arbitrationProgress = source.readParcelable(BatchProgressesEntity.class.getClassLoader());
        this.autoMarkingSetting = source.readParcelable(AutoMarkingSetting.class.getClassLoader());
        this.autoType = source.readInt();
        this.batchProgresses = source.createTypedArrayList(BatchProgressesEntity.CREATOR);
        this.isLarge = source.readInt();
        this.isReal = source.readInt();
        this.judgementRule = source.readString();
        this.largeTopicId = source.readString();
        this.markingForm = source.readInt();
        this.markingFormText = source.readString();
        this.markingMode = source.readInt();
        this.markingModeText = source.readString();
        this.scoreError = source.readDouble();
        // readList appends into the list it is given, so a new list is created first. A null list
        // written by writeList ends up as this empty list.
        this.slaveTopics = new ArrayList<SlaveTopicEntity>();
        source.readList(this.slaveTopics, SlaveTopicEntity.class.getClassLoader());
        this.topicAlias = source.readString();
        this.topicId = source.readString();
        this.topicScore = source.readDouble();
        this.topicType = source.readInt();
        this.topicTypeName = source.readString();
    }

    /**
     * Invoked by CREATOR, and recursively by readList for each child node.
     */
    protected SlaveTopicEntity(Parcel in) {
        this.arbitrationProgress = in.readParcelable(BatchProgressesEntity.class.getClassLoader());
        this.autoMarkingSetting = in.readParcelable(AutoMarkingSetting.class.getClassLoader());
        this.autoType = in.readInt();
        this.batchProgresses = in.createTypedArrayList(BatchProgressesEntity.CREATOR);
        this.isLarge = in.readInt();
        this.isReal = in.readInt();
        this.judgementRule = in.readString();
        this.largeTopicId = in.readString();
        this.markingForm = in.readInt();
        this.markingFormText = in.readString();
        this.markingMode = in.readInt();
        this.markingModeText = in.readString();
        this.scoreError = in.readDouble();
        this.slaveTopics = new ArrayList<SlaveTopicEntity>();
        in.readList(this.slaveTopics, SlaveTopicEntity.class.getClassLoader());
        this.topicAlias = in.readString();
        this.topicId = in.readString();
        this.topicScore = in.readDouble();
        this.topicType = in.readInt();
        this.topicTypeName = in.readString();
    }

    /**
     * Used by readParcelable on the parent side and, through the class loader, by readList when it
     * rebuilds child SlaveTopicEntity nodes.
     */
    public static final Creator<SlaveTopicEntity> CREATOR = new Creator<SlaveTopicEntity>() {
        @Override
        public SlaveTopicEntity createFromParcel(Parcel source) {
            return new SlaveTopicEntity(source);
        }

        @Override
        public SlaveTopicEntity[] newArray(int size) {
            // Every slot starts null.
            return new SlaveTopicEntity[size];
        }
    };
}
