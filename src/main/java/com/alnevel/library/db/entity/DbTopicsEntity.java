/*
 * Describes one topic by id, score and numeric type. It is a row in DB_TOPICS_ENTITY through
 * DbTopicsEntityDao, and it is also the element type of the basket's lists, which are parcelled
 * through its CREATOR.
 */
package com.alnevel.library.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单题信息
 */
public class DbTopicsEntity implements Parcelable {

    private String topicId; // 题目id

    /**
     * Kept as a double both in the parcel and in the table's REAL column.
     */
    private double topicScore; // 题目分数

    private int topicType; // 题目类型

    public DbTopicsEntity(String topicId, double topicScore, int topicType) {
        this.topicId = topicId;
        this.topicScore = topicScore;
        this.topicType = topicType;
    }

    public DbTopicsEntity() {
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

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicScore(double topicScore) {
        this.topicScore = topicScore;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as string, double, int, and the Parcel constructor reads them in that
        // order. Changing one order without the other corrupts every basket parcel that holds
        // topics.
        dest.writeString(this.topicId);
        dest.writeDouble(this.topicScore);
        dest.writeInt(this.topicType);
    }

    protected DbTopicsEntity(Parcel in) {
        this.topicId = in.readString();
        this.topicScore = in.readDouble();
        this.topicType = in.readInt();
    }

    public static final Creator<DbTopicsEntity> CREATOR = new Creator<DbTopicsEntity>() {
        @Override
        public DbTopicsEntity createFromParcel(Parcel source) {
            return new DbTopicsEntity(source);
        }

        @Override
        public DbTopicsEntity[] newArray(int size) {
            return new DbTopicsEntity[size];
        }
    };
}
