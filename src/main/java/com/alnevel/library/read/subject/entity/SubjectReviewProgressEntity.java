/*
 * Holds review-progress data for an assignment screen: two top-level ints (isAssign, waitTime), a
 * list of topics and a list of classes. Nested types carry per-topic marking settings, per-class
 * counts and their teachers. Every type is an Android Parcelable, so whole trees can be passed
 * between components. Each type writes its fields to a Parcel in a fixed order, and reads them
 * back in the same order through either its Parcel constructor (used by CREATOR) or readFromParcel
 * on an existing instance. Topics can nest through slaveTopics, so writing and reading recurse
 * down that tree. Teachers inside each class are TeacherTasksEntity objects.
 */
package com.alnevel.library.read.subject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The two lists here go through readList/writeList, which store a class name with each element.
 * The lists inside AssignTopicsBean use typed lists, which rely on a known CREATOR instead.
 */
public class SubjectReviewProgressEntity implements Parcelable {
    /**
     * Both ints are stored exactly as given, with no range check. In the parcel, isAssign is the
     * first value and waitTime is the last, so the two lists sit between them.
     */
    private int isAssign,waitTime;
    /**
     * After readFromParcel these lists are never null, because fresh lists are created before
     * reading. With the no-argument constructor they stay null until a setter is called.
     */
    private ArrayList<AssignTopicsBean> topics;
    private ArrayList<ClazzBean> clazzes;

