/*
 * Score-task view that can also receive an exported file with its extension, refresh itself and
 * list annotations.
 */
package grade.marking.view;

import com.alnevel.library.net.entity.AnnotationEntity;

import java.io.File;
import java.util.List;

public interface FileExportView extends ScoreTaskView {
    void exportFile(File file, String extension);

    void refresh();

    void showAnnotations(List<AnnotationEntity> response);
}
