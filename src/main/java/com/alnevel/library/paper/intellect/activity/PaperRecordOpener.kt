/*
 * Serves as a result callback that ignores its argument, opens /app/main through ARouter with
 * flags to review the intellect paper record for the activity's examGroupId, and then finishes
 * that activity.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

internal class PaperRecordOpener(private val activity: IntellectExamInfoSettingActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ARouter.getInstance().build("/app/main")
            .with(Bundle().apply {
                putInt("replaceFragment", 5)
                putBoolean("isReviewPaperRecord", true)
                putBoolean("isPreviewPaper", false)
                putString("examGroupId", activity.examGroupId)
                putBoolean("isPaperRecord", true)
                putBoolean("isIntellect", true)
                putInt("typeId", 3)
            }).navigation()
        activity.finish()
    }
}
