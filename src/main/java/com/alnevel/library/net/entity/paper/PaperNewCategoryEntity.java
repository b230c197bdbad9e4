/*
 * Describes one node of a category tree: an item id, a parent id, a name, a sort order, a list of
 * tag groups, child nodes of the same type, and a list of integers. Nodes nest through child, so
 * writing a node to a Parcel writes its whole subtree, and reading it back rebuilds the subtree.
 * The write order is itemId, parentId, itemName, tags, order, child, cou, pics, and it is repeated
 * in the Parcel constructor and in readFromParcel. Changing one without the others shifts every
 * later field.
 */
package com.alnevel.library.net.entity.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @describe: 试题分类控制
 */

public class PaperNewCategoryEntity implements Parcelable {

    private String itemId;
    private String itemName;
    private int order;
    private String parentId;
    private ArrayList<PaperTagsEntity> tags;
    /**
     * parentId names another node by its itemId, while child holds the nested nodes directly;
     * nothing here checks that the two agree.
     */
    private ArrayList<PaperNewCategoryEntity> child;
    private String cou;
    private ArrayList<Integer> pics;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCou() {
        return cou;
    }

    public void setCou(String cou) {
        this.cou = cou;
    }

    public ArrayList<Integer> getPics() {
        return pics;
    }

    public void setPics(ArrayList<Integer> pics) {
        this.pics = pics;
    }

    public ArrayList<PaperTagsEntity> getTags() {
        return tags;
    }

    public void setTags(ArrayList<PaperTagsEntity> tags) {
        this.tags = tags;
    }

    public ArrayList<PaperNewCategoryEntity> getChild() {
        return child;
    }

    public void setChild(ArrayList<PaperNewCategoryEntity> child) {
        this.child = child;
    }

    public void readFromParcel(Parcel parcel) {
        itemId = parcel.readString();
        parentId = parcel.readString();
        itemName = parcel.readString();
        tags = parcel.createTypedArrayList(PaperTagsEntity.CREATOR);
        order = parcel.readInt();
        // readList appends to the list it is given, so a fresh list is created first. A child or
        // pics list that was null when written comes back as an empty list, whereas a null tags
        // list comes back as null from createTypedArrayList.
        child = new ArrayList<>();
        // This class's class loader lets the parcel resolve each nested node by class name, since
        // writeList stored it as a generic Parcelable value.
        parcel.readList(child, PaperNewCategoryEntity.class.getClassLoader());
        cou = parcel.readString();
        pics = new ArrayList<>();
        parcel.readList(pics, Integer.class.getClassLoader());
    }

    public PaperNewCategoryEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.parentId);
        dest.writeString(this.itemName);
        dest.writeTypedList(this.tags);
        dest.writeInt(this.order);
        dest.writeList(this.child);
        dest.writeString(this.cou);
        dest.writeList(this.pics);
    }

    protected PaperNewCategoryEntity(Parcel in) {
        this.itemId = in.readString();
        this.parentId = in.readString();
        this.itemName = in.readString();
        this.tags = in.createTypedArrayList(PaperTagsEntity.CREATOR);
        this.order = in.readInt();
        this.child = new ArrayList<>();
        in.readList(this.child, PaperNewCategoryEntity.class.getClassLoader());
        this.cou = in.readString();
        this.pics = new ArrayList<>();
        in.readList(this.pics, Integer.class.getClassLoader());
    }

    public static final Creator<PaperNewCategoryEntity> CREATOR = new Creator<PaperNewCategoryEntity>() {
        @Override
        public PaperNewCategoryEntity createFromParcel(Parcel source) {
            return new PaperNewCategoryEntity(source);
        }

        @Override
        public PaperNewCategoryEntity[] newArray(int size) {
            return new PaperNewCategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
