package entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder (media store bucket) of the album with its images.
 */
public class AlbumFolder {
    private final String id;
    private final String name;
    private final List<AlbumItem> files = new ArrayList<>();

    public AlbumFolder(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AlbumItem> getFiles() {
        return files;
    }
}
