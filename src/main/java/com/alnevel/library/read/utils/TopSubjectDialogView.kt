/*
 * Shows a popup for choosing a subject and, when supervise is true, also a grade and a
 * marking-status filter. onCreate copies the starting positions into three selection fields,
 * builds three three-column grid adapters and wires their item clicks. Each click stores the
 * tapped position and redraws its list, and convert highlights the row whose layoutPosition equals
 * that field. Without supervise, tapping a subject reports it through onSubjectAction and closes
 * the popup. With supervise, the confirm text reports subject, grade, grade id and mapped status
 * through onClearAction.
 */
package com.alnevel.library.read.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadDialogTopSubjectBinding
import ui.ext.getColor
import ui.ext.setVisible

/**
 * @Description: 科目选择
 */
class TopSubjectDialogView(
    context: Context,
    var subjectList: ArrayList<SubjectEntity>,
    var gradeList: ArrayList<GradeAllEntity>,
    var subjectNum: Int,
    var gradeNum: Int,
    var supervise: Boolean,
    var markingStatus: Int = 0,
    var readUi: Boolean = true,
    var onClearAction: (subjectPosition: Int, gradePosition: Int, gradeId: Int, markingStatus: Int?, markingStatusPosition: Int) -> Unit = { _: Int, _: Int, _: Int, _: Int?, _: Int -> },
    var onSubjectAction: ((subjectPosition: Int) -> Unit) = { _ -> }
) : PartShadowPopupView(context) {

    // These three selections start at 0 and are replaced by subjectNum, gradeNum and markingStatus
    // in onCreate, so the constructor values are what the user first sees highlighted.
    var subjectNUmber = 0
    var gradeNumBer = 0
    var markingStatusPosition = 0
    // Bound lazily to popupImplView, so it must not be read before the popup inflates its layout;
    // onCreate is its first use.
    private val mBind: ReadDialogTopSubjectBinding by lazy {
        ReadDialogTopSubjectBinding.bind(popupImplView)
    }
    // Assigned only in onCreate; the click handlers that call notifyDataSetChanged can fire only
    // after that.
    private lateinit var subjectAdapter: BaseQuickAdapter<SubjectEntity, BaseViewHolder>
    private lateinit var gradeAdapter: BaseQuickAdapter<GradeAllEntity, BaseViewHolder>
    private lateinit var markStatusAdapter: BaseQuickAdapter<String, BaseViewHolder>

    private fun onConfirmClick(v: View?) {
        // With an empty grade list, or a grade index past its end, no callback fires and the popup
        // just closes.
        if (!gradeList.isNullOrEmpty()) {
            if (gradeNumBer < gradeList.size) {
                // Maps the status row to the value passed on: row 0 gives null, row 1 gives 0, and
                // any other row gives 3, so row 2 sends 3.
                val markingStatus = when (markingStatusPosition) {
                    0 -> null
                    1 -> 0
                    else -> 3
                }
                onClearAction(
                    subjectNUmber, gradeNumBer, gradeList[gradeNumBer].gradeId, markingStatus, markingStatusPosition
                )

            }
        }
        // Runs in every case, so confirming always closes the popup.
        dismiss()
    }

    //科目选择监听
    private fun onSubjectItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        subjectNUmber = position
        //Activity可以监听切换
        if (!supervise) {
            onSubjectAction(position)
            this.dismiss()
        }
        // Every row must rebind because convert compares each row with subjectNUmber; this moves
        // the highlight from the old row to the new one.
        subjectAdapter.notifyDataSetChanged()
    }

    //年级监听
    private fun onGradeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        gradeNumBer = position
        // Rebinds all grade rows so only the new gradeNumBer row is green.
        gradeAdapter.notifyDataSetChanged()
    }

    //批阅状态监听
    private fun onMarkStatusItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        markingStatusPosition = position
        // Rebinds the status rows; the stored position is turned into a status value only on
        // confirm.
        markStatusAdapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int = R.layout.read_dialog_top_subject

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        // gradeRv 、 statusRv 控制可见性
        mBind.dialogTopSubjectGradeTv.setVisible(supervise)
        mBind.dialogTopSubjectGradeRv.setVisible(supervise)
        mBind.dialogTopSubjectStatusTv.setVisible(supervise && readUi)
        mBind.dialogTopSubjectStatusRv.setVisible(supervise && readUi)
        mBind.dialogTopSubjectAscertainTv.setVisible(supervise)
        // Copied before the adapters bind, so the first draw already highlights the passed-in
        // rows.
        subjectNUmber = subjectNum
        gradeNumBer = gradeNum
        markingStatusPosition = markingStatus

        mBind.dialogTopSubjectAscertainTv.setOnClickListener { onConfirmClick(it) }
        subjectAdapter = object :
            BaseQuickAdapter<SubjectEntity, BaseViewHolder>(R.layout.read_dialog_item_true_topic, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: SubjectEntity) {
                holder.setText(R.id.dialogItemTrueTopicTv, item.subjectName)
                // Selected row gets the green background and white text; every other row is reset
                // to grey so reused holders lose an old highlight.
                if (subjectNUmber == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.read_shape_btn_light_grey)
                        setTextColor(getColor(R.color.colorText))
                    }
                }
            }
        }

        gradeAdapter = object :
            BaseQuickAdapter<GradeAllEntity, BaseViewHolder>(R.layout.read_dialog_item_true_topic, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: GradeAllEntity) {
                holder.setText(R.id.dialogItemTrueTopicTv, item.gradeName)
                if (gradeNumBer == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.read_shape_btn_light_grey)
                        setTextColor(getColor(R.color.colorText))
                    }
                }
            }
        }
        markStatusAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.read_dialog_item_true_topic, arrayListOf("全部", "待完成", "已完成")) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.dialogItemTrueTopicTv, item)
                if (markingStatusPosition == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.read_shape_btn_light_grey)
                        setTextColor(getColor(R.color.colorText))
                    }
                }
            }
        }
        // Lists are given after each adapter exists; the status adapter already got its items in
        // the constructor.
        subjectAdapter.setList(subjectList)
        gradeAdapter.setList(gradeList)
        mBind.dialogTopSubjectGradeRv.run {
            // All three lists use three columns, so ten grades take four rows.
            layoutManager = GridLayoutManager(context, 3)
            adapter = gradeAdapter
        }
        mBind.dialogTopSubjectStatusRv.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = markStatusAdapter
        }
        mBind.dialogTopSubjectRv.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = subjectAdapter
        }
        // Listeners pass the tapped position straight to the handlers, which treat it as the index
        // into the matching list.
        subjectAdapter.setOnItemClickListener { adapter, view, position ->
            onSubjectItemClick(
                adapter, view, position
            )
        }
        gradeAdapter.setOnItemClickListener { adapter, view, position ->
            onGradeItemClick(
                adapter, view, position
            )
        }
        markStatusAdapter.setOnItemClickListener { adapter, view, position ->
            onMarkStatusItemClick(
                adapter, view, position
            )
        }
    }
}
