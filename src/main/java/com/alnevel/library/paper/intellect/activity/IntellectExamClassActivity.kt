/*
 * Lets the user pick a grade and a subject, loads that grade's classes through the presenter, and
 * returns the chosen classes to the calling screen. initCreate reads the starting grade, semester
 * and earlier selection from the intent, builds the adapter and triggers the first load. The
 * presenter's data arrives in onViewSuccess, which picks a subject and fills a two-level list:
 * groups with a checkbox, each holding a two-column grid of class tags. Group clicks, tag clicks
 * and grade changes all edit the shared selectedClazzes list. Submit removes duplicate ids from
 * that list and returns it as the result.
 */
package com.alnevel.library.paper.intellect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamClassBinding
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity
import com.alnevel.library.paper.intellect.impl.IntellectExamClassPresenterImpl

import contract.IntellectExamClassPresenter
import contract.IntellectExamClassView

import paper.dialog.SelectTagDialog2
import paper.definition.helper.PaperDefinitionHelper
import paper.definition.helper.SelectTagBuilder

import app.intellect2.IntellectDataBuilder
import app.shared.getSubjectId
import app.util.AppUtils

import ui.ext.EditTextUtils
import ui.ext.ViewUtils

class IntellectExamClassActivity :
    KtMVPActivity<IntellectExamClassPresenter, List<SettingTestPaperObjectEntity>, IntellectActivityExamClassBinding>(),
    IntellectExamClassView {

    /**
     * Assigned in initClassList, which initCreate runs before the first load, so onViewSuccess can
     * always use it.
     */
    lateinit var classAdapter: XRecyclerViewAdapter<SettingPaperObjectListEntity>

    /**
     * Holds the last loaded data so a subject change can rebuild the list without asking the
     * presenter again.
     */
    var testPaperList: ArrayList<SettingTestPaperObjectEntity> = ArrayList()
        private set
    private var dialog: SelectTagDialog2? = null
    private var isIntellect: Boolean = false
    private val layoutId: Int = R.layout.intellect_activity_exam_class
    /**
     * Lazy, so the resource array is read on first use, after the activity has its resources.
     */
    private val gradeList: ArrayList<SelectTagDialogEntity> by lazy {
        SelectTagBuilder.tagsFromArray(resources.getStringArray(R.array.definition_grade_tab_array))
    }
    private var branchList: ArrayList<SelectTagDialogEntity> = ArrayList()
    private var gradeId: Int = -1
    private val defaultId: Int by lazy {
        getSubjectId()
    }
    /**
     * Stored as a string but parsed with toInt() wherever a class list is built or a selection is
     * recorded.
     */
    private var branchId: String = "0"
    private var semesterId: String = ""
    /**
     * Selection handed in by the caller; it is only read, when a fresh load is checked against
     * earlier choices.
     */
    private var clazzList: ArrayList<ClazzReqDTO> = ArrayList()
    /**
     * Working selection edited by every click; group clicks can add an id that is already present,
     * so entries may repeat until submit.
     */
    private val selectedClazzes = ArrayList<ClazzReqDTO>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initCreate(bundle: Bundle?) {
        toolbar.centerTv.text = getString(R.string.intellect_exam_class_title)
        // Reads the "gradle" extra, the same key that submit writes back, so a returned result can
        // be passed in again.
        gradeId = intent.getIntExtra("gradle", -1)
        isIntellect = intent.getBooleanExtra("IS_INTELLECT", false)
        if (intent.hasExtra("semesterId")) {
            semesterId = intent.getStringExtra("semesterId") ?: ""
        }

        ViewUtils.setVisible(mBind.intellectTips, isIntellect)
        clazzList = intent.getParcelableArrayListExtra("clazzList") ?: ArrayList()
        // With no grade given, the first grade entry is used and its checked state is left
        // untouched. Otherwise the first entry is unchecked and any entry whose id matches is
        // checked and shown. If none matches, no entry ends up checked.
        if (gradeId == -1) {
            gradeId = gradeList[0].selectId.toInt()

        } else {
            gradeList[0].isChecked = false
            gradeList.forEach {
                if (it.selectId.toInt() == gradeId) {
                    mBind.intellectExamClassGradeText.text = it.selectName
                    it.isChecked = true
                }
            }
        }
        initClassList()
        onStatusRetry()
    }

    override fun onViewSuccess(data: List<SettingTestPaperObjectEntity>) {
        super.onViewSuccess(data)
        if (isFinishing) return
        var select = false
        // Subject tags are rebuilt from each load. The one whose name equals the subject label
        // stays selected, so a grade change keeps the current subject where it exists.
        branchList = SelectTagBuilder.buildClassTags(data)
        testPaperList = data as ArrayList<SettingTestPaperObjectEntity>
        branchList.forEach {
            it.isChecked = false
            if (TextUtils.equals(EditTextUtils.getText(mBind.intellectExamClassSubjectText), it.selectName)) {
                it.isChecked = true
                branchId = it.selectId
                select = true
            }
        }

        // With no match, for example on the first load while the label is still empty, the first
        // subject is chosen and written to the label.
        if (!select && !AppUtils.isListEmpty(branchList)) {
            branchList[0].isChecked = true
            branchId = branchList[0].selectId
            mBind.intellectExamClassSubjectText.text = branchList[0].selectName
        }

        // Only classes of the chosen subject are shown. The next call checks them against both the
        // caller's list and the working selection.
        val classList = PaperDefinitionHelper.buildClassObjectItems(data, branchId.toInt())
        IntellectDataBuilder.checkSelectedTags(classList, clazzList, selectedClazzes)
        classAdapter.removeAll()
        classAdapter.addAll(classList)
        if (classList.isEmpty()) {
            ViewUtils.show(mBind.intellectEmptyView)
            ViewUtils.hide(mBind.intellectExamClassRv)
        } else {
            ViewUtils.hide(mBind.intellectEmptyView)
            ViewUtils.show(mBind.intellectExamClassRv)
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(
            mBind.intellectExamClassGrade,
            mBind.intellectExamClassSubject,
            mBind.intellectExamClassSubmit
        ) {
            when (it.id) {
                mBind.intellectExamClassGrade.id -> {
                    showSelectDialog(true)
                }
                mBind.intellectExamClassSubject.id -> {
                    showSelectDialog(false)
                }
                mBind.intellectExamClassSubmit.id -> {
                    if (selectedClazzes.isEmpty()) {
                        AppUtils.showMessage("请选择班级")
                        return@setOnClick
                    }
                    // Keeps the first entry for each id. For example, tag 5 ticked on its own and
                    // then again through its group checkbox is stored twice but returned once.
                    val jump = selectedClazzes.distinctBy { it.id }
                    setResult(
                        Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                            putInt("gradle", gradeId)
                            putParcelableArrayList("clazzList", ArrayList(jump))
                        })
                    )
                    finish()
                }
            }
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Every load uses the current gradeId together with the subject id and semester id that
        // were read earlier.
        mPresenter?.loadClassList(gradeId, defaultId, semesterId)
    }

    override fun initPresenter(): IntellectExamClassPresenter {
        return IntellectExamClassPresenterImpl(this)
    }

    private fun showSelectDialog(isGrade: Boolean) {
        // The subject list is rebuilt from the last data if it is empty, for example when the
        // dialog opens before any load has filled it.
        val selectTagList = if (isGrade) {
            gradeList
        } else {
            if (AppUtils.isListEmpty(branchList)) {
                branchList = SelectTagBuilder.buildClassTags(testPaperList)
            }
            branchList
        }
        dialog = null
        // Each opening gets a new dialog, so its selection callback captures the current isGrade
        // value.
        dialog = SelectTagDialog2()
        dialog?.apply {
            setData(selectTagList)
            onItemSelected = { position ->
                val tag = this
                if (isGrade) {
                    // A new grade drops the whole working selection, because the earlier classes
                    // belong to the old grade's data.
                    selectedClazzes.clear()
                    gradeId = tag.selectId.toInt()
                    gradeList[position] = tag
                    if (!AppUtils.isListEmpty(branchList)) {
                        // Resets the subject to the first one until the reload below sets it again
                        // by matching the subject label.
                        branchId = branchList[0].selectId
                    }
                    mBind.intellectExamClassGradeText.text = tag.selectName
                } else {
                    branchId = tag.selectId
                    branchList[position] = tag
                    mBind.intellectExamClassSubjectText.text = tag.selectName
                }
                dialog?.dismiss()

                if (isGrade) {
                    // A grade change needs new data from the presenter. A subject change only
                    // filters the data already loaded.
                    onStatusRetry()
                } else {
                    val sList =
                        PaperDefinitionHelper.buildClassObjectItems(testPaperList, branchId.toInt())
                    // restore the checked state of classes that are already selected
                    for (p in sList) {
                        for (t in p.tagBeans) {
                            selectedClazzes.filter { it.id == t.tagId }
                                .forEach { f -> t.isTagChecked = true }
                        }
                    }
                    classAdapter.removeAll()
                    classAdapter.addAll(sList)
                }
            }
            show(supportFragmentManager, SelectTagDialog2::class.simpleName)
        }
    }

    fun initClassList() {
        ViewUtils.hide(mBind.intellectEmptyView)
        classAdapter = XRecyclerViewAdapter<SettingPaperObjectListEntity>()
            .initXData(ArrayList())
            .addRecyclerView(mBind.intellectExamClassRv)
            .setLayoutId(R.layout.intellect_item_exam_class)
            .onXBind { holder, _, item ->
                val cb = holder.getCheckBox(R.id.intellect_item_exam_class_type)
                // The group checkbox mirrors item.isChecked. Clicking it sets every tag in the
                // group to the new state and adds or removes each one from the selection, tagged
                // with the current subject and grade.
                cb.text = item.content
                cb.isChecked = item.isChecked
                cb.setOnClickListener {
                    item.isChecked = !item.isChecked
                    item.tagBeans.forEach {
                        it.isTagChecked = item.isChecked
                        if (it.isTagChecked) {
                            selectedClazzes.add(
                                ClazzReqDTO(
                                    branchId.toInt(),
                                    it.tagId,
                                    it.tagContent,
                                    gradeId
                                )
                            )
                        } else {
                            // walk backwards so removals do not disturb the remaining indices
                            for (index in selectedClazzes.size - 1 downTo 0) {
                                val bean = selectedClazzes[index]
                                if (bean.id == it.tagId) selectedClazzes.remove(bean)
                            }
                        }
                    }
                    // Rebinding the outer rows rebuilds each inner grid, so the tags show their
                    // new state.
                    classAdapter.notifyDataSetChanged()
                }
                val recyclerView =
                    holder.getView<RecyclerView>(R.id.intellect_item_exam_class_recyclerview)
                // Each bind gives the row's inner grid a new two-column layout manager and a new
                // adapter over that group's tags.
                recyclerView.layoutManager = GridLayoutManager(this@IntellectExamClassActivity, 2)
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = XRecyclerViewAdapter<SettingPaperObjectListEntity.ItemBean>()
                    .initXData(item.tagBeans)
                    .addRecyclerView(recyclerView)
                    .setLayoutId(R.layout.intellect_item_exam_type_test)
                    .onXBind { itemHolder, _, t ->
                        val text = itemHolder.getTextView(R.id.intellect_item_exam_type_test_text)
                        text.text = t.tagContent
                        text.isSelected = t.isTagChecked
                        text.setOnClickListener {
                            t.isTagChecked = !t.isTagChecked
                            if (t.isTagChecked) {
                                // A ticked tag is stored with the subject and grade that are
                                // current at click time. Unticking removes every entry with that
                                // id.
                                selectedClazzes.add(ClazzReqDTO(branchId.toInt(), t.tagId, t.tagContent,gradeId))
                            } else {
                                for (index in selectedClazzes.size - 1 downTo 0) {
                                    val tag = selectedClazzes[index]
                                    if (tag.id == t.tagId) {
                                        selectedClazzes.remove(tag)
                                    }
                                }
                            }

                            // After a tag changes, the group's flags decide the group checkbox. If
                            // the first flag is set the group is checked, and if the second is set
                            // it is cleared. In both cases the outer list is rebound.
                            val result = IntellectDataBuilder.checkAllStates(item.tagBeans)
                            if (result[0]) {
                                item.isChecked = true
                                classAdapter.notifyDataSetChanged()
                            } else if (result[1]) {
                                item.isChecked = false
                                classAdapter.notifyDataSetChanged()
                            } else {
                                // In the remaining case a checked group is unchecked and the outer
                                // list is rebound. An unchecked group needs only its own grid
                                // redrawn to show the changed tag.
                                if (item.isChecked) {
                                    item.isChecked = !item.isChecked
                                    classAdapter.notifyDataSetChanged()
                                } else {
                                    recyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
            }
        // The outer list stacks groups vertically, and each group holds its own grid.
        mBind.intellectExamClassRv.layoutManager = LinearLayoutManager(this)
        mBind.intellectExamClassRv.setHasFixedSize(true)
        mBind.intellectExamClassRv.adapter = classAdapter
    }
}
