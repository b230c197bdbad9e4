/*
 * Keeps one process-wide MediaPlayer for a single audio source and shares its playing flag through
 * a LiveData that the floating window observes. play either opens the detail screen, toggles the
 * current source or hands a new source to loadAndPlay, which releases the old player, prepares a
 * new one synchronously and starts it. While playing, a Timer ticks every 60 ms off the main
 * thread and reports position and duration to the single listener on the main looper.
 */
package audio

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.paper.audio.AudioActivity
import com.lzf.easyfloat.permission.PermissionUtils
import com.lzf.easyfloat.EasyFloat
import toast.ToastUtils
import app.util.ActivityNavigator
import ext.ResourceUtils
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

object AudioPlayer {

    // 用于更新显示当前播放时间
    private var progressTimer: Timer? = null
    private var progressListener: ProgressListener? = null
    private var mediaPlayer: MediaPlayer? = null
    val playingState = MutableLiveData(false)
    var audioUrl: String = ""
        private set
    /**
     * The first read runs FloatAudioWindow, which configures, shows and dismisses the float window
     * and yields the EasyFloat companion; later reads reuse that result.
     */
    val floatWindow: EasyFloat.Companion by lazy(FloatAudioWindow)

    val currentPosition: Int get() = mediaPlayer?.currentPosition ?: 0
    val duration: Int get() = mediaPlayer?.duration ?: 0

    fun setProgressListener(listener: ProgressListener) {
        this.progressListener = listener
    }

    /**
     * Runs on the Timer's own thread, so the LiveData is changed through the main looper or
     * postValue rather than by setting value directly.
     */
    private class PlaybackProgressTask : TimerTask() {
        override fun run() {
            val player = mediaPlayer
            if (player != null) {
                try {
                    if (player.isPlaying) {
                        // Set on the UI thread only if this player still plays then, so a tick
                        // queued just before a pause cannot mark the paused player as playing.
                        Handler(Looper.getMainLooper()).post { if (mediaPlayer === player && player.isPlaying) playingState.value = true }
                        val progress = player.currentPosition
                        val duration = player.duration
                        Handler(Looper.getMainLooper()).post { progressListener?.onProgress(progress, duration) }
                        // A tick that lands exactly on the end, such as 183000 of 183000 ms, ends
                        // the timer and clears the flag.
                        if (progress == duration) {
                            stopProgressTimer()
                            playingState.postValue(false)
                        }
                    } else {
                        playingState.postValue(false)
                        stopProgressTimer()
                    }
                } catch (e: IllegalStateException) {
                    stopProgressTimer()
                }
            }
        }
    }

    fun play(audioUrl: String, togglePlay: Boolean = false) {
        if (audioUrl.isEmpty()) {
            ToastUtils.show("播放路径为空")
            return
        }
        // Falls back to the application context when no activity is on top; the context is only
        // used for the overlay permission check.
        val context = ActivityNavigator.getTopActivity() ?: getAppContext()
        // 没有悬浮窗权限或悬浮窗未显示时，打开播放详情页
        if (!PermissionUtils.checkPermission(context) || !floatWindow.isShow()) {
            ResourceUtils.startActivity(AudioActivity::class.java, Bundle().apply { putString("audioUrl", audioUrl) })
            return
        }
        // 同一首音频重复点击的实现
        if (audioUrl == this.audioUrl) {
            if (togglePlay) {
                // A repeat tap with togglePlay flips between pause and resume, otherwise it only
                // resumes; the flag starts false and is only ever set to a Boolean, so the
                // assertion holds.
                if (playingState.value!!) pause() else resume()
            } else {
                resume()
            }
            return
        }
        // 更换了一首音频，继续播放由loadAndPlay方法来处理
        this.audioUrl = audioUrl
        loadAndPlay(audioUrl)
    }

