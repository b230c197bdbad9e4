/*
 * A home screen fragment that shows a recycler list, made of a banner plus a section of
 * recommended papers, together with a badge counting the topics in the topic basket. initCreate
 * registers with EventBus, wires up swipe-to-refresh and seeds the list with default items. On the
 * first load it goes through onStatusRetry, and the presenter answers through onViewSuccess,
 * onViewError, showHome and onBasketUpdated. The basket field is shared by the tag-15 EventBus
 * handler, the presenter's basket callback and the basket click, which opens the basket screen
 * directly or loads it first. Lifecycle callbacks start, stop and release the banner through
 * astrolabe.
 */
package intellect.selecttopic

import user.UserManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.intellect2.IntellectDataBuilder
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils
import cache.BasketCache
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentHomeSuggestBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity
import com.alnevel.library.paper.intellect.activity.IntellectExamCreateActivity
import com.alnevel.library.paper.intellect.entity.IntellectHomeEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeMultiItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeZipEntity
import com.alnevel.library.paper.intellect.impl.IntellectHomePresenterImpl
import app.ext.textString
import ui.ext.setVisible
import ext.onNoRepeatClick
import intellect.home.ui.IntellectHomeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import adapter.MultiItemAdapter
import teaching.callback.IntellectHomeCallback

