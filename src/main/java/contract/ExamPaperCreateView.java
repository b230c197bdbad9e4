package contract;

import com.alnevel.library.net.entity.definition.TextBookEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;

import java.util.List;

import base.BaseView2;

/**
 * The create-paper grid: the teacher's textbooks and the chosen subject and module shown on it.
 */
public interface ExamPaperCreateView extends BaseView2<List<TextBookEntity>> {

    void onTextbookListChanged(List<SubjectTextbookEntity> arrays, int selectedSubjectIndex, int selectedModuleIndex);

    /** The title of the chosen subject and module. */
    void onGradeChanged(String gradeId);

    /** The textbooks are empty (0) or failed to load (1). */
    void hideGradeView(int status);
}
