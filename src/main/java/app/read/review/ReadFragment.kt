/*
 * Shows the marking task list as a tabbed pager whose tab set depends on the user's post, and lets
 * the user pick a subject, or on the progress tab a subject, grade and extra filter, through a
 * popup anchored under the header. initView builds the tabs and calls onStatusRetry to start the
 * grade and subject loads, and onRequestSuccess observes the view model's lists into grades and
 * subjects. Every filter change is posted on EventBus as code 27 with a RefreshTaskEntity instead
 * of calling the child pages directly. Page selection also records tracking events and swaps the
 * subject selector for the screen icon on the fourth tab.
 */
package app.read.review

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.adapter.ReadTabAdapter
import app.read.marking.SubjectMarkViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.read.databinding.ReadFragmentReadBinding
import com.alnevel.library.read.entity.RefreshTaskEntity
import com.alnevel.library.read.utils.TopSubjectDialogView
import ui.ext.setOnClickListeners
import com.lxj.xpopup.XPopup
import ui.ext.ViewUtils
import user.UserManager
import org.greenrobot.eventbus.EventBus

/**
 * @Description：阅卷列表
 */
class ReadFragment : BaseVbFragment<SubjectMarkViewModel, ReadFragmentReadBinding>() {
    /**
     * Index into subjects, where 0 is the "全学科" entry added in onSubjectsLoaded; passed back to
     * the dialog so it reopens on the current choice.
     */
    var subjectIndex = 0
    var gradeIndex = 0
    /**
     * Extra filter index, only set by the screen dialog and returned to it when it reopens.
     */
    var extraIndex = 0
    /**
     * Only the initial value; initView replaces it before the adapter is built.
     */
    private var tabTitles = arrayOf("待完成", "已完成", "已隐藏", "进度监管")
    lateinit var adapter: ReadTabAdapter
    var subjects = ArrayList<SubjectEntity>()
        private set
    var grades = ArrayList<GradeAllEntity>()
        private set

    //年级
    var grade = UserManager.getUser().grade

