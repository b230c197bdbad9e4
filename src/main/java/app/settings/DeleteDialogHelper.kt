/*
 * Shows XPopup confirm dialogs that ask before deleting knowledge points, site points, all topics,
 * or something described by a caller-supplied message. Each dialog has no title, passes listener
 * as the confirm callback and sets no cancel callback. The trailing false leaves the cancel button
 * visible. Only the first two dialogs label their buttons no and yes; the last two use cancel and
 * ok.
 */
package app.settings

import android.content.Context
import ext.ResourceUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.alnevel.library.paper.R

object DeleteDialogHelper {
    /**
     * Confirming calls listener, and declining only closes the dialog.
     */
    fun showDeleteKnowPointDialog(context: Context, listener: OnConfirmListener) {
        XPopup.Builder(
                context
        ).asConfirm(
                null,
                ResourceUtils.getString(R.string.subject_delete_know_point_content),
                ResourceUtils.getString(R.string.no),
                ResourceUtils.getString(R.string.yes),
                listener, null, false
        )
                .show()
    }

    fun showDeleteSitePointDialog(context: Context, listener: OnConfirmListener) {
        XPopup.Builder(
                context
        ).asConfirm(
                null,
                ResourceUtils.getString(R.string.subject_delete_site_point_content),
                ResourceUtils.getString(R.string.no),
                ResourceUtils.getString(R.string.yes),
                listener, null, false
        )
                .show()
    }

    /**
     * The button labels are cancel and ok, unlike the knowledge-point and site-point dialogs.
     */
    fun showDeleteAllTopicDialog(context: Context, listener: OnConfirmListener) {
        XPopup.Builder(
                context
        ).asConfirm(
                null,
                ResourceUtils.getString(R.string.subject_dialog_delete_all_topic),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.ok),
                listener, null, false
        )
                .show()
    }

    /**
     * The message is shown as given, which lets callers word the prompt for any kind of deletion.
     */
    fun showDeleteDialog(context: Context, message: String, listener: OnConfirmListener) {
        XPopup.Builder(
                context
        ).asConfirm(
                null,
                message,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.ok),
                listener, null, false
        )
                .show()

    }
}
