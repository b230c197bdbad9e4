package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * A [ResultContract] that passes the [Intent] through unchanged and wraps the result
 * in an [ActivityResult].
 *
 * - Input: The [Intent]
 * - Output: An [ActivityResult]
 */
class StartActivityContract : ResultContract<Intent, ActivityResult>() {
    /**
     * The caller's intent is returned as is, so any extras or flags set by the caller reach the
     * launched activity unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * The result code and intent are wrapped without inspection, so a null intent and any result
     * code pass through to the caller.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)

    companion object
}
