/*
 * Callback that receives a loaded list of file entities.
 */
package app.grade.ui;

import com.alnevel.library.net.entity.FileEntity;

import java.util.List;

public interface FileListCallback {

    void onFilesLoaded(List<FileEntity> files);
}
