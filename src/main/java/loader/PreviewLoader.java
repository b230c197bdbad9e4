package loader;

import android.content.Context;

import java.util.ArrayList;

import entity.AlbumItem;

/**
 * Loads the images of one album folder from the media store for the preview pager. from and count
 * select a range of them; -1 takes them all.
 */
public class PreviewLoader {

    public interface Callback {
        void onLoaded(ArrayList<AlbumItem> items);
    }

    private final Context context;
    private final Callback callback;

    public PreviewLoader(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Hands nothing on when the folder has no images, so the pager stays empty. */
    public void load(String albumId, int from, int count) {
        ArrayList<AlbumItem> items = MediaStoreImages.query(context, albumId);
        if (from >= 0 && from < items.size()) {
            items = new ArrayList<>(items.subList(from, count < 0 ? items.size() : Math.min(items.size(), from + count)));
        }
        if (!items.isEmpty()) {
            callback.onLoaded(items);
        }
    }
}
