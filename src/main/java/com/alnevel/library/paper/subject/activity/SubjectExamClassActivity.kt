/*
 * Lets the user pick a grade, then a subject branch, then tick classes, and returns the chosen
 * grade id with the ticked classes as the activity result. Startup calls onStatusRetry, which asks
 * the view model for grades. Once onRequestSuccess has registered its observers, each grade list
 * that arrives builds the grade dialog entries, requests classes for the first grade and builds
 * classAdapter. Each class list that arrives goes to setPaperData, which picks a branch and fills
 * the adapter. The dialogs and both levels of checkboxes edit checkedClazzList, which submit
 * deduplicates and returns.
 */
package com.alnevel.library.paper.subject.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamClassBinding
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity
import com.alnevel.library.paper.subject.entity.GradeEntity
import paper.dialog.SelectTagDialog2
import ui.ext.EditTextUtils
import ui.ext.hide
import ui.ext.setOnClickListeners
import ui.ext.show
import paper.definition.helper.PaperDefinitionHelper
import paper.definition.helper.SelectTagBuilder
import app.intellect2.IntellectDataBuilder
import app.settings.subjectId
import app.util.AppUtils
import com.alnevel.library.paper.subject.viewmodel.SubjectSettingExamPaperAttributeViewModel

class SubjectExamClassActivity :
    BaseVbActivity<SubjectSettingExamPaperAttributeViewModel, IntellectActivityExamClassBinding>() {

    /**
     * Rebuilt from scratch on every showBranchDialog call, so only the dialog opened last can be
     * dismissed through this field.
     */
    private var branchDialog: SelectTagDialog2? = null
    /**
     * Class data from the last class-list response; showBranchDialog and setPaperData both build
     * branch tags and class rows from it.
     */
    var paperObjects = ArrayList<SettingTestPaperObjectEntity>()
        private set
    var gradeList = ArrayList<GradeEntity>()
        private set
    var gradeDialogList = ArrayList<SelectTagDialogEntity>()
        private set
    /**
     * Subject branch tags for the current class data; setPaperData replaces them, and
     * showBranchDialog rebuilds them only when the list is empty.
     */
    private var branchList = ArrayList<SelectTagDialogEntity>()
    /**
     * Starts from the "gradle" intent extra, with -1 when it is absent, and is overwritten by the
     * first grade whenever a non-empty grade list loads.
     */
    private var gradeId: Int = -1
    /**
     * Kept as a string because tag selectIds are strings, and converted with toInt wherever it is
     * used, so it must always hold an integer; "0" is used until a branch is chosen.
     */
    private var branchId: String = "0"
    private var initialClazzList: ArrayList<ClazzReqDTO> = arrayListOf()
    /**
     * May hold several entries with the same class id, because group clicks add without checking;
     * submit removes the repeats.
     */
    private val checkedClazzList = arrayListOf<ClazzReqDTO>()

    /**
     * lateinit and assigned in setupClassList; setPaperData or a branch pick that runs before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var classAdapter: XRecyclerViewAdapter<SettingPaperObjectListEntity>
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.centerTv.text = getString(R.string.intellect_exam_class_title)
        gradeId = intent.getIntExtra("gradle", -1)
        onStatusRetry()
    }

    private fun showBranchDialog(select: Boolean) {
        // select true opens the grade list; false opens the branch list, built from paperObjects
        // if none exists yet.
        val branchList: java.util.ArrayList<SelectTagDialogEntity> = if (select) {
            gradeDialogList
        } else {
            if (AppUtils.isListEmpty(this.branchList)) {
                this.branchList = SelectTagBuilder.buildClassTags(paperObjects)
            }
            this.branchList
        }
        branchDialog = null
        branchDialog = SelectTagDialog2().apply {
            setData(branchList)
            // data names the lambda's receiver, whose selectId and selectName are read, and p is
            // the picked position.
            onItemSelected = { p -> val data = this
                if (select) {
                    // Class choices from the previous grade are dropped before the new grade's
                    // classes load.
                    checkedClazzList.clear()
                    // selectId came from grade.id.toString() in buildGradeDialogItems, so toInt
                    // recovers the id.
                    this@SubjectExamClassActivity.gradeId = data.selectId.toInt()
                    gradeDialogList[p].isChecked = true
                    mBind?.run {
                        intellectExamClassGradeText.text = data.selectName
                    }

                } else {
                    this@SubjectExamClassActivity.branchId = data.selectId
                    this@SubjectExamClassActivity.branchList[p] = data
                    mBind?.run {
                        intellectExamClassSubjectText.text = data.selectName
                    }
                }
                branchDialog?.dismiss()
                if (!select) {
                    // Rows are rebuilt for the new branch, and every tag whose id is already in
                    // checkedClazzList is re-ticked, so choices survive a branch switch. For
                    // example, a checked class with id 7 stays selected if the new branch also
                    // lists tag 7.
                    val list = PaperDefinitionHelper.buildClassObjectItems(
                        paperObjects, branchId.toInt()
                    )
                    list.forEach {
                        it.tagBeans.forEach { item ->
                            checkedClazzList.forEach { clazz ->
                                if (item.tagId == clazz.id) {
                                    item.isTagChecked = true
                                }
                            }
                        }
                    }
                    classAdapter.apply {
                        removeAll()
                        addAll(list)
                    }

                } else {
                    // gradeList and gradeDialogList line up by index, because
                    // buildGradeDialogItems adds one entry per grade in order, so p picks the
                    // matching grade.
                    mViewModel.getClassList(gradeList[p].id, subjectId)

                }
            }
            show(supportFragmentManager, SelectTagDialog2::class.simpleName)
        }


    }


    fun setPaperData(data: List<SettingTestPaperObjectEntity>) {
        branchList = SelectTagBuilder.buildClassTags(data)
        // Throws ClassCastException unless the view model delivers an ArrayList.
        paperObjects = data as ArrayList<SettingTestPaperObjectEntity>
        // The branch whose name matches the subject label on screen is kept. If several match,
        // branchId ends on the last one.
        var select = false
        for (branch in branchList) {
            branch.isChecked = false
            if (TextUtils.equals(
                    EditTextUtils.getText(mBind.intellectExamClassSubjectText),
                    branch.selectName
                )
            ) {
                branch.isChecked = true
                branchId = branch.selectId
                select = true
            }
        }
        // When no branch matches the label, for example when "Physics" was shown but the new grade
        // only has "Chinese" and "Math", the first branch ("Chinese") is chosen and written to the
        // label. An empty branch list leaves branchId unchanged.
        if (!select && !AppUtils.isListEmpty(branchList)) {
            branchList.first().isChecked = true
            branchId = branchList.first().selectId
            mBind.intellectExamClassSubjectText.text = branchList.first().selectName

        }
        val objectItems =
            PaperDefinitionHelper.buildClassObjectItems(data, branchId.toInt())

        // Tags are pre-ticked from initialClazzList and checkedClazzList before display.
        IntellectDataBuilder.checkSelectedTags(objectItems, initialClazzList, checkedClazzList)

        classAdapter.run {
            removeAll()
            addAll(objectItems)
        }
        // The empty view replaces the list only when the chosen branch has no rows.
        if (objectItems.isEmpty()) {
            mBind.intellectEmptyView.show()
            mBind.intellectExamClassRv.hide()
        } else {
            mBind.intellectEmptyView.hide()
            mBind.intellectExamClassRv.show()
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            setOnClickListeners(
                intellectExamClassGrade,
                intellectExamClassSubject,
                intellectExamClassSubmit
            ) {
                when (it.id) {
                    intellectExamClassGrade.id -> {
                       showBranchDialog(true)
                    }
                    intellectExamClassSubject.id -> {
                       showBranchDialog(false)
                    }
                    intellectExamClassSubmit.id -> {
                        // Submitting needs at least one ticked class; otherwise a message is shown
                        // and the screen stays open.
                        if (checkedClazzList.isEmpty()) {
                            AppUtils.showMessage("请选择班级")
                            return@setOnClickListeners
                        }

                        // distinctBy keeps the first entry for each class id. This removes the
                        // repeats left when a tag was ticked on its own and then again through its
                        // group box.
                        val distinctClazzList =
                            ArrayList(checkedClazzList.distinctBy { clazz -> clazz.id })
                        setResult(
                            RESULT_OK, Intent().putExtras(
                                Bundle().apply {
                                    // The result reuses the "gradle" key that initView reads, so
                                    // the caller can pass the returned grade back in next time.
                                    putInt("gradle", gradeId)
                                    putParcelableArrayList("clazzList", distinctClazzList)
                                }
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observers are registered here on every successful request. Each grade emission requests
        // classes for the first grade and then rebuilds classAdapter through setupClassList.
        mViewModel.gradeList.observe(this) {
            gradeList = it
            gradeDialogList = buildGradeDialogItems(it)
            if (gradeList.isNotEmpty() && gradeList.size > 0) {
                gradeId = gradeList[0].id
                mViewModel.getClassList(gradeList[0].id, subjectId)
            }
            setupClassList()
        }
        // Every class-list emission, whether from the first grade or a later dialog pick, goes
        // through setPaperData.
        mViewModel.classList.observe(this) {
            setPaperData(it)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getGradeList()
    }

    /**
     * Returns one entry per grade, in the same order, with the id as a string. An empty input
     * returns an empty list, so first() is never reached.
     */
    fun buildGradeDialogItems(gradeList: java.util.ArrayList<GradeEntity>): java.util.ArrayList<SelectTagDialogEntity> {
        val data: java.util.ArrayList<SelectTagDialogEntity> = java.util.ArrayList()
        for (grade in gradeList) {
            // Only the first grade is preset as checked in the dialog entries. When grades contain
            // equal elements, every matching element is marked.
            if (gradeList.first() == grade) {
                data.add(SelectTagDialogEntity(grade.gradeName, grade.id.toString(), true))
            } else {
                data.add(SelectTagDialogEntity(grade.gradeName, grade.id.toString(), false))
            }
        }
        return data
    }

    fun setupClassList() {
        mBind.intellectEmptyView.hide()
        // The adapter starts with no data; setPaperData and branch picks fill it through removeAll
        // and addAll.
        classAdapter =
            XRecyclerViewAdapter<SettingPaperObjectListEntity>()
                .initXData(arrayListOf())
                .addRecyclerView(mBind.intellectExamClassRv)
                .setLayoutId(R.layout.intellect_item_exam_class)
                .onXBind { holder, position, itemData ->
                    val selectCb = holder.getCheckBox(R.id.intellect_item_exam_class_type)
                    selectCb.run {
                        text = itemData.content
                        isChecked = itemData.isChecked
                        setOnClickListener {
                            // A group click sets every tag in the row to the box's new state.
                            // Checking adds one entry per tag, even for tags already present;
                            // unchecking removes every entry with that tag id.
                            itemData.isChecked = !itemData.isChecked
                            itemData.tagBeans.forEach { item ->
                                item.isTagChecked = itemData.isChecked
                                if (item.isTagChecked) {
                                    checkedClazzList.add(
                                        ClazzReqDTO(
                                            branchId.toInt(),
                                            item.tagId,
                                            item.tagContent,
                                            gradeId
                                        )
                                    )
                                } else {
                                    run {
                                        // The loop walks indices backwards, so a removal only
                                        // shifts entries that were already visited.
                                        for (i in checkedClazzList.indices.reversed()) {
                                            val clazz = checkedClazzList[i]
                                            if (clazz.id == item.tagId) {
                                                checkedClazzList.remove(clazz)
                                            }
                                        }
                                    }
                                }
                            }
                            // The rebind redraws every row, including each nested tag grid, from
                            // the updated flags.
                            classAdapter.notifyDataSetChanged()
                        }
                    }
                    val recyclerView =
                        holder.getView<RecyclerView>(R.id.intellect_item_exam_class_recyclerview)
                    recyclerView.run {
                        // Each bind creates a fresh two-column grid and a tag adapter over the
                        // row's own tagBeans. Flags changed in place therefore show up on the next
                        // rebind.
                        layoutManager = GridLayoutManager(this@SubjectExamClassActivity, 2)
                        setHasFixedSize(true)
                        adapter =
                            XRecyclerViewAdapter<SettingPaperObjectListEntity.ItemBean>()
                                .initXData(itemData.tagBeans)
                                .addRecyclerView(this)
                                .setLayoutId(R.layout.intellect_item_exam_type_test)
                                .onXBind { holder1, position, itemData1 ->
                                    val testBtn =
                                        holder1.getTextView(R.id.intellect_item_exam_type_test_text)
                                    testBtn.run {
                                        text = itemData1.tagContent
                                        isSelected = itemData1.isTagChecked
                                        setOnClickListener {
                                            // A single tag toggles its own flag and adds or
                                            // removes entries by its id, the same way the group
                                            // click does.
                                            itemData1.isTagChecked = !itemData1.isTagChecked
                                            if (itemData1.isTagChecked) {
                                                checkedClazzList.add(
                                                    ClazzReqDTO(
                                                        branchId.toInt(),
                                                        itemData1.tagId,
                                                        itemData1.tagContent,
                                                        gradeId
                                                    )
                                                )
                                            } else {
                                                run {
                                                    for (i in checkedClazzList.indices.reversed()) {
                                                        val clazz = checkedClazzList[i]
                                                        if (clazz.id == itemData1.tagId) {
                                                            checkedClazzList.remove(clazz)
                                                        }
                                                    }
                                                }
                                            }
                                            // The row box follows the tag states. If the first
                                            // flag is set, the box becomes checked. If the second
                                            // is set, it becomes unchecked. Otherwise a checked
                                            // box is cleared.
                                            val checkStates =
                                                IntellectDataBuilder.checkAllStates(itemData.tagBeans)
                                            when {
                                                checkStates[0] -> {
                                                    itemData.isChecked = true
                                                    classAdapter.notifyDataSetChanged()
                                                }
                                                checkStates[1] -> {
                                                    itemData.isChecked = false
                                                    classAdapter.notifyDataSetChanged()
                                                }
                                                else -> {
                                                    // The outer adapter is refreshed only when the group
                                                    // box actually changes. Otherwise only this grid is
                                                    // redrawn, so the tapped tag's selected look
                                                    // updates.
                                                    if (itemData.isChecked) {
                                                        itemData.isChecked = !itemData.isChecked
                                                        classAdapter.notifyDataSetChanged()
                                                    } else {
                                                        recyclerView.adapter?.notifyDataSetChanged()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                    }
                } as XRecyclerViewAdapter<SettingPaperObjectListEntity>
        // The outer list is vertical. Each row carries its own nested tag grid.
        mBind.intellectExamClassRv.run {
            layoutManager = LinearLayoutManager(
                this@SubjectExamClassActivity
            )
            setHasFixedSize(true)
            adapter = classAdapter
        }
    }
}
