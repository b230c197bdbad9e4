package contract;

import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;

import paging.PagedListView;
import views.ExamPaperSelectTopicView;

/**
 * The exam-point topic list as its presenter and the paged list callback see it: the callback's
 * page events are passed on to the screen's own handlers below.
 */
public interface TopicListView extends ExamPaperSelectTopicView, PagedListView<ExamRalroDexEntity> {

    int getPageIndex();

    void increasePageIndex();

    /** The page info of the last page received; its last-page flag stops load-more. */
    void setNewListEntity(NewListEntity<ExamRalroDexEntity> listEntity);

    void onLoadNoMore();

    void onRefreshComplete();

    /** 1 after a pull refresh, anything else after a load-more. */
    void onLoadMoreResult(int loadResult);

    /** 0 shows the empty image, any other value the error image. */
    void showNetStatus(int state);

    @Override
    default int getCurrentPage() {
        return getPageIndex();
    }

    @Override
    default void showEmptyView(int mode) {
        showNetStatus(mode);
    }

    /** mode 1 is a pull refresh, 2 a load-more. */
    @Override
    default void finishLoad(int mode) {
        onLoadMoreResult(mode);
    }

    /** A page arrived: it is remembered and the next request asks for the following page. */
    @Override
    default void setPageInfo(NewListEntity<ExamRalroDexEntity> pageInfo) {
        setNewListEntity(pageInfo);
        increasePageIndex();
    }

    /** Load-more stays on; the screen stops it itself once a page says it is the last. */
    @Override
    default void enableLoadMore() {
    }
}
