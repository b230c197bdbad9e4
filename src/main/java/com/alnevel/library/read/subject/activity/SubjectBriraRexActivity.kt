package com.alnevel.library.read.subject.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.widget.ImagePreviewAdapter
import helper.AllotTaskHelper
import popup.CommonPopup
import util.ActivityExtraDelegates
import util.ResourceUtils
import viewmodel.AllotTaskViewModel
import wm.i1_2
import java.io.File

class SubjectBriraRexActivity : BaseVbActivity<AllotTaskViewModel, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.RMSwitchObserver {

    companion object

    /**
     * Starts at 0, the first position.
     */
    private var currentIndex = 0

    // Values read from the launching intent's extras
    private val mTaskEntity: SubjectReviewProgressEntity.AssignTopicsBean by ActivityExtraDelegates.extra(
        this,
        ExtraAssignTopicsReader("briraRex", null)
    )

    private val isAssign: Boolean by ActivityExtraDelegates.extra(this, ExtraBooleanReader("isAssign", false))

    private var examGroupId: String by ActivityExtraDelegates.extra(this, ExtraStringReader("examGroupId", ""))

    /**
     * Falls back to an empty string when the extra is absent; callers should treat an empty
     * topicNo as unset rather than as a real topic number.
     */
    private val topicNo: String by ActivityExtraDelegates.extra(this, ExtraStringFallbackReader("topicNo", ""))

    /**
     * Stays null when the launching intent carries no "batch_marking" extra, so every read must
     * handle null.
     */
    private val batchMarkingList: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>? by ActivityExtraDelegates.extra(
        this,
        AssignTopicsExtraReader("batch_marking", null)
    )

    /**
     * Defaults to 0 when the extra is absent, so 0 here means no subject id was passed.
     */
    private val subjectId: Int by ActivityExtraDelegates.extra(this, ExtraIntReader("subjectId", 0))

    /**
     * Colors, strings and drawables are resolved once, when the activity is constructed, not on
     * each bind.
     */
    private var orangeColor = ResourceUtils.getColor(R.color.colorOrange)

    private var redColor = ResourceUtils.getColor(R.color.colorRed_10)

    private var errorScoreFormat = ResourceUtils.getString(R.string.read_pairs_error_score)
    private var oneTaskProgressFormat = ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var twoProgressFormat = ResourceUtils.getString(R.string.read_pairs_two_progress_format)
    private var topicIndexFormat = ResourceUtils.getString(R.string.read_topic_index)
    private var alreadyAllotNumFormat = ResourceUtils.getString(R.string.read_pairs_allot_task_already_num_format)
    private var grayButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn)
    private var greenButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_green_btn)

    private var emptyText = ""
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classBlendEntity: SubjectReviewProgressEntity
    internal var allowReduce = true
    internal var allowIncrease = true
    internal var firstIndex = 0
    internal var secondIndex = 0
    private var popup: CommonPopup? = null
    internal var firstText = ""
    internal var defaultText = ""
    internal var hasQuestionCount = false
    internal var allowSubmit = false

    internal var firstFile: File? = null
    internal var secondFile: File? = null
    private var fillAllotList = ArrayList<FillAllotEntity>()
    private var taskHelper: AllotTaskHelper? = null
    internal var isFirstLoad = true
    private var userEntity: UserEntity? = null
    internal var batchProgresses = BatchProgressesEntity()
    internal var imageAdapter: ImagePreviewAdapter? = null
    /**
     * Starts in mode 1.
     */
    internal var currentMode = 1
    private var job: i1_2? = null
    private var nameList = ArrayList<String>()
    private var assignTopics = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
    private var isFirstShow = true

    private var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var arbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var autonomyTeacherAdapter2: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var assignTopicsAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>? =
        null


    /**
     * Dismisses the popup only while it is showing, then always clears the reference, so a later
     * call is a no-op and a closed popup is never reused.
     */
    private fun dismissPopup() {
        if (popup != null && popup?.isShowing == true) {
            popup?.dismiss()
        }
        // Cleared even when the popup was not showing, so the next popup is always built fresh.
        popup = null
    }
}
