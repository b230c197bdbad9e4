/*
 * Runs a two-page wrong-question screen whose header tabs switch between a site-selection page and
 * an analysis page. Loading is a chain. onStatusRetry asks the view model for semesters, the
 * semester observer picks one and requests that semester's classes, and the class observer fills
 * settingEntity, publishes it as JSON through eventViewModel and only then attaches the pages.
 * Topic types are published as JSON on their own channel whenever they arrive. Both pages receive
 * the same isReuse and paperId extras.
 */
package com.alnevel.library.paper.stage.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.shared.getSubjectId
import app.shared.DateUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.StageActivityHomeBinding
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity
import ui.ext.setupWithViewPager2
import ui.ext.setOnClickListeners
import ui.ext.toJson
import stage.analyze.SelectSiteFragment
import stage.analyze.StageWrongAnalyzeFragment
import user.UserManager
import ext.ActivityExtraDelegates
import ext.ResourceUtils
import paper.stage.viewmodel.StageWrongViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Date

class StageWrongHomeActivity : BaseVbActivity<StageWrongViewModel, StageActivityHomeBinding>() {

    /**
     * Gathers the semesters, date range, grade and class data from the observers below. It is sent
     * on as a JSON snapshot, so changes made after publishing reach nobody.
     */
    private val settingEntity = StageWrongSettingEntity()

    //获取班级数据
    private val clazzList = arrayListOf<ClazzReqDTO>()

    /**
     * Lazy, so the intent extras are read only on first use, which is the first class emission at
     * the pager setup.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            SelectSiteFragment.newInstance(isReuse, paperId),
            StageWrongAnalyzeFragment.newInstance(isReuse, paperId)
        )
    }

    /**
     * These keys must match the ones written in launch, or the defaults false and "" are used.
     */
    private val isReuse by ActivityExtraDelegates.intentExtra("is_reuse", false)
    private val paperId by ActivityExtraDelegates.intentExtra("paper_id", "")

    companion object {
        fun launch(isReuse: Boolean, paperId: String) {
            val bundle = Bundle().run {
                putBoolean("is_reuse", isReuse)
                putString("paper_id", paperId)
                this
            }
            ResourceUtils.startActivity(StageWrongHomeActivity::class.java, bundle)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.semesters.observe(this) { semesterEntities ->
            settingEntity.semesters = semesterEntities
            //优先取当前学期，没有则取第一个
            (semesterEntities.firstOrNull { it.status == 1 } ?: semesterEntities.firstOrNull())?.let { semesterEntity ->
                settingEntity.beginTime = DateUtils.formatDate(Date(semesterEntity.startTime * 1000L), "yyyy/MM/dd")
                settingEntity.endTime = DateUtils.formatDate(Date(semesterEntity.endTime * 1000L), "yyyy/MM/dd")
                // 设置 reads its classes of this grade
                settingEntity.grade = UserManager.getUserInfo().grade.toInt()
                // An empty semester list skips this call, so no classes load and the pages are
                // never attached.
                mViewModel.getClazz(semesterEntity.semesterId, getSubjectId(), settingEntity.grade, false)
            }
        }

        mViewModel.testPaperObjects.observe(this) { entityList ->
            clazzList.clear()
            // Teaching classes are preferred; if there are none, every returned class is used
            // instead.
            val teachClazzList = entityList.filter { entity -> entity.teaching }
            clazzList.addAll(teachClazzList.map { entity ->
                ClazzReqDTO(entity.branch,
                            entity.clazzId,
                            entity.clazzName,
                            entity.grade)
            })
            //没有任教班级时使用全部班级
            if (clazzList.isEmpty()) {
                clazzList.addAll(entityList.map { entity ->
                    ClazzReqDTO(entity.branch,
                                entity.clazzId,
                                entity.clazzName,
                                entity.grade)
                })
            }
            //班级信息
            settingEntity.clazzData = clazzList
            // Ids are stored as strings, in the same order as clazzData.
            settingEntity.clazzIds = ArrayList(clazzList.map { entity -> entity.id.toString() })
            // The same settings JSON is pushed to both the wrong and analyze channels, so both
            // pages start from one configuration.
            eventViewModel.wrongSettingJson().value = settingEntity.toJson()
            eventViewModel.analyzeSettingJson().value = settingEntity.toJson()
            // This runs on every class emission, so the pager is set up again each time the class
            // list changes.
            mBind.stageHomeViewPager.setupWithViewPager2(this, fragments, false)
        }
        mViewModel.topicTypes.observe(this) { typeEntities ->
            eventViewModel.topicTypesJson().value = typeEntities.toJson()
        }
    }

    override fun initView(bundle: Bundle?) {
        with(ImmersionBar.with(this)) {
            titleBar(mBind.stageToolbarRootView)
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorBackGround)
            init()
        }
        // The left tab starts selected to match page 0, which the pager shows first.
        mBind.stageHomeCenterLeft.isSelected = true
        mBind.stageHomeCenterRight.isSelected = false
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.loadSemesters()
    }

    override fun getLoadingView(): ViewPager2 {
        return mBind.stageHomeViewPager
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.stageHomeLeftIv, mBind.stageHomeCenterLeft, mBind.stageHomeCenterRight) {
            when (it.id) {
                mBind.stageHomeLeftIv.id -> {
                    finish()
                }
                mBind.stageHomeCenterLeft.id -> {
                    mBind.stageHomeCenterLeft.isSelected = true
                    mBind.stageHomeCenterRight.isSelected = false
                    // Passing false jumps straight to the page without a smooth-scroll animation.
                    // Index 0 is the site page and 1 is the analysis page, in the order of
                    // fragments.
                    mBind.stageHomeViewPager.setCurrentItem(0, false)
                }
                mBind.stageHomeCenterRight.id -> {
                    mBind.stageHomeCenterLeft.isSelected = false
                    mBind.stageHomeCenterRight.isSelected = true
                    mBind.stageHomeViewPager.setCurrentItem(1, false)
                }
            }
        }
    }
}
