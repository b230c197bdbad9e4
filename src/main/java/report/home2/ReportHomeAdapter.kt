/*
 * Binds the report home list. BaseBinderAdapter picks a QuickItemBinder by each item's class, so
 * the four wrapper classes send the header with its nav grid, the top-student card, the teacher
 * stat grid and the single-report list to their own providers. Providers with a nested
 * RecyclerView build a fresh inner adapter on every bind. Most tap handlers log a tracking event,
 * then open a report screen or a web page whose URL is built from the NEW_TOKEN value in SpUtils.
 * Single-report rows expand in place, but first ask the fragment's view model to load scores when
 * a finished exam has none.
 */
package report.home2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.report.R
import com.alnevel.library.report.entity.ReportHomeNavEntity
import com.alnevel.library.report.entity.ReportHomeTeacherEntity
import com.alnevel.library.report.entity.ReportListResponse
import com.alnevel.library.report.entity.ReportTopEntity
import com.alnevel.library.report.entity.ReportTopStudentResponse
import com.alnevel.library.report.ui.activity.ReportSettingActivity
import com.alnevel.library.report.ui.activity.ReportWebActivity
import com.alnevel.library.report.ui.activity.SingleReportActivity
import com.alnevel.library.report.ui.activity.TeacherReportActivity
import com.alnevel.library.report.ui.activity.UnifiedReportActivity
import util.DensityUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import toast.ToastUtils
import app.util.AppUtils
import app.util.SpUtils
import user.UserManager
import app.shared.EventTracker
import app.shared.TrackEvent
import app.net.UrlConfig
import fragment.ReportHomeFragment
import kotlin.math.abs

class ReportHomeAdapter : BaseBinderAdapter() {

    /**
     * Wrapper item types. The binder adapter dispatches on the item's class, so each wrapper lets
     * its payload be bound by exactly one provider, even when two payloads are both plain
     * ArrayLists.
     */
    class TopData(val topEntity: ReportTopEntity)
    class TopStudentData(val topStudent: ReportTopStudentResponse)
    class SingleListData(val singleList: ArrayList<ReportListResponse>)
    class TeacherListData(val teacherList: ArrayList<ReportHomeTeacherEntity>)

    /**
     * Binds the header card: school name, score rate, month-over-month change, an optional
     * settings label and a grid of nav entries whose ids pick the screen to open.
     */
    class TopNavProvider(private val fragment: ReportHomeFragment) : QuickItemBinder<TopData>() {

        override fun getLayoutId(): Int {
            return R.layout.layout_report_home_top
        }

        /**
         * Runs on every bind. The nav adapter and its click listener are rebuilt each time from
         * the current TopData, so they never refer to stale data.
         */
        override fun convert(holder: BaseViewHolder, data: TopData) {
            val change = holder.getView<AppCompatTextView>(R.id.report_home_top_right)
            // The right-hand label is hidden when rightValue is empty, but its click listener is
            // still attached.
            ViewVisibility.setVisible(change,data.topEntity.rightValue.isNotEmpty())
            change.text = data.topEntity.rightValue
            change.setOnClickListener {
                onSettingClick(it)
            }
            holder.getView<AppCompatTextView>(R.id.report_home_top_teacher).text = data.topEntity.schoolName
            holder.getView<AppCompatTextView>(R.id.report_home_top_score_rate).text = data.topEntity.scoreRate
            // The change value is shown after a fixed text prefix, so a scoreUpRate of "+2%" is
            // displayed as that prefix followed by "+2%".
            holder.getView<AppCompatTextView>(R.id.report_home_top_score_rate_up).text = "比上月${data.topEntity.scoreUpRate}"
            val mNavRecycler = holder.getView<RecyclerView>(R.id.report_home_top_nav_recycler)
            // The grid utility is given the number of nav entries, so the layout follows the list
            // size.
            RecyclerViewUtils.grid(mNavRecycler, data.topEntity.navList.size)
            val mNavAdapter = NavAdapter(data.topEntity.navList)
            mNavAdapter.setOnItemClickListener { adapter, view, position ->
                onNavItemClick(data, adapter, view, position)
            }
            mNavRecycler.adapter = mNavAdapter
        }

        /**
         * Settings open only for users with setting permission. For everyone else the tap does
         * nothing.
         */
        private fun onSettingClick(view: View) {
            if (UserManager.hasSettingPermission()) {
                ReportSettingActivity.start()
            }
        }

