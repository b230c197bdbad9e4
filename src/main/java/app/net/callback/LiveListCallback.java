/*
 * Handles one page request of a live list and reports the result to a ListSource. The load mode is
 * read from the view once at construction, and it is 1 if the view is null. Mode 1 on page 0
 * switches the root status layout; other cases report per-page results. On success an array
 * payload or an empty list counts as no data. Otherwise the list is parsed as NewListEntity:
 * straight from the entity when liveType is nonzero, or from the parts of a UserLiveZipEntity when
 * liveType is 0. It is then passed to showLiveList as JSON.
 */
package app.net.callback;

import com.google.gson.JsonElement;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.user.entity.UserLiveZipEntity;

import app.util.AppUtils;
import app.util.JsonUtils;

import contract.ListSource;

import app.observer.BaseNetCallback;

public class LiveListCallback<T> extends BaseNetCallback<T> {
    private final ListSource<T> view;
    private final int pageIndex;
    private final int liveType;
    private final int mode;

    public LiveListCallback(ListSource<T> view, int pageIndex, int liveType,
                            BugLogMsgBody messageBody) {
        super(messageBody);
        this.view = view;
        // Reading the mode only here means the whole request uses one mode, even if the view
        // changes it while the request runs.
        mode = AppUtils.isNull(view) ? 1 : view.getLoadMode();
        this.pageIndex = pageIndex;
        this.liveType = liveType;
    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) {
            return;
        }
        if (mode == 1 && pageIndex == 0) {
            view.onChangeRootUI("StatusLayout:Error");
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
        // A null entity reuses the error path, so page 0 in mode 1 shows the error layout and
        // other pages get onLoadFailed.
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
        // An array payload ends the request as empty before liveType is looked at.
        if (element.isJsonArray()) {
            if (mode == 1) {
                view.onChangeRootUI("StatusLayout:Empty");
            } else {
                view.finishLoadMore();
            }
            return;
        }

        NewListEntity<?> data;
        // Stays an empty string unless liveType is 0, so for other types showLiveList gets an
        // empty second argument.
        String jsonElement = "";
        if (liveType != 0) {
            data = JsonUtils.fromJson(JsonUtils.toJson(element.getAsJsonObject()),
                    NewListEntity.class);
        } else {
            // For liveType 0 the entity must be a UserLiveZipEntity, or the cast throws
            // ClassCastException. The Gson tree built above is not used in this branch.
            UserLiveZipEntity liveZipEntity = (UserLiveZipEntity) entity;
            //LiveCourseEntity
            data = JsonUtils.fromJson(JsonUtils.toJson(liveZipEntity.getLiveCourseEntityEntity()),
                    NewListEntity.class);
            //UserNearLiveEntity
            jsonElement = JsonUtils.toJson(liveZipEntity.getUserNearLiveEntity());
        }

        // An empty list on page 0 in mode 1 shows the empty layout, while in other modes it only
        // ends load-more.
        if (AppUtils.isNull(data) || AppUtils.isListEmpty(data.getList())) {
            if (mode == 1) {
                view.onChangeRootUI("StatusLayout:Empty");
            } else {
                view.finishLoadMore();
            }
        } else {
            // The list is turned back into JSON, so the view parses the items into its own type.
            view.showLiveList(JsonUtils.toJson(data.getList()), jsonElement);
            view.notifyDataChanged();
            if (mode == 1 && pageIndex == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.finishLoad(pageIndex);
            }
        }
    }
}
