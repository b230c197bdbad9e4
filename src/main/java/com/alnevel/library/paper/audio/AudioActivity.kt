/*
 * Full-screen player for the audio URL passed in the intent, driving the shared AudioPlayer and
 * mirroring its state in the views. initView decides whether to start playback, sync the views to
 * the current playback, or stop it. It then wires a progress listener, a playingState observer
 * that also spins or freezes the cover image, and the seek slider. The buttons seek, toggle play,
 * change speed through AudioAttachPopup, hand playback to AudioPlayer.floatWindow, or download the
 * file with FiftyDownloadPoWindow showing progress. Leaving the screen either moves playback to
 * the floating player or stops it, depending on overlay permission.
 */
package com.alnevel.library.paper.audio

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import com.litao.slider.NiftySlider
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityAudioBinding
import com.alnevel.library.paper.fifty.popup.FiftyDownloadPoWindow
import app.util.CacheDirUtils
import app.util.AppUtils
import audio.AudioPlayer
import ui.ext.setOnClickListeners
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import java.io.File
import java.lang.ref.WeakReference

/**
 * @description 支持后台音频文件
 */
class AudioActivity : BaseVbActivity<BaseViewModel, ActivityAudioBinding>() {

    /**
     * Set from the "audioUrl" extra. Empty means no URL was given, and every button handler
     * branches on that first.
     */
    private var audioUrl: String = ""

    /**
     * Created on the first download callback and then reused for later downloads from this screen.
     */
    private val downloadWindow by lazy {
        FiftyDownloadPoWindow(this)
    }
    private var downloadTask: BaseDownloadTask? = null

    /**
     * Created on the first tap of the speed button and then kept, so its selected index survives
     * between openings. The index maps to 0.75f + index * 0.25f, giving 0.75, 1.0, 1.25, 1.5 and
     * 1.75; for example, index 2 gives 0.75 + 0.5 = 1.25.
     */
    private val attachPopup by lazy {
        AudioAttachPopup(this) { index ->
            AudioPlayer.setPlaybackSpeed(0.75f + (index * 0.25f))
        }
    }

    /**
     * Spins the cover one full turn every 10 seconds, without end. startRotation replaces the
     * start values captured here before each start.
     */
    private val rotateAnimator by lazy {
        ObjectAnimator.ofFloat(mBind.audioCenterImg, "rotation", savedRotation, savedRotation + 360f).apply {
            duration = 10000 // 10秒转一圈
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    /**
     * Guards startRotation so that a repeated true from playingState does not restart the running
     * animator from a stale angle.
     */
    private var isRotating = false
    private var savedRotation = 0f

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        audioUrl = intent.getStringExtra("audioUrl").orEmpty()
        ImmersionBar.with(this).apply {
            titleBar(mBind.linearLayoutCompat)
            statusBarDarkFont(false)
            statusBarColor(R.color.audioBackGround)
            navigationBarColor(R.color.audioBackGround)
        }.init()
        // There are three cases. A new non-empty URL is loaded and played. The URL AudioPlayer
        // already holds keeps playing, and only the slider and start time are synced to its
        // position. An empty URL stops whatever AudioPlayer was playing.
        if (audioUrl.isNotEmpty() && audioUrl != AudioPlayer.audioUrl) {
            AudioPlayer.loadAndPlay(audioUrl)
        } else if (!TextUtils.isEmpty(audioUrl)) {
            mBind.audioSeeker.setValue(AudioPlayer.currentPosition.toFloat(), true)
            mBind.audioStartTime.text = AudioPlayer.formatTime(AudioPlayer.currentPosition)
        } else {
            AudioPlayer.stop()
        }
        // With no URL the rest of setup is skipped, so no listener or observer is attached.
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.showTip("播放地址为空")
            return
        }
        // The slider range runs from 0 to AudioPlayer.duration as read at this moment.
        mBind.audioSeeker.setValueTo(AudioPlayer.duration.toFloat())
        mBind.audioSeeker.setValueFrom(0f)
        mBind.audioEndTime.text = AudioPlayer.formatTime(AudioPlayer.duration)
        // The listener reaches the activity only through a weak reference, so it does not keep the
        // activity alive, and it drops ticks once the activity is destroyed.
        val activityRef = WeakReference(this)
        AudioPlayer.setProgressListener(object : AudioPlayer.ProgressListener {
            override fun onProgress(currentPosition: Int, duration: Int) {
                val activity = activityRef.get() ?: return
                if (activity.isDestroyed) return
                activity.showProgress(currentPosition, duration)
            }
        })
        // Observed with this activity as lifecycle owner. true shows the pause icon and spins the
        // cover; false shows the play icon and freezes the cover at its current angle.
        AudioPlayer.playingState.observe(this) {
            if (it) {
                startRotation() // 开始或恢复旋转
                mBind.audioPlay.setImageResource(R.drawable.ic_audio_pause)
            } else {
                mBind.audioPlay.setImageResource(R.drawable.ic_audio_play)
                // 暂停时保存当前旋转角度
                savePausedRotation()
            }
        }
        mBind.audioSeeker.setOnSliderTouchListener(object : NiftySlider.OnSliderTouchListener {
            // Seeks only when the finger lifts, not on every drag step. The start time is set at
            // once rather than on the next progress tick.
            override fun onStopTrackingTouch(slider: NiftySlider) {
                AudioPlayer.seekTo(slider.getValue().toInt())
                mBind.audioStartTime.text = AudioPlayer.formatTime(slider.getValue().toInt())
            }

            override fun onStartTrackingTouch(slider: NiftySlider) {
            }
        })
    }

