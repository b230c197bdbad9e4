package com.alnevel.library.paper.view;

import android.view.View;

/**
 * The topic selection list: a page of topics arrived, a collect changed, and the state of the
 * list's refresh and load-more rows. The page index counts from 1.
 */
public interface TestPaperSelectTopicView {

    void showData(Object value);

    void onCollectResult(View view, int collect, int position);

    void hideRefresh();

    void hideLoadMore(int loadMore);

    void showLoadMore(int loadMore);

    void loadMoreError();

    void increasePageIndex();

    int getPageIndex();
}
