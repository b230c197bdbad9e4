/*
 * Shows the AI-built paper's topics in ViewPager2 tabs and sends the current tab's picks to the
 * topic basket in one batch. Each tab has an IntellectPaperChildFragment2 for one paper group.
 * After building the pager, initView asks for the current basket, and the result is kept in
 * basketEntity. On the add-basket click, a basket that already has topic types is first cleared by
 * topic type. The removal result then sends the batch and asks for the basket again. A basket with
 * no topic types gets the batch directly, and a successful add opens SubjectBasketActivity.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityIntellectPaperBinding
import com.alnevel.library.paper.intellect.entity.BatchAddBasketEntity
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import ui.ext.setOnClickListeners
import app.ext.bindWithViewPager2
import ext.intentExtra
import ui.ext.show
import intellect.selecttopic.IntellectPaperChildFragment2
import app.settings.subjectId
import app.util.AppUtils
import intellect.IntellectViewModel

/**
 * 智能组卷：按分组展示试题，并可批量加入试题篮
 */
class IntellectSubjectPaperActivity : BaseVbActivity<IntellectViewModel,
        IntellectActivityIntellectPaperBinding>() {

    /**
     * Both keys must match those written by start.
     */
    val examGroupId: String by intentExtra("examGroupId", "")
    val isReuse: Boolean by intentExtra("isReuse", false)

    //选择的tab index
    var selectedIndex: Int = 0

    //点击加入试题篮时置为 true，打开试题篮后复位
    var needReload = false

    //只用于判断之前是否添加过试题
    var basketEntity: SubjectTopicBasketEntity? = null

    /**
     * The array length sets the pager's page count.
     */
    private val tabArrays: Array<String> = AppUtils.getStringArray(R.array.intellect_paper_tab_array)

    /**
     * Pages are filled lazily by createFragment and keyed by position, so the click handler can
     * reach the selected tab's fragment.
     */
    private val fragments: SparseArray<IntellectPaperChildFragment2> = SparseArray()

    //批量添加试题单
    var batchAddList: ArrayList<BatchAddBasketEntity> = ArrayList()

    companion object {
        fun start(examGroupId: String, isReuse: Boolean) {
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putBoolean("isReuse", isReuse)
            AppUtils.startActivityWithExtras(IntellectSubjectPaperActivity::class.java, bundle)
        }
    }

    override fun getLoadingView(): View {
        return mBind.viewPagerIntellectPaper2
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.intellect_AI_paper_title)
        // With no bundle, the pager, the indicator and the basket request are all skipped.
        if (this.bundle == null) {
            return
        }
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabArrays.size
            }

            override fun createFragment(position: Int): Fragment {
                var fragment = fragments[position]
                // Maps a tab to its paper group: 0 gives B, 1 gives A, 2 gives C, and any other
                // position also gives B.
                val paperGroup = if (position == 1) {
                    "A"
                } else if (position == 2) {
                    "C"
                } else {
                    "B"
                }
                // A fragment already held for this position is returned again instead of a new
                // one.
                if (fragment == null){
                    fragment = IntellectPaperChildFragment2.newInstance(paperGroup, isReuse)
                    fragments.append(position, fragment)
                }
                return fragment
            }
        }
        mBind.viewPagerIntellectPaper2.adapter = pagerAdapter
        // Keeps every page alive, so with three tabs all three fragments stay attached.
        mBind.viewPagerIntellectPaper2.offscreenPageLimit = pagerAdapter.itemCount
        mBind.mIntellectMagicIndicator.run {
            // The tab callback stores the index that the add-basket click reads.
            bindWithViewPager2(mBind.viewPagerIntellectPaper2, tabArrays.toMutableList() as ArrayList<String>) {
                selectedIndex = it
            }
        }
        mBind.llIntellectPaper.show()
        mBind.tvIntellectOperationAddBasket.isEnabled = true
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.tvIntellectOperationAddBasket) { view->
             if (view.id == mBind.tvIntellectOperationAddBasket.id){
                 needReload = true
                 val fragment = fragments[selectedIndex]
                     ?: supportFragmentManager.findFragmentByTag("f$selectedIndex") as? IntellectPaperChildFragment2
                 // When there is no fragment or no list, the click ends here without a request,
                 // though needReload is already true.
                 batchAddList = fragment?.buildBatchAddBasketList() ?: return@setOnClickListeners
                 basketEntity?.apply {
                     if (!AppUtils.isListEmpty(basketTopicTypeList) && basketTopicTypeList.size > 0) {
                         // Clears the existing basket first, and the removeBasketResult observer
                         // then adds batchAddList.
                         mViewModel.removeBasketByTopicType(subjectId.toString())
                     }else{
                         mViewModel.addTopicBatch(subjectId, batchAddList)
                     }
                 }?: kotlin.run {
                     // No basket has been fetched yet, so the batch is added directly.
                     mViewModel.addTopicBatch(subjectId, batchAddList)
                 }
             }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.addTopicBatchResult.observe(this){
            needReload = false
            SubjectBasketActivity.launch(this, paperId = "", isReuse = isReuse, subjectId = subjectId)
        }
        mViewModel.removeBasketResult.observe(this){
            // Sends the list saved at click time, after the removal succeeds.
            mViewModel.addTopicBatch(subjectId, batchAddList)
            // Fetches the basket again so basketEntity shows the cleared state.
            onStatusRetry()
        }
        mViewModel.topicBasketResult.observe(this){
            basketEntity = it
        }
    }

    override fun onStatusRetry() {
        mViewModel.getTopicBasket(subjectId)
    }

}
