/*
 * Holds a textbook as an int id and a name, and makes it parcelable so lists of textbooks can be
 * carried inside PaperNewHomeEntity. writeToParcel writes textbookId then textbookName, and the
 * Parcel constructor and readFromParcel both read in that same order.
 */
package com.alnevel.library.net.entity.paper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe: 教科书
 */

public class PaperTextbookEntity implements Parcelable {
    private int textbookId;
    private String textbookName;

    public int getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(int textbookId) {
        this.textbookId = textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public void readFromParcel(Parcel parcel) {
        textbookId = parcel.readInt();
        textbookName = parcel.readString();
    }

    public PaperTextbookEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.textbookId);
        dest.writeString(this.textbookName);
    }

    /**
     * Rebuilds an instance from a parcel for CREATOR. The int is read first, so a parcel written
     * with any other layout yields a wrong id and name.
     */
    protected PaperTextbookEntity(Parcel in) {
        this.textbookId = in.readInt();
        this.textbookName = in.readString();
    }

    public static final Creator<PaperTextbookEntity> CREATOR = new Creator<PaperTextbookEntity>() {
        @Override
        public PaperTextbookEntity createFromParcel(Parcel source) {
            return new PaperTextbookEntity(source);
        }

        @Override
        public PaperTextbookEntity[] newArray(int size) {
            return new PaperTextbookEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
