/*
 * Backs a list view of album folders from the caller's list, which is kept rather than copied, so
 * changes to it show once the adapter is notified. Each row reuses the recycled view when one is
 * passed in, otherwise it inflates album_item_finder, then shows the folder name with its file
 * count in brackets, as in Camera(12).
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnevel.library.bridge.R;

import java.util.List;

import entity.AlbumFolder;

/**
 * The album's folder list: each row names a folder and its image count.
 */
public class FolderAdapter extends BaseAdapter {
    private final List<AlbumFolder> folders;

    public FolderAdapter(List<AlbumFolder> folders) {
        this.folders = folders;
    }

    /** The folder at position, or null past the end. */
    public AlbumFolder getFolder(int position) {
        // Bounds are checked here but not in getView, so getItem gives null instead of throwing
        // for an index past either end.
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return getFolder(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item_finder, parent, false);
        AlbumFolder folder = folders.get(position);
        ((TextView) view.findViewById(R.id.tv_album_finder_name)).setText(folder.getName() + "(" + folder.getFiles().size() + ")");
        return view;
    }
}
