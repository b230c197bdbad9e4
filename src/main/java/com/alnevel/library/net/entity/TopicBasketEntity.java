/*
 * Holds a basket of chosen topics, sorted into four lists by kind, plus a list of methods, a paper
 * type, a textbook id and an empty flag. It can travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor visit the same fields in the same order. Each nested
 * bean repeats that pattern for its own fields, so a basket and all its entries go through one
 * Parcel. The four topic bean classes have the same fields and layout but are separate types, so
 * each list is typed by its kind of topic.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopicBasketEntity implements Parcelable {
    /**
     * empty : true
     * paperType : 0
     * answerTopics : [{"topicId":"string","topicScore":0,"topicType":0}]
     * choiceTopics : [{"topicId":"string","topicScore":0,"topicType":0}]
     * chooseToDoTopics : [{"topicId":"string","topicScore":0,"topicType":0}]
     * completionTopics : [{"topicId":"string","topicScore":0,"topicType":0}]
     * methods : [{"methodId":"string","methodName":"string"}]
     * textBookId : 0
     */

    private boolean empty;
    /**
     * The paper type and textbook id are stored as given. Nothing here checks or interprets them.
     */
    private int paperType;
    private int textBookId;
    /**
     * Each list starts null on a basket built with the no-argument constructor. After
     * unparcelling, every list is a non-null ArrayList, empty if nothing was written, because the
     * Parcel constructor creates it before filling it.
     */
    private List<AnswerTopicsBean> answerTopics;
    private List<ChoiceTopicsBean> choiceTopics;
    private List<ChooseToDoTopicsBean> chooseToDoTopics;
    private List<CompletionTopicsBean> completionTopics;
    private List<MethodsBean> methods;

    /**
     * This returns the stored flag only. It is not worked out from the lists, so a basket holding
     * topics can still report true if the flag was set that way.
     */
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * basket. The same holds for the other list getters and for lists passed to the setters.
     */
    public List<AnswerTopicsBean> getAnswerTopics() {
        return answerTopics;
    }

    public void setAnswerTopics(List<AnswerTopicsBean> answerTopics) {
        this.answerTopics = answerTopics;
    }

    public List<ChoiceTopicsBean> getChoiceTopics() {
        return choiceTopics;
    }

    public void setChoiceTopics(List<ChoiceTopicsBean> choiceTopics) {
        this.choiceTopics = choiceTopics;
    }

    public List<ChooseToDoTopicsBean> getChooseToDoTopics() {
        return chooseToDoTopics;
    }

    public void setChooseToDoTopics(List<ChooseToDoTopicsBean> chooseToDoTopics) {
        this.chooseToDoTopics = chooseToDoTopics;
    }

    public List<CompletionTopicsBean> getCompletionTopics() {
        return completionTopics;
    }

    public void setCompletionTopics(List<CompletionTopicsBean> completionTopics) {
        this.completionTopics = completionTopics;
    }

    public List<MethodsBean> getMethods() {
        return methods;
    }

    public void setMethods(List<MethodsBean> methods) {
        this.methods = methods;
    }

    public int getTextBookId() {
        return textBookId;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }

    /**
     * Layout on the Parcel: the empty flag as one byte, paperType, textBookId, then the answer,
     * choice, choose-to-do, completion and methods lists. The Parcel constructor depends on
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as byte 1 and false as byte 0.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.paperType);
        dest.writeInt(this.textBookId);
        // writeList writes each bean with its class name and then its own writeToParcel output.
        // That is what allows readList to rebuild each entry as the right bean type.
        dest.writeList(this.answerTopics);
        dest.writeList(this.choiceTopics);
        dest.writeList(this.chooseToDoTopics);
        dest.writeList(this.completionTopics);
        dest.writeList(this.methods);
    }

    /**
     * Leaves every list null and every number 0, with empty false, until the setters are called.
     */
    public TopicBasketEntity() {
    }

    /**
     * The reads mirror writeToParcel step by step. Inserting, removing or reordering a field on
     * one side only shifts every later value, and the lists then misread.
     */
    protected TopicBasketEntity(Parcel in) {
        this.empty = in.readByte() != 0;
        this.paperType = in.readInt();
        this.textBookId = in.readInt();
        // readList adds entries to a list it is given, so an empty list must exist before the
        // call.
        this.answerTopics = new ArrayList<AnswerTopicsBean>();
        // The bean class's loader lets the Parcel resolve the nested class from the stored name,
        // so it can find that class's CREATOR.
        in.readList(this.answerTopics, AnswerTopicsBean.class.getClassLoader());
        this.choiceTopics = new ArrayList<ChoiceTopicsBean>();
        in.readList(this.choiceTopics, ChoiceTopicsBean.class.getClassLoader());
        this.chooseToDoTopics = new ArrayList<ChooseToDoTopicsBean>();
        in.readList(this.chooseToDoTopics, ChooseToDoTopicsBean.class.getClassLoader());
        this.completionTopics = new ArrayList<CompletionTopicsBean>();
        in.readList(this.completionTopics, CompletionTopicsBean.class.getClassLoader());
        this.methods = new ArrayList<MethodsBean>();
        in.readList(this.methods, MethodsBean.class.getClassLoader());
    }

    /**
     * 0 means these objects hold no file descriptors. The same is true of every nested bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a basket. createFromParcel runs the protected
     * constructor, which in turn rebuilds every nested list.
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

    /**
     * One answer topic entry. Its Parcel layout is topicId as a string, then topicScore, then
     * topicType. The choice, choose-to-do and completion beans use the same three fields in the
     * same order.
     */
    public static class AnswerTopicsBean implements Parcelable {
        /**
         * topicId : string
         * topicScore : 0
         * topicType : 0
         */

        private String topicId;
        /**
         * The score is a whole number, with no fractional part.
         */
        private int topicScore;
        private int topicType;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order must match the read order in the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeInt(this.topicScore);
            dest.writeInt(this.topicType);
        }

        public AnswerTopicsBean() {
        }

        /**
         * Reads the id, score and type in the order writeToParcel wrote them. A null id written by
         * writeString comes back null.
         */
        protected AnswerTopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.topicScore = in.readInt();
            this.topicType = in.readInt();
        }

        /**
         * Used when the outer basket's readList rebuilds the answer list. readList finds it
         * through the class name recorded by writeList.
         */
        public static final Creator<AnswerTopicsBean> CREATOR = new Creator<AnswerTopicsBean>() {
            @Override
            public AnswerTopicsBean createFromParcel(Parcel source) {
                return new AnswerTopicsBean(source);
            }

            @Override
            public AnswerTopicsBean[] newArray(int size) {
                return new AnswerTopicsBean[size];
            }
        };
    }

    /**
     * One choice topic entry. It has the same fields and Parcel layout as the answer bean, but is
     * a separate type so the choice list stays apart from the others.
     */
    public static class ChoiceTopicsBean implements Parcelable {
        /**
         * topicId : string
         * topicScore : 0
         * topicType : 0
         */

        private String topicId;
        private int topicScore;
        private int topicType;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written as id, score, type, which the Parcel constructor below reads back in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeInt(this.topicScore);
            dest.writeInt(this.topicType);
        }

        public ChoiceTopicsBean() {
        }

        protected ChoiceTopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.topicScore = in.readInt();
            this.topicType = in.readInt();
        }

        /**
         * Rebuilds choice entries when the basket reads its choice list.
         */
        public static final Creator<ChoiceTopicsBean> CREATOR = new Creator<ChoiceTopicsBean>() {
            @Override
            public ChoiceTopicsBean createFromParcel(Parcel source) {
                return new ChoiceTopicsBean(source);
            }

            @Override
            public ChoiceTopicsBean[] newArray(int size) {
                return new ChoiceTopicsBean[size];
            }
        };
    }

    /**
     * One choose-to-do topic entry, with the same id, score and type layout as the other topic
     * beans.
     */
    public static class ChooseToDoTopicsBean implements Parcelable {
        /**
         * topicId : string
         * topicScore : 0
         * topicType : 0
         */

        private String topicId;
        private int topicScore;
        private int topicType;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here and in the Parcel constructor must stay the same.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeInt(this.topicScore);
            dest.writeInt(this.topicType);
        }

        public ChooseToDoTopicsBean() {
        }

        protected ChooseToDoTopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.topicScore = in.readInt();
            this.topicType = in.readInt();
        }

        /**
         * Rebuilds choose-to-do entries when the basket reads that list.
         */
        public static final Creator<ChooseToDoTopicsBean> CREATOR = new Creator<ChooseToDoTopicsBean>() {
            @Override
            public ChooseToDoTopicsBean createFromParcel(Parcel source) {
                return new ChooseToDoTopicsBean(source);
            }

            @Override
            public ChooseToDoTopicsBean[] newArray(int size) {
                return new ChooseToDoTopicsBean[size];
            }
        };
    }

    /**
     * One completion topic entry, laid out on the Parcel as id, score, type like the other topic
     * beans.
     */
    public static class CompletionTopicsBean implements Parcelable {
        /**
         * topicId : string
         * topicScore : 0
         * topicType : 0
         */

        private String topicId;
        private int topicScore;
        private int topicType;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here and in the Parcel constructor must stay the same.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.topicId);
            dest.writeInt(this.topicScore);
            dest.writeInt(this.topicType);
        }

        public CompletionTopicsBean() {
        }

        protected CompletionTopicsBean(Parcel in) {
            this.topicId = in.readString();
            this.topicScore = in.readInt();
            this.topicType = in.readInt();
        }

        /**
         * Rebuilds completion entries when the basket reads its completion list.
         */
        public static final Creator<CompletionTopicsBean> CREATOR = new Creator<CompletionTopicsBean>() {
            @Override
            public CompletionTopicsBean createFromParcel(Parcel source) {
                return new CompletionTopicsBean(source);
            }

            @Override
            public CompletionTopicsBean[] newArray(int size) {
                return new CompletionTopicsBean[size];
            }
        };
    }

    /**
     * One method entry made of two strings, written and read as methodId then methodName.
     * writeString and readString carry a null value through as null.
     */
    public static class MethodsBean implements Parcelable {
        /**
         * methodId : string
         * methodName : string
         */

        private String methodId;
        private String methodName;

        public String getMethodId() {
            return methodId;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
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

        public MethodsBean() {
        }

        /**
         * The reads follow the write order, id then name. Swapping them would silently exchange
         * the two strings.
         */
        protected MethodsBean(Parcel in) {
            this.methodId = in.readString();
            this.methodName = in.readString();
        }

        /**
         * Rebuilds method entries when the basket reads its methods list.
         */
        public static final Creator<MethodsBean> CREATOR = new Creator<MethodsBean>() {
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
}
