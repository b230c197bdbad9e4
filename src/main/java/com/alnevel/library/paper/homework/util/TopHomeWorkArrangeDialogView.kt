/*
 * Lets the user pick a subject from a three-column grid inside a partial-shadow popup.
 * subjectNUmber is the index of the highlighted subject, drawn with a green background and white
 * text, while the others get a light grey background and the normal text colour. onCreate builds
 * the adapter, fills it from subjectList, attaches it to the grid and then installs the click
 * handler. That handler reports a newly chosen index through onSubjectAction.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DialogTopHomeWorkArrangeBinding
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
/***
 ** class : TopHomeWorkArrangeDialogView
 ** description : 选择科目
 ***/
internal class TopHomeWorkArrangeDialogView(
    context: Context,
    var subjectList: ArrayList<SubjectEntity>,
    var subjectNUmber: Int,
    var onSubjectAction: (subjectNumber: Int) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Bound lazily from popupImplView and first read in onCreate after super.onCreate().
     */
    private val mBind: DialogTopHomeWorkArrangeBinding by lazy { DialogTopHomeWorkArrangeBinding.bind(popupImplView) }

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subjectAdapter: BaseQuickAdapter<SubjectEntity, BaseViewHolder>

    override fun getImplLayoutId(): Int = R.layout.dialog_top_home_work_arrange

    override fun onCreate() {
        super.onCreate()

        // Changing subjectNUmber from outside moves the highlight only when the adapter next
        // redraws.
        subjectAdapter = object : BaseQuickAdapter<SubjectEntity, BaseViewHolder>(
            R.layout.read_dialog_item_true_topic,
            ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: SubjectEntity) {
                val contentTv = helper.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv)
                helper.setText(R.id.dialogItemTrueTopicTv, item.subjectName)
                // An index outside the list, such as -1, leaves every subject grey.
                if (subjectNUmber == helper.absoluteAdapterPosition) {
                    contentTv.background = ContextCompat.getDrawable(contentTv.context, R.drawable.shape_btn_green)
                    contentTv.setTextColor(ResourceUtils.getColor(R.color.widget_color_white))
                } else {
                    contentTv.background =
                        ContextCompat.getDrawable(contentTv.context, R.drawable.read_shape_btn_light_grey)
                    contentTv.setTextColor(ResourceUtils.getColor(R.color.colorText))
                }

            }
        }
        // The adapter takes subjectList as it stands in onCreate(). Later changes to the property
        // are not shown.
        subjectAdapter.addData(subjectList)
        mBind.dialogTopSubjectRv.layoutManager = GridLayoutManager(mBind.dialogTopSubjectRv.context, 3)
        mBind.dialogTopSubjectRv.adapter = subjectAdapter

        // A different subject updates the index, reports it through onSubjectAction, then runs
        // dismiss(). Re-tapping the current subject only redraws.
        subjectAdapter.setOnItemClickListener { _, _, position ->
            if (subjectNUmber != position) {
                subjectNUmber = position
                onSubjectAction(position)
                dismiss()
            }
            // Each row's colours are computed from subjectNUmber in convert, so a full redraw is
            // what moves the highlight.
            subjectAdapter.notifyDataSetChanged()
        }
    }
}
