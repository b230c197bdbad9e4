/*
 * Lets the user pick a subject and, when AppUtils.getPaperWhetherMathematical accepts that subject
 * and grayscale mode is off, also a grade and a textbook module. The choice is then stored, and
 * the activity finishes with RESULT_OK. Three XRecyclerViewAdapters are chained. Binding the
 * selected subject row sets mathSelected, which shows or hides the grade and module sections.
 * Binding the selected grade row refills the module grid, and binding the chosen module row
 * records textbookModuleId and textbookName. The selection lives in the entities' isSelected and
 * isChoice flags and is copied into the activity's fields only as rows are bound. The presenter
 * fills the grids through showTextbooks and appendTextbooks.
 */
package com.alnevel.library.paper.intellect.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.intellect2.IntellectDataBuilder
import app.shared.getSubjectId
import app.settings.isGrayscale
import app.settings.setSubject as setSubjectSetting
import app.settings.setTextbook as setTextbookSetting
import app.shared.setSubject as setSubjectShared
import app.shared.setTextBook as setTextBookShared
import app.util.AppUtils
import app.util.SpUtils
import app.util.ViewUtils2
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.libary.jetpack.base.getEventViewModel
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityChangeTextBookBinding
import com.alnevel.library.paper.intellect.impl.IntellectChangeTextBookPresenterImpl
import ui.ext.ViewUtils
import teaching.callback.SubjectTextbookCallback

/**
 * 切换教材
 */
class IntellectChangeTextBookActivity : KtMVPActivity<IntellectChangeTextBookPresenterImpl, SubjectTextbookEntity, IntellectActivityChangeTextBookBinding>(), SubjectTextbookCallback {

    companion object {
        /**
         * 切换教材
         *
         * @param fragment 已存在的Fragment
         */
        fun start(fragment: Fragment) {
            // The caller fragment gets the result in onActivityResult under request code 261; an
            // empty Bundle is passed because the screen reads its starting subject from
            // getSubjectId().
            AppUtils.startActivityForResult(fragment, IntellectChangeTextBookActivity::class.java, 261, Bundle())
        }
    }

    override fun getLayoutId(): Int = R.layout.intellect_activity_change_text_book

    /**
     * Stays 0 until a module row with isChoice == 1 is bound.
     */
    private var textbookModuleId: Int = 0
    private lateinit var mSubjectAdapter: XRecyclerViewAdapter<SubjectTextbookEntity>
    private lateinit var mGradeAdapter: XRecyclerViewAdapter<SubjectTextbookEntity>
    private lateinit var mBookModelAdapter: XRecyclerViewAdapter<SubjectTextbookEntity.TextbookModuleBean>
    /**
     * Read once when the activity is constructed; the subject and grade row bindings overwrite it
     * later.
     */
    private var subjectId: Int = getSubjectId()
    private var subjectName: String = ""
    private var textbookName: String = ""
    /**
     * Module list of the currently selected grade; the grade click handler refills the module grid
     * from it.
     */
    private var textbookModules: List<SubjectTextbookEntity.TextbookModuleBean> = ArrayList()
    /**
     * Observed in initSubjectAdapter; true makes the grade and module sections visible.
     */
    private var mathSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 教材适配器
     */
    private fun initBookModelAdapter() {
        mBookModelAdapter = XRecyclerViewAdapter<SubjectTextbookEntity.TextbookModuleBean>().addRecyclerView(mBind.intellectBookModuleRV)
                .setLayoutId(R.layout.intellect_item_intellect_text_book)
                .onXBind { h, position, entity ->
                    val textView = h.getView<TextView>(R.id.intellectItemTextBookContent)
                    textView.text = entity.name
                    // The selection is read while binding, so if several rows have isChoice == 1,
                    // the last one bound sets textbookModuleId and textbookName.
                    textView.isSelected = (entity.isChoice == 1)
                    if (textView.isSelected) {

                        textbookModuleId = entity.textbookModuleId
                        textbookName = entity.name
                    }
                    h.itemView.setOnClickListener {
                        // Makes exactly the clicked row chosen; clicking position 2 of four rows
                        // gives isChoice 0,0,1,0.
                        for (i in mBookModelAdapter.data.indices) {
                            mBookModelAdapter.data[i].isChoice = if (position == i) 1 else 0
                        }
                        mBookModelAdapter.notifyDataSetChanged()
                        // Keeps the adapter's own list, so textbookModules and the grid share the
                        // same entities.
                        textbookModules = mBookModelAdapter.data // 记录默认选中

                    }
                }
        mBind.intellectBookModuleRV.run {
            layoutManager = GridLayoutManager(this@IntellectChangeTextBookActivity, 3)
            setHasFixedSize(true)
            adapter = mBookModelAdapter
        }
    }

