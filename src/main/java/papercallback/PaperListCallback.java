package papercallback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.home.HomeMathPaperSearchEntity;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import java.util.List;

import app.observer.BaseNetCallback;
import paper.home.PaperListView;

/**
 * Loads one page of fine-quality math papers into a PaperListView. mode is 0 for the first (or
 * retry) load, which drives the whole screen's state, 1 for a pull-to-refresh and 2 for load-more,
 * which only drive the list's footer.
 */
public class PaperListCallback extends BaseNetCallback<HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>> {
    private final PaperListView view;
    private final int mode;

    public PaperListCallback(PaperListView view, int mode, BugLogMsgBody body) {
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
            view.showStatus(1);
        } else {
            view.onLoadMoreFailed(mode);
        }
    }

    @Override
    public void onNetWorkSuccess(HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity> data) {
        NewListEntity<HomeQualityPaperInfoEntity> page = data == null ? null : data.getPageInfo();
        if (page == null || page.getList() == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        List<HomeQualityPaperInfoEntity> list = page.getList();
        if (list.isEmpty()) {
            // An empty first page or refresh means no papers; an empty further page is the end.
            if (mode == 2) {
                view.onLoadAllFinished();
            } else {
                view.showStatus(0);
            }
            return;
        }
        view.onViewSuccess(list);
        view.nextPage();
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Success");
        } else {
            view.onLoadMoreFinished(mode);
        }
        if (page.isLastPage()) {
            view.onNoMoreData();
        }
    }
}
