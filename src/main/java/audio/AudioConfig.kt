package audio

/**
 * 音频播放设置
 */
object AudioConfig {

    /** Whether the audio player logs what it does. */
    private var debugEnabled = false

    @JvmStatic
    fun setDebug(debug: Boolean) {
        debugEnabled = debug
    }

    @JvmStatic
    fun isDebug(): Boolean = debugEnabled
}
