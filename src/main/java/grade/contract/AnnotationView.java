/*
 * Extends the subject scoring view with callbacks for a saved file and for showing or clearing
 * annotations.
 */
package grade.contract;

import com.alnevel.library.net.entity.AnnotationEntity;

import java.io.File;
import java.util.List;

public interface AnnotationView extends SubjectScoreView {
    void onFileSaved(File file);

    void showAnnotations(List<AnnotationEntity> annotations);

    void clearAnnotations();
}
