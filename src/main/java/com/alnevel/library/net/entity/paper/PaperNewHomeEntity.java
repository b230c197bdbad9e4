/*
 * Groups the filter data for a paper screen (lists of grades, textbooks and category trees, plus
 * one boolean flag) and makes the whole set parcelable in one step. Each list is written with
 * writeTypedList and read back with the matching element CREATOR, so nested PaperNewCategoryEntity
 * trees travel with their children and tags. The field order grade, textbooks, items, trueTopic
 * must match across writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.alnevel.library.net.entity.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @describe: 试题筛选分类
 */

public class PaperNewHomeEntity implements Parcelable {
    private ArrayList<PaperGradeEntity> grade;
    private ArrayList<PaperTextbookEntity> textbooks;
    private ArrayList<PaperNewCategoryEntity> items;
    private boolean trueTopic;

    public ArrayList<PaperTextbookEntity> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(ArrayList<PaperTextbookEntity> textbooks) {
        this.textbooks = textbooks;
    }

    public ArrayList<PaperGradeEntity> getGrade() {
        return grade;
    }

    public void setGrade(ArrayList<PaperGradeEntity> grade) {
        this.grade = grade;
    }

    public ArrayList<PaperNewCategoryEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<PaperNewCategoryEntity> items) {
        this.items = items;
    }

    public boolean isTrueTopic() {
        return trueTopic;
    }

    public void setTrueTopic(boolean trueTopic) {
        this.trueTopic = trueTopic;
    }

    public void readFromParcel(Parcel parcel) {
        // A list that was null when written is read back as null, and an empty list as an empty
        // list, so callers should still null-check the getters after a round trip.
        grade = parcel.createTypedArrayList(PaperGradeEntity.CREATOR);
        textbooks = parcel.createTypedArrayList(PaperTextbookEntity.CREATOR);
        items = parcel.createTypedArrayList(PaperNewCategoryEntity.CREATOR);
        trueTopic = parcel.readByte() != 0;
    }

    public PaperNewHomeEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.grade);
        dest.writeTypedList(this.textbooks);
        dest.writeTypedList(this.items);
        // The flag is written as a single byte, 1 for true and 0 for false; reading treats any
        // nonzero byte as true.
        dest.writeByte(this.trueTopic ? (byte) 1 : (byte) 0);
    }

    protected PaperNewHomeEntity(Parcel in) {
        this.grade = in.createTypedArrayList(PaperGradeEntity.CREATOR);
        this.textbooks = in.createTypedArrayList(PaperTextbookEntity.CREATOR);
        this.items = in.createTypedArrayList(PaperNewCategoryEntity.CREATOR);
        this.trueTopic = in.readByte() != 0;
    }

    public static final Creator<PaperNewHomeEntity> CREATOR = new Creator<PaperNewHomeEntity>() {
        @Override
        public PaperNewHomeEntity createFromParcel(Parcel source) {
            return new PaperNewHomeEntity(source);
        }

        @Override
        public PaperNewHomeEntity[] newArray(int size) {
            return new PaperNewHomeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