    public int getIsAssign() {
        return isAssign;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * Returns the live list rather than a copy. Changes made through it show in this entity and in
     * any parcel written afterwards.
     */
    public ArrayList<AssignTopicsBean> getTopics() {
        return topics;
    }

    /**
     * Stores the given reference as is. A null set here stays null until the next readFromParcel
     * replaces it with an empty list.
     */
    public void setTopics(ArrayList<AssignTopicsBean> topics) {
        this.topics = topics;
    }

    public ArrayList<ClazzBean> getClazzes() {
        return clazzes;
    }

    public void setClazzes(ArrayList<ClazzBean> clazzes) {
        this.clazzes = clazzes;
    }


    /**
     * Android finds this static field by name when rebuilding an instance from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray supplies correctly typed
     * arrays for array reads.
     */
    public static final Creator<SubjectReviewProgressEntity> CREATOR = new Creator<SubjectReviewProgressEntity>() {
        @Override
        public SubjectReviewProgressEntity createFromParcel(Parcel source) {
            return new SubjectReviewProgressEntity(source);
        }

        @Override
        public SubjectReviewProgressEntity[] newArray(int size) {
            return new SubjectReviewProgressEntity[size];
        }
    };

    /**
     * Leaves both ints at zero and both lists null. It is used when an instance is filled through
     * setters rather than from a parcel.
     */
    public SubjectReviewProgressEntity() {
    }
    /**
     * Delegates to readFromParcel, so this class has a single decoding path. The parcel must be
     * positioned at a record written by writeToParcel.
     */
    protected SubjectReviewProgressEntity(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Reads isAssign, then topics, then clazzes, then waitTime, which is the order writeToParcel uses. A mismatch
     * would make every later read consume the wrong bytes.
     */
    public void readFromParcel(Parcel source) {
        this.isAssign = source.readInt();
        // A new list is made before each read because readList adds into the list it is given.
        // Reusing the old list on a second readFromParcel would keep the earlier elements and
        // append the new ones after them.
        this.topics = new ArrayList();
        // The class loader is used to resolve the class name stored with each element, here
        // AssignTopicsBean, which in turn runs its own CREATOR.
        source.readList(this.topics, AssignTopicsBean.class.getClassLoader());
        this.clazzes = new ArrayList();
        // Same pattern for classes: the loader resolves ClazzBean from its stored name. clazzes
        // must be read after topics because that is where writeToParcel placed it.
        source.readList(this.clazzes, ClazzBean.class.getClassLoader());
        this.waitTime = source.readInt();
    }

    /**
     * Writes isAssign, then topics, then clazzes, then waitTime. writeList stores each element as a tagged value,
     * so elements must be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not passed on, since writeList needs none.
        parcel.writeInt(this.isAssign);
        // writeList writes the element count followed by each element as a tagged value with its
        // class name. That makes the record longer than a typed list would, but needs no CREATOR
        // at this point.
        parcel.writeList(this.topics);
        parcel.writeList(this.clazzes);
        parcel.writeInt(this.waitTime);
    }


    /**
     * One class's marking summary: assigned, marked and not-marked counts, marking mode and status
     * codes with their display texts, a single teacher id and name, a teacher list, and totalNum
     * and joinNum. All values are passed through unchanged. No count is derived from another; for
     * example, notMarkNum is not computed as assignNum minus markNum.
     */
    public static class ClazzBean implements Parcelable {

        private int assignNum;
        private String clazzId;
        private String clazzName;
        private int markNum;
        private int markingMode;
        private String markingModeText;
        private int markingStatus;
        private String markingStatusText;
        private int notMarkNum;
        private String teacherId;
        private String teacherName;
        /**
         * Declared as List, but the setter accepts only ArrayList and both read paths install an
         * ArrayList. A value from getTeachers is therefore an ArrayList unless it was set to null.
         */
        private List<TeacherTasksEntity> teachers;
        /**
         * These two are declared and parcelled last, after the teacher list. Any change in how
         * teachers are written shifts where these two are read from.
         */
        private int totalNum, joinNum;

        public int getTotalNum() {
            return totalNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public int getAssignNum() {
            return assignNum;
        }

        public void setAssignNum(int assignNum) {
            this.assignNum = assignNum;
        }

        public String getClazzId() {
            return clazzId;
        }

        public void setClazzId(String clazzId) {
            this.clazzId = clazzId;
        }

        public String getClazzName() {
            return clazzName;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public int getMarkNum() {
            return markNum;
        }

        public void setMarkNum(int markNum) {
            this.markNum = markNum;
        }

        public int getMarkingMode() {
            return markingMode;
        }

        public void setMarkingMode(int markingMode) {
            this.markingMode = markingMode;
        }

        public String getMarkingModeText() {
            return markingModeText;
        }

        public void setMarkingModeText(String markingModeText) {
            this.markingModeText = markingModeText;
        }

        public int getMarkingStatus() {
            return markingStatus;
        }

        public void setMarkingStatus(int markingStatus) {
            this.markingStatus = markingStatus;
        }

        public String getMarkingStatusText() {
            return markingStatusText;
        }

        public void setMarkingStatusText(String markingStatusText) {
            this.markingStatusText = markingStatusText;
        }

        public int getNotMarkNum() {
            return notMarkNum;
        }

        public void setNotMarkNum(int notMarkNum) {
            this.notMarkNum = notMarkNum;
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

        public List<TeacherTasksEntity> getTeachers() {
            return teachers;
        }

        /**
         * The parameter type is narrower than the getter's List, so callers holding some other
         * List implementation must copy it into an ArrayList first.
         */
        public void setTeachers(ArrayList<TeacherTasksEntity> teachers) {
            this.teachers = teachers;
        }

        /**
         * Both Android and the outer readList reach ClazzBean records through this creator.
         */
        public static final Creator<ClazzBean> CREATOR = new Creator<ClazzBean>() {
            @Override
            public ClazzBean createFromParcel(Parcel source) {
                return new ClazzBean(source);
            }

            @Override
            public ClazzBean[] newArray(int size) {
                return new ClazzBean[size];
            }
        };

        public ClazzBean() {
        }

        /**
         * Repeats readFromParcel step for step. Both must change together with writeToParcel, or
         * instances built by CREATOR and instances refilled in place would decode differently.
         */
        protected ClazzBean(Parcel in) {
            this.assignNum = in.readInt();
            this.clazzId = in.readString();
            this.clazzName = in.readString();
            this.markNum = in.readInt();
            this.markingMode = in.readInt();
            this.markingModeText = in.readString();
            this.markingStatus = in.readInt();
            this.markingStatusText = in.readString();
            this.notMarkNum = in.readInt();
            this.teacherId = in.readString();
            this.teacherName = in.readString();
            // A fresh list is needed because readList appends into its argument rather than
            // allocating one.
            this.teachers = new ArrayList<>();
            // The loader resolves the TeacherTasksEntity class name that writeList stored with
            // each teacher.
            in.readList(this.teachers, TeacherTasksEntity.class.getClassLoader());
            // Read after the teacher list because that is where writeToParcel puts them.
            this.totalNum = in.readInt();
            this.joinNum = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance and replaces every field, including a new teachers list.
         * The parcel must be positioned at the start of a ClazzBean record.
         */
        public void readFromParcel(Parcel source) {
            this.assignNum = source.readInt();
            this.clazzId = source.readString();
            this.clazzName = source.readString();
            this.markNum = source.readInt();
            this.markingMode = source.readInt();
            this.markingModeText = source.readString();
            this.markingStatus = source.readInt();
            this.markingStatusText = source.readString();
            this.notMarkNum = source.readInt();
            this.teacherId = source.readString();
            this.teacherName = source.readString();
            this.teachers = new ArrayList();
            source.readList(this.teachers, TeacherTasksEntity.class.getClassLoader());
            this.totalNum = source.readInt();
            this.joinNum = source.readInt();

        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order here defines the record layout: assignNum, clazzId, clazzName, markNum,
            // markingMode, markingModeText, markingStatus, markingStatusText, notMarkNum,
            // teacherId, teacherName, teachers, totalNum, joinNum. Both read paths follow it.
            parcel.writeInt(this.assignNum);
            parcel.writeString(this.clazzId);
            parcel.writeString(this.clazzName);
            parcel.writeInt(this.markNum);
            parcel.writeInt(this.markingMode);
            parcel.writeString(this.markingModeText);
            parcel.writeInt(this.markingStatus);
            parcel.writeString(this.markingStatusText);
            parcel.writeInt(this.notMarkNum);
            parcel.writeString(this.teacherId);
            parcel.writeString(this.teacherName);
            // Each TeacherTasksEntity is written with its class name, which is why the readers
            // need that class's loader.
            parcel.writeList(this.teachers);
            parcel.writeInt(this.totalNum);
            parcel.writeInt(this.joinNum);
        }
    }

    /**
     * One topic's marking setup: identity and type, score text, marking mode and form codes with
     * their texts, assignment flags, batch progress entries, a single arbitration progress entry,
     * auto-marking settings, and child topics of the same type in slaveTopics.
     */
    public static class AssignTopicsBean implements Parcelable {

        /**
         * autoSetting : {"exampleImg":"","exampleText":"","exampleType":"0","isAutoMarking":0,"questionAnswers":[],"titleImg":"","titleText":"","titleType":0,"wordsType":0,"writingMaxWords":"","writingMinWords":"","writingType":0,"writingWords":""}
         * autoStatus : 0
         * autoType : 0
         * batchProgresses : [{"batch":1,"progressAmount":17,"totalProgressAmount":17,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100},{"batch":2,"progressAmount":49,"totalProgressAmount":49,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100}]
         * canAssign : 0
         * canSetMode : 1
         * isChecked : true
         * isLarge : 0
         * isReal : 1
         * largeTopicId : 23dda8ad8b32400e8a4c49f245f2f4a7
         * markingForm : 1
         * markingFormText : 新增朗读
         * markingMode : 2
         * markingModeText : 固定双评
         * questionCount : 0
         * topicAlias : 2aa
         * topicId : 234cb50fca7b4beb964d682771c5a1c7
         * topicType : 64
         * topicTypeName : 朗读题
         * topicScore : 9.00
         * scoreError : 1.000
         * judgementRule :
         * isIndependent :
         * slaveTopics : [{"isChecked":true,"isLarge":0,"isReal":1,"largeTopicId":"23dda8ad8b32400e8a4c49f245f2f4a7","topicAlias":"2aa","topicId":"234cb50fca7b4beb964d682771c5a1c7","topicType":64,"topicTypeName":"朗读题","topicScore":"9.00","scoreError":"1.000","batchProgresses":[{"autoSetting":{"exampleImg":"","exampleText":"","exampleType":"0","isAutoMarking":0,"questionAnswers":[],"titleImg":"","titleText":"","titleType":0,"wordsType":0,"writingMaxWords":"","writingMinWords":"","writingType":0,"writingWords":""},"autoStatus":0,"autoType":0,"batchProgresses":[{"batch":1,"progressAmount":17,"totalProgressAmount":17,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100},{"batch":2,"progressAmount":49,"totalProgressAmount":49,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100}],"canAssign":0,"canSetMode":1,"isChecked":true,"isLarge":0,"isReal":1,"largeTopicId":"23dda8ad8b32400e8a4c49f245f2f4a7","markingForm":1,"markingFormText":"新增朗读","markingMode":1,"markingModeText":"缺省单评","questionCount":0,"topicAlias":"2aa","topicId":"234cb50fca7b4beb964d682771c5a1c7","topicType":64,"topicTypeName":"朗读题","topicScore":"9.00","scoreError":"1.000","judgementRule":"123"},{"autoSetting":{"exampleImg":"","exampleText":"","exampleType":"0","isAutoMarking":0,"questionAnswers":[],"titleImg":"","titleText":"","titleType":0,"wordsType":0,"writingMaxWords":"","writingMinWords":"","writingType":0,"writingWords":""},"autoStatus":0,"autoType":0,"batchProgresses":[{"batch":1,"progressAmount":17,"totalProgressAmount":17,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100},{"batch":2,"progressAmount":49,"totalProgressAmount":49,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100}],"canAssign":0,"canSetMode":0,"isChecked":false,"isLarge":0,"isReal":1,"largeTopicId":"23dda8ad8b32400e8a4c49f245f2f4a7","markingForm":3,"markingFormText":"复评","markingMode":2,"markingModeText":"固定双评","questionCount":0,"topicAlias":"2aa","topicId":"234cb50fca7b4beb964d682771c5a1c7","topicType":64,"topicTypeName":"朗读题","topicScore":"9.00","scoreError":"1.000","judgementRule":"123"},{"autoSetting":{"exampleImg":"","exampleText":"","exampleType":"0","isAutoMarking":0,"questionAnswers":[],"titleImg":"","titleText":"","titleType":0,"wordsType":0,"writingMaxWords":"","writingMinWords":"","writingType":0,"writingWords":""},"autoStatus":0,"autoType":0,"batchProgresses":[{"batch":1,"progressAmount":17,"totalProgressAmount":17,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100},{"batch":2,"progressAmount":49,"totalProgressAmount":49,"totalQuestionProgressProportion":100,"totalTaskProgressProportion":100}],"canAssign":0,"canSetMode":0,"isChecked":false,"isLarge":0,"isReal":1,"largeTopicId":"23dda8ad8b32400e8a4c49f245f2f4a7","markingForm":5,"markingFormText":"仲裁","markingMode":2,"markingModeText":"固定双评","questionCount":0,"topicAlias":"2aa","topicId":"234cb50fca7b4beb964d682771c5a1c7","topicType":64,"topicTypeName":"朗读题","topicScore":"9.00","scoreError":"1.000","judgementRule":"123"}],"arbitrationProgress":{"batch":1,"progressAmount":0,"totalProgressAmount":0,"totalQuestionProgressProportion":0,"totalTaskProgressProportion":0},"questionCount":0}]
         */

        private AutoSettingEntity autoSetting;
        /**
         * autoStatus and autoType are ints passed through unchanged. In the parcel they follow
         * largeTopicId rather than their declaration order.
         */
        private int autoStatus;
        private int autoType;
        /**
         * Parcelled as a typed list through the BatchProgressesEntity CREATOR, so every element
         * must be exactly that type.
         */
        private ArrayList<BatchProgressesEntity> batchProgresses;
        private int canAssign;
        private int canSetMode;
        /**
         * Has its own isChecked()/setChecked accessors rather than the get/set naming used by the
         * other fields.
         */
        private boolean isChecked;
        private int isLarge;
        private int isReal;
        private String largeTopicId;
        private int markingForm;
        private String markingFormText;
        private int markingMode;
        private String markingModeText;
        private int questionCount;
        private String topicAlias;
        private String topicId;
        private int topicType;
        private String topicTypeName;
        /**
         * Score values are kept as text exactly as received, such as "9.00" in the sample. Any
         * arithmetic on them requires the caller to parse the text.
         */
        private String topicScore;
        /**
         * Also text, such as "1.000" in the sample, and parsed by the caller if needed.
         */
        private String scoreError;
        private String judgementRule;
        /**
         * A single entry of the same type used in batchProgresses. It is parcelled with
         * writeParcelable, so a null value travels as null.
         */
        private BatchProgressesEntity arbitrationProgress;
        /**
         * Holds children of this same class, forming a tree. Writing and reading recurse into each
         * child, so the structure must not contain a cycle or writing would never finish.
         */
        private ArrayList<AssignTopicsBean> slaveTopics;
        /**
         * Declared last, but written second to last, just before questionCount.
         */
        private int isIndependent;

        public int getIsIndependent() {
            return isIndependent;
        }

        public void setIsIndependent(int isIndependent) {
            this.isIndependent = isIndependent;
        }

        public AutoSettingEntity getAutoSetting() {
            return autoSetting;
        }

        public void setAutoSetting(AutoSettingEntity autoSetting) {
            this.autoSetting = autoSetting;
        }

        public int getAutoStatus() {
            return autoStatus;
        }

        public void setAutoStatus(int autoStatus) {
            this.autoStatus = autoStatus;
        }

        public int getAutoType() {
            return autoType;
        }

        public void setAutoType(int autoType) {
            this.autoType = autoType;
        }

        public ArrayList<BatchProgressesEntity> getBatchProgresses() {
            return batchProgresses;
        }

        public void setBatchProgresses(ArrayList<BatchProgressesEntity> batchProgresses) {
            this.batchProgresses = batchProgresses;
        }

        public int getCanAssign() {
            return canAssign;
        }

        public void setCanAssign(int canAssign) {
            this.canAssign = canAssign;
        }

        public int getCanSetMode() {
            return canSetMode;
        }

        public void setCanSetMode(int canSetMode) {
            this.canSetMode = canSetMode;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getIsLarge() {
            return isLarge;
        }

        public void setIsLarge(int isLarge) {
            this.isLarge = isLarge;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public String getLargeTopicId() {
            return largeTopicId;
        }

        public void setLargeTopicId(String largeTopicId) {
            this.largeTopicId = largeTopicId;
        }

        public int getMarkingForm() {
            return markingForm;
        }

        public void setMarkingForm(int markingForm) {
            this.markingForm = markingForm;
        }

        public String getMarkingFormText() {
            return markingFormText;
        }

        public void setMarkingFormText(String markingFormText) {
            this.markingFormText = markingFormText;
        }

        public int getMarkingMode() {
            return markingMode;
        }

        public void setMarkingMode(int markingMode) {
            this.markingMode = markingMode;
        }

        public String getMarkingModeText() {
            return markingModeText;
        }

        public void setMarkingModeText(String markingModeText) {
            this.markingModeText = markingModeText;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public String getTopicAlias() {
            return topicAlias;
        }

        public void setTopicAlias(String topicAlias) {
            this.topicAlias = topicAlias;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public String getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(String topicScore) {
            this.topicScore = topicScore;
        }

        public String getScoreError() {
            return scoreError;
        }

        public void setScoreError(String scoreError) {
            this.scoreError = scoreError;
        }

        public String getJudgementRule() {
            return judgementRule;
        }

        public void setJudgementRule(String judgementRule) {
            this.judgementRule = judgementRule;
        }

        public BatchProgressesEntity getArbitrationProgress() {
            return arbitrationProgress;
        }

        public void setArbitrationProgress(BatchProgressesEntity arbitrationProgress) {
            this.arbitrationProgress = arbitrationProgress;
        }

        public ArrayList<AssignTopicsBean> getSlaveTopics() {
            return slaveTopics;
        }

        public void setSlaveTopics(ArrayList<AssignTopicsBean> slaveTopics) {
            this.slaveTopics = slaveTopics;
        }

        /**
         * Auto-marking settings: example and title text, image and type values, an auto-marking
         * flag, answer strings, and word-limit values. Unlike its parent class, it is parcelled in
         * field declaration order.
         */
        public static class AutoSettingEntity implements Parcelable {
            /**
             * exampleImg :
             * exampleText :
             * exampleType : 0
             * isAutoMarking : 0
             * questionAnswers : []
             * titleImg :
             * titleText :
             * titleType : 0
             * wordsType : 0
             * writingMaxWords :
             * writingMinWords :
             * writingType : 0
             * writingWords :
             */

            private String exampleImg;
            private String exampleText;
            private String exampleType;
            private int isAutoMarking;
            /**
             * Written with writeStringList and rebuilt with createStringArrayList, so no
             * per-element class names are involved.
             */
            private ArrayList<String> questionAnswers;
            private String titleImg;
            private String titleText;
            private int titleType;
            private int wordsType;
            /**
             * The word limits are strings, such as the empty values in the sample, so callers must
             * parse them before comparing counts.
             */
            private String writingMaxWords;
            private String writingMinWords;
            private int writingType;
            private String writingWords;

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

            public String getExampleType() {
                return exampleType;
            }

            public void setExampleType(String exampleType) {
                this.exampleType = exampleType;
            }

            public int getIsAutoMarking() {
                return isAutoMarking;
            }

            public void setIsAutoMarking(int isAutoMarking) {
                this.isAutoMarking = isAutoMarking;
            }

            public ArrayList<String> getQuestionAnswers() {
                return questionAnswers;
            }

            public void setQuestionAnswers(ArrayList<String> questionAnswers) {
                this.questionAnswers = questionAnswers;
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

            public int getTitleType() {
                return titleType;
            }

            public void setTitleType(int titleType) {
                this.titleType = titleType;
            }

            public int getWordsType() {
                return wordsType;
            }

            public void setWordsType(int wordsType) {
                this.wordsType = wordsType;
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

            public String getWritingWords() {
                return writingWords;
            }

            public void setWritingWords(String writingWords) {
                this.writingWords = writingWords;
            }


            /**
             * Used by readParcelable in AssignTopicsBean after the stored class name resolves to
             * this class.
             */
            public static final Creator<AutoSettingEntity> CREATOR = new Creator<AutoSettingEntity>() {
                @Override
                public AutoSettingEntity createFromParcel(Parcel source) {
                    return new AutoSettingEntity(source);
                }

                @Override
                public AutoSettingEntity[] newArray(int size) {
                    return new AutoSettingEntity[size];
                }
            };

            public AutoSettingEntity() {
            }

            /**
             * Reads the thirteen values in the order writeToParcel writes them. readFromParcel
             * repeats the same sequence for reuse of an existing instance.
             */
            protected AutoSettingEntity(Parcel in) {
                this.exampleImg = in.readString();
                this.exampleText = in.readString();
                this.exampleType = in.readString();
                this.isAutoMarking = in.readInt();
                // createStringArrayList allocates a new list, so no pre-made list is needed here.
                // A null list written as a count of -1 comes back as null.
                this.questionAnswers = in.createStringArrayList();
                this.titleImg = in.readString();
                this.titleText = in.readString();
                this.titleType = in.readInt();
                this.wordsType = in.readInt();
                this.writingMaxWords = in.readString();
                this.writingMinWords = in.readString();
                this.writingType = in.readInt();
                this.writingWords = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Replaces every field. questionAnswers becomes a new list, or null if null was
             * written.
             */
            public void readFromParcel(Parcel source) {
                this.exampleImg = source.readString();
                this.exampleText = source.readString();
                this.exampleType = source.readString();
                this.isAutoMarking = source.readInt();
                this.questionAnswers = source.createStringArrayList();
                this.titleImg = source.readString();
                this.titleText = source.readString();
                this.titleType = source.readInt();
                this.wordsType = source.readInt();
                this.writingMaxWords = source.readString();
                this.writingMinWords = source.readString();
                this.writingType = source.readInt();
                this.writingWords = source.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here (exampleImg through writingWords) is the record layout that both
                // readers mirror.
                dest.writeString(this.exampleImg);
                dest.writeString(this.exampleText);
                dest.writeString(this.exampleType);
                dest.writeInt(this.isAutoMarking);
                // Writes the count followed by each string. A null list is written as a count of
                // -1.
                dest.writeStringList(this.questionAnswers);
                dest.writeString(this.titleImg);
                dest.writeString(this.titleText);
                dest.writeInt(this.titleType);
                dest.writeInt(this.wordsType);
                dest.writeString(this.writingMaxWords);
                dest.writeString(this.writingMinWords);
                dest.writeInt(this.writingType);
                dest.writeString(this.writingWords);
            }
        }

        /**
         * Used by Android when unparcelling, and also passed directly to createTypedArrayList to
         * rebuild slaveTopics.
         */
        public static final Creator<AssignTopicsBean> CREATOR = new Creator<AssignTopicsBean>() {
            @Override
            public AssignTopicsBean createFromParcel(Parcel source) {
                return new AssignTopicsBean(source);
            }

            @Override
            public AssignTopicsBean[] newArray(int size) {
                return new AssignTopicsBean[size];
            }
        };

        public AssignTopicsBean() {
        }

        /**
         * The parcel order differs from declaration order. It starts with topicId and largeTopicId
         * and ends with the two lists around the two parcelables, then isIndependent and
         * questionCount. This sequence must mirror writeToParcel exactly.
         */
        protected AssignTopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.largeTopicId = in.readString();
            this.autoType = in.readInt();
            this.autoStatus = in.readInt();
            this.topicType = in.readInt();
            this.topicTypeName = in.readString();
            this.topicAlias = in.readString();
            this.topicScore = in.readString();
            this.scoreError = in.readString();
            this.isLarge = in.readInt();
            this.isReal = in.readInt();
            this.markingMode = in.readInt();
            this.markingModeText = in.readString();
            this.markingForm = in.readInt();
            this.markingFormText = in.readString();
            this.judgementRule = in.readString();
            this.canAssign = in.readInt();
            this.canSetMode = in.readInt();
            // createTypedArrayList reads the count, then for each element a non-null marker
            // followed by data passed to BatchProgressesEntity.CREATOR. No class names are stored,
            // so the element type is fixed.
            this.batchProgresses = in.createTypedArrayList(BatchProgressesEntity.CREATOR);
            // readParcelable reads the class name that writeParcelable stored and resolves it with
            // this loader. A null that was written comes back as null.
            this.arbitrationProgress = in.readParcelable(BatchProgressesEntity.class.getClassLoader());
            this.autoSetting = in.readParcelable(AutoSettingEntity.class.getClassLoader());
            // Each child runs this same constructor through CREATOR, so trees of any depth decode
            // as long as every level was written by writeToParcel.
            this.slaveTopics = in.createTypedArrayList(AssignTopicsBean.CREATOR);
            this.isIndependent = in.readInt();
            this.questionCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same sequence as the Parcel constructor, for refilling an existing instance. The two
         * must be changed together.
         */
        public void readFromParcel(Parcel source) {
            this.topicId = source.readString();
            this.largeTopicId = source.readString();
            this.autoType = source.readInt();
            this.autoStatus = source.readInt();
            this.topicType = source.readInt();
            this.topicTypeName = source.readString();
            this.topicAlias = source.readString();
            this.topicScore = source.readString();
            this.scoreError = source.readString();
            this.isLarge = source.readInt();
            this.isReal = source.readInt();
            this.markingMode = source.readInt();
            this.markingModeText = source.readString();
            this.markingForm = source.readInt();
            this.markingFormText = source.readString();
            this.judgementRule = source.readString();
            this.canAssign = source.readInt();
            this.canSetMode = source.readInt();
            this.batchProgresses = source.createTypedArrayList(BatchProgressesEntity.CREATOR);
            this.arbitrationProgress = source.readParcelable(BatchProgressesEntity.class.getClassLoader());
            this.autoSetting = source.readParcelable(AutoSettingEntity.class.getClassLoader());
            this.slaveTopics = source.createTypedArrayList(AssignTopicsBean.CREATOR);
            this.isIndependent = source.readInt();
            this.questionCount = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Defines the layout that both readers follow. Inserting a field anywhere means adding
            // the matching read at the same position in both the constructor and readFromParcel.
            dest.writeString(this.topicId);
            dest.writeString(this.largeTopicId);
            dest.writeInt(this.autoType);
            dest.writeInt(this.autoStatus);
            dest.writeInt(this.topicType);
            dest.writeString(this.topicTypeName);
            dest.writeString(this.topicAlias);
            dest.writeString(this.topicScore);
            dest.writeString(this.scoreError);
            dest.writeInt(this.isLarge);
            dest.writeInt(this.isReal);
            dest.writeInt(this.markingMode);
            dest.writeString(this.markingModeText);
            dest.writeInt(this.markingForm);
            dest.writeString(this.markingFormText);
            dest.writeString(this.judgementRule);
            dest.writeInt(this.canAssign);
            dest.writeInt(this.canSetMode);
            // writeTypedList writes the count and then each element with a marker, calling each
            // element's own writeToParcel.
            dest.writeTypedList(this.batchProgresses);
            // The flags are forwarded so the nested parcelables receive the same write flags as
            // this one.
            dest.writeParcelable(this.arbitrationProgress, flags);
            dest.writeParcelable(this.autoSetting, flags);
            // Recursion happens here: each child's writeToParcel writes its own children in turn.
            dest.writeTypedList(this.slaveTopics);
            dest.writeInt(this.isIndependent);
            dest.writeInt(this.questionCount);
        }
    }
}
