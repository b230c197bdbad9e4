/*
 * View callback that gets the list of file entities to display.
 */
package grade.marking.view;

import com.alnevel.library.net.entity.FileEntity;

import java.util.List;

import base.BaseView2;

public interface FileListView extends BaseView2<Object> {
    void showFiles(List<FileEntity> fileEntityList);
}
