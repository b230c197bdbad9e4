/*
 * Topic-selection screen that loads a textbook's modules and then builds a three-tab pager for the
 * checked module. initView reads the launch extras and calls onStatusRetry, which requests the
 * modules, and the observers registered in onRequestSuccess drive the rest. In review mode the
 * pager is keyed by examGroupId straight away. Otherwise the topic basket is fetched, cached in
 * BasketCache and used as the key, and in operation mode the basket is first deleted and the pager
 * is built in onBasketCleared. A textbook-picker result with request code 8 refreshes the existing
 * tab fragments.
 */
package com.alnevel.library.paper.definition.activity

import paper.adapter.SelectTopicPagerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cache.BasketCache
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.definition.TextBookModuleEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivitySelectTestPaperBinding
import paper.collection.DefinitionSelectTopicFragment
import paper.collection.SelectTestPaperChildFragment
import paper.definition.helper.PaperDefinitionHelper
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils
import app.selection.viewmodel.SelectTestPaperViewModel

/**
 * 选题界面
 */
class DefinitionSelectTestPaperNewActivity:BaseVbActivity<SelectTestPaperViewModel, DefinitionActivitySelectTestPaperBinding>(){

    companion object{
        @SuppressLint("WrongConstant")
        fun start(activity: Activity, isReviewPaperRecord:Boolean, examGroupId:String, isOperation:Boolean, subjectId:Int, textBookId:Int) {
            val bundle=Bundle()
            bundle.putBoolean("isReviewPaperRecord",isReviewPaperRecord)
            bundle.putString("examGroupId",examGroupId)
            bundle.putBoolean("isOperation",isOperation)
            bundle.putInt("SP_SUBJECT_ID_KEY",subjectId)
            bundle.putInt("textBookId",textBookId)
            // Started for result with request code 7, and the bundle keys here must match those
            // read in initView.
            AppUtils.startActivityForResult(activity, DefinitionSelectTestPaperNewActivity::class.java,7,bundle)
        }
    }

    private var isOperation:Boolean = false
    private var isReviewPaperRecord:Boolean = false
    private var subjectId = 0
    private var textBookId = 0
    private var selectedModule:TextBookModuleEntity?=null
    private var examGroupId: String = ""
    private var moduleList:ArrayList<TextBookModuleEntity> = arrayListOf()
    /**
     * Tab order must match positions 0, 1 and 2 as TabSelectListener uses them for its tracking
     * events.
     */
    private val tabTitles= arrayOf("考点选题", "校本题库选题", "收藏选题")
    /**
     * Set only from a textbook-picker result and passed back to the picker in onRightClick, so it
     * stays empty until the first pick.
     */
    private var selectedTextBookId = ""
    /**
     * Created once, and the null check in onModulesLoaded keeps repeated module loads from adding
     * it to the tab layout again.
     */
    private var tabSelectListener:TabSelectListener? = null

