/*
 * Shows four push-notification switches (read, report, work, suggest, numbered 0–3) and keeps them
 * in step with a setting string of comma-separated numbers held by PushSettingViewModel. initView
 * calls onStatusRetry, which calls loadSetting, and onRequestSuccess observes getSetting to set
 * the switches from that string. Clicking a row does not flip its switch: it sends saveSetting the
 * row's number and the string the switches would give with that one flipped. The switch flips only
 * when getSaveResult emits that number, and number 3 also writes "isCanShare" and updates
 * shareEnabled.
 */
package com.alnevel.library.user.activity

import android.os.Bundle
import android.view.View
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.user.databinding.UserActivityPushMangerBinding
import ui.ext.ViewUtils
import app.util.SpUtils
import user.push.PushSettingViewModel

class PushMangerActivity :
    BaseVbActivity<PushSettingViewModel, UserActivityPushMangerBinding>() {
    /**
     * 拼接推送设置字符串
     * 已开启的索引加入数组，再切换 index 对应项的开启状态，最后拼接成逗号分隔的字符串
     */
    private fun buildSettingString(index: Int): String {
        // Holds switch numbers, not positions: each checked switch adds its own number, so with
        // read and work on the list starts as [0, 2].
        val list: MutableList<Int> = ArrayList()
        if (mBind.userPushReadSwitch.isChecked()) {
            list.add(0)
        }
        if (mBind.userPushReportSwitch.isChecked()) {
            list.add(1)
        }
        if (mBind.userPushWorkSwitch.isChecked()) {
            list.add(2)
        }
        if (mBind.userPushSuggestSwitch.isChecked()) {
            list.add(3)
        }
        // Only the clicked number changes. If it is on, remove(Int) on a MutableList<Int> removes
        // that value rather than a position; if it is off, the number is appended, so [0, 2] with
        // index 1 becomes [0, 2, 1]. An index outside 0–3 returns the current state unchanged.
        when (index) {
            0 -> if (mBind.userPushReadSwitch.isChecked()) {
                list.remove(0)
            } else {
                list.add(0)
            }

            1 -> if (mBind.userPushReportSwitch.isChecked()) {
                list.remove(1)
            } else {
                list.add(1)
            }

            2 -> if (mBind.userPushWorkSwitch.isChecked()) {
                list.remove(2)
            } else {
                list.add(2)
            }

            3 -> if (mBind.userPushSuggestSwitch.isChecked()) {
                list.remove(3)
            } else {
                list.add(3)
            }
        }
        var setting = ""
        if (list.isEmpty()) {
            setting = ""
        } else if (list.size == 1) {
            setting = list[0].toString()
        } else {
            // List.toString gives "[0, 2, 1]", so removing the brackets leaves "0, 2, 1" with a
            // space after each comma, which onRequestSuccess handles by trimming each piece. An
            // empty list gives "" and one item gives just its digit.
            setting = list.toString().replace("[", "").replace("]", "")
        }
        return setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("消息推送管理")
        // The same load runs when the page opens and whenever it retries.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(
            mBind.userPushRead,
            mBind.userPushReport,
            mBind.userPushWork,
            mBind.userPushSuggest
        ) { v: View ->
            v.run {
                // Each row sends the complete new setting string along with its number, not just
                // the one change.
                if (id == mBind.userPushRead.id) {
                    mViewModel.saveSetting(0, buildSettingString(0))
                } else if (id == mBind.userPushReport.id) {
                    mViewModel.saveSetting(1, buildSettingString(1))
                } else if (id == mBind.userPushWork.id) {
                    mViewModel.saveSetting(2, buildSettingString(2))
                } else if (id == mBind.userPushSuggest.id) {
                    mViewModel.saveSetting(3, buildSettingString(3))
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getSetting().observe(this) {
            //默认开启
            if (it == null) {
                mBind.userPushReadSwitch.isChecked = true
                mBind.userPushReportSwitch.isChecked = true
                mBind.userPushWorkSwitch.isChecked = true
                mBind.userPushSuggestSwitch.isChecked = true
                mBind.userPushSuggestSwitch.isChecked = true
                return@observe
            }
            // An empty string turns every switch off, which differs from the null case above.
            if (it.setting.isEmpty()) {
                mBind.userPushReadSwitch.isChecked = false
                mBind.userPushReportSwitch.isChecked = false
                mBind.userPushWorkSwitch.isChecked = false
                mBind.userPushSuggestSwitch.isChecked = false
            } else if (it.setting.contains(",")) {
                // Trimming after the split makes "0, 2, 1" and "0,2,1" give the same result: read,
                // report and work on, suggest off. The order of the numbers does not matter.
                val setting = it.setting.split(",").map { s -> s.trim() }
                mBind.userPushReadSwitch.isChecked = setting.contains("0")
                mBind.userPushReportSwitch.isChecked = setting.contains("1")
                mBind.userPushWorkSwitch.isChecked = setting.contains("2")
                mBind.userPushSuggestSwitch.isChecked = setting.contains("3")
            } else {
                // With no comma the string is read as a single number, e.g. "2". All switches are
                // cleared first, then only the first digit matched, checked from 0 to 3, is turned
                // on.
                if (it.setting.isNotEmpty()) {
                    mBind.userPushReadSwitch.isChecked = false
                    mBind.userPushReportSwitch.isChecked = false
                    mBind.userPushWorkSwitch.isChecked = false
                    mBind.userPushSuggestSwitch.isChecked = false
                    if (it.setting.contains("0")) {
                        mBind.userPushReadSwitch.isChecked = true
                    } else if (it.setting.contains("1")) {
                        mBind.userPushReportSwitch.isChecked = true
                    } else if (it.setting.contains("2")) {
                        mBind.userPushWorkSwitch.isChecked = true
                    } else if (it.setting.contains("3")) {
                        mBind.userPushSuggestSwitch.isChecked = true
                    }
                }
            }
        }

        // The view model emits the number of a saved setting, and only then is that switch
        // inverted; after a click, the switch changes here and nowhere else. A null emission is
        // ignored.
        mViewModel.getSaveResult().observe(this) {
            it?.run {
                when (it) {
                    0 -> mBind.userPushReadSwitch.isChecked.run {
                        mBind.userPushReadSwitch.isChecked = !mBind.userPushReadSwitch.isChecked
                    }

                    1 -> mBind.userPushReportSwitch.isChecked.run {
                        mBind.userPushReportSwitch.isChecked =
                            !mBind.userPushReportSwitch.isChecked
                    }

                    2 -> mBind.userPushWorkSwitch.isChecked.run {
                        mBind.userPushWorkSwitch.isChecked = !mBind.userPushWorkSwitch.isChecked
                    }

                    3 -> {
                        mBind.userPushSuggestSwitch.isChecked.run {
                            mBind.userPushSuggestSwitch.isChecked =
                                !mBind.userPushSuggestSwitch.isChecked
                            // After the flip, the suggest switch's new state is stored under
                            // "isCanShare" and posted to the shared shareEnabled value, so its
                            // observers get the same state.
                            SpUtils.putBoolean(
                                "isCanShare",
                                mBind.userPushSuggestSwitch.isChecked
                            )
                            eventViewModel.shareEnabled.setValue(mBind.userPushSuggestSwitch.isChecked())
                        }
                    }
                }
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadSetting()
    }
}
