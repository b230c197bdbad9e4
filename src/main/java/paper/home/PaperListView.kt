package paper.home

import base.BaseView
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity

/**
 * A paged list of fine-quality math papers (精选试卷), fed by papercallback.PaperListCallback.
 * Loads have a mode: 0 the first load or a retry, 1 a pull-to-refresh, 2 load-more.
 */
interface PaperListView : BaseView<HomeQualityPaperInfoEntity> {

    /** The first load found nothing (0) or failed (1). */
    fun showStatus(status: Int)

    /** A refresh or further page came in well; the mode goes on to the list footer. */
    fun onLoadMoreFinished(position: Int)

    /** A further page came back empty: nothing more to load. */
    fun onLoadAllFinished()

    /** A refresh or further page failed; the mode goes on to the list footer. */
    fun onLoadMoreFailed(position: Int)

    /** A page arrived: the next load asks for the page after it. */
    fun nextPage()
}
