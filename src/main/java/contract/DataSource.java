package contract;

import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;

import java.util.List;

import base.BaseView2;

/**
 * The class statistics of a live course, loaded through app.net.callback.StatusCallback: the root
 * status layout, the list's footer, the statistics and (onViewSuccess) the classes' rows.
 */
public interface DataSource extends BaseView2<List<LiveClazzAnalysisEntity.GradeListBean>> {

    /** A first load (0) or a refresh (1) came back. */
    void finishLoad(int loadType);

    /** A further page came back: the load-more footer closes. */
    void finishLoadMore();

    /** The statistics of the whole course arrived (shown even when no class has rows). */
    void onAnalysisLoaded(LiveClazzAnalysisEntity data);
}
