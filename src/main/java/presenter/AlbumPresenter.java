package presenter;

import android.app.Activity;
import android.content.Intent;

import com.alnevel.library.bridge.album.ui.activity.PreviewActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.picker.AlbumConfig;
import entity.AlbumFolder;
import entity.AlbumItem;
import loader.MediaStoreImages;

/**
 * The album's images and folders, read from the media store: the images shown (all, or one
 * folder's), the folders they fall in, and the checked ones to preview or hand over.
 */
public class AlbumPresenter {
    private Activity activity;
    private final List<AlbumItem> items = new ArrayList<>();
    private final List<AlbumFolder> folders = new ArrayList<>();

    public AlbumPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the given images, or all of the device's when files is null (the folders are read
     * again then). refresh and more say whether the shown list is replaced or extended.
     */
    public void loadFolder(List<AlbumItem> files, boolean refresh, boolean more) {
        List<AlbumItem> loaded = files;
        if (loaded == null) {
            loaded = MediaStoreImages.query(activity, null);
            readFolders(loaded);
        }
        if (!more) {
            items.clear();
        }
        items.addAll(loaded);
    }

    private void readFolders(List<AlbumItem> all) {
        Map<String, AlbumFolder> byBucket = new LinkedHashMap<>();
        for (AlbumItem item : all) {
            AlbumFolder folder = byBucket.get(item.getBucketId());
            if (folder == null) {
                String path = item.getPath() == null ? "" : item.getPath();
                String parent = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : path;
                folder = new AlbumFolder(item.getBucketId(), parent.substring(parent.lastIndexOf('/') + 1));
                byBucket.put(item.getBucketId(), folder);
            }
            folder.getFiles().add(item);
        }
        folders.clear();
        folders.addAll(byBucket.values());
    }

    public List<AlbumFolder> getFolders() {
        return folders;
    }

    private ArrayList<AlbumItem> checkedItems() {
        ArrayList<AlbumItem> checked = new ArrayList<>();
        for (AlbumItem item : items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    /** Hands the checked images over; with none checked the callback hears onSelectEmpty. */
    public void select() {
        ArrayList<AlbumItem> checked = checkedItems();
        if (checked.isEmpty()) {
            AlbumConfig.getInstance().getCallback().onSelectEmpty();
            return;
        }
        AlbumConfig.getInstance().getCallback().onSelected(checked);
        activity.finish();
    }

    /** Opens the preview of the checked images. */
    public void preview() {
        ArrayList<AlbumItem> checked = checkedItems();
        if (checked.isEmpty()) {
            AlbumConfig.getInstance().getCallback().onSelectEmpty();
            return;
        }
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra("preview", checked);
        intent.putExtra("preview_show_all", true);
        intent.putExtra("preview_position", 1);
        activity.startActivityForResult(intent, 1);
    }

    /** Reading the images was refused: the album closes. */
    public void onActionCanceled() {
        AlbumConfig.getInstance().getCallback().onBack();
        activity.finish();
    }

    public void release() {
        items.clear();
        folders.clear();
        activity = null;
    }
}
