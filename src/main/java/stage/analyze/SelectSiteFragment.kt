/*
 * Shows a list of exam points, lets the user toggle them, review the picks in a popup, and submit
 * them to StageWrongSelectActivity. Settings arrive as JSON through eventViewModel and are copied
 * into scoreRatioBody, which onStatusRetry sends to the view model to load the points. The view
 * model's siteList LiveData then fills the adapter and resets the selection. The picks live in
 * siteList, and after every change the counter text and the submit button's enabled state follow
 * its size. isReuse and paperId come from the bundle built in newInstance and are forwarded on
 * submit.
 */
package stage.analyze

import com.lxj.xpopup.XPopup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.databinding.StageFragmentSelectSiteBinding
import com.alnevel.library.paper.stage.activity.StageWrongSelectActivity
import com.alnevel.library.paper.stage.activity.StageWrongSettingActivity
import com.alnevel.library.paper.stage.entity.StageWrongBody
import com.alnevel.library.paper.stage.entity.StageWrongScoreRatioBody
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity
import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity
import com.alnevel.library.paper.stage.widget.StageSelectSitePopWindow
import paper.stage.viewmodel.StageWrongViewModel
import ext.init
import ext.fragmentLateInit
import ui.ext.setOnClickListeners
import ui.ext.toHtmlText
import toast.toast
import stage.adapter.StageWrongSiteAdapter

/**所有考点
 */
