/*
 * Carries five question counts and a string sp, and can travel through an Android Parcel.
 * writeToParcel writes the five ints in a fixed order followed by the string, and the Parcel
 * constructor reads them back in that same order. CREATOR hands that constructor to the platform
 * when a parcel is unpacked.
 */
package com.alnevel.library.paper.definition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicNumEntity implements Parcelable {
    /**
     * Declared first but written last in the parcel; the order of the field declarations does not
     * decide the parcel order.
     */
    private String sp;
    private int choiceNum;
    private int multipleChoiceNum;
    private int fillNum;
    private int answerNum;
    private int questionNum;

    public TopicNumEntity(int choiceNum, int multipleChoiceNum, int fillNum, int answerNum, int questionNum, String sp) {
        this.choiceNum = choiceNum;
        this.multipleChoiceNum = multipleChoiceNum;
        this.fillNum = fillNum;
        this.answerNum = answerNum;
        this.questionNum = questionNum;
        this.sp = sp;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public int getChoiceNum() {
        return choiceNum;
    }

    public int getFillNum() {
        return fillNum;
    }

    public int getMultipleChoiceNum() {
        return multipleChoiceNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getSp() {
        return sp;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setChoiceNum(int choiceNum) {
        this.choiceNum = choiceNum;
    }

    public void setFillNum(int fillNum) {
        this.fillNum = fillNum;
    }

    public void setMultipleChoiceNum(int multipleChoiceNum) {
        this.multipleChoiceNum = multipleChoiceNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is choice, multiple choice, fill, answer, question, then sp. It must
        // match the reads in the Parcel constructor exactly, because adding or moving a field on
        // one side only shifts every value read after it.
        dest.writeInt(this.choiceNum);
        dest.writeInt(this.multipleChoiceNum);
        dest.writeInt(this.fillNum);
        dest.writeInt(this.answerNum);
        dest.writeInt(this.questionNum);
        dest.writeString(this.sp);
    }

    /**
     * Leaves every count at 0 and sp null.
     */
    public TopicNumEntity() {
    }

    /**
     * Reads back in writeToParcel's order: a parcel written from choice 3, multiple choice 2, fill
     * 5, answer 1 and question 4 yields those same counts in the same fields, followed by the same
     * sp.
     */
    protected TopicNumEntity(Parcel in) {
        this.choiceNum = in.readInt();
        this.multipleChoiceNum = in.readInt();
        this.fillNum = in.readInt();
        this.answerNum = in.readInt();
        this.questionNum = in.readInt();
        this.sp = in.readString();
    }

    public static final Creator<TopicNumEntity> CREATOR = new Creator<TopicNumEntity>() {
        @Override
        public TopicNumEntity createFromParcel(Parcel source) {
            return new TopicNumEntity(source);
        }

        @Override
        public TopicNumEntity[] newArray(int size) {
            return new TopicNumEntity[size];
        }
    };
}
