/*
 * A 300 ms ValueAnimator that runs from 1.0 down to 0.0. progress reads the current animated value
 * back as a Float. isFinished turns true only after start() has been called and the animator has
 * stopped running.
 */
package animation

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper

class ProgressAnimator : ValueAnimator() {
    private var pendingFinish = false
    private val handler = Handler(Looper.getMainLooper())

    init {
        setFloatValues(1.0f, 0.0f)
        duration = 300
    }

    // 获取当前进度
    val progress: Float
        get() = getAnimatedValue().toString().toFloat()

    // 检查是否完成
    val isFinished: Boolean
        get() = pendingFinish && !isRunning

    // A started run counts as finished once it no longer runs.
    override fun start() {
        pendingFinish = true
        super.start()
    }

    override fun getAnimatedValue(): Any = super.getAnimatedValue()

    companion object
}
