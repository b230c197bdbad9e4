/*
 * Single callback that receives a loaded list of FileEntity objects.
 */
package app.grade.review;

import com.alnevel.library.net.entity.FileEntity;

import java.util.List;

/**
 * 文件列表回调接口
 *
 */
public interface FileListCallback {
    void onFilesLoaded(List<FileEntity> fileEntityList);
}
