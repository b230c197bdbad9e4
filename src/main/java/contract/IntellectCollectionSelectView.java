package contract;

import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;

import java.util.List;

import base.BaseView;

/**
 * Collected topics tab of the intellect replace screen: the collect folders, pages of the chosen
 * folder's topics (reported through BaseView by ListCallback), and a topic put in place of the
 * paper's topic.
 */
public interface IntellectCollectionSelectView extends BaseView<CollectionSelectTopicEntity> {

    /** init: the first folder load, which also picks the first folder. */
    void showFolders(List<FolderEntity> folders, boolean init);

    /** The topic at position replaced the paper's topic. */
    void onReplaced(int position);

    /** A page came in: the next load-more asks for the page after it. */
    void nextPage();

    void onLoadMoreComplete();

    void finishRefresh();

    /** 0: nothing to show; any other code: the load failed. */
    void showStatusView(int code);

    @Override
    default void onDataLoaded() {
        nextPage();
    }

    @Override
    default void onRefreshStart() {
        finishRefresh();
    }

    @Override
    default void setViewState(int state) {
        showStatusView(state);
    }

    @Override
    default void onPageLoaded(int page) {
        onLoadMoreComplete();
    }

    @Override
    default void onPageError(int page) {
        onLoadMoreComplete();
    }

    @Override
    default void onLoadMoreEmpty() {
        onLoadMoreComplete();
    }
}
