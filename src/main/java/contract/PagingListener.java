package contract;

import com.alnevel.library.net.entity.wrong.ExamPracticeEntity;
import com.alnevel.library.paper.wrong.entity.WrongPracticeMergeEntity;

import java.util.List;

import base.BaseView2;

/**
 * The wrong-topic practice list (练习列表): semester, grade and class tabs above a paged list of
 * exams, fed by WrongTopicPracticePresenterImpl and callback.PageNetCallback. Loads have a mode:
 * 0 the first load or a filter change, 1 a pull-to-refresh, 2 load-more.
 */
public interface PagingListener extends BaseView2<List<ExamPracticeEntity>> {

    /** The semesters, grades and classes to pick from arrived (or changed). */
    void onMergeLoaded(WrongPracticeMergeEntity entity);

    /** Tab tabPosition (0 semester, 1 grade, 2 class) now shows tabValue, the item with this id. */
    void updateTabValue(int tabPosition, String tabValue, String id);

    /** The class whose exams are listed. */
    void setClazzId(String clazzId);

    void hidePopup();

    /** The first page came in well. */
    void showSuccess(int code);

    /** A refresh or further page came in well; the mode goes on to the list footer. */
    void showError(int code);

    /** A refresh or further page failed; the mode goes on to the list footer. */
    void showLoadError(int code);

    void showLoading3();

    /** A further page came back empty: nothing more to load. */
    void showNoMore();

    /** The page being asked for. */
    int currentPage();

    /** A page arrived: the next load asks for the page after it. */
    void nextPage();

    /** Nothing to show (0) or the first load failed (1): the whole screen says so. */
    default void showStatus(int status) {
        onChangeRootUI(status == 0 ? "StatusLayout:Empty" : "StatusLayout:Error");
    }
}