    //科目
    var subjectId = UserManager.getUser().subjects
    override fun initView(savedInstanceState: Bundle?) {
        // Posts 2, 3 and 5 get the fourth "进度监管" tab; any other post gets only the first three
        // tabs.
        tabTitles = if (UserManager.getUser().posts == 2 || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 5) {
            arrayOf("待完成", "已完成", "已隐藏", "进度监管")
        } else {
            arrayOf("待完成", "已完成", "已隐藏")
        }
        // The subject text and arrow open the subject-only dialog, and the screen icon opens the
        // full filter dialog.
        setOnClickListeners(mBind!!.readFragmentSubjectTv, mBind!!.readFragmentSubjectIv, mBind!!.readFragmentScreenIv) {
            val id = it.id
            if (id == mBind!!.readFragmentSubjectTv.id || id == mBind!!.readFragmentSubjectIv.id) {
                XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                        .atView(mBind!!.readFragmentCl)
                        .asCustom(TopSubjectDialogView(mActivity, subjects, grades, subjectIndex, gradeIndex, false, 0, true, { _, _, _, _, _ -> }
                        ) { index: Int ->
                            mBind!!.readFragmentSubjectTv!!.text = subjects[index].subjectName
                            // index comes from the dialog over subjects, so 0 selects the "全学科"
                            // entry with id 0.
                            subjectId = subjects[index].subjectId
                            subjectIndex = index
                            // The grade is reset from the user rather than from gradeIndex; for
                            // example, a user grade of "0" or null sends "1".
                            grade = if (UserManager.getUser().grade != null && "0" != UserManager.getUser().grade) UserManager.getUser().grade else "1"
                            // This event carries only subject and grade, without the commonPool
                            // value that the screen dialog sends.
                            EventBus.getDefault().post(EventBusEntity(27, RefreshTaskEntity(subjectId, grade!!)))
                        }).show()
            } else if (id == mBind!!.readFragmentScreenIv.id) {
                // The screen icon is only made visible on position 3, which exists only for these
                // same posts.
                if (UserManager.getUser().posts == 2 || UserManager.getUser().posts == 3 || UserManager.getUser().posts == 5) {
                    XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(true)
                            .atView(mBind!!.readFragmentCl)
                            .asCustom(TopSubjectDialogView(mActivity, subjects, grades, subjectIndex, gradeIndex, true, extraIndex, true,
                                    { subjectIndex, gradeIndex, grade, commonPool, extraIndex ->
                                        subjectId = subjects[subjectIndex].subjectId
                                        mBind!!.readFragmentSubjectTv!!.text = subjects[subjectIndex].subjectName
                                        // The lambda parameters shadow the fields, so this. is
                                        // needed to store them; subjectId is not shadowed and is
                                        // written directly.
                                        this.grade = grade.toString()
                                        this.gradeIndex = gradeIndex
                                        this.subjectIndex = subjectIndex
                                        this.extraIndex = extraIndex
                                        EventBus.getDefault().post(EventBusEntity(27, RefreshTaskEntity(subjectId, this.grade!!, commonPool)))
                                    }
                            ) { subjectIndex: Int -> }).show()
                }
            }
        }
        adapter = ReadTabAdapter(childFragmentManager, tabTitles, true)
        mBind!!.readViewPager!!.adapter = adapter
        mBind!!.readTabLayout!!.setupWithViewPager(mBind!!.readViewPager)
        // A limit equal to the tab count (3 or 4) keeps every tab's fragment alive while the user
        // switches tabs.
        mBind!!.readViewPager!!.offscreenPageLimit = adapter.count
        mBind!!.readViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // position indexes tabTitles, so case 3 can only occur when the fourth tab was added.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        EventTracker.track(TrackEvent.READ_WAIT_COMPLETE.eventName(), null)
                    }
                    1 -> {
                        EventTracker.track(TrackEvent.READ_ALREADY_COMPLETE.eventName(), null)
                    }
                    2 -> {
                        EventTracker.track(TrackEvent.READ_ALREADY_HIDE.eventName(), null)
                    }
                    3 -> {
                        EventTracker.track(TrackEvent.READ_PROGRESS_MONITORING.eventName(), null)
                    }
                }
                // On position 3 the subject selector is hidden and the screen icon shown; every
                // other position shows the reverse.
                ViewUtils.setVisible(mBind!!.readFragmentSubjectLl, position != 3)
                ViewUtils.setVisible(mBind!!.readFragmentScreenIv, position == 3)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Starts the loads right after the views are wired, so the callbacks that use mBind find
        // them ready.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.getGradeList().observe(viewLifecycleOwner) { entities -> onGradesLoaded(entities) }
        mViewModel.getSubjectList().observe(viewLifecycleOwner) { entities -> onSubjectsLoaded(entities) }
    }

    override fun onStatusRetry() {
        mViewModel.getGradeAll()
        mViewModel.getExtend()
    }


    /**
     * This replaces the whole grade list rather than appending to it.
     */
    private fun onGradesLoaded(entities: ArrayList<GradeAllEntity>) {
        grades = entities
    }

    private fun onSubjectsLoaded(entities: ArrayList<SubjectEntity>) {
        subjects.clear()
        subjects.add(SubjectEntity(0, "全学科", 0))
        // The "全学科" entry with id 0 is always inserted at index 0, so subject indices from the
        // dialog are offset by one from the loaded list. Each call clears the list first, so a
        // second delivery of subject data replaces the earlier entries.
        subjects.addAll(entities)
        // Non-admins select the entry whose id matches the user's subjects; if none matches,
        // subjectIndex keeps its earlier value. Admins always get index 0, "全学科".
        for (i in subjects.indices) {
            if (!UserManager.isSchoolAdmin() && !UserManager.isGradeAdmin()) {
                if (subjects[i].subjectId == UserManager.getUser().subjects) {
                    mBind!!.readFragmentSubjectTv!!.text = subjects[i].subjectName
                    subjectIndex = i
                }
            } else {
                subjectIndex = 0
                mBind!!.readFragmentSubjectTv!!.text = subjects[subjectIndex].subjectName
            }
        }
    }

    /**
     * Guards the page 0 tracking event so it fires only on the first time the fragment becomes
     * visible, since the pager gives no page-change callback for the page it starts on.
     */
    private var firstVisible = true
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstVisible) {
            EventTracker.track(TrackEvent.READ_WAIT_COMPLETE.eventName(), null)
            firstVisible = false
        }
    }

    companion object {
        /**
         * Builds a fragment with no arguments; all state comes from UserManager and the view
         * model.
         */
        fun create(): ReadFragment {
            return ReadFragment()
        }
    }
}
