package readmark.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alnevel.library.read.subject.entity.SeeTypicalAnswerEntity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * One zoomable page per typical answer, showing the answer image already downloaded into entity.file.
 */
class TypicalAnswerPagerAdapter(private var list: List<SeeTypicalAnswerEntity>) : PagerAdapter() {

    fun setData(list: List<SeeTypicalAnswerEntity>) {
        this.list = list
    }

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = SubsamplingScaleImageView(container.context)
        imageView.setMaxScale(5f)
        imageView.setImage(ImageSource.uri(list[position].file.absolutePath).tilingEnabled())
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt after setData, since a page may now show another answer. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