@SuppressLint("SetTextI18n")
class SelectSiteFragment :
    BaseVbFragment<StageWrongViewModel, StageFragmentSelectSiteBinding>() {

    /**
     * 已选中的考点
     */
    private var siteList = arrayListOf<StageWrongSiteEntity>()

    private val adapter: StageWrongSiteAdapter by lazy { StageWrongSiteAdapter() }

    private val isReuse: Boolean by fragmentLateInit("is_reuse", false)

    private val paperId: String by fragmentLateInit("paper_id", "")

    /**
     * Starts with default values until the first settings event fills it, so any request sent
     * before that event carries those defaults.
     */
    private val scoreRatioBody: StageWrongScoreRatioBody = StageWrongScoreRatioBody()

    override fun getLoadingView(): View {
        return mBind.stageSelectSiteRv
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.stageSelectSiteRv.init(adapter)
        // Flips the tapped row's flag, then rebuilds siteList by scanning every row, so the picks
        // follow adapter order rather than tap order: tapping rows 3 then 1 gives [1, 3]. Only the
        // tapped row is redrawn.
        adapter.onItemClick = { pos ->
            adapter.data[pos].isCheck = !adapter.data[pos].isCheck
            val list = ArrayList<StageWrongSiteEntity>()
            adapter.data.forEach {
                if (it.isCheck) {
                    list.add(it)
                }
            }
            siteList = list
            adapter.notifyItemChanged(pos)
            mBind.stageSelectSiteCount.text = siteList.size.toString()
            mBind.stageSelectSiteSubmit.isEnabled = siteList.size > 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.stageSelectSiteSetting.stageSelectSetting,
            mBind.stageSelectSiteLinear,
            mBind.stageSelectSiteSubmit
        ) {
            // All three views share one listener, which tells them apart by view id.
            if (it.id == mBind.stageSelectSiteSetting.stageSelectSetting.id) {
                StageWrongSettingActivity.launch(false)
            } else if (it.id == mBind.stageSelectSiteLinear.id) {
                // The review popup is opened only when at least one point is picked.
                if (siteList.isEmpty()) {
                    "请选择考点".toast()
                    return@setOnClickListeners
                }
                XPopup.Builder(mActivity)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .asCustom(StageSelectSitePopWindow(mActivity, siteList).apply {
                        // siteList here is the pop window's own list
                        onDelAction = {
                            siteList.remove(it)
                            adapter.data.forEach { entity ->
                                if (it.methodId == entity.methodId) {
                                    // Rows are matched by methodId, so every row with the removed
                                    // point's id is unchecked, but only the row at its position is
                                    // redrawn.
                                    entity.isCheck = false
                                }
                            }
                            adapter.notifyItemChanged(it.position)
                            mBind.stageSelectSiteCount.text = siteList.size.toString()
                            mBind.stageSelectSiteSubmit.isEnabled = siteList.size > 0
                        }
                        // Unchecks every row and then redraws the whole list, since any row may
                        // have changed.
                        onClearAction = {
                            siteList.clear()
                            adapter.data.forEach {
                                it.isCheck = false
                            }
                            adapter.notifyDataSetChanged()
                            mBind.stageSelectSiteCount.text = siteList.size.toString()
                            mBind.stageSelectSiteSubmit.isEnabled = siteList.size > 0
                        }
                    })
                    .show()
            } else if (it.id == mBind.stageSelectSiteSubmit.id) {
                // The request combines the current settings' time range and class ids with the
                // methodIds of the picked points, in siteList order. The fourth argument is null.
                val body = StageWrongBody(
                    scoreRatioBody.beginTime,
                    scoreRatioBody.endTime,
                    scoreRatioBody.clazzIds,
                    null,
                    ArrayList<String>().apply {
                        if (siteList.isNotEmpty()) {
                            siteList.forEach {
                                this.add(it.methodId)
                            }
                        }
                    }
                )
                // Forwards the picked entities alongside the request so the next screen receives
                // both.
                StageWrongSelectActivity.launch(body, siteList, isReuse, paperId)
            }
        }
    }

    override fun onRequestSuccess() {
        // Each settings event is a JSON string. If parsing fails, the stack trace is printed, bean
        // is null, and the previous settings and labels stay as they are.
        eventViewModel.getStageWrongSettingEvent().observe(viewLifecycleOwner) {
            val type = object : TypeToken<StageWrongSettingEntity>() {}
            val bean: StageWrongSettingEntity? = try {
                Gson().fromJson(it, type.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bean != null) {
                scoreRatioBody.run {
                    beginTime = bean.beginTime
                    endTime = bean.endTime
                    clazzIds = bean.clazzIds
                    minScoreRatio = bean.minScoreRatio
                    maxScoreRatio = bean.maxScoreRatio
                    examNum = bean.examNum
                    // The settings' scoreCount is stored as the request's limit.
                    limit = bean.scoreCount
                }
                // Shows min~max in orange, so minScoreRatio 60 and maxScoreRatio 90 read "得分率:
                // 60~90%".
                mBind.stageSelectSiteSetting.stageSelectScoreRatioText.text =
                    "<font>得分率: <font color='#FC8638'>${bean.minScoreRatio}~${bean.maxScoreRatio}</font>%</font>".toHtmlText()
                mBind.stageSelectSiteSetting.stageSelectTimeText.text =
                    "时间:${bean.beginTime.replace("/", ".")} ~ ${bean.endTime.replace("/", ".")}"
                // Reloads the points with the settings just copied.
                onStatusRetry()
            }
        }
        mViewModel.siteList.observe(viewLifecycleOwner) {
            // Each new list clears the picks, zeroes the counter, and disables submit, because
            // earlier picks belong to the old list.
            siteList.clear()
            mBind.stageSelectSiteCount.text = "0"
            mBind.stageSelectSiteSubmit.isEnabled = false
            if (it.isNullOrEmpty()) {
                adapter.setList(arrayListOf())
                // The empty view is posted 100 ms later on the RecyclerView, after the adapter has
                // been given an empty list.
                mBind.stageSelectSiteRv.postDelayed({ showEmptyUi() }, 100)
            } else {
                adapter.setList(it)
            }

        }
    }

    override fun onStatusRetry() {
        mViewModel.getSelectSiteTopicsList(scoreRatioBody)
    }

    companion object {
        /**
         * Keys must match the fragmentLateInit delegates above, or the defaults false and "" are used.
         */
        fun newInstance(isReuse: Boolean, paperId: String) = SelectSiteFragment().apply {
            arguments = Bundle().apply {
                this.putBoolean("is_reuse", isReuse)
                this.putString("paper_id", paperId)
            }
        }
    }

}
