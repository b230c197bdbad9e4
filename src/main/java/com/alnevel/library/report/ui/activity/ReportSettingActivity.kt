/*
 * Shows the report ranking settings screen with a preview image, a header image, the current
 * ranking mode and a list of show/hide toggles. initView sets up the list and loads settings
 * through onStatusRetry. Once onRequestSuccess runs, the screen observes rankingMode,
 * settingEntity and saveSuccess. Loaded settings fill the adapter and set rankingMode, and that
 * value picks the mode labels and the confirmation texts. Toggles change the adapter's items in
 * place, and saving builds a new ReportSettingEntity from those items plus rankingMode.
 */
package com.alnevel.library.report.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ActivityRepostSettingBinding
import com.alnevel.library.report.entity.ReportSettingEntity
import com.alnevel.library.report.entity.ReportSettingRecyclerEntity
import com.lxj.xpopup.XPopup
import app.ext.divider
import app.ext.vertical
import ui.ext.ViewUtils.setClickListeners
import report.home.ReportHomeBuilder
import toast.ToastUtils
import app.util.AppUtils
import report.viewmodel.ReportSettingViewModel

/**
 *
 * 成绩排名设置页面
 *
 *
 */

class ReportSettingActivity : BaseVbActivity<ReportSettingViewModel, ActivityRepostSettingBinding>() {

    /**
     * Created in initView, and the click handlers and saveSetting read it, so they depend on
     * initView having run first.
     */
    private lateinit var settingAdapter: SettingAdapter

