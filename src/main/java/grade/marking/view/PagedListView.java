/*
 * Generic paged-list view contract: callers pass each loaded page and signal refresh completion,
 * load-more end, load finish and page selection or change.
 */
package grade.marking.view;

import com.alnevel.library.net.entity.NewListEntity;

import java.util.List;

import base.BaseView2;

public interface PagedListView<T> extends BaseView2<List<T>> {
    void onPageLoaded(NewListEntity<T> response);

    void onRefreshComplete();

    void onPageSelected(int position);

    void onLoadMoreEnd();

    void onLoadFinish();

    void onPageChanged(int position);
}
