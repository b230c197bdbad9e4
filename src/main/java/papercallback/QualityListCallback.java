package papercallback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.home.HomePaperSearchEntity;
import com.alnevel.library.net.entity.home.HomeQualitySubjectPaperInfoEntity;

import java.util.List;

import app.observer.BaseNetCallback;
import paper.home.SelectionSubjectPaperView;

/**
 * Loads one page of the paper library (试卷库) into a SelectionSubjectPaperView. mode is 0 for the first (or
 * retry) load, which drives the whole screen's state, 1 for a pull-to-refresh and 2 for load-more,
 * which only drive the list's footer.
 */
public class QualityListCallback extends BaseNetCallback<HomePaperSearchEntity<HomeQualitySubjectPaperInfoEntity>> {
    private final SelectionSubjectPaperView view;
    private final int mode;

    public QualityListCallback(SelectionSubjectPaperView view, int mode, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        } else if (mode == 2) {
            view.onLoading();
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
            view.showEmptyView(1);
        } else {
            view.onRefreshResult(mode);
        }
    }

    @Override
    public void onNetWorkSuccess(HomePaperSearchEntity<HomeQualitySubjectPaperInfoEntity> data) {
        NewListEntity<HomeQualitySubjectPaperInfoEntity> page = data == null ? null : data.getPageInfo();
        if (page == null || page.getList() == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        List<HomeQualitySubjectPaperInfoEntity> list = page.getList();
        if (list.isEmpty()) {
            // An empty first page or refresh means no papers; an empty further page is the end.
            if (mode == 2) {
                view.onLoadComplete();
            } else {
                view.showEmptyView(0);
            }
            return;
        }
        view.onViewSuccess(list);
        view.nextPage();
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Success");
        } else {
            view.onLoadResult(mode);
        }
        if (page.isLastPage()) {
            view.onLoadComplete();
        }
    }
}
