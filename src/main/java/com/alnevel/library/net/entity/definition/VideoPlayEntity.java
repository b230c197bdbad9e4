/*
 * Holds a url and title plus an optional list of ItemDataBean entries, each with its own title and
 * url, and lets the whole object travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The outer class hands each list element to
 * ItemDataBean's own CREATOR, so the parcel formats of the two classes are coupled. Nothing is
 * validated, and every field may be null.
 */
package com.alnevel.library.net.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoPlayEntity implements Parcelable {

    private String url;
    private String title;
    /**
     * Null unless it is set through setItemDataBeanList or the list constructor. The setter and
     * getter pass the same reference, so changes made to the list from outside show up here.
     */
    private List<ItemDataBean> itemDataBeanList;

    /**
     * Leaves itemDataBeanList null, so it parcels as a null list, not an empty one.
     */
    public VideoPlayEntity(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public List<ItemDataBean> getItemDataBeanList() {
        return itemDataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setItemDataBeanList(List<ItemDataBean> itemDataBeanList) {
        this.itemDataBeanList = itemDataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        // For a null list, writeTypedList writes a -1 length, and createTypedArrayList on the
        // reading side then returns null, not an empty list.
        dest.writeTypedList(this.itemDataBeanList);
    }

    public VideoPlayEntity(List<ItemDataBean> itemDataBeanList) {
        this.itemDataBeanList = itemDataBeanList;
    }

    public VideoPlayEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: url, title, then the list. Swapping the order on
     * either side would put the title into url and misread the list.
     */
    protected VideoPlayEntity(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.itemDataBeanList = in.createTypedArrayList(ItemDataBean.CREATOR);
    }

    public static final Parcelable.Creator<VideoPlayEntity> CREATOR = new Parcelable.Creator<VideoPlayEntity>() {
        @Override
        public VideoPlayEntity createFromParcel(Parcel source) {
            return new VideoPlayEntity(source);
        }

        @Override
        public VideoPlayEntity[] newArray(int size) {
            return new VideoPlayEntity[size];
        }
    };

    public static class ItemDataBean implements Parcelable {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // url is written before title even though the fields are declared the other way round.
            // Only the match with the Parcel constructor below matters.
            dest.writeString(this.url);
            dest.writeString(this.title);
        }

        public ItemDataBean() {
        }

        protected ItemDataBean(Parcel in) {
            this.url = in.readString();
            this.title = in.readString();
        }

        public static final Parcelable.Creator<ItemDataBean> CREATOR = new Parcelable.Creator<ItemDataBean>() {
            @Override
            public ItemDataBean createFromParcel(Parcel source) {
                return new ItemDataBean(source);
            }

            @Override
            public ItemDataBean[] newArray(int size) {
                return new ItemDataBean[size];
            }
        };
    }
}
