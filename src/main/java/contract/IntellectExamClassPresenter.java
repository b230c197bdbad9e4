package contract;

import mvp.BasePresenter;

/**
 * Loads the classes a paper can go to; an empty semesterId loads the send-print classes.
 */
public interface IntellectExamClassPresenter extends BasePresenter {

    void loadClassList(int gradeId, int subjectId, String semesterId);
}