    /**
     * Formats milliseconds as mm:ss: 300 gives 00:00, 700 gives 00:01 through the 0.5 to 1 second
     * case, 12700 gives 00:12 and 125000 gives 02:05; past 99 minutes the minute part grows wider.
     */
    fun formatTime(duration: Int): String {
        return when {
            duration <= 0 -> "00:00"
            duration < 60000 -> {
                val second = duration / 1000.0
                if (second < 10) {
                    if (0.5 <= second && second <= 1.0) "00:01" else "00:0${second.toInt()}"
                } else {
                    "00:${second.toInt()}"
                }
            }
            // 超过1分钟的。。
            else -> {
                val second = duration / 1000
                val minute = second / 60
                val secondRemainder = second % 60
                if (minute < 10) {
                    if (secondRemainder < 10) "0$minute:0$secondRemainder" else "0$minute:$secondRemainder"
                } else {
                    if (secondRemainder < 10) "$minute:0${secondRemainder}" else "$minute:$secondRemainder"
                }
            }
        }
    }

    fun pause() {
        if (audioUrl.isEmpty()) {
            ToastUtils.show("播放路径为空")
            return
        }
        playingState.value = false
        mediaPlayer?.pause()
        stopProgressTimer()
    }

    fun resume() {
        if (audioUrl.isEmpty()) {
            ToastUtils.show("播放路径为空")
            return
        }
        playingState.value = true
        mediaPlayer?.start()
        startProgressTimer()
    }

    /**
     * Returns the duration in milliseconds, 0 when no player exists or the source cannot be read
     * (the player is then stopped); prepare() blocks until the source is ready.
     */
    fun loadAndPlay(path: String): Int {
        // The flag is raised before loading so observers show the playing state during the
        // blocking prepare, and the old timer is cancelled before its player is released.
        audioUrl = path
        playingState.value = true
        stopProgressTimer()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
        try {
            // The new player is stored before setDataSource so that stop() in the catch block can
            // release it.
            MediaPlayer().also { mediaPlayer = it }.setDataSource(audioUrl)
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            ToastUtils.show("播放失败")
            // stop() also clears audioUrl, so a later play of the same path loads it again instead
            // of resuming.
            stop()
            playingState.value = false
            return 0
        }
        val duration = mediaPlayer?.duration ?: 0
        mediaPlayer?.start()
        startProgressTimer()
        return duration
    }

    fun stop() {
        audioUrl = ""
        mediaPlayer?.release()
        mediaPlayer = null
        stopProgressTimer()
    }

    /**
     * 快退
     */
    fun seekBackward() {
        mediaPlayer?.seekTo(mediaPlayer!!.currentPosition - 15000)
    }

    /**
     * 快进
     */
    fun seekForward() {
        if (audioUrl.isEmpty()) {
            ToastUtils.show("播放路径为空")
            return
        }
        mediaPlayer?.seekTo(mediaPlayer!!.currentPosition + 15000)
    }

    /**
     * 跳入指定进度
     */
    fun seekTo(targetTime: Int) {
        // While the flag says playing, resume() starts the player and a fresh progress timer after
        // the jump.
        mediaPlayer?.seekTo(targetTime)
        if (playingState.value!!) resume()
    }

    /**
     * 设置播放倍速
     */
    fun setPlaybackSpeed(speed: Float) {
        mediaPlayer?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The flag is read before the speed change, and a player that was not playing is
                // paused again afterwards, so a speed change keeps the paused or playing state.
                val isPlaying = playingState.value!!
                val params = playbackParams
                params.speed = speed
                playbackParams = params
                if (!isPlaying) pause()
            }
        }
    }

    /**
     * Cancels any earlier timer before making a new one, so one timer ticks at a time; the first
     * tick runs immediately.
     */
    private fun startProgressTimer() {
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTimer?.scheduleAtFixedRate(PlaybackProgressTask(), 0, 60L)
    }

    private fun stopProgressTimer() {
        progressTimer?.cancel()
    }

    interface ProgressListener {
        fun onProgress(progress: Int, duration: Int)
    }
}
