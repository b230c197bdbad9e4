/*
 * Shows and hides one app-wide wait dialog, held in file-level state that the activity, fragment
 * and LoadingUtil entry points share. Each show first drops a dialog built on another activity,
 * builds a new dialog only when none is held, and then shows it. The activity variant also
 * refreshes the tip text. The dialog's dismiss listener and every dismiss call go through
 * releaseLoading, which clears the dialog, the animator and the owner together, so a later show
 * starts fresh.
 */
package app.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.AppUtils
import com.alnevel.libary.jetpack.R
import com.alnevel.libary.jetpack.util.LevelImageView

/**
 * Single shared dialog for the whole app; a non-null value means one is already built, so show
 * calls from the same activity reuse it instead of stacking a second dialog.
 */
var loadingDialog: Dialog? = null
    private set

/**
 * Held so the running animator is cancelled and dropped with the dialog.
 */
private var loadingAnimator: ObjectAnimator? = null

/** Activity the shared dialog was built on. */
private var loadingOwner: Activity? = null

/** Drops a shared dialog that was built on a different activity. */
private fun dropLoadingOfOtherOwner(owner: Activity) {
    // An activity that already holds the dialog it built keeps it; a different activity gets the
    // old one released, so the dialog is never shown over an activity it was not built on.
    if (loadingDialog != null && loadingOwner !== owner) {
        // Clears the old dialog's dismiss listener first, so its callback cannot later call
        // releaseLoading and clear state that by then belongs to the new owner's dialog.
        loadingDialog?.setOnDismissListener(null)
        releaseLoading()
    }
}

/**
 * Dismisses the shared dialog and clears its state. Exceptions from dismiss are swallowed, so the
 * fields are always cleared even if the window is already gone.
 */
private fun releaseLoading() {
    try {
        loadingDialog?.dismiss()
    } catch (e: Exception) {
    }
    // The animator repeats forever, so it is cancelled here as well as dropped; otherwise it would
    // keep changing the old progress image.
    loadingAnimator?.cancel()
    loadingAnimator = null
    loadingDialog = null
    loadingOwner = null
}

/** 用于等待页面的加载 -- 平台自定义样式.*/
fun AppCompatActivity.showCustomLoadingExt() {
    // Skips a finishing activity, whose window can no longer host a new dialog.
    if (isFinishing.not()) {
        dropLoadingOfOtherOwner(this)
        // When this activity already holds a dialog, for example one from showLoadingExt, that
        // dialog is shown as it is, without this custom layout.
        if (loadingDialog == null) {
            loadingOwner = this
            loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                setContentView(
                    LayoutInflater.from(this@showCustomLoadingExt).inflate(
                        R.layout.layout_loading_dialog_custom, null
                    )
                )
                // Any dismissal, including the back key, releases the shared state, so the next
                // show builds a new dialog.
                setOnDismissListener { dismissLoading() }
            }
        }
        loadingDialog?.show()
    }
}

/**
 * 关闭等待框.
 */
fun AppCompatActivity.dismissLoading() {
    // Releases the held dialog even when another activity built it, because the receiver is not
    // checked; the fragment variant does the same.
    releaseLoading()
}


/** 用于等待页面的加载.(activity)*/
fun AppCompatActivity.showLoadingExt(message: String = AppUtils.getString(R.string.loadingTip_operation)) {
    if (isFinishing.not()) {
        dropLoadingOfOtherOwner(this)
        if (loadingDialog == null) {
            loadingOwner = this
            loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                val view = LayoutInflater.from(this@showLoadingExt)
                    .inflate(R.layout.layout_operation_jetpack_progress_dialog_view, null)
                val loadingTips = view.findViewById<TextView>(R.id.loading_tips)
                loadingTips.text = message
                val progressBar = view.findViewById<LevelImageView>(R.id.progressBar)
                progressBar.setImageResource(R.drawable.operation_list_loading_view)
                // Steps the progress view's image level from 1 to 7 over 1500 ms and restarts at 1
                // each time, until releaseLoading cancels it.
                val animator = ObjectAnimator.ofInt(progressBar, "imageLevel", 1, 7).also {
                    loadingAnimator = it
                }
                animator?.let {
                    it.repeatCount = ValueAnimator.INFINITE
                    it.interpolator = LinearInterpolator()
                    it.repeatMode = ValueAnimator.RESTART
                    it.duration = 1500L
                    it.start()
                }
                setContentView(view)
                setOnDismissListener { dismissLoading() }
            }
        }
        // Updates the tip text when the dialog already exists.
        val loadingTips = loadingDialog?.findViewById<TextView>(
            R.id.loading_tips
        )
        // If the held dialog's layout has no loading_tips view, the lookup gives null and no text
        // is changed.
        loadingTips?.text = message
        loadingDialog?.show()
    }
}

/** 用于等待页面的加载.(fragment)*/
fun Fragment.showLoadingExt() {
    // The owner is the fragment's activity, so fragments of one activity share its dialog; a
    // fragment with no activity shows nothing.
    activity?.let { context ->
        if (context.isFinishing.not()) {
            dropLoadingOfOtherOwner(context)
            if (loadingDialog == null) {
                loadingOwner = context
                // No message is set here, so the layout's own tip text shows, and a reused dialog
                // keeps whatever text it already had.
                loadingDialog = Dialog(requireActivity(), R.style.loadingDialogTheme).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_operation_jetpack_progress_dialog_view, null)
                    val progressBar = view.findViewById<LevelImageView>(R.id.progressBar)
                    progressBar.setImageResource(R.drawable.operation_list_loading_view)
                    val animator = ObjectAnimator.ofInt(progressBar, "imageLevel", 1, 7).also {
                        loadingAnimator = it
                    }
                    animator?.let {
                        it.repeatCount = ValueAnimator.INFINITE
                        it.interpolator = LinearInterpolator()
                        it.repeatMode = ValueAnimator.RESTART
                        it.duration = 1500L
                        it.start()
                    }

                    setContentView(view)
                    setOnDismissListener { dismissLoading() }
                }
            }
            loadingDialog?.show()
        }
    }

}

/**
 * 关闭等待框.
 */
fun Fragment.dismissLoading() {
    releaseLoading()
}

/**
 * The same wait dialog for Java callers and for callers that name it LoadingUtil.
 */
object LoadingUtil {

    /**
     * The default message is read from resources on each call that leaves it out; show below works
     * the same way.
     */
    @JvmStatic
    @JvmOverloads
    fun showLoading(activity: AppCompatActivity, message: String = AppUtils.getString(R.string.loadingTip_operation)) {
        activity.showLoadingExt(message)
    }

    @JvmStatic
    @JvmOverloads
    fun show(activity: AppCompatActivity, message: String = AppUtils.getString(R.string.loadingTip_operation)) {
        activity.showLoadingExt(message)
    }

    @JvmStatic
    fun show(fragment: Fragment) {
        fragment.showLoadingExt()
    }

    @JvmStatic
    fun dismissLoading(activity: AppCompatActivity) {
        activity.dismissLoading()
    }

    @JvmStatic
    fun hide(activity: AppCompatActivity) {
        activity.dismissLoading()
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
        fragment.dismissLoading()
    }

    /**
     * Null when no dialog is held, which includes the time after any dismissal.
     */
    @JvmStatic
    fun getLoadingDialog(): Dialog? = loadingDialog

    @JvmStatic
    fun getDialog(): Dialog? = loadingDialog
}
