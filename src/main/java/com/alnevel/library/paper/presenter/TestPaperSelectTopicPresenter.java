/*
 * Searches the current subject's topics one page at a time and collects or un-collects a single
 * topic. Each filter tab builds its own body from createBody and fills one filter list: checked
 * ids for difficulty, type and grade, or selected province ids. search and both collect calls go
 * through request, which maps every response through AuthFailureChecker and binds the stream to
 * the presenter's lifecycle. Results go back to the view, which also owns the page index: it
 * advances only when the returned page is not the last. The subject id is read from SpUtils on
 * every call.
 */
package com.alnevel.library.paper.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.net.body.SearchTopicBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;
import com.alnevel.library.paper.view.TestPaperSelectTopicView;
import com.alnevel.library.view.MVPLifecyclePresenterImpl;
import com.xadapter.widget.XLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import app.util.SpUtils;
import callback.NetCallback;
import io.reactivex.rxjava3.core.Observable;

/**
 * Searches the topics of the current subject page by page, filtered by the checked entries of one
 * filter tab, and collects or un-collects a topic. loadType 0 loads the first page, 1 refreshes
 * it and 2 loads the next page; the first two replace the list, the third adds to it.
 */
public class TestPaperSelectTopicPresenter extends MVPLifecyclePresenterImpl<TestPaperSelectTopicView> {

    /**
     * Passed as the request tag for every search.
     */
    private static final String SEARCH = "teacher/paper/math/search-topics";
    /**
     * Fixed size of every requested page. Whether more pages follow comes from the server's
     * isLastPage, not from this size.
     */
    private static final int PAGE_SIZE = 10;

    public TestPaperSelectTopicPresenter(TestPaperSelectTopicView view) {
        super(view);
    }

    /** The basic filter is the difficulty. */
    public void requestBaseTopics(int pageIndex, int loadType, List<PopupEntity> baseList) {
        SearchTopicBody body = createBody(pageIndex);
        body.setDifficulties(checkedIds(baseList));
        search(body, loadType);
    }

    public void requestTypeTopics(int pageIndex, int loadType, List<PopupEntity> typeList) {
        SearchTopicBody body = createBody(pageIndex);
        body.setTopicTypeList(checkedIds(typeList));
        search(body, loadType);
    }

    /** Every selected province of every region; the "all" entries (id -1) are not sent. */
    public void requestProvinceTopics(int pageIndex, int loadType, List<PopupProvinceEntity> provinceList) {
        // Example: a region with items {id -1 selected, id 5 selected, id 6 not selected} adds
        // only 5. No region or no selection sends an empty list.
        List<Integer> provinces = new ArrayList<>();
        for (PopupProvinceEntity region : provinceList) {
            for (PopupProvinceEntity.ItemBean item : region.getItemBeans()) {
                if (item.isSelected() && item.getId() != -1) {
                    provinces.add(item.getId());
                }
            }
        }
        SearchTopicBody body = createBody(pageIndex);
        body.setProvinces(provinces);
        search(body, loadType);
    }

    /** The grade choices go as topic classifies. */
    public void requestGradeTopics(int pageIndex, int loadType, List<PopupEntity> gradeList) {
        SearchTopicBody body = createBody(pageIndex);
        body.setTopicClassifies(checkedIds(gradeList));
        search(body, loadType);
    }

    public void collectTopic(View view, String topicId, int position) {
        // Read at call time, so a subject switched elsewhere applies to the next collect.
        String subjectId = String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY"));
        request("teacher/paper/math/collect-topic/{subjectId}/{topicId}",
                RxRequestManager.getInstance().getService().collectTopic(subjectId, topicId, new HashMap<>()),
                new NetCallback<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            // 1 reports a collect; cancelCollectTopic reports 0 for the same view
                            // and position. This lets the view tell the two outcomes apart. A
                            // detached view gets nothing.
                            getView().onCollectResult(view, 1, position);
                        }
                    }
                });
    }

    public void cancelCollectTopic(View view, String topicId, int position) {
        String subjectId = String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY"));
        request("teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}",
                RxRequestManager.getInstance().getService().cancelCollectTopic(subjectId, topicId),
                new NetCallback<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().onCollectResult(view, 0, position);
                        }
                    }
                });
    }

    private SearchTopicBody createBody(int pageIndex) {
        SearchTopicBody body = new SearchTopicBody();
        // The subject id comes from SpUtils each time a body is built, not once per presenter.
        body.setSubjectId(SpUtils.getInt("SP_SUBJECT_ID_KEY"));
        body.setPageIndex(pageIndex);
        body.setPageSize(PAGE_SIZE);
        return body;
    }

    private static List<Integer> checkedIds(List<PopupEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (PopupEntity entity : list) {
            // Unchecked entries and entries with an empty id are skipped. Any other id must parse
            // as an integer. Example: {checked "3"}, {checked ""}, {unchecked "4"} gives [3].
            if (entity.isChecked() && !TextUtils.isEmpty(entity.getId())) {
                ids.add(Integer.valueOf(entity.getId()));
            }
        }
        return ids;
    }

    private void search(SearchTopicBody body, int loadType) {
        Observable<BaseEntity<NewListEntity<ExamRalroDexEntity>>> observable = RxRequestManager.getInstance().getService()
                .searchTopics(body).map(page -> page);
        request(SEARCH, observable, new NetCallback<NewListEntity<ExamRalroDexEntity>>() {
            @Override
            protected void onSuccess(NewListEntity<ExamRalroDexEntity> page) {
                TestPaperSelectTopicView view = getView();
                if (view == null) {
                    return;
                }
                // Only the first load (0) and refresh (1) end the pull-to-refresh state. Load more
                // (2) leaves it alone.
                if (loadType != 2) {
                    view.hideRefresh();
                }
                // A null list from the server becomes an empty one, so showData always receives a
                // list.
                view.showData(page.getList() == null ? new ArrayList<ExamRalroDexEntity>() : page.getList());
                // On the last page, load more is closed with NOMORE and the page index stays.
                // Otherwise the view's index is advanced first, so the next type-2 request asks
                // for the following page.
                if (page.isLastPage()) {
                    view.hideLoadMore(XLoadMoreView.NOMORE);
                } else {
                    view.increasePageIndex();
                    view.showLoadMore(XLoadMoreView.SUCCESS);
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // The shared handling runs for every load type. Only load more also gets
                // loadMoreError, so its footer can offer a retry.
                super.onNetWorkError(e);
                if (loadType == 2 && getView() != null) {
                    getView().loadMoreError();
                }
            }
        });
    }

    private <E> void request(String tag, Observable<BaseEntity<E>> observable, NetCallback<E> callback) {
        // Every request in this presenter passes through here: AuthFailureChecker maps the
        // BaseEntity, then bindToLifecycle ties the stream to the presenter's lifecycle.
        RxRequestManager.getInstance().request(tag, observable.map(new AuthFailureChecker<>()).compose(bindToLifecycle()), callback);
    }
}
