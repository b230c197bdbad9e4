/*
 * Shows one of two student lists for a finished task: submitted students with their submit time,
 * or students who have not submitted. The list is read once from finishData in the activity-shared
 * FiftyFinishViewModel, so the host must load it before this fragment builds its view. The integer
 * passed to newInstance picks the list and also how each row's date column is drawn.
 */
package app.fifty

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyFragmentFinishBinding
import com.alnevel.library.paper.fifty.entity.FiftyFinishChildEntity
import ext.init
import ext.resToColor
import paper.fifty.viewmodel.FiftyFinishViewModel

/**
 * 完成/未提交
 */
class FiftyFinishFragment
    : BaseVbFragment<BaseViewModel, FiftyFragmentFinishBinding>() {

    companion object {

        /**
         * The position is stored under "FIFTY_INFO_POSITION", the same key initView reads back,
         * where it defaults to 0 when absent.
         */
        fun newInstance(position: Int): FiftyFinishFragment {
            val fragment = FiftyFinishFragment()
            val bundle = Bundle()
            bundle.putInt("FIFTY_INFO_POSITION", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Position 0 selects submitStudentList; any other value selects notSubmitStudentList.
    var position = 0
        private set
    // Scoped to the host activity, so sibling fragments read the same finishData.
    private val viewModel: FiftyFinishViewModel by activityViewModels()
    lateinit var mAdapter: BaseQuickAdapter<FiftyFinishChildEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { position = it.getInt("FIFTY_INFO_POSITION", 0) }
        mAdapter = object :
            BaseQuickAdapter<FiftyFinishChildEntity, BaseViewHolder>(
                R.layout.fifty_item_finish,
                ArrayList()
            ) {
            override fun convert(
                holder: BaseViewHolder,
                item: FiftyFinishChildEntity
            ) {
                // Rows alternate by adapter position: 0 is white, 1 is gray, 2 is white again.
                holder.getView<View>(R.id.fifty_item_finish_layout)
                    .setBackgroundResource(if (holder.absoluteAdapterPosition % 2 == 0) R.color.colorWhite else R.color.colorGray_FA)
                // The shown number is 1-based, so the first row reads "1".
                holder.setText(
                    R.id.fifty_item_finish_no,
                    (holder.absoluteAdapterPosition + 1).toString()
                )
                holder.setText(R.id.fifty_item_finish_name, item.studentName)
                // Only position 1 shows the fixed label in red. Position 0, or any other value,
                // shows submitTime in gray.
                if (position == 1) {
                    holder.setText(R.id.fifty_item_finish_date, "未提交")
                    (holder.getView(R.id.fifty_item_finish_date) as TextView).setTextColor(
                        R.color.colorRed_4C.resToColor()
                    )
                } else {
                    holder.setText(
                        R.id.fifty_item_finish_date,
                        item.submitTime
                    )
                    (holder.getView(R.id.fifty_item_finish_date) as TextView).setTextColor(
                        R.color.colorBlackGry6.resToColor()
                    )
                }
            }
        }
        mBind.fiftyFinishRecyclerview.init(mAdapter)
        // This reads the current value once and does not observe it. If finishData is still null
        // here, neither the list nor the empty UI is shown.
        val data = viewModel.finishData.value
        data?.let {
            // An empty chosen list shows the empty UI instead of an empty RecyclerView.
            if (position == 0) {
                if (it.submitStudentList.size > 0) {
                    mAdapter.setList(it.submitStudentList)
                } else {
                    showEmptyUi()
                }
            } else {
                if (it.notSubmitStudentList.size > 0) {
                    mAdapter.setList(it.notSubmitStudentList)
                } else {
                    showEmptyUi()
                }
            }
        }
    }

}