        /**
         * Reads the tapped entry's id from navList by position. Ids 1 to 3 open native report
         * screens. Ids 4 and 5 open the same web path with TabId 2 or 3. Any other id does
         * nothing.
         */
        private fun onNavItemClick(
            item: TopData, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            when (item.topEntity.navList[position].id) {
                1 -> {//教师分析
                    EventTracker.onEvent(TrackEvent.TEACHER_REPORT_STUDY.eventId(), null)
                    TeacherReportActivity.start(0)
                }
                2 -> {//单科报告
                    EventTracker.onEvent(TrackEvent.SINGLE_REPORT.eventId(), null)
                    SingleReportActivity.start()
                }
                3 -> {//统一报告
                    EventTracker.onEvent(TrackEvent.UNIFIED_REPORT.eventId(), null)
                    UnifiedReportActivity.start()
                }
                4 -> {//班级追踪
                    EventTracker.onEvent(TrackEvent.CLAZZ_INFO.eventId(), null)
                    // The web URL pairs the token from SpUtils with a fixed path. The string after
                    // it is the page title passed to ReportWebActivity.
                    ReportWebActivity.launch(
                        UrlConfig.buildTokenUrl(
                            SpUtils.getString("NEW_TOKEN"),
                            "/classTracking/reportIndex?indexTab=first&TabId=2"
                        ), "班级追踪"
                    )
                }
                // Unlike the other nav entries, this one logs no tracking event before it opens.
                5 -> {//学生追踪
                    ReportWebActivity.launch(
                        UrlConfig.buildTokenUrl(
                            SpUtils.getString("NEW_TOKEN"),
                            "/classTracking/reportIndex?indexTab=first&TabId=3"
                        ), "学生追踪"
                    )
                }
            }
        }

        /**
         * Shows each nav entry's icon resource and title. Click handling is set by TopNavProvider.
         */
        class NavAdapter(data: ArrayList<ReportHomeNavEntity>) :
            BaseQuickAdapter<ReportHomeNavEntity, BaseViewHolder>(
                R.layout.layout_report_home_nav_item, data
            ) {
            override fun convert(holder: BaseViewHolder, item: ReportHomeNavEntity) {
                val mImg = holder.getView<AppCompatImageView>(R.id.report_home_top_nav_item_img)
                mImg.setImageResource(item.icon)
                val mTitle = holder.getView<AppCompatTextView>(R.id.report_home_top_nav_item_title)
                mTitle.text = item.title
            }
        }
    }

    /**
     * Binds the teacher statistics card as a three-column grid of TeacherAdapter cells. A tap on
     * any cell, or on the card itself, logs TEACHER_REPORT and opens the teacher report with
     * argument 1.
     */
    class TeacherProvider(private val fragment: ReportHomeFragment) : QuickItemBinder<TeacherListData>() {
        override fun getLayoutId(): Int = R.layout.layout_report_home_teacher

        override fun convert(holder: BaseViewHolder, data: TeacherListData) {
            val recyclerView = holder.getView<RecyclerView>(R.id.report_home_teacher_recycler)
            // The grid is given a column count of 3. The divider is 12dp in the background colour,
            // and its start and include flags are set so that outer edges also get gaps.
            RecyclerViewUtils.grid(recyclerView, 3)
            RecyclerViewUtils.divider(recyclerView) {
                this.setColor(ResourceUtils.getColor(R.color.colorBackGround))
                this.setDivider(DensityUtils.dp2px(12))
                this.setStartVisible(true)
                this.setIncludeVisible(true)
                this.setOrientation(app.layout.LayoutType.GRID)
            }
            val adapter = TeacherAdapter(data.teacherList)
            adapter.setOnItemClickListener { adapter, view, position ->
                onTeacherItemClick(adapter, view, position)
            }
            recyclerView.adapter = adapter
        }

        /**
         * The position is not used: every cell opens the same screen.
         */
        private fun onTeacherItemClick(
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            EventTracker.onEvent(TrackEvent.TEACHER_REPORT.eventId(), null)
            TeacherReportActivity.start(1)
        }

