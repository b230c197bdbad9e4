package contract;

import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.paper.definition.entity.OrganizePaperRecordMergeEntity;

import listener.ClickBindable;

/**
 * The paper-record screen as the record presenter and the paged list see it: the presenter's
 * callbacks (DefinitionTestPaperRecordView) and the list's refresh and load-more requests
 * (ClickBindable) are passed on to the screen's own handlers below.
 */
public interface RecordView extends DefinitionTestPaperRecordView, ClickBindable {

    /** A page arrived: the next query asks for the following page. */
    void nextPage();

    /** Queries the next page and appends it. */
    void loadMore();

    /** Queries page 1 again and replaces the list. */
    void refresh();

    void showSurvey(SurveyEntity surveyEntity);

    void dismissPopup();

    void onRetryClick(int position);

    /** 0 shows the empty image, any other value the error image. */
    void showEmptyOrError(int type);

    void onLoadFailed(int status);

    void onLoadFinished();

    void onRefreshFinished();

    void onError(int code);

    void setTabTexts(String semesterContent, String teacherContent, String statusContent);

    void onTabDataLoaded(OrganizePaperRecordMergeEntity entity);

    @Override
    default void onSurveyLoaded(SurveyEntity entity) {
        showSurvey(entity);
    }

    @Override
    default void setFilterTitles(String semester, String teacher, String status) {
        setTabTexts(semester, teacher, status);
    }

    @Override
    default void onMergeEntityLoaded(OrganizePaperRecordMergeEntity entity) {
        onTabDataLoaded(entity);
    }

    /** The removed record disappears when page 1 is queried again. */
    @Override
    default void onRecordRemoved(int position) {
        refresh();
    }

    @Override
    default void onDataLoaded() {
        nextPage();
    }

    @Override
    default void setViewState(int state) {
        showEmptyOrError(state);
    }

    @Override
    default void onPageLoaded(int page) {
        onLoadFailed(page);
    }

    @Override
    default void onRefreshStart() {
        onLoadFinished();
    }

    @Override
    default void onLoadMoreEmpty() {
        onRefreshFinished();
    }

    @Override
    default void onLoadError(int error) {
        onError(error);
    }

    @Override
    default void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    default void onRefreshRequested() {
        refresh();
    }
}
