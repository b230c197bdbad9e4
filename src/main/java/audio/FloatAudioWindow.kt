/*
 * Builds the floating audio widget through EasyFloat and ties its play button and spinning center
 * image to AudioPlayer's playing flag. invoke configures the window for the top activity or the
 * application context, shows it, dismisses it at once and returns the companion for AudioPlayer's
 * lazy field. bindFloatView keeps per-view state in local variables: the rotation angle, whether
 * the animator runs, and the one observer registered while the view is attached.
 */
package audio

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alnevel.libary.jetpack.R
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.paper.audio.AudioActivity
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.EasyFloat
import toast.ToastUtils
import app.util.ActivityNavigator
import ext.ResourceUtils

object FloatAudioWindow : () -> EasyFloat.Companion {

    override fun invoke(): EasyFloat.Companion {
        val floatAudioWindow = EasyFloat.Companion
        // Sets horizontal side snapping, foreground-only display and a filter for AudioActivity.
        floatAudioWindow.with(ActivityNavigator.getTopActivity() ?: getAppContext())
            .setLayout(R.layout.layout_audio_float) { view -> bindFloatView(floatAudioWindow, view) }
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setFilter(AudioActivity::class.java)
            .show()

        floatAudioWindow.dismiss()
        return floatAudioWindow
    }

    @Suppress("UNUSED_PARAMETER")
    private fun bindFloatView(floatAudioWindow: EasyFloat.Companion, view: View) {
        var currentRotation = 0f
        var isAnimating = false
        var playObserver: Observer<Boolean>? = null
        val animImageView = view.findViewById<ImageView>(R.id.float_audio_center)
        // Built on first use from the current angle; the observer resets its values before each
        // start, so one animator continues from wherever the last pause left it.
        val lazyRotationAnim = lazy {
            ObjectAnimator.ofFloat(animImageView, "rotation", currentRotation, currentRotation + 360f).apply {  // 开始角度，结束角度
                duration = 10000                           // 动画持续时间，单位毫秒
                repeatCount = ObjectAnimator.INFINITE      // 动画重复次数，INFINITE为无限循环
            }
        }
        val close = view.findViewById<ImageView>(R.id.float_audio_close)
        val play = view.findViewById<ImageView>(R.id.float_audio_play)

        fun observePlayState(imageView: ImageView) {
            // The observer is removed when the float view detaches from its window.
            val observer = Observer<Boolean> {
                if (it) {
                    imageView.setImageResource(R.drawable.ic_audio_pause)
                    if (!isAnimating) {
                        // Restarting from a saved angle of 90, for instance, spins from 90 to 450
                        // over 10 s, so the image does not jump back to 0.
                        lazyRotationAnim.value.setFloatValues(currentRotation, currentRotation + 360f)
                        lazyRotationAnim.value.start()
                        isAnimating = true
                    }
                } else {
                    imageView.setImageResource(R.drawable.ic_audio_play)
                    lazyRotationAnim.value.pause()
                    currentRotation = animImageView.rotation
                    isAnimating = false
                }
            }
            playObserver = observer
            AudioPlayer.playingState.observeForever(observer)
        }

        fun onPlayClick(v: View) {
            if (AudioPlayer.playingState.value!!) {
                AudioPlayer.pause()
            } else {
                AudioPlayer.resume()
            }
        }

        // Pauses first so the flag turns false and the icon and spin update before the player is
        // released and the window closes.
        fun onCloseClick(v: View) {
            AudioPlayer.pause()
            AudioPlayer.stop()
            floatAudioWindow.dismiss()
        }

        fun onCenterClick(v: View) {
            if (AudioPlayer.audioUrl.isEmpty()) {
                ToastUtils.show("播放路径为空")
                return
            }
            ResourceUtils.startActivity(AudioActivity::class.java, Bundle().apply { putString("audioUrl", AudioPlayer.audioUrl) })
        }

        // Posted so it runs after the layout callback returns; if the view was already attached
        // before the listener below existed, this registers the observer the attach callback would
        // miss, and the null check prevents a double registration.
        Handler(Looper.getMainLooper()).post { if (playObserver == null && view.isAttachedToWindow) observePlayState(play) }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (playObserver == null) observePlayState(play)
            }

            // Removing the forever-observer on detach stops the LiveData from holding and updating
            // a dismissed view; the angle is saved so a later attach continues the spin.
            override fun onViewDetachedFromWindow(v: View) {
                playObserver?.let { AudioPlayer.playingState.removeObserver(it) }
                playObserver = null
                if (lazyRotationAnim.isInitialized()) lazyRotationAnim.value.pause()
                currentRotation = animImageView.rotation
                isAnimating = false
            }
        })
        play.setOnClickListener(::onPlayClick)
        close.setOnClickListener(::onCloseClick)
        animImageView.setOnClickListener(::onCenterClick)
    }
}