        /**
         * Handles a tap on the whole card item. It does the same as a cell tap, so both paths lead
         * to TeacherReportActivity.start(1).
         */
        override fun onClick(
            holder: BaseViewHolder, view: View, item: TeacherListData, position: Int
        ) {
            super.onClick(holder, view, item, position)
            EventTracker.onEvent(TrackEvent.TEACHER_REPORT.eventId(), null)
            TeacherReportActivity.start(1)
        }

        /**
         * Shows one statistic per cell. imgType selects the trend icon and colour of the value.
         */
        class TeacherAdapter(data: ArrayList<ReportHomeTeacherEntity>) :
            BaseQuickAdapter<ReportHomeTeacherEntity, BaseViewHolder>(
                R.layout.report_home_teacher_item, data
            ) {
            override fun convert(holder: BaseViewHolder, item: ReportHomeTeacherEntity) {
                holder.setText(R.id.report_home_teacher_item_title, item.title)
                holder.setText(R.id.report_home_teacher_item_number, item.number)
                holder.setText(R.id.report_home_teacher_item_tips, item.tips)
                // The sign is dropped after toInt, so an imgValue of -3 is displayed as 3. The
                // direction comes only from the imgType icon.
                holder.setText(
                    R.id.report_home_teacher_item_img_value, abs(item.imgValue.toInt()).toString()
                )
                // 1 gives the up icon in green, 0 the equal icon in blue and 2 the down icon in
                // yellow. Any other imgType leaves the icon and colour the recycled view already
                // had.
                when (item.imgType) {
                    1 -> {
                        holder.getView<ImageView>(R.id.report_home_teacher_item_img)
                            .setImageResource(R.drawable.report_home_teacher_up)
                        holder.getView<TextView>(R.id.report_home_teacher_item_img_value)
                            .setTextColor(ResourceUtils.getColor(R.color.colorGreen_62))
                    }
                    0 -> {
                        holder.getView<ImageView>(R.id.report_home_teacher_item_img)
                            .setImageResource(R.drawable.report_home_teacher_equse)
                        holder.getView<TextView>(R.id.report_home_teacher_item_img_value)
                            .setTextColor(ResourceUtils.getColor(R.color.colorBlue_08))
                    }
                    2 -> {
                        holder.getView<ImageView>(R.id.report_home_teacher_item_img)
                            .setImageResource(R.drawable.report_home_teacher_down)
                        holder.getView<TextView>(R.id.report_home_teacher_item_img_value)
                            .setTextColor(ResourceUtils.getColor(R.color.colorYellow_FD))
                    }
                }
            }
        }
    }

    /**
     * Binds the top-student card: advice text, comma-joined student names and three counters. A
     * tap on the info view or on the card opens the teacher report with argument 0.
     */
    class TopStudentProvider(private val fragment: ReportHomeFragment) : QuickItemBinder<TopStudentData>() {

        init {
            // Registering the info view is what makes onChildClick fire for it.
            addChildClickViewIds(R.id.report_home_top_student_info)
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_report_home_top_student
        }

        override fun convert(holder: BaseViewHolder, data: TopStudentData) {
            // Empty or null advice shows a fixed placeholder. Otherwise the advice is treated as
            // HTML and rendered through AppUtils.fromHtml.
            if (TextUtils.isEmpty(data.topStudent.advice)) {
                holder.setText(R.id.report_home_top_student_content, "暂无优生信息")
            } else {
                holder.setText(
                    R.id.report_home_top_student_content,
                    AppUtils.fromHtml(data.topStudent.advice)
                )
            }
            // Builds "A,B," from the names, then the block below removes the last comma to give
            // "A,B". With no students the buffer stays empty and the names view is hidden.
            val builder = StringBuffer()
            for (value in data.topStudent.studentList) {
                builder.append(value.studentName + ",")
            }
            if (builder.isNotEmpty()) {
                builder.delete(builder.length - 1, builder.length)
            }
            holder.setGone(R.id.report_home_top_student_names, builder.isEmpty())
            holder.setText(R.id.report_home_top_student_names, builder)
            // A null count falls back to "--" inside the template, so 12 shows as "12" and null
            // shows as "--".
            holder.setText(
                R.id.report_home_top_student_sum, "${data.topStudent.topStudentsNum ?: "--"}"
            )
            holder.setText(
                R.id.report_home_top_student_people,
                "${data.topStudent.topStudentsJoiningNum ?: "--"}"
            )
            // The rate gets a percent sign only when present: 85.5 becomes "85.5%", and null
            // becomes "--" without a sign.
            if (data.topStudent.topStudentsScoreRate == null) {
                holder.setText(R.id.report_home_top_student_rate, "--")
            } else {
                holder.setText(
                    R.id.report_home_top_student_rate, "${data.topStudent.topStudentsScoreRate}%"
                )
            }
        }

