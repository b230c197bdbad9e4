package paper.home

import androidx.appcompat.widget.AppCompatImageView
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity
import base.CourseDetailListView

/**
 * Detail list view for a math test paper; the detail entity may be null, so implementations must
 * handle a missing paper.
 */
interface MathPaperDetailView : CourseDetailListView<HomeMathTestPaperDetailEntity?> {
    /** The presenter got the download url of the paper; the view starts the download. */
    fun startDownload(url: String?)
    fun updateBasketState(entity: TopicBasketEntity, isSuccess: Boolean)
    fun showCollectState(collect: Boolean)
    fun showPaperName(paperName: String?)
    fun showFolders(folders: ArrayList<CollectFolderEntity>?)
    /**
     * The icon view is passed in so the caller chooses which collect icon to update.
     */
    fun updateCollectIcon(isCollect: Boolean, ivTopicCollect: AppCompatImageView)

    /** A download or export step reports its progress, in percent. */
    fun onLoadingProgress(progress: Int)

    /** The shown paper is dropped, e.g. before a reload. */
    fun clearData()
}