    /**
     * 年级适配器
     */
    private fun initGradeAdapter() {
        mGradeAdapter = XRecyclerViewAdapter<SubjectTextbookEntity>()
                .addRecyclerView(mBind.intellectGradeRV)
                .setLayoutId(R.layout.intellect_item_intellect_text_book)
                .onXBind { h, position, t ->
                    val textView = h.getView<TextView>(R.id.intellectItemTextBookContent)
                    textView.text = t.subjectName
                    textView.isSelected = t.isSelected
                    if (textView.isSelected) {
                        // Takes subjectId from the grade row only while the grade grid is shown,
                        // so a hidden grid cannot override the value set by the subject row.
                        if (ViewUtils.isVisible(mBind.intellectGradeRV)) {
                            subjectId = mGradeAdapter.data[position].subjectId
                            subjectName = mGradeAdapter.data[position].subjectName
                        }
                        // Binding the selected grade replaces the module grid's contents with that
                        // grade's modules.
                        mBookModelAdapter.removeAll()
                        textbookModules = mGradeAdapter.data[position].textbookModuleList
                        mBookModelAdapter.addAll(mGradeAdapter.data[position].textbookModuleList)
                    }
                    h.itemView.setOnClickListener {
                        // Selects the clicked grade, marks its first module as chosen and clears
                        // every other grade's modules. For example, clicking a grade with modules
                        // [A, B] gives A isChoice 1 and B isChoice 0.
                        for (i in mGradeAdapter.data.indices) {
                            if (i == position) {
                                mGradeAdapter.data[i].isSelected = true
                                for (j in mGradeAdapter.data[i].textbookModuleList.indices) {
                                    mGradeAdapter.data[i].textbookModuleList[j].isChoice = if (j == 0) 1 else 0
                                }
                            } else {
                                mGradeAdapter.data[i].isSelected = false
                                for (j in mGradeAdapter.data[i].textbookModuleList.indices) {
                                    mGradeAdapter.data[i].textbookModuleList[j].isChoice = 0
                                }
                            }
                        }
                        mGradeAdapter.notifyDataSetChanged()
                        // t is the clicked entity, so this is true after the loop; the module grid
                        // is refilled now, and the rebind of the selected grade row replaces it
                        // again from that grade's own list.
                        if (t.isSelected) {
                            mBookModelAdapter.removeAll()
                            mBookModelAdapter.addAll(textbookModules)
                        }
                    }
                }
        mBind.intellectGradeRV.run {
            layoutManager = GridLayoutManager(this@IntellectChangeTextBookActivity, 3)
            setHasFixedSize(true)
            adapter = mGradeAdapter
        }
    }

    /**
     * 学科适配器
     */
    private fun initSubjectAdapter() {
        // The six grade and module views are shown only when a math-type subject is selected and
        // grayscale mode is off; otherwise they are gone.
        mathSelected.observe(this) { isSelectMath ->
            if (isSelectMath && !isGrayscale) {
                ViewUtils2.visible(mBind.intellectItemFirstLine, mBind.intellectGradeTv, mBind.intellectGradeRV, mBind.intellectItemSecondLine, mBind.intellectBookModuleTV, mBind.intellectBookModuleRV)
            } else {
                ViewUtils2.gone(mBind.intellectItemFirstLine, mBind.intellectGradeTv, mBind.intellectGradeRV, mBind.intellectItemSecondLine, mBind.intellectBookModuleTV, mBind.intellectBookModuleRV)
            }
        }
        // Starts with IntellectDataBuilder.subjectTextbooks() so the grid has rows before
        // showTextbooks replaces them.
        mSubjectAdapter = XRecyclerViewAdapter<SubjectTextbookEntity>().addRecyclerView(mBind.intellectGradeRV)
                .initXData(IntellectDataBuilder.subjectTextbooks())
                .setLayoutId(R.layout.intellect_item_intellect_subject)
                .onXBind { h, position, subjectEntity ->
                    val textView = h.getView<TextView>(R.id.intellectItemSubjectContent)
                    textView.text = subjectEntity.subjectName
                    textView.isSelected = subjectEntity.isSelected
                    if (textView.isSelected) {
                        // For a math-type subject in colour mode, subjectId is not taken here; it
                        // comes from the selected grade row instead.
                        if (AppUtils.getPaperWhetherMathematical(subjectEntity.subjectId) && !isGrayscale) {
                            mathSelected.value = true
                        } else {
                            subjectId = subjectEntity.subjectId
                            subjectName = subjectEntity.subjectName
                        }
                    }
                    h.itemView.setOnClickListener {
                        // Reset first, so only a click on a math-type subject turns the grade
                        // sections back on; the observer still applies the grayscale check.
                        mathSelected.value = false
                        mSubjectAdapter.data.forEachIndexed { index, subjectTextbookEntity ->
                            subjectTextbookEntity.isSelected = index == position
                            if (subjectTextbookEntity.isSelected) {
                                if (AppUtils.getPaperWhetherMathematical(subjectTextbookEntity.subjectId)) {
                                    mathSelected.value = true
                                }
                            }
                        }
                        mSubjectAdapter.notifyDataSetChanged()
                        // Rebinding the grades lets the selected grade row write subjectId again
                        // after the subject changes.
                        mGradeAdapter.notifyDataSetChanged()
                    }
                }

        mBind.intellectSubjectRV.run {
            layoutManager = GridLayoutManager(this@IntellectChangeTextBookActivity, 5)
            setHasFixedSize(true)
            adapter = mSubjectAdapter
        }
    }