    private fun showProgress(currentPosition: Int, duration: Int) {
        mBind.audioStartTime.text = AudioPlayer.formatTime(currentPosition)
        mBind.audioEndTime.text = AudioPlayer.formatTime(duration)
        mBind.audioSeeker.setValue(currentPosition.toFloat(), true)
    }

    // 暂停时保存当前旋转角度
    private fun savePausedRotation() {
        // Pausing before reading the rotation makes the stored angle match where the image
        // stopped.
        rotateAnimator.pause()
        savedRotation = mBind.audioCenterImg.rotation
        isRotating = false
    }

    // 开始或恢复旋转
    private fun startRotation() {
        if (!isRotating) {
            // The range is rebuilt from the saved angle because start() runs from the first value;
            // for example, a cover paused at 90 turns from 90 to 450.
            rotateAnimator.setFloatValues(savedRotation, savedRotation + 360f)
            rotateAnimator.start()
            isRotating = true
        }
    }

    /**
     * Hides the floating player while this full-screen one is open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudioPlayer.floatWindow.dismiss()
    }

    /**
     * With a URL, leaving keeps the audio going in the floating player when overlay permission is
     * granted, and otherwise pauses and stops it. With no URL, only the floating player is
     * dismissed.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(audioUrl)) {
            if (PermissionUtils.checkPermission(this)) {
                AudioPlayer.floatWindow.dismiss()
            }
            super.onBackPressed()
        } else {
            if (PermissionUtils.checkPermission(this)) {
                AudioPlayer.floatWindow.show()
            } else {
                AudioPlayer.pause()
                AudioPlayer.stop()
            }
            super.onBackPressed()
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.audioPlay,
            mBind.audioBack,
            mBind.audioStep,
            mBind.audioDismiss,
            mBind.audioClose,
            mBind.audioDownload,
            mBind.audioSpeed
        ) {
            when (it) {
                mBind.audioPlay -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.showTip("播放地址为空，无法播放")
                        return@setOnClickListeners
                    }
                    if (AudioPlayer.playingState.value!!) {
                        AudioPlayer.pause()
                    } else {
                        AudioPlayer.resume()
                    }
                }

                mBind.audioBack -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.showTip("播放地址为空，无法播放")
                        return@setOnClickListeners
                    }
                    // Time and slider are refreshed right after the seek rather than waiting for a
                    // progress tick; the forward button does the same.
                    AudioPlayer.seekBackward()
                    mBind.audioStartTime.text = AudioPlayer.formatTime(AudioPlayer.currentPosition)
                    mBind.audioSeeker.setValue(AudioPlayer.currentPosition.toFloat(), true)
                }

                mBind.audioStep -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.showTip("播放地址为空，无法播放")
                        return@setOnClickListeners
                    }
                    AudioPlayer.seekForward()
                    mBind.audioStartTime.text = AudioPlayer.formatTime(AudioPlayer.currentPosition)
                    mBind.audioSeeker.setValue(AudioPlayer.currentPosition.toFloat(), true)
                }

                // With a URL, collapsing moves playback to the floating player. Without overlay
                // permission, a confirm dialog offers to request it, and cancelling just finishes
                // the screen.
                mBind.audioDismiss -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        if (PermissionUtils.checkPermission(this)) {
                            AudioPlayer.floatWindow.dismiss()
                        }
                        finish()
                    } else {
                        if (!PermissionUtils.checkPermission(this)) {
                            XPopup.Builder(this)
                                .asConfirm(
                                    null, "点击收起按钮将弹出悬浮窗播放器，需要开启悬浮窗权限，是否开启？", "取消", "去开启",
                                    {
                                        // The callback finishes the activity whatever the result,
                                        // and shows the floating player first only if permission
                                        // was granted.
                                        PermissionUtils.requestPermission(
                                            this@AudioActivity,
                                            FloatWindowPermissionCallback(this@AudioActivity)
                                        )
                                    }, {
                                        finish()
                                    }, false
                                )
                                .show()
                        } else {
                            AudioPlayer.floatWindow.show()
                            finish()
                        }
                    }
                }

                // Close always finishes. With a URL it also pauses and stops playback, and removes
                // the floating player when permission is granted.
                mBind.audioClose -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        if (PermissionUtils.checkPermission(this)) {
                            AudioPlayer.floatWindow.dismiss()
                        }
                        finish()
                    } else {
                        AudioPlayer.pause()
                        AudioPlayer.stop()
                        if (PermissionUtils.checkPermission(this)) {
                            AudioPlayer.floatWindow.dismiss()
                        }
                        finish()
                    }
                }

                mBind.audioSpeed -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.showTip("播放地址为空")
                        return@setOnClickListeners
                    }
                    attachPopup.showAt(mBind.audioSpeed)
                }

                mBind.audioDownload -> {
                    if (TextUtils.isEmpty(audioUrl)) {
                        ToastUtils.showTip("播放地址为空")
                        return@setOnClickListeners
                    }
                    //文件名及文件路径
                    if (!audioUrl.startsWith("http")) {
                        ToastUtils.showTip("该文件已下载")
                        return@setOnClickListeners
                    }
                    val fileName = audioUrl.substring(audioUrl.indexOf("/") + 1)
                    val fileAddress = CacheDirUtils.getCacheDir(this, "audio").toString() + File.separator + fileName
                    CacheDirUtils.createFile(fileAddress)
                    downloadTask = buildDownloadTask(fileAddress, audioUrl, fileAddress)
                    downloadTask?.start()
                }
            }
        }
    }

    /**
     * Builds the task without starting it. Passing false marks saveAddress as the file itself
     * rather than a directory. An existing file is downloaded again, failures retry up to 5 times,
     * and progress callbacks are capped at 300 in total and spaced at least 400 ms apart. Pending
     * shows downloadWindow, progress updates it, and completion, pause, error and warn dismiss it.
     */
    private fun buildDownloadTask(saveAddress: String, downloadAddressL: String, tag: Any): BaseDownloadTask {
        return FileDownloader.getImpl()
            .create(downloadAddressL)
            .setPath(saveAddress, false)
            .setForceReDownload(true)
            .setAutoRetryTimes(5)
            .setCallbackProgressTimes(300)
            .setCallbackProgressMinInterval(400)
            .setTag(tag)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    downloadWindow.dismiss()
                    // The completion tip is shown only when external storage is mounted.
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                        return
                    }
                    ToastUtils.showTip("下载完成后可前往个人中心-我的下载文件查看")
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.pending(task, soFarBytes, totalBytes)
                    downloadWindow.showDialog()
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    downloadWindow.updateProgress(soFarBytes, totalBytes)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.paused(task, soFarBytes, totalBytes)
                    downloadWindow.dismiss()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    super.error(task, e)
                    // Running out of space gets its own message; any other cause gets the generic
                    // reload message.
                    if (task.errorCause is FileDownloadOutOfSpaceException) {
                        ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                    } else {
                        ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                    }
                    downloadWindow.dismiss()
                }

                // FileDownloader reports the same task already queued or running through warn.
                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)
                    ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                    downloadWindow.dismiss()
                }
            })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private class FloatWindowPermissionCallback(val activity: AudioActivity) : OnPermissionResult {

        override fun permissionResult(success: Boolean) {
            if (success) {
                AudioPlayer.floatWindow.show()
            }
            activity.finish()
        }

    }

}
