package contract;

import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;

import java.util.List;

import base.BaseView2;

/**
 * Textbook picker of the custom paper: the subject textbooks, the chosen textbook's title and its
 * modules.
 */
public interface DefinitionTextBookView extends BaseView2<Object> {

    void onSubjectTextbooksLoaded(List<SubjectTextbookEntity> entities, int subjectPosition, int moduleId);

    void showGradeText(String title);

    void showTextbookModules(List<TextBookModuleEntity> entities, String textBookId);
}
