package contract;

import com.alnevel.library.net.entity.LiveDetailAnalysisEntity;

import java.util.List;

import base.BaseView2;

/**
 * The paged per-student details of a live course, filled by app.net.callback.LiveDetailCallback
 * (names as in contract.ListSource): the load mode is the page about to load, 1 for the first.
 */
public interface LiveDetailAnalysisView<T> extends BaseView2<T> {

    /** 1 while the first page is loaded; another value for a further page. */
    int getLoadMode();

    /** The list's own status picture for an empty or failed first page. */
    void changeStatus(String status);

    void onLoadFailed(int loadType);

    /** The first page arrived. */
    void finishRefresh();

    /** The last page came back empty: nothing more to load. */
    void finishLoadMore();

    void showDetailList(List<LiveDetailAnalysisEntity.DetailBeanList> data);

    /** A page was shown: the next load asks for the page after it. */
    void notifyDataChanged();

    /** A page other than the first loaded well. */
    void finishLoad(int loadType);
}
