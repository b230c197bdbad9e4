/*
 * Callback that receives one value change as a from/to pair of floats.
 */
package animation

/**
 * 数值变化回调接口
 */
interface ValueListener {
    fun onUpdate(from: Float, to: Float)
}
