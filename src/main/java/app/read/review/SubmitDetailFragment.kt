/*
 * Lists students with their submit times, taken from a Parcelable list that newInstance stores in
 * the arguments together with a position. initView reads both back and shows the empty UI when the
 * arguments are missing or the list is missing or empty. Otherwise it builds the adapter, adds a
 * header row and attaches the adapter to a linear list.
 */
package app.read.review

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentSubjectDetailChildBinding
import com.alnevel.library.read.entity.SubjectStudentEntity
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.loading.LoadStatusEntity
import com.alnevel.libary.jetpack.base.BaseViewModel

class SubmitDetailFragment : BaseVbFragment<BaseViewModel, ReadFragmentSubjectDetailChildBinding>() {
    companion object {
        fun newInstance(submitDetailList: ArrayList<SubjectStudentEntity>, position: Int) = SubmitDetailFragment().also {
            it.arguments = Bundle().apply {
                putParcelableArrayList("paramKey", submitDetailList)
                putInt("position", position)
            }
        }
    }

    /**
     * Read from the arguments, and 0 when the key is absent.
     */
    private var position = 0
    private var submitList: ArrayList<SubjectStudentEntity> = arrayListOf()
    private lateinit var mAdapter: BaseQuickAdapter<SubjectStudentEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle == null) {
            showEmptyUi()
            return
        }
        position = bundle.getInt("position", 0)
        // A missing key yields null, which becomes an empty list and therefore leads to the empty
        // UI.
        submitList = bundle.getParcelableArrayList("paramKey") ?: arrayListOf()
        if (submitList.isEmpty()) {
            showEmptyUi()
            return
        }
        // mAdapter is lateinit and is assigned only on this path, so addHeaderView must run after
        // this line.
        mAdapter = SubmitStudentAdapter(R.layout.read_item_subject_submit_detail, submitList)
        addHeaderView()
        RecyclerViewUtils.setupLinear(mBind.subjectSubmitDetailChildRV, mAdapter)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
    }

    private fun addHeaderView() {
        val headView = View.inflate(context, R.layout.read_item_subject_submit_detail_head, null)
        mAdapter.addHeaderView(headView)
    }

    class SubmitStudentAdapter(layoutId: Int, list: ArrayList<SubjectStudentEntity>) : BaseQuickAdapter<SubjectStudentEntity, BaseViewHolder>(layoutId, list) {
        /**
         * absoluteAdapterPosition counts the header as position 0. The first student, at position
         * 1, therefore gets white, the second gets gray, and the colors keep alternating from
         * there.
         */
        override fun convert(holder: BaseViewHolder, item: SubjectStudentEntity) {
            holder.itemView.setBackgroundColor(
                ResourceUtils.getColor(if (holder.absoluteAdapterPosition % 2 != 0) R.color.colorWhite else R.color.colorGray_60)
            )
            holder.setText(R.id.subject_item_child_submit_student_name, item.studentName)
            // Null or empty submit times are shown as "--".
            holder.setText(R.id.subject_item_child_submit_date, if (TextUtils.isEmpty(item.submitTime)) "--" else item.submitTime)
        }
    }
}
