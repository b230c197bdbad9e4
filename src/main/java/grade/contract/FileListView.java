/*
 * A view contract that receives a list of file entities to show.
 */
package grade.contract;

import com.alnevel.library.net.entity.FileEntity;

import java.util.List;

import base.BaseView2;

public interface FileListView extends BaseView2<Object> {
    void showFiles(List<FileEntity> files);
}
