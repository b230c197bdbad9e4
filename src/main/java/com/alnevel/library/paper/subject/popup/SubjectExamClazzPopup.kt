/*
 * Shows a bottom popup with a list of grades and a tabbed pager of class lists. onCreate wires the
 * cancel and confirm buttons and builds the grade adapter over the current mData list. It
 * highlights the row at gradePosition, and tapping a row moves that index and redraws the list.
 * ClazzPagerAdapter takes its page count and tab titles from a string array. Each page it inflates
 * is filled from SubjectListProvider: a list of groups, each with a two-column grid of items.
 */
package com.alnevel.library.paper.subject.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupExamClazzBinding
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity
import com.alnevel.library.paper.subject.entity.GradeEntity
import app.ext.bindAdapter
import app.ext.bindGridAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import paper.score.SubjectListProvider
import app.util.AppUtils.getStringArray
import com.lxj.xpopup.util.XPopupUtils
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class SubjectExamClazzPopup(context: Context) :
    PopBottomPopupView(context) {
    /**
     * Binding is created on first access, which happens in onCreate; every later access reuses
     * that binding.
     */
    private val mBind get() = bindingLazy.value

    var onSelectAction: (KeyValueEntity) -> Unit = {}
    /**
     * Index of the highlighted grade row. It starts at 0, so the first row is highlighted until
     * the user taps another. It is not checked against the size of mData.
     */
    var gradePosition = 0
    private val bindingLazy: Lazy<SubjectLayoutPopupExamClazzBinding> =
        lazy { SubjectLayoutPopupExamClazzBinding.bind(this@SubjectExamClazzPopup.getPopupImplView()) }

    /**
     * The grade adapter receives this list instance in onCreate. If mData is assigned a new list
     * afterwards, the adapter never sees it, so fill it before the popup is created.
     */
    var mData = ArrayList<GradeEntity>()


    override fun getImplLayoutId(): Int {
        return R.layout.subject_layout_popup_exam_clazz
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of the screen height; for example, a 2000 px screen gives 1400.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        mBind.itemPopupExamClazzCancel.setOnClickListener(::onCancelClick)
        mBind.itemPopupExamClazzConfirm.setOnClickListener(::onConfirmClick)


        //处理级部
        //获取级部列表
        val gradeAdapter =
            object :
                BaseQuickAdapter<GradeEntity, BaseViewHolder>(
                    R.layout.subject_layout_popup_exam_clazz_child,
                    mData
                ) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: GradeEntity
                ) {
                    holder.setText(R.id.item_popup_exam_grade_content, item.gradeName)
                    // Only the row whose layoutPosition equals gradePosition gets the selected
                    // state, so the layout can style exactly one row as chosen.
                    holder.getView<AppCompatTextView>(R.id.item_popup_exam_grade_content)
                        .isSelected = holder.layoutPosition == gradePosition
                }
            }
        gradeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onGradeSelected(
                gradeAdapter,
                adapter,
                view,
                position
            )
        }
        mBind.itemPopupExamGradeRv.bindAdapter(gradeAdapter)
        mBind.itemPopupExamClazzViewPager.adapter = ClazzPagerAdapter()
        mBind.itemPopupExamRightTabLayout.setupWithViewPager(mBind.itemPopupExamClazzViewPager)
        // Keeps up to three pages on each side of the current one alive, so their inflated lists
        // are not destroyed and rebuilt while swiping between nearby tabs.
        mBind.itemPopupExamClazzViewPager.offscreenPageLimit = 3
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Only gradeAdapter and position are used. The full refresh is needed so the previously
     * highlighted row is redrawn without its selected state.
     */
    private fun onGradeSelected(
        gradeAdapter: BaseQuickAdapter<*, *>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        gradePosition = position
        gradeAdapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
    }

    /**
     * A nested, not inner, class, so it has no access to the popup's fields such as gradePosition.
     * The tab titles are read once, when the adapter is constructed.
     */
    class ClazzPagerAdapter : PagerAdapter() {
        private val tabTitles: Array<String> =
            getStringArray(R.array.subject_right_subject_tab_array)

        /**
         * Builds fresh adapters each time a page is instantiated, from the same provider calls
         * whatever the position. One ExamTypeAdapter instance is handed to the group adapter, so
         * every group row binds that same item list.
         */
        private fun loadChildList(position: Int, view: View) {
            val intellectPaperTypeAdapter = ExamTypeAdapter(
                R.layout.intellect_item_exam_type_test,
                SubjectListProvider.getClassItems().toMutableList()
            )
            val levelObjectGroupsAdapter = ExamClazzAdapter(
                intellectPaperTypeAdapter,
                R.layout.subject_item_setting_exam_paper_clazz_child,
                SubjectListProvider.getLevelObjectGroups().toMutableList(),
            )
            view.findViewById<RecyclerView>(R.id.item_popup_exam_clazz_recycler_view)
                .bindAdapter(levelObjectGroupsAdapter)
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int, obj: Any
        ) {
            // The cast holds because instantiateItem returns the inflated View itself as the page
            // key.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Inflates with attachToRoot false and then adds the view explicitly, so it joins the
         * container exactly once. Returning it as the key lets isViewFromObject use a plain
         * identity check.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(container.context)
                    .inflate(
                        R.layout.subject_fragment_exam_clazz_child,
                        container,
                        false
                    )
            loadChildList(position, view)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        /**
         * Each group row shows the group's content text. It then binds the shared examTypeAdapter
         * to its nested RecyclerView as a two-column grid, and this binding is repeated every time
         * the row is bound.
         */
        class ExamClazzAdapter(
            private val examTypeAdapter: ExamTypeAdapter,
            @LayoutRes
            layoutResId: Int,
            data: MutableList<SettingPaperObjectListEntity>?
        ) :
            BaseQuickAdapter<SettingPaperObjectListEntity, BaseViewHolder>(layoutResId, data) {

            override fun convert(
                holder: BaseViewHolder,
                item: SettingPaperObjectListEntity
            ) {
                holder.setText(R.id.item_tv_setting_exam_paper_title, item.content)
                holder.getView<RecyclerView>(R.id.item_recycler_view_flow)
                    .bindGridAdapter(examTypeAdapter, 2)
            }
        }


        class ExamTypeAdapter(
            @LayoutRes
            layoutResId: Int,
            data: MutableList<SettingPaperObjectListEntity.ItemBean>?
        ) : BaseQuickAdapter<SettingPaperObjectListEntity.ItemBean, BaseViewHolder>(
            layoutResId,
            data
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: SettingPaperObjectListEntity.ItemBean
            ) {
                // Each cell shows only the item's tagContent.
                holder.setText(R.id.intellect_item_exam_type_test_text, item.tagContent)

            }
        }
    }
}
