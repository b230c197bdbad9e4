/*
 * Handles one page request of a live detail list and reports the result to a
 * LiveDetailAnalysisView. The view's load mode is read once in the constructor, with 1 used for a
 * null view. Together with pageIndex it decides between changing the whole screen's status (mode 1
 * and page 0) and reporting a single page's result. On success the entity becomes a Gson tree. A
 * JSON array, a failed parse or an empty list counts as no data; otherwise the list goes to the
 * view and the page is marked finished.
 */
package app.net.callback;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.LiveDetailAnalysisEntity;

import app.util.AppUtils;
import app.util.JsonUtils;

import contract.LiveDetailAnalysisView;

import app.observer.BaseNetCallback;

public class LiveDetailCallback<T> extends BaseNetCallback<T> {
    private final LiveDetailAnalysisView view;
    private final int pageIndex;
    private final int mode;

    public LiveDetailCallback(LiveDetailAnalysisView view, int pageIndex,
                              BugLogMsgBody messageBody) {
        super(messageBody);
        this.view = view;
        // Because the mode is read only here, a later change to the view's load mode does not
        // affect this request.
        mode = AppUtils.isNull(view) ? 1 : view.getLoadMode();
        this.pageIndex = pageIndex;
    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) {
            return;
        }
        // Only the first page in mode 1 swaps the whole screen to the error layout; for example,
        // page 2 in mode 1 goes through onLoadFailed(2) instead.
        if (mode == 1 && pageIndex == 0) {
            view.changeStatus("StatusLayout:Error");
        } else {
            view.onLoadFailed(pageIndex);
        }
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) {
            return;
        }
        if (pageIndex == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkSuccess(T entity) {
        // A null entity goes through the error path, so the view reacts the same way as to a
        // failed request.
        if (entity == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) {
            return;
        }
        if (mode == 1) {
            view.finishRefresh();
        }
        JsonElement element = JsonUtils.getGson().toJsonTree(entity);
        // An array payload is treated as empty without being parsed, because the code below needs
        // a JSON object.
        if (element.isJsonArray()) {
            if (mode == 1) {
                view.changeStatus("StatusLayout:Empty");
            } else {
                view.finishLoadMore();
            }
            return;
        }
        // The object is written back to a string and parsed as LiveDetailAnalysisEntity, so T only
        // has to have a matching JSON shape.
        LiveDetailAnalysisEntity data = JsonUtils.fromJson(JsonUtils.toJson(element.getAsJsonObject()),
                LiveDetailAnalysisEntity.class);
        if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getList())) {
            if (mode == 1) {
                view.changeStatus("StatusLayout:Empty");
            } else {
                view.finishLoadMore();
            }
        } else {
            view.showDetailList(data.getList());
            // The view is told its data changed before the status is switched, so the list is
            // updated before the success layout or the page finish.
            view.notifyDataChanged();
            if (mode == 1 && pageIndex == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.finishLoad(pageIndex);
            }
        }
    }
}