        /**
         * Only the info view is registered for child clicks, but the id is checked before the
         * tracked navigation.
         */
        override fun onChildClick(
            holder: BaseViewHolder, view: View, item: TopStudentData, position: Int
        ) {
            super.onChildClick(holder, view, item, position)
            if (view.id == R.id.report_home_top_student_info) {
                EventTracker.onEvent(TrackEvent.TEACHER_REPORT_DETAIL.eventId(), null)
                TeacherReportActivity.start(0)
            }
        }

        override fun onClick(
            holder: BaseViewHolder, view: View, item: TopStudentData, position: Int
        ) {
            super.onClick(holder, view, item, position)
            EventTracker.onEvent(TrackEvent.TEACHER_REPORT_DETAIL.eventId(), null)
            TeacherReportActivity.start(0)
        }
    }

    /**
     * Binds the single-subject report list. Row taps open a web report, look-info taps expand a
     * row's score panel, and the "all" view opens the full single-report screen.
     */
    class SingleProvider(private val fragment: ReportHomeFragment) :
        QuickItemBinder<SingleListData>() {
        init {
            addChildClickViewIds(R.id.report_home_single_all)
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_report_home_single
        }

        /**
         * Rebuilt on every bind. The item click handler gets the SingleListData so it can read the
         * row by position.
         */
        override fun convert(holder: BaseViewHolder, data: SingleListData) {
            val recyclerView = holder.getView<RecyclerView>(R.id.report_home_single_recycler)
            RecyclerViewUtils.linear(recyclerView)
            val adapter = SingleAdapter(data.singleList)
            adapter.setOnItemClickListener { adapter, view, position ->
                onSingleItemClick(data, adapter, view, position)
            }
            // Passes the SingleAdapter and this provider so the handler can reach the row data and
            // the fragment's view model. The lambda's own adapter argument is a separate
            // parameter.
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                onSingleLookInfoClick(adapter, this, baseQuickAdapter, view, position)
            }
            recyclerView.adapter = adapter
        }

        override fun onChildClick(
            holder: BaseViewHolder, view: View, item: SingleListData, position: Int
        ) {
            super.onChildClick(holder, view, item, position)
            if (view.id == R.id.report_home_single_all) {
                EventTracker.onEvent(TrackEvent.SINGLE_REPORT_ALL.eventId(), null)
                SingleReportActivity.start()
            }
        }

        /**
         * The event is logged before any check, so taps blocked by the toast are counted too.
         * isQxk == 1 builds the URL with buildTokenUrl, any other value uses buildMobileTokenUrl.
         * isComplete == 0 opens the errortopic page, and any other value opens testreport.
         */
        private fun onSingleItemClick(
            data: SingleListData, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            EventTracker.onEvent(TrackEvent.SINGLE_REPORT_DETAIL.eventId(), null)
            if (data.singleList[position].isQxk == 1) {
                if (data.singleList[position].isComplete == 0) {
                    // For an unfinished exam in this branch, a subject that passes isKnownType but
                    // not isTypeEight shows a toast and opens nothing.
                    if (AppUtils.isKnownType(data.singleList[position].subjectId)
                        && !AppUtils.isTypeEight(data.singleList[position].subjectId)
                    ) {
                        ToastUtils.show("未完成阅卷的考试，暂不支持查看")
                        return
                    }
                    val pushHead: String = SpUtils.getString("NEW_TOKEN")
                    // For examId 123 this gives "report/errortopic?examId=123&isComplete=0".
                    val pushUrl = String.format(
                        "report/errortopic?examId=%s&isComplete=0",
                        data.singleList[position].examId
                    )
                    ReportWebActivity.launch(UrlConfig.buildTokenUrl(pushHead, pushUrl), "单科报告详情")
                } else {
                    val pushHead: String = SpUtils.getString("NEW_TOKEN")
                    // %1$s is the first argument, so examId 123 gives
                    // "report/testreport?examId=123".
                    val pushUrl = String.format(
                        "report/testreport?examId=%1\$s", data.singleList[position].examId
                    )
                    ReportWebActivity.launch(UrlConfig.buildTokenUrl(pushHead, pushUrl), "单科报告详情")
                }
            } else {
                if (data.singleList[position].isComplete == 0) {
                    val pushHead: String = SpUtils.getString("NEW_TOKEN")
                    val pushUrl = String.format(
                        "report/errortopic?examId=%s&isComplete=0",
                        data.singleList[position].examId
                    )
                    ReportWebActivity.launch(UrlConfig.buildMobileTokenUrl(pushHead, pushUrl), "单科报告详情")
                } else {
                    val pushHead: String = SpUtils.getString("NEW_TOKEN")
                    val pushUrl = String.format(
                        "report/testreport?examId=%1\$s", data.singleList[position].examId
                    )
                    ReportWebActivity.launch(UrlConfig.buildMobileTokenUrl(pushHead, pushUrl), "单科报告详情")
                }
            }
        }

