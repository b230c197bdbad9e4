/*
 * Reads the device's images from the media store, newest first, either all of them or those of one
 * bucket, and returns them as album items. PreviewLoader builds its preview pages from this list.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;

import entity.AlbumItem;

/**
 * Reads the device's images from the media store, newest first, optionally of one folder (bucket).
 */
public final class MediaStoreImages {

    private MediaStoreImages() {
    }

    public static ArrayList<AlbumItem> query(Context context, String bucketId) {
        ArrayList<AlbumItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.MIME_TYPE};
        // An empty or null bucket id leaves both the selection and its arguments null, so every
        // image is returned.
        String selection = TextUtils.isEmpty(bucketId) ? null : MediaStore.Images.Media.BUCKET_ID + " = ?";
        String[] args = TextUtils.isEmpty(bucketId) ? null : new String[]{bucketId};
        // The cursor is closed when the block ends; a null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by index, so the order must match the projection: id, path,
                // bucket id, MIME type.
                items.add(new AlbumItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return items;
    }
}
