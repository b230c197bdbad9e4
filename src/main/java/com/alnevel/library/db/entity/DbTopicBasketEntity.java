/*
 * Holds one basket of selected topics, identified by a string key and carrying a paper type, a
 * subject id and a textbook id, plus five lists of DbTopicsEntity grouped by question kind. It
 * serves two paths. DbTopicBasketEntityDao stores and rebuilds it through the full constructor,
 * the getters and the setters. Parcelable lets it travel inside Android bundles and intents. The
 * order used in writeToParcel must match, field for field, the order read in the Parcel
 * constructor, and for the lists that order differs from the declaration order.
 */
package com.alnevel.library.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 题筐实体
 */
public class DbTopicBasketEntity implements Parcelable {

    /**
     * Primary key of the stored row; the DAO's table declares it NOT NULL, so a basket needs a key
     * before it can be inserted.
     */
    private String key;

    /**
     * Stored as 1 or 0 in the EMPTY column and as a single byte in a parcel.
     */
    private boolean empty;

    private int paperType;

    private String subjectId;

    private String textBookId;

    private List<DbTopicsEntity> choiceTopics;

    private List<DbTopicsEntity> certaintyChoiceTopics;

    private List<DbTopicsEntity> completionTopics; // 填空题

    private List<DbTopicsEntity> answerTopics; // 解答题

    private List<DbTopicsEntity> chooseToDoTopics; // 选做题

/**
 * Full constructor in table column order; the DAO's readEntity passes cursor columns 0 to 9 in
 * this sequence, so reordering parameters would put values into the wrong fields.
 */
public DbTopicBasketEntity(String key, boolean empty, int paperType,
        String subjectId, String textBookId, List<DbTopicsEntity> choiceTopics,
        List<DbTopicsEntity> certaintyChoiceTopics,
        List<DbTopicsEntity> completionTopics, List<DbTopicsEntity> answerTopics,
        List<DbTopicsEntity> chooseToDoTopics) {
    this.key = key;
    this.empty = empty;
    this.paperType = paperType;
    this.subjectId = subjectId;
    this.textBookId = textBookId;
    this.choiceTopics = choiceTopics;
    this.certaintyChoiceTopics = certaintyChoiceTopics;
    this.completionTopics = completionTopics;
    this.answerTopics = answerTopics;
    this.chooseToDoTopics = chooseToDoTopics;
}

/**
 * Leaves every list null and the numbers zero until setters or the DAO fill them.
 */
public DbTopicBasketEntity() {
}

public List<DbTopicsEntity> getAnswerTopics() {
    return this.answerTopics;
}

public List<DbTopicsEntity> getCertaintyChoiceTopics() {
    return this.certaintyChoiceTopics;
}

public List<DbTopicsEntity> getChoiceTopics() {
    return this.choiceTopics;
}

public List<DbTopicsEntity> getChooseToDoTopics() {
    return this.chooseToDoTopics;
}

public List<DbTopicsEntity> getCompletionTopics() {
    return this.completionTopics;
}

public boolean getEmpty() {
    return this.empty;
}

public String getKey() {
    return this.key;
}

public int getPaperType() {
    return this.paperType;
}

public String getSubjectId() {
    return this.subjectId;
}

public String getTextBookId() {
    return this.textBookId;
}

public void setAnswerTopics(List<DbTopicsEntity> answerTopics) {
    this.answerTopics = answerTopics;
}

public void setCertaintyChoiceTopics(List<DbTopicsEntity> certaintyChoiceTopics) {
    this.certaintyChoiceTopics = certaintyChoiceTopics;
}

public void setChoiceTopics(List<DbTopicsEntity> choiceTopics) {
    this.choiceTopics = choiceTopics;
}

public void setChooseToDoTopics(List<DbTopicsEntity> chooseToDoTopics) {
    this.chooseToDoTopics = chooseToDoTopics;
}

public void setCompletionTopics(List<DbTopicsEntity> completionTopics) {
    this.completionTopics = completionTopics;
}

public void setEmpty(boolean empty) {
    this.empty = empty;
}

public void setKey(String key) {
    this.key = key;
}

public void setPaperType(int paperType) {
    this.paperType = paperType;
}

public void setSubjectId(String subjectId) {
    this.subjectId = subjectId;
}

public void setTextBookId(String textBookId) {
    this.textBookId = textBookId;
}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // The flag travels as one byte, 1 for true and 0 for false, and the Parcel constructor
        // reads any non-zero byte as true.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.paperType);
        dest.writeString(this.subjectId);
        dest.writeString(this.textBookId);
        // Lists go out as choice, chooseToDo, completion, answer, certaintyChoice, not in field
        // order; the Parcel constructor reads the same sequence, so both must change together.
        // writeTypedList also marks a null list, which createTypedArrayList gives back as null.
        dest.writeTypedList(this.choiceTopics);
        dest.writeTypedList(this.chooseToDoTopics);
        dest.writeTypedList(this.completionTopics);
        dest.writeTypedList(this.answerTopics);
        dest.writeTypedList(this.certaintyChoiceTopics);
    }

    protected DbTopicBasketEntity(Parcel in) {
        this.key = in.readString();
        this.empty = in.readByte() != 0;
        this.paperType = in.readInt();
        this.subjectId = in.readString();
        this.textBookId = in.readString();
        // Each list is rebuilt as a new ArrayList, one element at a time, through
        // DbTopicsEntity.CREATOR.
        this.choiceTopics = in.createTypedArrayList(DbTopicsEntity.CREATOR);
        this.chooseToDoTopics = in.createTypedArrayList( DbTopicsEntity.CREATOR);
        this.completionTopics = in.createTypedArrayList(DbTopicsEntity.CREATOR);
        this.answerTopics = in.createTypedArrayList(DbTopicsEntity.CREATOR);
        this.certaintyChoiceTopics = in.createTypedArrayList(DbTopicsEntity.CREATOR);
    }

    /**
     * Android uses this to recreate baskets from a parcel and to allocate arrays of them.
     */
    public static final Creator<DbTopicBasketEntity> CREATOR = new Creator<DbTopicBasketEntity>() {
        @Override
        public DbTopicBasketEntity createFromParcel(Parcel source) {
            return new DbTopicBasketEntity(source);
        }

        @Override
        public DbTopicBasketEntity[] newArray(int size) {
            return new DbTopicBasketEntity[size];
        }
    };
}