    override fun initView(bundle:Bundle?) {
        this.bundle?.let {
            isOperation = it.getBoolean("isOperation",false)
            isReviewPaperRecord=it.getBoolean("isReviewPaperRecord",false)
            // A missing subject falls back to 3, and onStatusRetry treats a textBookId of 0 as
            // unset.
            subjectId=it.getInt("SP_SUBJECT_ID_KEY",3)
            textBookId=it.getInt("textBookId",0)
            examGroupId=it.getString("examGroupId","")
        }
        if (isOperation) mToolbar.setCenterTvText("个性化学习") else mToolbar.setCenterTvText(R.string.definition_organize_paper)
        onStatusRetry()
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful (RESULT_OK) textbook-picker result with extras is handled. Any
        // other result leaves the current module unchanged.
        if (null != data && null != data.extras && Activity.RESULT_OK == resultCode && requestCode == 8) {
            // Missing keys read as empty strings. The picked textbook id goes only into
            // selectedTextBookId, so the textBookId field used when reloading modules keeps its
            // launch value.
            val moduleId=data.extras!!.getString("moduleId","")
            val moduleName=data.extras!!.getString("moduleName","")
            val textBookId1=data.extras!!.getString("textBookId","")
            subjectId= data.extras!!.getInt("SP_SUBJECT_ID_KEY",3)
            selectedTextBookId = textBookId1
            refreshFragments(moduleId)
            mToolbar.setRightTvText(moduleName)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // onCreate calls this once, after initView, so the observers are registered once.
        mViewModel.textBookModules.observe(this, { this.onModulesLoaded(it) })
        mViewModel.topicBasket.observe(this, { this.onTopicBasketLoaded(it) })
        mViewModel.deletedId.observe(this, { this.onBasketCleared(it) })
    }

    private fun onModulesLoaded(modules:ArrayList<TextBookModuleEntity>) {
        moduleList = modules
        // default click item which is checked
        selectedModule = PaperDefinitionHelper.getCheckedTextbookModule(this.moduleList)
        // With no checked module, neither the tab listener nor the pager is set up, and the screen
        // shows no tabs.
        if (AppUtils.isNull(selectedModule)) {
            return
        }
        mToolbar.setRightTvText(selectedModule?.moduleName)
        // 添加切换监听
        if (tabSelectListener == null) {
            tabSelectListener = TabSelectListener(this).also { mBind.tabLayoutSelectPreviewPaper.addOnTabSelectedListener(it) }
        }
        // Review mode skips the basket request and keys the pager by examGroupId, with the forward
        // flag set.
        if (isReviewPaperRecord) {
            setupViewPager("", examGroupId, true)
        } else {
            mViewModel.loadTopicBasket(subjectId.toString(), textBookId.toString())
        }
    }

    override fun onRightClick() {
        super.onRightClick()
        // The current right text, which is the selected module name, is handed to the picker along
        // with the stored ids.
        DefinitionTextBookActivity.start(this,isReviewPaperRecord,examGroupId, selectedTextBookId,subjectId, mToolbar.getRightTv().text.toString())
    }

    private fun onTopicBasketLoaded(topicBasketEntity:TopicBasketEntity) {
        // The network basket is converted to the database entity through a JSON round trip. The
        // cache key is then set to basketId, and the entry is updated if it exists or inserted if
        // not. If the conversion yields null, the pager is never built.
        val dbTopicBasketEntity= JsonUtils.fromJson(JsonUtils.toJson(topicBasketEntity), DbTopicBasketEntity::class.java)
        if (AppUtils.isNotNull(dbTopicBasketEntity)) {
            dbTopicBasketEntity.key = topicBasketEntity.basketId
            if (AppUtils.isNotNull(BasketCache.getBasket(topicBasketEntity.basketId)))
                BasketCache.updateBasket(dbTopicBasketEntity)
            else
                BasketCache.insertBasket(dbTopicBasketEntity)
           setupViewPager(topicBasketEntity.basketId, topicBasketEntity.examGroupId, false)
        }
    }

    private fun setupViewPager(basketId:String, examGroupId:String, isForwardPracticePaper:Boolean) {
        // A non-empty basketId in operation mode puts off the pager. For example, basketId "b1"
        // calls deleteBasket("b1", 17, …) and returns, and onBasketCleared builds the pager once
        // deletedId emits. The review-mode call passes an empty basketId and falls through.
        if (!TextUtils.isEmpty(basketId)) {
            if (isOperation) {
                mViewModel.deleteBasket(basketId, 17, isReviewPaperRecord)
                return
            }
        }
        val pagerAdapter=SelectTopicPagerAdapter(supportFragmentManager, tabTitles,if (isForwardPracticePaper) examGroupId else basketId,selectedModule?.moduleId,isForwardPracticePaper,isOperation,subjectId.toString())
        // Keeping every page offscreen keeps all tab fragments alive, and refreshFragments relies
        // on that when it reads them from supportFragmentManager.
        mBind.viewPagerSelectPreviewPaper.offscreenPageLimit = pagerAdapter.count
        mBind.viewPagerSelectPreviewPaper.adapter = pagerAdapter
        mBind.tabLayoutSelectPreviewPaper.setupWithViewPager(mBind.viewPagerSelectPreviewPaper)
        // Stored filter choices are cleared so the newly built tabs start unfiltered.
        // onBasketCleared clears the same keys, so the two lists must stay in step.
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYtopic")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYdifficulty")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYprovince")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYmore")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYtopic")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYdifficulty")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYprovince")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYmore")
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic")
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty")
    }

    private fun refreshFragments(moduleId:String?) {
        // Relies on the manager listing the tab fragments in page order, with index 0 the
        // module-driven child fragment and index 1 the topic list. The type checks skip a call
        // when the fragment at that index is of another type.
        val fragments=supportFragmentManager.fragments
        if (AppUtils.isListEmpty(fragments)) return
        val selectTopicFragment=fragments[0]
        val viewCacheFragment=fragments[1]
        if (AppUtils.isNotNull(selectTopicFragment) && selectTopicFragment is SelectTestPaperChildFragment) {
            selectTopicFragment.selectModule(moduleId, isReviewPaperRecord)
        }
        if (AppUtils.isNotNull(viewCacheFragment) && viewCacheFragment is DefinitionSelectTopicFragment) {
            viewCacheFragment.reloadTopics()
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // 如果textBookId是无效的值，按照默认课本进行加载选题模块
        if (textBookId == 0) {
            textBookId = SpUtils.getInt("textBookId",0)
        }
        mViewModel.loadTextBookModules(textBookId.toString(), examGroupId, true)
    }

    private fun onBasketCleared(basketId:String){
        // Empties the chosen topics of the cached basket and writes it back before the pager is
        // rebuilt.
        val dbTopicBasketEntity=BasketCache.getBasket(basketId)
        dbTopicBasketEntity.chooseToDoTopics.clear()//清空试题篮子
        BasketCache.updateBasket(dbTopicBasketEntity)

        // Mirrors setupViewPager without the delete branch, with isReviewPaperRecord as the
        // forward flag. The !! holds because deleteBasket is reached only after onModulesLoaded
        // has set selectedModule.
        val pagerAdapter=SelectTopicPagerAdapter(supportFragmentManager, tabTitles,if(isReviewPaperRecord) examGroupId else basketId,selectedModule!!.moduleId,isReviewPaperRecord,isOperation,subjectId.toString())
        mBind.viewPagerSelectPreviewPaper.offscreenPageLimit = pagerAdapter.count
        mBind.viewPagerSelectPreviewPaper.adapter = pagerAdapter
        mBind.tabLayoutSelectPreviewPaper.setupWithViewPager(mBind.viewPagerSelectPreviewPaper)
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYtopic")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYdifficulty")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYprovince")
        SpUtils.remove("SP_EXAM_POINT_FILTER_KEYmore")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYtopic")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYdifficulty")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYprovince")
        SpUtils.remove("SP_SCHOOL_POINT_FILTER_KEYmore")
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic")
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty")
    }



}
