package contract;

import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity;
import com.alnevel.library.paper.definition.entity.OrganizePaperRecordMergeEntity;

import base.BaseView;

/**
 * My paper records: a page of records, the semester/teacher/status filters and their titles, a
 * record removed, and the survey shown above the list.
 */
public interface DefinitionTestPaperRecordView extends BaseView<TestPaperRecordEntity> {

    void onSurveyLoaded(SurveyEntity entity);

    void setFilterTitles(String semester, String teacher, String status);

    /** The semesters, teachers and statuses of the filter popups. */
    void onMergeEntityLoaded(OrganizePaperRecordMergeEntity entity);

    /** The record at this position was removed. */
    void onRecordRemoved(int position);
}
