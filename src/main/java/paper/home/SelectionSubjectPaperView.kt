package paper.home

import base.BaseView2
import com.alnevel.library.net.entity.home.HomeQualitySubjectPaperInfoEntity

/**
 * A paged list of the paper library (试卷库) of one category, fed by papercallback.QualityListCallback.
 * Loads have a mode: 0 the first load or a retry, 1 a pull-to-refresh, 2 load-more.
 */
interface SelectionSubjectPaperView : BaseView2<List<HomeQualitySubjectPaperInfoEntity>> {

    /** The first load found nothing (0) or failed (1). */
    fun showEmptyView(type: Int)

    /** A refresh or further page came in well; the mode goes on to the list footer. */
    fun onLoadResult(method: Int)

    /** A further page is being asked for. */
    fun onLoading()

    /** A further page came back empty: nothing more to load. */
    fun onLoadComplete()

    /** A refresh or further page failed; the mode goes on to the list footer. */
    fun onRefreshResult(method: Int)

    /** The page being asked for. */
    fun getPageIndex(): Int

    /** A page arrived: the next load asks for the page after it. */
    fun nextPage()
}
