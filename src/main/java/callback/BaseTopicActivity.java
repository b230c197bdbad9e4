package callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import java.util.List;

import app.observer.BaseNetCallback;
import paging.TaskListView;

/**
 * Loads one page of marking tasks into a TaskListView. mode is 0 for the first (or retry) load,
 * which drives the whole screen's state, 1 for a pull-to-refresh and 2 for load-more, which only
 * drive the list's header and footer.
 */
public class BaseTopicActivity<T> extends BaseNetCallback<List<T>> {
    private final TaskListView<T> view;
    private final int mode;

    public BaseTopicActivity(TaskListView<T> view, int mode, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Error");
        } else if (mode == 1) {
            view.onRefreshResult(mode);
        } else {
            view.onLoadError();
        }
    }

    @Override
    public void onNetWorkSuccess(List<T> list) {
        if (list == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        if (list.isEmpty()) {
            // An empty first page or refresh means no tasks; an empty further page is the end.
            if (mode == 2) {
                view.onLoadComplete();
            } else {
                if (mode == 1) view.onLoadResult(mode);
                view.onChangeRootUI("StatusLayout:Empty");
            }
            return;
        }
        view.onViewSuccess(list);
        view.incrementPage();
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Success");
        } else {
            view.onLoadResult(mode);
        }
    }
}