class IntellectHomeSuggestFragment : KtMVPFragment<IntellectHomePresenterImpl, Any, IntellectFragmentHomeSuggestBinding>(), IntellectHomeCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the displayed rows. Banner detection reads itemType, while the paper section is
     * recognised by itemTypeValue.
     */
    private var adapter: MultiItemAdapter<IntellectHomeMultiItemEntity>? = null
    /**
     * Passed to the adapter as its listener, and also the object the lifecycle methods use to
     * start, stop and release the banner.
     */
    private var astrolabe: IntellectHomeAdapter? = null
    /**
     * Null until a basket arrives from an event or from the presenter. While it is null, a basket
     * click loads the basket before opening it.
     */
    private var basket: DbTopicBasketEntity? = null
    /**
     * Stays true until initCreate has run the initial load once. While it is true,
     * setUserVisibleHint does not refresh.
     */
    private var firstLoad = true
    /**
     * Tag 3 with no payload. It is posted only after a load that was started from the refresh
     * spinner succeeds.
     */
    private var refreshEvent = EventBusEntity(3, null)
    /**
     * Read once when the fragment is constructed. Its subjects decide which presenter load is
     * called and are stored in every row built here.
     */
    private val userEntity = UserManager.getUser()

    companion object {
        fun newInstance(): IntellectHomeSuggestFragment = IntellectHomeSuggestFragment()
    }

    private fun initRecyclerView() {
        mBind.intellectHomeSuggestRV.setHasFixedSize(true)
        disableItemAnimations(mBind.intellectHomeSuggestRV)
        // Seeds the adapter with the default items, so the list is not empty before the first
        // response arrives.
        val items = IntellectDataBuilder.buildHomeItems(userEntity)
        adapter = MultiItemAdapter(items)
        astrolabe = IntellectHomeAdapter(this)
        adapter?.setXMultiAdapterListener(astrolabe)
        mBind.intellectHomeSuggestRV.adapter = adapter
    }

    // Item types 4 to 7 make up the paper section, which is rebuilt on each load.
    private fun removeFillerItems() {
        adapter?.let { rvAdapter ->
            if (!AppUtils.isListEmpty(rvAdapter.getData())) {
                rvAdapter.getData().let { apiList ->
                    val iterator = apiList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.itemTypeValue == 5 || item.itemTypeValue == 7
                            || item.itemTypeValue == 4 || item.itemTypeValue == 6) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets every duration to zero and turns off change animations, so inserts and the whole-list
     * redraws in onViewSuccess do not flash. The cast assumes the animator is a
     * SimpleItemAnimator, and throws otherwise.
     */
    private fun disableItemAnimations(view: RecyclerView) {
        if (!AppUtils.isNull(view) && !AppUtils.isNull(view.itemAnimator)) {
            view.itemAnimator?.let { animator ->
                animator.setAddDuration(0)
                animator.setChangeDuration(0)
                animator.setRemoveDuration(0)
                (animator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.intellect_fragment_home_suggest

    override fun onRefresh() {
        // Skips the call while a progress indicator is showing, so refreshes do not overlap.
        if (isShowProgress()) return
        if (AppUtils.isTypeEight(userEntity.subjects)) {
            // Passes 2 here where onStatusRetry passes 0. The basket reload uses the subject and
            // textbook ids that showHome stored, falling back to 0 if none have been stored yet.
            mPresenter?.loadFineQualityHome(2)
        } else {
            mPresenter?.loadFineQualityList(2, userEntity.subjects)
        }
        mPresenter?.loadTopicBasket(
            SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false
        )
    }

    override fun initPresenter(): IntellectHomePresenterImpl = IntellectHomePresenterImpl(this)

    /**
     * Persists the textbook id, the subject id and a tab-joined label, so later basket loads use
     * them. An act of 1 opens exam creation, 2 opens paper selection, and any other value only
     * stores the data.
     */
    override fun showHome(entity: IntellectHomeEntity, act: Int) {
        SpUtils.putInt("textBookId", entity.textBookId)
        SpUtils.putInt("SP_SUBJECT_ID_KEY", entity.subjectId)
        SpUtils.putString(
            "gradeValue", "${entity.subjectName}\t\t${entity.textbookModuleName}"
        )
        when (act) {
            1 -> {
                IntellectExamCreateActivity.start()
            }
            2 -> {
                DefinitionSelectTestPaperActivity.launchWithSubject(entity.subjectId, entity.textBookId, false)
            }
        }
    }

    @Subscribe
    fun basketChange(entityEntity: EventBusEntity) {
        if (entityEntity.tag == 15) {
            basket = entityEntity.entity as DbTopicBasketEntity
            basket?.let {
                val size = it.answerTopics.size + it.certaintyChoiceTopics.size + it.choiceTopics.size + it.completionTopics.size + it.chooseToDoTopics.size
                mBind.intellectHomeSuggestBasketText.text = size.toString()
                mBind.intellectHomeSuggestBasketText.setVisible(mBind.intellectHomeSuggestBasketText.textString() != "0")
            }
        }
    }

    override fun onBasketUpdated(basketInfoEntity: TopicBasketEntity, openBasket: Boolean) {
        val size =
            basketInfoEntity.answerTopics.size + basketInfoEntity.certaintyChoiceTopics.size + basketInfoEntity.choiceTopics.size + basketInfoEntity.completionTopics.size + basketInfoEntity.chooseToDoTopics.size
        mBind.intellectHomeSuggestBasketText.text = size.toString()
        mBind.intellectHomeSuggestBasketText.setVisible(mBind.intellectHomeSuggestBasketText.textString() != "0")
        // Converts the network entity into the database entity by a JSON round-trip, then keys it
        // by basketId and updates or inserts it in BasketCache depending on whether that id
        // already exists.
        basket = JsonUtils.fromJson(JsonUtils.toJson(basketInfoEntity), DbTopicBasketEntity::class.java)
        basket?.apply {
            if (AppUtils.isNotNull(this)) {
                basket?.key = basketInfoEntity.basketId
                if (AppUtils.isNotNull(BasketCache.queryBasket(basketInfoEntity.basketId))) {
                    BasketCache.updateBasket(basket)
                } else {
                    BasketCache.insertBasket(basket)
                }
                SpUtils.putString("basketId", basketInfoEntity.basketId)
            }
        }
        // openBasket is true when this load came from a basket click made while no basket was
        // cached, so the screen opens only after the cache is written.
        if (openBasket) DefinitionBasketActivity.launchUrlWithSelectedFromFragment(this, basket, false, true)
    }

    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.intellectHomeSuggestSR.setOnRefreshListener(this)
        // The pull distance needed to trigger a refresh is raised to 400.
        mBind.intellectHomeSuggestSR.setDistanceToTriggerSync(400)
        initRecyclerView()
        // Later view recreations skip this block and rely on setUserVisibleHint to refresh.
        if (firstLoad) {
            onStatusRetry()
            firstLoad = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Handles only request 257 with RESULT_OK. It writes readNum into the row at
            // selectPosition, whose content must be a HomeQualityPaperInfoEntity, and both extras
            // default to 0.
            if (requestCode == 257) {
                data?.let {
                    val readNum = data.getIntExtra("readNum", 0)
                    val selectPosition = data.getIntExtra("selectPosition", 0)
                    adapter?.let { apt ->
                        (apt.getData()[selectPosition].content as HomeQualityPaperInfoEntity).viewNumber = readNum
                        if (selectPosition <= apt.getData().size) {
                            apt.notifyItemChanged(selectPosition)
                        } else {
                            apt.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        onNoRepeatClick(mBind.intellectHomeSuggestBasketFrame) {
            when (it.id) {
                mBind.intellectHomeSuggestBasketFrame.id -> {
                    // With no cached basket, it loads with openBasket set to true, so
                    // onBasketUpdated opens the screen once the data arrives.
                    if (basket == null) {
                        mPresenter?.loadTopicBasket(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), true)
                    } else {
                        DefinitionBasketActivity.launchUrlWithSelectedFromFragment(this, basket, false, true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        adapter?.apply {
            // The banner is released before the view is torn down.
            astrolabe?.releaseBanner()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        adapter?.apply {
            astrolabe?.stopBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the basket on every resume, so the badge reflects changes made on other screens,
        // without opening the basket.
        mPresenter?.loadTopicBasket(
            SpUtils.getInt("SP_SUBJECT_ID_KEY", 0),
            SpUtils.getInt("textBookId", 0),
            false
        )
    }

    override fun onStart() {
        super.onStart()
        adapter?.apply {
            astrolabe?.startBanner()
        }
    }

    /**
     * Same loads as onRefresh but with 0, and no progress check. It is used for the first load.
     */
    override fun onStatusRetry() {
        if (AppUtils.isTypeEight(userEntity.subjects)) {
            mPresenter?.loadFineQualityHome(0)
        } else {
            mPresenter?.loadFineQualityList(0, userEntity.subjects)
        }
        mPresenter?.loadTopicBasket(
            SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false
        )
    }

    override fun onStop() {
        super.onStop()
        adapter?.apply {
            astrolabe?.stopBanner()
        }
    }

    override fun onViewError(throwable: Throwable) {
        super.onViewError(throwable)
        // Ignores the error if the activity is gone. Otherwise it shows the success layout so the
        // current list stays visible, and stops the spinner.
        if (mActivity == null || mActivity.isFinishing) return
        onChangeRootUI("StatusLayout:Success")
        mBind.intellectHomeSuggestSR?.isRefreshing = false
    }

    override fun onViewSuccess(o: Any) {
        if (mActivity.isFinishing) return
        // A spinner that is showing means the load came from a refresh. Only then is refreshEvent
        // posted.
        val isRefresh = mBind.intellectHomeSuggestSR.isRefreshing
        if (isRefresh) {
            EventBus.getDefault().post(refreshEvent)
            mBind.intellectHomeSuggestSR.isRefreshing = false
        }

        val entity = o as IntellectHomeZipEntity
        //banner
        if (!containsBannerItem() && !AppUtils.isListEmpty(entity.bannerList)) {
            adapter?.apply {
                getData().add(0, IntellectHomeMultiItemEntity(entity.bannerList, 1, 1, userEntity.subjects))
                notifyItemInserted(0)
            }
        }
        //考卷
        if (AppUtils.isListEmpty(entity.paperInfoList)) {
            adapter?.apply {
                clearData()
                addData(IntellectDataBuilder.buildHomeItems(userEntity))
            }
            onChangeRootUI("StatusLayout:Success")
        } else {
            // Otherwise the old paper section is removed and rebuilt. The rows added through
            // getData() are not notified one by one; the single notifyDataSetChanged at the end
            // covers them all.
            removeFillerItems()
            adapter?.apply {
                addData(listOf(IntellectHomeMultiItemEntity("", 2, 5, userEntity.subjects)))
                //新试卷
                getData().add(IntellectHomeMultiItemEntity(AppUtils.getString(R.string.intellect_home_new_test_paper), 3, 7, userEntity.subjects))
                // At most three papers are shown. With 5 papers, size is 3, the papers get 4, 5
                // and 6 as their second argument, and the closing row gets 7.
                val size = entity.paperInfoList.size.coerceAtMost(3)
                repeat(size) { loop ->
                    getData().add(IntellectHomeMultiItemEntity(entity.paperInfoList[loop], loop + 4, 4, userEntity.subjects))
                }
                getData().add(IntellectHomeMultiItemEntity("", size + 4, 6, userEntity.subjects))
                notifyDataSetChanged()
            }
            onChangeRootUI("StatusLayout:Success")
        }
    }

    /**
     * Returns false when the adapter is null.
     */
    private fun containsBannerItem(): Boolean = adapter?.getData()?.any {
        it.itemType == 1
    } ?: false

    fun reloadByType(type: Int) {
        // Delegates to the presenter, which answers through the callbacks above.
        mPresenter?.loadIntellectSetting(type)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before initCreate has run, firstLoad is still true, so the binding is not touched.
        // Turning the spinner on makes onViewSuccess treat this load as a refresh.
        if (isVisibleToUser && !firstLoad) {
            mBind.intellectHomeSuggestSR.isRefreshing = true
            onRefresh()
        }
    }
}