    companion object {
        /**
         * Starts the screen from the application context, not an activity, which is why the intent
         * needs FLAG_ACTIVITY_NEW_TASK.
         */
        fun start() {
            // One settings screen at a time: a second start reuses the one on top.
            val intent = Intent(AppUtils.getAppContext(), ReportSettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            AppUtils.getAppContext().startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("成绩排名设置")
        settingAdapter = SettingAdapter()
        mBind.repostSettingPreview
            .setImage(ImageSource.resource(R.drawable.report_ic_setting_preview))
        mBind.reportSettingRecycler
            .vertical()
            .divider(DividerConfigurator)
            .adapter = settingAdapter
        // Goes through onStatusRetry so the first load and a retry from the status view follow the
        // same path.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadSettings()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setClickListeners(
            mBind.repostSettingChange,
            mBind.reportSettingSave,
            mBind.repostSettingTip
        ) {
            when (it.id) {
                mBind.repostSettingChange.id -> {
                    // Mode 1 is the ability-level mode, so the dialog offers a switch to exact
                    // ranking (0). Any other value, including null before loading, offers a switch
                    // to mode 1.
                    if (mViewModel.rankingMode.value == 1) {
                        XPopup.Builder(this@ReportSettingActivity)
                            .asConfirm(
                                null,
                                AppUtils.getString(R.string.report_setting_mode_2),
                                AppUtils.getString(R.string.cancel),
                                AppUtils.getString(R.string.ok),
                                {
                                    setExactRankingMode()
                                },
                                null,
                                false
                            )
                            .show()
                    } else {
                        XPopup.Builder(this@ReportSettingActivity)
                            .asConfirm(
                                null,
                                AppUtils.getString(R.string.report_setting_mode_1),
                                AppUtils.getString(R.string.cancel),
                                AppUtils.getString(R.string.ok),
                                {
                                    setAbilityLevelMode()
                                },
                                null,
                                false
                            )
                            .show()
                    }
                }
                // Nothing is saved until the user confirms. If they cancel, the toggled choices
                // stay on screen but are not sent.
                mBind.reportSettingSave.id ->
                    XPopup.Builder(this@ReportSettingActivity)
                        .asConfirm(
                            null,
                            AppUtils.getString(R.string.report_setting_chane_tip),
                            AppUtils.getString(R.string.cancel),
                            AppUtils.getString(R.string.ok),
                            {
                                saveSetting()
                            },
                            null,
                            false
                        )
                        .show()
                // Information-only dialog with an empty cancel text. When the mode is 1 it shows
                // the mode-1 tips; any other value, including null, shows the mode-2 tips.
                mBind.repostSettingTip.id ->
                    XPopup.Builder(this@ReportSettingActivity)
                        .asConfirm(
                            null,
                            if (mViewModel.rankingMode.value == 1) AppUtils.getString(R.string.report_setting_mode_tips_1) else AppUtils.getString(
                                R.string.report_setting_mode_tips_2
                            ),
                            "",
                            AppUtils.getString(R.string.ok),
                            {
                            },
                            null,
                            true
                        )
                        .show()
            }
        }
    }

    private fun setExactRankingMode() {
        // Only changes the observed value. The new mode is sent when saveSetting runs.
        mViewModel.rankingMode.value = 0
    }

    private fun setAbilityLevelMode() {
        mViewModel.rankingMode.value = 1
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.rankingMode.observe(this) {
            // Any value other than 0 shows the same labels as mode 1.
            when (it) {
                1 -> {
                    mBind.repostSettingMode.setText("能力等级模式")
                    mBind.repostSettingChange.setText("切换具体排名模式")
                }
                0 -> {
                    mBind.repostSettingMode.setText("具体排名模式")
                    mBind.repostSettingChange.setText("切换能力等级模式")
                }
                else -> {
                    mBind.repostSettingMode.setText("能力等级模式")
                    mBind.repostSettingChange.setText("切换具体排名模式")
                }
            }
        }
        // Each loaded entity replaces the header image and the whole list. It then resets
        // rankingMode to the loaded value, which fires the label observer above.
        mViewModel.settingEntity.observe(this) {
            Glide.with(this@ReportSettingActivity).load(it.appImage)
                .into(mBind.reportSettingTop)
            settingAdapter.setNewData(ReportHomeBuilder.buildSettingEntities(it))
            mViewModel.rankingMode.value = it.rankingDisplayMode
        }
        // Only shows a toast. The list keeps its local data and does not reload.
        mViewModel.saveSuccess
            .observe(this) {
                ToastUtils.showShort("修改设置成功")
            }
    }

    /**
     *显示那些成绩
     */
    private fun saveSetting() {
        // Starts from a fresh entity, so a flag with no matching item in the list keeps the
        // entity's default value.
        val entity = ReportSettingEntity()
        settingAdapter.data.forEach {
            // Modes 1 to 5 map to the five show flags. Other modes are ignored, and if two items
            // share a mode the later one wins. For example, an item with mode 3 and selected 0
            // sets isShowClazzRanking to 0.
            when (it.mode) {
                1 -> {
                    entity.isShowClazzAvgScore = it.selected
                }
                2 -> {
                    entity.isShowGradeAvgScore = it.selected
                }
                3 -> {
                    entity.isShowClazzRanking = it.selected
                }
                4 -> {
                    entity.isShowGradeRanking = it.selected
                }
                5 -> {
                    entity.isShowKnowledgeBill = it.selected
                }
            }
        }
        // Throws if rankingMode was never set. It gets a value when settings load or when the user
        // confirms a mode switch.
        entity.rankingDisplayMode = mViewModel.rankingMode.value!!
        mViewModel.saveSettings(entity)
    }

    /**
     * Each row has a see/un-see pair, where selected is 1 for see and 0 for un-see. Until saving,
     * the adapter's data list is the only place the user's choices are kept.
     */
    inner class SettingAdapter :
        BaseQuickAdapter<ReportSettingRecyclerEntity, BaseViewHolder>(
            R.layout.report_layout_setting_item
        ) {

        init {
            addChildClickViewIds(R.id.report_setting_item_see, R.id.report_setting_item_un_see)
            // Updates the item at position i in place and redraws only that row.
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.report_setting_item_see -> {
                        data[i].selected = 1
                        notifyItemChanged(i)
                    }
                    R.id.report_setting_item_un_see -> {
                        data[i].selected = 0
                        notifyItemChanged(i)
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: ReportSettingRecyclerEntity) {

            // When selected is 0 or 1, exactly one button of the pair is marked; any other value
            // leaves both unmarked.
            holder.getView<View>(R.id.report_setting_item_see).isSelected =
                (item.selected == 1)
            holder.getView<View>(R.id.report_setting_item_un_see).isSelected =
                (item.selected == 0)
            holder.setText(R.id.report_setting_item_name, item.name)
            holder.setText(R.id.report_setting_item_tip, item.content)

        }

    }
}
