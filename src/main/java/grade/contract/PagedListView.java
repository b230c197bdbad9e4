/*
 * A contract for a paged list screen, with callbacks for a loaded page response, page numbers, the
 * empty state, refresh, the end of data and failures.
 */
package grade.contract;

import com.alnevel.library.net.entity.NewListEntity;

import java.util.List;

import base.BaseView2;

public interface PagedListView<T> extends BaseView2<List<T>> {
    void onListLoaded(NewListEntity<T> list);

    void onPageLoaded(int page);

    void showEmptyState();

    void onRefreshed();

    void onNoMoreData();

    void onLoadFailed(int page);
}
