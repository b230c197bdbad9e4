/*
 * Shows a journal's reading items as a swipeable card pager. It loads more pages as the user nears
 * the end and lets each card be added to or removed from a basket. The presenter reports back
 * through onViewSuccess, onPageLoaded and onLoadMoreEmpty, while onStatusRetry starts every
 * request and the page listener decides when to ask for more. The shared loading and lastPage
 * flags keep one request at a time and stop requests after the last page. Basket changes arrive
 * from the presenter through showChildItem or from other screens through EventBus.
 */
package journal.read

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.journal.pager.CardPageTransformer
import app.journal.ui.ChildCardPagerAdapter
import app.journal.ui2.JournalReadChildView
import toast.ToastUtils
import app.util.AppUtils
import app.screen.ScreenUtils
import ui.ext.setupOnPageChange
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.net.body.journal.JournalReadBody
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.ListEntity
import com.alnevel.library.net.entity.journal.JournalReadChildEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.JournalFragmentReadChildBinding
import com.alnevel.library.paper.journal.activity.JournalReadDetailActivity
import com.alnevel.library.paper.journal.entity.BasketDelChangeEntity
import com.alnevel.library.paper.journal.impl.JournalItemPresenterImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class JournalReadChildFragment : KtLazyFragment<JournalItemPresenterImpl, ListEntity<JournalReadChildEntity>?, JournalFragmentReadChildBinding>(), JournalReadChildView {
    /**
     * Holds the request parameters; its page counter decides whether onViewSuccess rebuilds the
     * pager (page 1) or appends to it.
     */
    var readBody = JournalReadBody()
        private set
    /**
     * Set when the loaded cards reach the server total or a load comes back empty; every
     * onStatusRetry clears it again.
     */
    private var lastPage = false
    /**
     * True from onStatusRetry until a response arrives, so the page listener does not start a
     * second request.
     */
    private var loading = false
    private lateinit var transformer: CardPageTransformer
    /**
     * Starts empty so the pager has an adapter before the first response; onViewSuccess replaces
     * it with a new instance on every load.
     */
    private var adapter = ChildCardPagerAdapter(ArrayList<JournalReadChildEntity>(), 0)

    private var basketIds = ArrayList<String>()

    /**
     * Asks for the opposite of the view's current selected state, so a selected card requests
     * removal; the result returns through showChildItem.
     */
    private var onItemClick: ((itemEntity: JournalReadChildEntity, addView: View, firstItem: Int) -> Unit) = { itemEntity: JournalReadChildEntity, addView, firstItem ->
        mPresenter?.toggleTemplateResource(itemEntity.topicId, itemEntity.id, !addView.isSelected, addView, firstItem)
    }

    private var onAddClick: ((itemEntity: JournalReadChildEntity, addView: View) -> Unit) = { itemEntity: JournalReadChildEntity, addView ->
        JournalReadDetailActivity.start(itemEntity.topicId, false, addView.isSelected, mActivity)
    }

    override fun initPresenter(): JournalItemPresenterImpl? {
        return JournalItemPresenterImpl(this)
    }

    override fun onPageLoaded(page: Int) {
        loading = false
        onChangeRootUI("StatusLayout:Success")
    }

    override fun onRefreshStart() {
    }

    override fun onLoadMoreEmpty() {
        onChangeRootUI("StatusLayout:Success")
        lastPage = true
        loading = false
    }

    override fun getPageMode(): Int {
        return readBody.page
    }

    override fun getLayoutId(): Int {
        return R.layout.journal_fragment_read_child
    }

    override fun onDataLoaded() {
        readBody.page += 1
    }

    override fun onViewSuccess(entity: ListEntity<JournalReadChildEntity>?) {
        // A response can arrive after the activity starts finishing, and then no views are
        // touched.
        if (mActivity.isFinishing) return
        loading = false
        entity?.run {
            list.forEach { e: JournalReadChildEntity ->
                val url = e.title
                // Removes zero-height inline paragraphs of 6 to 30 characters up to the closing
                // /p>, then strips a leftover margin rule from the title.
                val naKuoHao = Regex("<p style=\"height: 0+[;&A-Za-z0-9].{6,30}/p>")
                e.title = naKuoHao.replace(url, "")
                e.title = e.title.replace("p{margin:5px 0;}", "")
            }
            // Page 1 builds a fresh adapter from this response alone; any later page appends to
            // the cards already shown.
            when (getPageMode()) {
                1 -> {
                    adapter = ChildCardPagerAdapter(list, entity.total)
                    adapter.onDeleteListener = onItemClick
                    adapter.onContentClickListener = onAddClick
                    mBind.journalChildViewpager.adapter = adapter
                    transformer = CardPageTransformer(mBind.journalChildViewpager, adapter)
                    mBind.journalChildViewpager.setPageTransformer(false, transformer)
                    // The limit equals the item count, so every card stays attached.
                    mBind.journalChildViewpager.offscreenPageLimit = adapter.mData.size
                    transformer.setActive(true)
                }
                else -> {
                    // The adapter is rebuilt from old plus new items, which resets the pager, so
                    // the current position is saved first.
                    val temp = ArrayList<JournalReadChildEntity>()
                    temp.addAll(adapter.mData)
                    temp.addAll(list)
                    val currentItem = mBind.journalChildViewpager.currentItem
                    adapter = ChildCardPagerAdapter(temp, entity.total)
                    adapter.onDeleteListener = onItemClick
                    adapter.onContentClickListener = onAddClick
                    mBind.journalChildViewpager.adapter = adapter
                    transformer = CardPageTransformer(mBind.journalChildViewpager, adapter)
                    mBind.journalChildViewpager.setPageTransformer(false, transformer)
                    mBind.journalChildViewpager.offscreenPageLimit = adapter.mData.size
                    transformer.setActive(true)
                    // Jumping back one card and then animating forward restores the position with
                    // a visible slide; e.g. at card 8, after 10 more cards arrive the pager jumps
                    // to 7 and scrolls to 8 of 20.
                    mBind.journalChildViewpager.setCurrentItem(currentItem - 1, false)
                    mBind.journalChildViewpager.setCurrentItem(currentItem, true)
                    // If the pager still sits before the saved position after 200 ms, the move is
                    // repeated one card further.
                    mBind.journalChildViewpager.postDelayed({
                        if (mBind.journalChildViewpager.currentItem < currentItem) {
                            mBind.journalChildViewpager.setCurrentItem(currentItem, false)
                            mBind.journalChildViewpager.setCurrentItem(currentItem + 1, true)
                        }
                    }, 200)
                }
            }
            // E.g. 20 cards against a total of 20 marks the last page, which stops further
            // requests from the page listener.
            lastPage = adapter.mData.size >= entity.total
        }
    }

    override fun initActivityCreated() {
        EventBus.getDefault().register(this)
        transformer = CardPageTransformer(mBind.journalChildViewpager, adapter).apply {
            mBind.journalChildViewpager.adapter = adapter

            // A negative margin of 10 dp makes neighbouring cards overlap.
            mBind.journalChildViewpager.pageMargin = ScreenUtils.dpToPx(mActivity, -10f)
            mBind.journalChildViewpager.setPageTransformer(false, this)
            // Prefetch trigger: with 10 cards, selecting index 8 requests the next page unless a
            // request is running or the last page was reached.
            mBind.journalChildViewpager.setupOnPageChange { pos ->
                if (pos == adapter.mData.size - 2 && !loading && !lastPage) {
                    onStatusRetry()
                }
            }
            adapter.onDeleteListener = onItemClick
            adapter.onContentClickListener = onAddClick
        }
        onStatusRetry()

    }

    override fun initCreate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Without arguments there is no label group to read, so the empty state is shown.
        if (bundle == null) {
            return onChangeRootUI("StatusLayout:Empty")
        }
        bundle?.run {
            readBody.labelGroupId = getInt("readId", 0)
        }
    }

    override fun showChildItem(isAdd: Boolean, addView: View, topicId: String?, position: Int) {
        if (mActivity.isFinishing) return
        // While a card is in the basket its id mirrors its topicId; otherwise the id is null.
        if (isAdd) {
            addView.isSelected = true
            adapter.mData[position].id = adapter.mData[position].topicId
            // A null topicId becomes the string "null", so that value is skipped, as are
            // duplicates.
            if (!basketIds.contains(topicId) && !TextUtils.equals(topicId, "null")) basketIds.add(topicId.toString())
            ToastUtils.show(AppUtils.getString(R.string.journal_add_basket_success))
        } else {
            addView.isSelected = false
            if (basketIds.contains(topicId)) basketIds.remove(topicId)
            ToastUtils.show(AppUtils.getString(R.string.journal_remove_basket_success))
            adapter.mData[position].id = null
        }
        // This is whichever callback the most recent newInstance call stored.
        updateAction.invoke(isAdd)
    }

    override fun onPageError(page: Int) {
    }

    /**
     * Restarts at page 1, so the next response rebuilds the pager instead of appending to it.
     */
    fun setReadBody(readBody: JournalReadBody) {
        this.readBody = readBody
        readBody.page = 1
        onStatusRetry()
    }

    @Subscribe
    fun onBasketChange(entity: EventBusEntity) {
        // Only events tagged 11 are handled; every card whose topicId matches a changed id takes
        // the event's added state.
        if (11 == entity.tag) {
            val data = entity.entity
            val changeDel = data as BasketDelChangeEntity
            changeDel.changeIdList.forEach { changeId ->
                adapter.mData.forEachIndexed { index, journalReadChildEntity ->
                    if (changeId == journalReadChildEntity.topicId) {
                        adapter.setCardSelected(index, changeDel.isAdd)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears lastPage because a new request may bring more data, and sets loading before the call;
     * page 1 uses loader mode 0 and later pages use mode 2.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        lastPage = false
        loading = true
        if (readBody.page > 1) mPresenter?.loadJournalChildren(readBody, 2) else mPresenter?.loadJournalChildren(readBody, 0)
    }

    companion object {
        fun newInstance(readId: Int, updateAction: (Boolean) -> Unit): JournalReadChildFragment {
            // The callback is kept on the companion, not in the arguments, so each call replaces
            // it for every instance.
            Companion.updateAction = updateAction
            val fragment = JournalReadChildFragment()
            val bundle = Bundle()
            bundle.putInt("readId", readId)
            fragment.arguments = bundle
            return fragment
        }

        var updateAction: (Boolean) -> Unit = {}
    }
}
