/*
 * Presents a bottom popup that pages through SchoolUserEntity rows, with load-more, an empty state
 * and a two-way sort toggle, while the caller does all loading. Until a page has arrived,
 * showPopupOrEmpty asks the caller for data through onEmptyAction instead of opening. The caller
 * hands each page to setData, which sets hasRequest, shows the popup if needed and applies the
 * page shortly after. Load-more requests go out through loadMoreAction, and a sort change goes out
 * through onEmptyAction with the new orderType for the caller to read.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.os.Handler
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSchoolUserBinding
import com.alnevel.library.paper.subject.entity.SchoolUserEntity
import exam.options.ExamTypeHelper
import util.DensityUtils
import app.ext.bindAdapter
import ui.ext.hide
import ui.ext.show
import app.widget.setLoadMore
import java.util.ArrayList

class SubjectSchoolTopicPopup(context: Context) : BottomPopupView(context) {

    private val mBind by lazy { SubjectPopupSchoolUserBinding.bind(popupImplView) }

    private var adapter: SchoolUserAdapter? = null
    var hasRequest = false
    var onEmptyAction: () -> Unit = {}
    var loadMoreAction: () -> Unit = {}
    private var dataList = ArrayList<SchoolUserEntity>()

    // 排序
    var orderType = 1

    override fun getImplLayoutId(): Int = R.layout.subject_popup_school_user

    /**
     * Caps the popup at 80% of the screen height, for example 1600 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int = (DensityUtils.screenHeight() * 0.8).toInt()


    override fun onCreate() {
        super.onCreate()

        adapter = SchoolUserAdapter(dataList)

        mBind.subjectSchoolSmart.setEnableRefresh(false)
        mBind.subjectSchoolSmart.setLoadMore {
            loadMoreAction()
        }

        mBind.subjectSchoolRecyclerview.bindAdapter(adapter!!)

        mBind.subjectSchoolClose.setOnClickListener { onCloseClick(it) }
        mBind.subjectSchoolDateFilterLayout.setOnClickListener { onDateFilterClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Flips orderType between 1 and 2 and swaps the icon to match. It then calls onEmptyAction and
     * leaves any reload to the caller.
     */
    private fun onDateFilterClick(view: View) {
        if (orderType == 1) {
            mBind.subjectSchoolDateFilter.setImageResource(R.drawable.ic_subject_school_down_check)
            orderType = 2
        } else {
            mBind.subjectSchoolDateFilter.setImageResource(R.drawable.ic_subject_school_up_check)
            orderType = 1
        }
        onEmptyAction()
    }

    /**
     * A first page replaces the list and later pages append to it. Only an empty or null first
     * page switches to the empty layout. An empty later page keeps the list and falls through to
     * the load-more state, where isHasNextPage either re-enables loading or marks the end of the
     * data.
     */
    private fun applyPageData(typeData: NewListEntity<SchoolUserEntity>) {
        if (typeData.isFirstPage) {
            adapter?.setList(typeData.list)
        } else {
            adapter?.addData(typeData.list)
        }

        if (typeData.isFirstPage && (typeData.list.isNullOrEmpty())) {
            mBind.subjectSchoolEmptyLayout.show()
            mBind.subjectSchoolSmart.hide()
        } else {
            if (typeData.isHasNextPage) {
                mBind.subjectSchoolEmptyLayout.hide()
                mBind.subjectSchoolSmart.show()
                mBind.subjectSchoolSmart.finishLoadMore()
                mBind.subjectSchoolSmart.setNoMoreData(false)
            } else {
                mBind.subjectSchoolEmptyLayout.hide()
                mBind.subjectSchoolSmart.show()
                mBind.subjectSchoolSmart.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun setData(typeData: NewListEntity<SchoolUserEntity>) {
        // Setting this first means the showPopupOrEmpty call below opens the popup instead of
        // calling onEmptyAction again.
        hasRequest = true
        if (!isShow()) {
            showPopupOrEmpty()
        }
        // Applied 60 ms later on this thread's looper. Until onCreate has run, adapter is null,
        // and the adapter?. calls in applyPageData would skip the list.
        Handler().postDelayed({ applyPageData(typeData) }, 60)
    }

    fun showPopupOrEmpty() {
        if (!hasRequest) {
            onEmptyAction()
            return
        }

        XPopup.Builder(context).dismissOnBackPressed(true).hasShadowBg(true).asCustom(this).show()
    }

    inner class SchoolUserAdapter(data: ArrayList<SchoolUserEntity>) :
        BaseQuickAdapter<SchoolUserEntity, BaseViewHolder>(R.layout.subject_item_popup_school_user, data) {

        override fun convert(holder: BaseViewHolder, item: SchoolUserEntity) {
            // Rows at odd positions (1, 3, 5, ...) get the selected state, so the layout's
            // selected look alternates from row to row.
            holder.getView<View>(R.id.filter_layout).isSelected = holder.absoluteAdapterPosition % 2 != 0
            holder.setText(R.id.subject_popup_school_item_exam_type, ExamTypeHelper.fromCode(item.examType).label)
            holder.setText(R.id.subject_popup_school_item_name, item.examName)
            holder.setText(R.id.subject_popup_school_item_date, item.examDate)
        }
    }

}
