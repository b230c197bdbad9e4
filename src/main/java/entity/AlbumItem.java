/*
 * Holds one album image and lets it be passed between screens as a Parcelable. The Parcel
 * constructor reads the fields in the order writeToParcel writes them, and CREATOR rebuilds items
 * from that. Only checked can change after construction.
 */
package entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the album: its media store id, file path, folder (bucket) and mime type, and
 * whether the user checked it.
 */
public class AlbumItem implements Parcelable {
    private final long id;
    private final String path;
    private final String bucketId;
    private final String mimeType;
    private boolean checked;

    public AlbumItem(long id, String path, String bucketId, String mimeType) {
        this.id = id;
        this.path = path;
        this.bucketId = bucketId;
        this.mimeType = mimeType;
    }

    /**
     * Must read the same types in the same order as writeToParcel: a long, three strings, then a
     * byte. Reordering either side would put values into the wrong fields.
     */
    protected AlbumItem(Parcel in) {
        id = in.readLong();
        path = in.readString();
        bucketId = in.readString();
        mimeType = in.readString();
        // checked is sent as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        checked = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(bucketId);
        dest.writeString(mimeType);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel. newArray gives typed
     * arrays for lists of items.
     */
    public static final Creator<AlbumItem> CREATOR = new Creator<AlbumItem>() {
        @Override
        public AlbumItem createFromParcel(Parcel in) {
            return new AlbumItem(in);
        }

        @Override
        public AlbumItem[] newArray(int size) {
            return new AlbumItem[size];
        }
    };
}
