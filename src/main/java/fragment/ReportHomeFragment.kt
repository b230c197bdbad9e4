package fragment

import android.os.Bundle
import app.ext.RecyclerViewUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.report.databinding.ReportFragmentHomeBinding
import report.home.ReportHomeBuilder
import report.home2.ReportHomeAdapter
import report.viewmodel.ReportViewModel

/**
 * 报告首页: school and score rate against last month with the report entries, the teachers'
 * workload, top students and the latest single-subject exams, one provider of ReportHomeAdapter
 * each. The parts arrive by separate requests; every arrival rebuilds the list from what is there.
 */
class ReportHomeFragment : BaseVbFragment<ReportViewModel, ReportFragmentHomeBinding>() {

    private val adapter = ReportHomeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        adapter.addItemBinder(ReportHomeAdapter.TopData::class.java, ReportHomeAdapter.TopNavProvider(this))
        adapter.addItemBinder(ReportHomeAdapter.TeacherListData::class.java, ReportHomeAdapter.TeacherProvider(this))
        adapter.addItemBinder(ReportHomeAdapter.TopStudentData::class.java, ReportHomeAdapter.TopStudentProvider(this))
        adapter.addItemBinder(ReportHomeAdapter.SingleListData::class.java, ReportHomeAdapter.SingleProvider(this))
        RecyclerViewUtils.linear(mBind.reportHomeRecycler, adapter)
        // A pull reloads without the loading view; the first load shows it.
        mBind.reportHomeSwipe.setOnRefreshListener { loadHome(false) }
    }

    override fun lazyLoadData() {
        loadHome(true)
    }

    override fun onStatusRetry() {
        loadHome(true)
    }

    private fun loadHome(isDialog: Boolean) {
        mViewModel.loadTopReport(isDialog)
        mViewModel.loadSingleReport(isDialog)
    }

    override fun onRequestSuccess() {
        mViewModel.homeLiveData.observe(viewLifecycleOwner) {
            mBind.reportHomeSwipe.isRefreshing = false
            adapter.setList(ReportHomeBuilder.buildHomeItems(it))
        }
        // The scores of one exam row: kept on the row, which then opens to show them.
        mViewModel.scoreLiveData.observe(viewLifecycleOwner) { state ->
            val index = adapter.data.indexOfFirst { it is ReportHomeAdapter.SingleListData }
            if (index < 0) return@observe
            val row = (adapter.data[index] as ReportHomeAdapter.SingleListData).singleList.getOrNull(state.position)
                ?: return@observe
            row.infoData = state.data
            row.isOpen = true
            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        fun newInstance(): ReportHomeFragment {
            return ReportHomeFragment()
        }
    }
}
