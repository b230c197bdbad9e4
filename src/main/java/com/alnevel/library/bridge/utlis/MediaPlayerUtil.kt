/*
 * Plays local audio through one shared, lazily created `MediaPlayer`, repeating a single file or
 * stepping through a list of files. `playSingle` and `playSequence` each start playback at once,
 * then re-arm through the completion listener: each repeat or next item is scheduled on a `Timer`
 * after a pause of 1 s or 1.5 s. `replay` and `stopPlayback` share a lock so a scheduled replay
 * and a release do not interleave. `stopPlayback` cancels the timer, releases the player, nulls it
 * and fires the stop listener. As a lifecycle observer, the object pauses on `onPause`, resumes on
 * `onResume` and stops on `onDestroy`.
 */
package com.alnevel.library.bridge.utlis

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import toast.ToastUtils
import app.util.ActivityNavigator
import java.util.Timer
import java.util.TimerTask

object MediaPlayerUtil: DefaultLifecycleObserver {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Each play call cancels the old timer and creates a new one, which drops any replay still
     * pending from the previous call.
     */
    private var timer: Timer? = null

    /**
     * False between `onPause` and `onResume`; `replay` prepares but does not start while it is
     * false.
     */
    private var foreground = true

    /**
     * Set false once playback starts and true by stopPlayback; a failed sequence replay reads it
     * before moving on.
     */
    private var stoped = true

    /**
     * Called on every `stopPlayback`, including the one from `onDestroy`.
     */
    private var stopListener: () -> Unit = {}

    fun setOnStopListener(stopListener: () -> Unit) {
        this.stopListener = stopListener
    }

    /**
     * Creates a new player after `stopPlayback` has released and nulled the old one.
     */
    private fun mediaPlayer(): MediaPlayer {
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer()
        }
        return mediaPlayer!!
    }

    /**
     * Plays [paths] from [position] on, each one [count] times, and reports every finished index to [onCompletionAction].
     */
    fun playSequence(
        paths: ArrayList<String>,
        count: Int,
        position: Int,
        onCompletionAction: (Int) -> Unit
    ) {
        // The completion and timer closures capture and mutate both counters, so they carry the
        // sequence state between items.
        var funPosition = position
        var currentCount = 1
        timer?.cancel()
        timer = Timer()
        // A start position past the end returns after the timer is replaced, without calling
        // `stopPlayback` or the callback.
        if(funPosition > paths.size -1) {
            return
        }
        val mediaPlayer = mediaPlayer()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // `reset` returns the player to its idle state, which `setDataSource` requires.
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(paths[funPosition])
            mediaPlayer.prepare()
            mediaPlayer.start()
            stoped = false
        } catch (e: Exception) {
            e.printStackTrace()
            onCompletionAction(funPosition)
            currentCount = 1
            funPosition++
            if (funPosition > paths.size -1) {
                stopPlayback()
                return
            }
            playSequence(paths,count,funPosition,onCompletionAction)
            return
        }
        // With count 2, the first completion raises `currentCount` to 2 and replays the same file.
        // The second completion reports the index, moves to the next one and plays it after 1.5 s.
        mediaPlayer.setOnCompletionListener {
            if (currentCount >= count) {
                onCompletionAction(funPosition)
                currentCount = 1
                funPosition++
                if (funPosition > paths.size -1) {
                    stopPlayback()
                    return@setOnCompletionListener
                }
            } else {
                currentCount++
            }
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        replay(paths[funPosition])
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Runs on the UI thread and does nothing once playback has been stopped;
                        // otherwise it skips the bad file and restarts the sequence from the next
                        // index.
                        ActivityNavigator.currentActivity()?.runOnUiThread {
                            if (stoped) return@runOnUiThread
                            onCompletionAction(funPosition)
                            currentCount = 1
                            funPosition++
                            if (funPosition > paths.size -1) {
                                stopPlayback()
                            } else {
                                timer?.cancel()
                                playSequence(
                                        paths,
                                        count,
                                        funPosition,
                                        onCompletionAction
                                )
                            }
                        }
                    }
                }
            }, 1500)

        }
    }


    /**
     * Plays [path] [repeat] times, then calls [onCompletionAction] and stops.
     */
    fun playSingle(
        path: String,
        repeat: Int = 1,
        onCompletionAction: () -> Unit = {},
    ) {

        var currentCount = 1
        timer?.cancel()
        timer = Timer()
        val mediaPlayer = mediaPlayer()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.start()
            stoped = false
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("播放失败")
            stopPlayback()
        }
        // With repeat 3, the first two completions replay the file after 1 s, and the third calls
        // `onCompletionAction` and stops.
        mediaPlayer.setOnCompletionListener {
            if (currentCount >= repeat) {
                onCompletionAction()
                currentCount = 1
                stopPlayback()
                return@setOnCompletionListener
            } else {
                currentCount++
            }
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        replay(path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ActivityNavigator.currentActivity()?.runOnUiThread {
                            stopPlayback()
                        }
                    }
                }
            }, 1000L)
        }
    }

    /**
     * Plays [path] again from its start on the Timer thread, prepared but silent while in the
     * background; it holds the lock stopPlayback takes, so the player is not released meanwhile.
     */
    @Synchronized
    private fun replay(path: String) {
        // Uses the field with null-safe calls, so it does nothing once `stopPlayback` has nulled
        // the player.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(path)
        mediaPlayer?.prepare()
        if (foreground) {
            mediaPlayer?.start()
        }
    }

    @Synchronized
    fun stopPlayback(){
        // Set first, so a failed replay waiting on the UI thread sees the stop and does not
        // advance.
        stoped = true
        stopListener()
        // Cancelling the timer drops any scheduled replay before the player is released.
        timer?.cancel()
        if(mediaPlayer == null){return}
        if(mediaPlayer!!.isPlaying){
            mediaPlayer?.stop()
        }
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopPlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        foreground = false
        // Pauses the current sound; replays scheduled while paused stay silent because
        // `foreground` is false.
        mediaPlayer?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        foreground = true
        mediaPlayer?.start()
    }
}
