/*
 * Models a question basket for building a paper: flags and ids describing the basket, five lists
 * of question entries split by question kind, and a list of modules. The basket can be passed
 * between Android components as a Parcelable. writeToParcel puts the six scalar fields first and
 * then the six lists, and the Parcel constructor reads them back in that same order. It uses
 * TopicsBean.CREATOR for the five question lists and MethodsBean.CREATOR for the module list, and
 * each nested type parcels its own fields the same way.
 */
package com.alnevel.library.net.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every list here is written with writeTypedList, so a null list comes back null after
 * unparcelling rather than empty.
 */
public class TopicBasketEntity implements Parcelable {

    /**
     * empty 是否为空 true or false
     * paperType 试卷类型
     * basketId 试题篮id
     * textbookId 教材id
     * subjectId 学科id
     * examGroupId 组卷Id
     * answerTopics 解答列表
     * choiceTopics 选择列表
     * chooseToDoTopics 多选列表
     * completionTopics 填空列表
     * certaintyChoiceTopics 判断列表
     * methods 试题篮模块
     */

    private boolean empty;
    private int paperType;
    private String basketId;
    private String textbookId;
    private int subjectId;
    private String examGroupId;
    private List<TopicsBean> answerTopics;
    private List<TopicsBean> choiceTopics;
    private List<TopicsBean> chooseToDoTopics;
    private List<TopicsBean> completionTopics;
    private List<TopicsBean> certaintyChoiceTopics;
    private List<MethodsBean> methods;

    public boolean isEmpty() {
        return empty;
    }

    public int getPaperType() {
        return paperType;
    }

    public String getBasketId() {
        return basketId;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public List<TopicsBean> getAnswerTopics() {
        return answerTopics;
    }

    public List<TopicsBean> getChoiceTopics() {
        return choiceTopics;
    }

    public List<TopicsBean> getChooseToDoTopics() {
        return chooseToDoTopics;
    }

    public List<TopicsBean> getCompletionTopics() {
        return completionTopics;
    }

    public List<TopicsBean> getCertaintyChoiceTopics() {
        return certaintyChoiceTopics;
    }

    public List<MethodsBean> getMethods() {
        return methods;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setAnswerTopics(List<TopicsBean> answerTopics) {
        this.answerTopics = answerTopics;
    }

    public void setChoiceTopics(List<TopicsBean> choiceTopics) {
        this.choiceTopics = choiceTopics;
    }

    public void setChooseToDoTopics(List<TopicsBean> chooseToDoTopics) {
        this.chooseToDoTopics = chooseToDoTopics;
    }

    public void setCompletionTopics(List<TopicsBean> completionTopics) {
        this.completionTopics = completionTopics;
    }

    public void setCertaintyChoiceTopics(List<TopicsBean> certaintyChoiceTopics) {
        this.certaintyChoiceTopics = certaintyChoiceTopics;
    }

    public void setMethods(List<MethodsBean> methods) {
        this.methods = methods;
    }

    /**
     * One question entry with its id, score and kind. The three-argument constructor sets all
     * fields at once, while the no-argument one leaves topicId null, the score 0.0 and the type 0.
     */
    public static class TopicsBean implements Parcelable{
        public TopicsBean(String topicId, double topicScore, int topicType) {
            this.topicId = topicId;
            this.topicScore = topicScore;
            this.topicType = topicType;
        }

        /**
         * topicId 试题id
         * topicScore 试题分数
         * topicType 试题类型
         */
        private String topicId;
        /**
         * A double, so a score such as 2.5 keeps its fraction. It is parcelled with writeDouble
         * and read with readDouble at the same position.
         */
        private double topicScore;
        private int topicType;

        public String getTopicId() {
            return topicId;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public int getTopicType() {
            return topicType;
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

        public TopicsBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, double, int. For example, new TopicsBean(id, 2.5, 1) writes id,
            // then 2.5, then 1, and the Parcel constructor must read them in that order.
            dest.writeString(this.topicId);
            dest.writeDouble(this.topicScore);
            dest.writeInt(this.topicType);
        }

        protected TopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.topicScore = in.readDouble();
            this.topicType = in.readInt();
        }

        public static final Parcelable.Creator<TopicsBean> CREATOR = new Parcelable.Creator<TopicsBean>() {
            @Override
            public TopicsBean createFromParcel(Parcel source) {
                return new TopicsBean(source);
            }

            @Override
            public TopicsBean[] newArray(int size) {
                return new TopicsBean[size];
            }
        };
    }

    /**
     * A module entry with a string id and a string name. It has no select flag and no child list.
     */
    public static class MethodsBean implements Parcelable{
        /**
         * methodId 模块id
         * methodName 模块名字
         */
        private String methodId;
        private String methodName;

        public String getMethodId() {
            return methodId;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public MethodsBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.methodId);
            dest.writeString(this.methodName);
        }

        protected MethodsBean(Parcel in) {
            this.methodId = in.readString();
            this.methodName = in.readString();
        }

        public static final Parcelable.Creator<MethodsBean> CREATOR = new Parcelable.Creator<MethodsBean>() {
            @Override
            public MethodsBean createFromParcel(Parcel source) {
                return new MethodsBean(source);
            }

            @Override
            public MethodsBean[] newArray(int size) {
                return new MethodsBean[size];
            }
        };
    }


    /**
     * Needed for building an empty basket and filling it through setters, since the Parcel
     * constructor replaces the implicit default one.
     */
    public TopicBasketEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.paperType);
        dest.writeString(this.basketId);
        dest.writeString(this.textbookId);
        dest.writeInt(this.subjectId);
        dest.writeString(this.examGroupId);
        // Each typed list writes its count, or -1 when null, then its elements without class
        // names. The reader needs the matching CREATOR for each list, in this order.
        dest.writeTypedList(this.answerTopics);
        dest.writeTypedList(this.choiceTopics);
        dest.writeTypedList(this.chooseToDoTopics);
        dest.writeTypedList(this.completionTopics);
        dest.writeTypedList(this.certaintyChoiceTopics);
        dest.writeTypedList(this.methods);
    }

    protected TopicBasketEntity(Parcel in) {
        this.empty = in.readByte() != 0;
        this.paperType = in.readInt();
        this.basketId = in.readString();
        this.textbookId = in.readString();
        this.subjectId = in.readInt();
        this.examGroupId = in.readString();
        // createTypedArrayList returns null for a count of -1, so a null list written above comes
        // back null, and callers must null-check these getters after unparcelling.
        this.answerTopics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.choiceTopics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.chooseToDoTopics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.completionTopics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.certaintyChoiceTopics = in.createTypedArrayList(TopicsBean.CREATOR);
        this.methods = in.createTypedArrayList(MethodsBean.CREATOR);
    }

    /**
     * Android looks up this static field when it rebuilds a TopicBasketEntity from a Parcel, for
     * example from an Intent extra.
     */
    public static final Parcelable.Creator<TopicBasketEntity> CREATOR = new Parcelable.Creator<TopicBasketEntity>() {
        @Override
        public TopicBasketEntity createFromParcel(Parcel source) {
            return new TopicBasketEntity(source);
        }

        @Override
        public TopicBasketEntity[] newArray(int size) {
            return new TopicBasketEntity[size];
        }
    };
}