    /**
     * Marks which subject starts selected. If the stored subject is math-type, the entity with
     * subjectId 3 is selected; otherwise the one matching the stored id is. Null entries are
     * skipped, and an empty list leaves the current rows in place.
     */
    override fun showTextbooks(list: List<SubjectTextbookEntity>) {
        if (isFinishing) {
            return
        }
        if (list.isNullOrEmpty()) return
        list.forEach { entity ->
            entity?.let {
                if (AppUtils.getPaperWhetherMathematical(getSubjectId())) {
                    entity.isSelected = entity.subjectId == 3
                } else {
                    entity.isSelected = entity.subjectId == getSubjectId()
                }
            }
        }
        mSubjectAdapter.removeAll()
        mSubjectAdapter.addAll(list)
    }

    /**
     * Grayscale mode uses a fixed title. All three adapters must exist before onStatusRetry,
     * because the presenter callbacks use these lateinit fields.
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        if (isGrayscale) {
            toolbar.centerTv.text = "切换学科"
        } else {
            toolbar.centerTv.text = getString(R.string.intellect_home_change_text_book_title)
        }
        initSubjectAdapter()
        initGradeAdapter()
        initBookModelAdapter()
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.submitTextBookBtn)) {
            if (it.id == mBind.submitTextBookBtn.id) {
                // A math-type subject is saved through the presenter with the chosen module. Any
                // other subject is stored locally here, and the activity closes at once.
                if (AppUtils.getPaperWhetherMathematical(subjectId) && !isGrayscale) {
                    mPresenter!!.saveDefaultTextbook(subjectId, textbookModuleId)
                } else {
                    setSubjectShared(subjectId, subjectName)
                    setSubjectSetting(subjectId, subjectName)
                    // Only the subject name goes into gradeValue here; showEmpty also appends the
                    // textbook name.
                    SpUtils.putString("gradeValue", subjectName)
                    setResult(Activity.RESULT_OK)
                    getEventViewModel().subjectChangeEvent.value = subjectId
                    finish()
                }
            }
        }
    }

    /**
     * Requests both the subject list and the grade or textbook list. The results arrive in
     * showTextbooks and appendTextbooks.
     */
    override fun onStatusRetry() {
        mPresenter?.loadSchoolSubjects()
        mPresenter?.loadSubjectTextbooks()
    }

    override fun initPresenter(): IntellectChangeTextBookPresenterImpl = IntellectChangeTextBookPresenterImpl(this)

    override fun appendTextbooks(list: List<SubjectTextbookEntity>) {
        if (isFinishing) {
            return
        }
        when {
            list != null -> {
                // Enables the submit button only once grade data has arrived.
                mBind.submitTextBookBtn.isSelected = true
                mBind.submitTextBookBtn.isEnabled = true
                // addAll appends, so each call adds rows to the existing grades.
                mGradeAdapter.addAll(list)
                mBookModelAdapter.removeAll()
                // The module grid starts with the first grade's modules until a grade row is
                // selected.
                mBookModelAdapter.addAll(list[0].textbookModuleList)
            }
        }
    }

    /**
     * Writes the textbook and the subject to both the shared and the settings stores before
     * returning RESULT_OK.
     */
    override fun showEmpty() {
        setTextBookShared(textbookModuleId, textbookName)
        setTextbookSetting(textbookModuleId, textbookName)
        setSubjectShared(subjectId, subjectName)
        setSubjectSetting(subjectId, subjectName)
        // gradeValue joins two names with two tabs. A math-type subject uses the literal "数学" in
        // place of subjectName; for example, subjectName "语文" with textbookName "X" gives
        // "语文\t\tX".
        SpUtils.putString("gradeValue", if (AppUtils.getPaperWhetherMathematical(subjectId)) "数学\t\t$textbookName" else "$subjectName\t\t$textbookName")
        setResult(Activity.RESULT_OK)
        // Posts the new subjectId to subjectChangeEvent so its observers can react before the
        // activity finishes.
        getEventViewModel().subjectChangeEvent.value = subjectId
        finish()
    }

}
