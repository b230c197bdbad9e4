package paging;

import com.alnevel.library.net.entity.NewListEntity;

import java.util.List;

import base.BaseView2;

/**
 * A screen showing a paged list that a NewListCallback fills: it tells which page is being asked
 * for, takes each page and its paging info, and ends the refresh or load-more of a mode (0 is the
 * full-screen first load).
 */
public interface PagedListView<T> extends BaseView2<List<T>> {

    int getCurrentPage();

    void showEmptyView(int mode);

    void finishLoad(int mode);

    void clearData();

    void setPageInfo(NewListEntity<T> pageInfo);

    void enableLoadMore();
}
