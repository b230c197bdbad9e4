/*
 * Shows a tabbed home screen: a ViewPager2 whose pages come from IntellectHomePagerAdapter, titled
 * by a string array bound to a magic indicator, plus a textbook label and a search button. The
 * starting page is read from the "replaceFragment" argument. Sticky EventBus events, delivered on
 * the main thread, either set the textbook label (tag 9) or switch to the fourth page (tag 19).
 * The fragment registers for them at the end of initCreate and unregisters in onDestroyView.
 * Activity results are passed to the first child page if it is an IntellectHomeSuggestFragment,
 * and request code 261 reloads the label from the stored "gradeValue" preference.
 */
package intellect.selecttopic

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.SpUtils
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentHomeBinding
import com.alnevel.library.paper.intellect.activity.IntellectChangeTextBookActivity
import com.alnevel.library.paper.intellect.activity.IntellectSearchTopicActivity
import com.alnevel.library.paper.intellect.entity.IntellectHomeEntity
import com.alnevel.library.paper.intellect.impl.IntellectHomePresenterImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import intellect.home.ui.IntellectHomePagerAdapter
import ui.ext.ViewUtils
import app.ext.bindWithViewPager2
import org.greenrobot.eventbus.ThreadMode
import teaching.callback.IntellectHomeCallback

@SuppressLint("WrongConstant")
class IntellectHomeFragment : KtMVPFragment<IntellectHomePresenterImpl, Any, IntellectFragmentHomeBinding>(),
    IntellectHomeCallback {
    /**
     * Page to show when the view is built; it defaults to 0, the first tab.
     */
    private var replaceFragmentIndex = 0

    private val layoutId = R.layout.intellect_fragment_home

    private val tabTitles: Array<String> = AppUtils.getStringArray(R.array.intellect_home_tab_array)

    private var tabList = ArrayList<String>()

    override fun getLayoutId() = layoutId

    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        mBind.mIntellectHomeViewPager2.adapter = IntellectHomePagerAdapter(this, bundle)
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        mBind.mIntellectHomeViewPager2.offscreenPageLimit = 4
        // initCreate can run again when the view is rebuilt, so the list is cleared first;
        // otherwise the titles would be added twice.
        tabList.clear()
        tabTitles.forEach { tabList.add(it) }
        mBind.mIntellectHomeMagicIndicator.bindWithViewPager2(mBind.mIntellectHomeViewPager2, tabList)
        // Without arguments the previously selected page is kept
        bundle?.let { replaceFragmentIndex = it.getInt("replaceFragment", 0) }
        mBind.mIntellectHomeViewPager2.currentItem = replaceFragmentIndex
        // Sticky events are delivered as soon as register runs, so registering comes last, after
        // the adapter and the page choice are set.
        // This is paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun showHome(entity: IntellectHomeEntity, index: Int) {

    }

    override fun initPresenter() = IntellectHomePresenterImpl(this)
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fragments = childFragmentManager.fragments
        if (AppUtils.isListEmpty(fragments)) return

        // Only the first child page receives the result
        val fragment = fragments[0]
        // The first child may not be the suggest page, so its type is checked before the result is
        // forwarded.
        if (AppUtils.isNotNull(fragment) && fragment is IntellectHomeSuggestFragment) {
            fragment.onActivityResult(requestCode, resultCode, intent)
        }
        if (requestCode == 261) {
            mBind.mIntellectSelectTextBook.text = SpUtils.getString("gradeValue", "")
        }
    }

    /**
     * Both subscribers take EventBusEntity, so EventBus hands every such event to each of them,
     * and each one filters on its own tag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHomeDefaultTextBookEntity(entity: EventBusEntity) {
        if (entity.tag == 9) {
            mBind.mIntellectSelectTextBook.text = entity.entity as String
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(mBind.mIntellectSelectTextBook, mBind.mIntellectSearchTopic) { v ->
            val viewId = v.id
            if (viewId == mBind.mIntellectSelectTextBook.id) {
                IntellectChangeTextBookActivity.start(this)
            } else if (viewId == mBind.mIntellectSearchTopic.id) {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "首页/搜索试题")
                IntellectSearchTopicActivity.start()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun historyChange(entity: EventBusEntity) {
        if (entity.tag == 19) {
            // Index 3 is the fourth tab; for example, a tag-19 event that arrives while tab 0 is
            // showing moves the pager to that tab.
            mBind.mIntellectHomeViewPager2.currentItem = 3
        }
    }

    override fun onDestroyView() {
        // Unregistering before super stops late sticky events from touching mBind after the view
        // is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onBasketUpdated(basketInfoEntity: TopicBasketEntity, changed: Boolean) {

    }

    companion object
}