        /**
         * For a finished exam with no infoData yet, the tap only asks the view model to load
         * scores for this position and examId, and the row is not toggled. Otherwise isOpen is
         * flipped and the row is refreshed.
         */
        private fun onSingleLookInfoClick(
            singleAdapter: SingleAdapter,
            provider: SingleProvider,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (view.id == R.id.report_home_single_look_info) {
                if (singleAdapter.data[position].infoData == null && singleAdapter.data[position].isComplete == 1) {
                    provider.fragment.mViewModel.loadScore(
                        position, singleAdapter.data[position].examId
                    )
                } else {
                    singleAdapter.data[position].isOpen = !singleAdapter.data[position].isOpen
                    // For the last row the whole list is refreshed. Any other row gets a single
                    // notifyItemChanged.
                    if (position == singleAdapter.data.size - 1) {
                        singleAdapter.notifyDataSetChanged()
                    } else {
                        singleAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

        class SingleAdapter(data: ArrayList<ReportListResponse>) :
            BaseQuickAdapter<ReportListResponse, BaseViewHolder>(
                R.layout.report_home_single_item, data
            ) {
            init {
                // Makes the look-info button deliver child clicks to the OnItemChildClickListener.
                addChildClickViewIds(R.id.report_home_single_look_info)
            }

            /**
             * Score fields are written only when infoData is present. Without it, the recycled
             * view keeps whatever text it held.
             */
            override fun convert(holder: BaseViewHolder, item: ReportListResponse) {
                holder.setText(R.id.report_home_single_title, item.examName)
                holder.setText(R.id.report_home_single_exam_type, item.examTypeName)
                holder.setText(R.id.report_home_single_subject, item.subjectName)
                holder.setText(R.id.report_home_single_clazz, item.clazzName)
                holder.setText(R.id.report_home_single_date, item.examDate)
                holder.setGone(R.id.report_home_end_subject, item.isComplete != 0)
                if (item.infoData != null) {
                    // Class values and grade values go to paired views, with the grade side
                    // prefixed by "/". For example, class average 85 and grade average 80 show as
                    // "85" and "/80".
                    holder.setText(
                        R.id.report_home_single_clazz_score, "${item.infoData!!.clazzAvgScore}"
                    )
                    holder.setText(
                        R.id.report_home_single_grade_score, "/${item.infoData!!.gradeAvgScore}"
                    )
                    holder.setText(
                        R.id.report_home_single_clazz_best, "${item.infoData!!.clazzMaxScore}"
                    )
                    holder.setText(
                        R.id.report_home_single_grade_best, "/${item.infoData!!.gradeMaxScore}"
                    )
                    holder.setText(
                        R.id.report_home_single_clazz_rank, "${item.infoData!!.clazzRank}"
                    )
                    // The rank is shown against clazzNum, so rank 3 of 40 shows as "3" and "/40".
                    holder.setText(
                        R.id.report_home_single_grade_rank, "/${item.infoData!!.clazzNum}"
                    )
                }
                // The score panel is visible only while isOpen is true, and isOpen is toggled by
                // onSingleLookInfoClick.
                holder.setGone(R.id.report_home_info_layout, !item.isOpen)
                // Exactly one of these two layouts shows: the results layout for a finished exam,
                // and the not-finished layout when isComplete is 0.
                holder.setGone(R.id.report_home_single_layout, item.isComplete == 0)
                holder.setGone(
                    R.id.report_home_single_not_end_layout, item.isComplete != 0
                )
            }
        }
    }
}
