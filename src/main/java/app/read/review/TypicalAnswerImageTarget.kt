/*
 * Acts as the Glide download target for one typical-answer image, and several targets share one
 * counter and one list. Each finished or failed download stores its file on the entity and bumps
 * the shared `AtomicReference` count. The callback that brings the count up to the list size fills
 * in the `PairsTypicalVolumeFragment2` state, which covers the all/my answer lists, the selected
 * type, the tab selection, the first bound answer and the pager adapter. All targets for one batch
 * must share the same counter and list instance, or the final build never runs.
 */
package app.read.review

import android.graphics.drawable.Drawable
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.AppUtils
import ui.ext.ViewUtils
import com.alnevel.library.read.subject.entity.SeeTypicalAnswerEntity
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import readmark.adapter.TypicalAnswerPagerAdapter

class TypicalAnswerImageTarget(
    private val entity: SeeTypicalAnswerEntity,
    private val loadedCount: AtomicReference<Int?>,
    private val list: ArrayList<SeeTypicalAnswerEntity>,
    private val fragment: PairsTypicalVolumeFragment2
) : SimpleTarget<File>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed download is still counted, with a placeholder file
        onResourceReady(File("file://error"), null)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // The file is attached to the shared entity, so the pager adapter built later shows each
        // image from its entity.
        entity.file = resource
        // A null counter counts as 0, so the first callback sets it to 1.
        loadedCount.set((loadedCount.get() ?: 0) + 1)
        // Build the pager only once every image has been downloaded
        if (loadedCount.get() == list.size) {
            ViewUtils.hide(fragment.progressBar)
            if (!AppUtils.isEmpty(list)) {
                fragment.allList = fragment.filterByAnswerType(list, fragment.allType)
                fragment.myList = fragment.filterByAnswerType(list, fragment.myType)
                // The "all" list is preferred, and the "my" list is used only when "all" is empty.
                // For example, with 0 all-type and 3 my-type answers, `currentType` becomes
                // `myType` and only `wrongTopicTv` is selected.
                if (AppUtils.isEmpty(fragment.allList)) {
                    fragment.currentType = fragment.myType
                } else {
                    fragment.currentType = fragment.allType
                }
                fragment.excellentExamTv!!.isSelected = fragment.currentType == fragment.allType
                fragment.wrongTopicTv!!.isSelected = fragment.currentType != fragment.allType
                var entityList = ArrayList<SeeTypicalAnswerEntity>()
                entityList = if (fragment.currentType != fragment.allType) {
                    fragment.myList
                } else {
                    fragment.allList
                }
                fragment.updateNetStatus(true, "", false)
                fragment.bindAnswerInfo(entityList[0], entityList)
                fragment.pagerAdapter = TypicalAnswerPagerAdapter(entityList)
                // The type's list is looked up again on each page change, so a later change of
                // `currentType` binds from the matching list.
                fragment.viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        fragment.selectedIndex = position
                        val typeList = fragment.getAnswersOfType(fragment.currentType)
                        fragment.bindAnswerInfo(typeList!![fragment.selectedIndex]!!, typeList as ArrayList<SeeTypicalAnswerEntity>)
                    }
                })
                // The offscreen limit equals the page count, so every page stays loaded once
                // built.
                fragment.viewPager!!.offscreenPageLimit = fragment.pagerAdapter!!.count
                fragment.viewPager!!.adapter = fragment.pagerAdapter
            } else {
                // An empty list shows the fragment's empty state with `emptyToast` instead of
                // building a pager.
                fragment.updateNetStatus(false, fragment.emptyToast, true)
            }
        }
    }
}
