/*
 * Describes one node in a tree of question folders: each node carries its id, name, parent id, two
 * int markers, and a list of child nodes of the same type. It implements the Android Parcelable
 * contract so a whole subtree can be passed between components: writeToParcel writes the fields in
 * a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.alnevel.library.net.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SchoolTopicFolderEntity implements Parcelable {
    private String folderId;
    private String folderName;
    private int isSystem;
    private int level;
    private String parentId;
    /**
     * Child folders of this node, nested to any depth.
     */
    private List<SchoolTopicFolderEntity> schoolTopicFolderResDTOList;

    public SchoolTopicFolderEntity() {
    }

    /**
     * The Parcelable machinery calls this to rebuild entities; it must stay public static final
     * and named CREATOR.
     */
    public static final Creator<SchoolTopicFolderEntity> CREATOR = new Creator<SchoolTopicFolderEntity>() {
        @Override
        public SchoolTopicFolderEntity createFromParcel(Parcel source) {
            return new SchoolTopicFolderEntity(source);
        }

        @Override
        public SchoolTopicFolderEntity[] newArray(int size) {
            return new SchoolTopicFolderEntity[size];
        }
    };

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public int getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public List<SchoolTopicFolderEntity> getSchoolTopicFolderResDTOList() {
        return schoolTopicFolderResDTOList;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSchoolTopicFolderResDTOList(List<SchoolTopicFolderEntity> schoolTopicFolderResDTOList) {
        this.schoolTopicFolderResDTOList = schoolTopicFolderResDTOList;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folderId);
        dest.writeString(this.folderName);
        dest.writeInt(this.isSystem);
        dest.writeInt(this.level);
        dest.writeString(this.parentId);
        // writeList writes each child with its class, so every child is written in turn by this
        // same method, recursively through the subtree.
        dest.writeList(this.schoolTopicFolderResDTOList);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * field.
     */
    protected SchoolTopicFolderEntity(Parcel in) {
        this.folderId = in.readString();
        this.folderName = in.readString();
        this.isSystem = in.readInt();
        this.level = in.readInt();
        this.parentId = in.readString();
        // A fresh list is created before reading, so a list written as null comes back as an empty
        // list rather than null.
        this.schoolTopicFolderResDTOList = new ArrayList<SchoolTopicFolderEntity>();
        // Passes this class's loader so that nested SchoolTopicFolderEntity children can be
        // created during unparceling.
        in.readList(this.schoolTopicFolderResDTOList, SchoolTopicFolderEntity.class.getClassLoader());
    }
}
