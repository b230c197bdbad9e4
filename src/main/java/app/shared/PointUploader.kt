/*
 * Buffers tracking points in a shared list that is mirrored to mmkv as JSON after every change, so
 * pending points survive restarts. Points enter through add2. Once startTimer is called, flush
 * uploads them every five minutes, and it also runs when the buffer reaches 100 entries. All
 * access to the list is synchronized on the list itself.
 */
package app.shared

import app.util.JsonUtils

import android.text.TextUtils
import rxhttp.toStr
import app.support.TrackingUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.entity.BuryingPointEntity
import app.ext.mmkv
import ext.ResourceUtils
import toast.ToastUtils
import rxhttp.wrapper.param.RxHttp
import app.request.ApiLauncher
import java.util.Timer
import java.util.TimerTask

class PointUploader {

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PointUploader()
        }

        /**
         * Loaded once from mmkv; a stored "[]" or an empty string gives an empty list.
         */
        val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val jsonString = mmkv.getString("MMKV_APP_KEY", "[]")
            var list = arrayListOf<BuryingPointEntity>()
            if (!ResourceUtils.isEqual(jsonString, "[]") && !TextUtils.isEmpty(jsonString)) {
                list = Gson().fromJson(jsonString, object :
                    TypeToken<ArrayList<BuryingPointEntity>>() {}.type)
            }
            list
        }
    }

    fun startTimer() {
        // Later calls keep the first timer. The first flush runs at once, then every 300000 ms.
        if (timer != null) return
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                flush()
            }
        }
        timerTask = task
        timer?.schedule(task, 0, 5 * 60 * 1000L)
    }

    fun add2(point: BuryingPointEntity) {
        synchronized(cache) {
            cache.add(point)
            mmkv.putString("MMKV_APP_KEY", JsonUtils.toJson(cache))
            // The flush runs inside the lock, and flush takes the same monitor again, which is
            // allowed on the same thread.
            if (cache.size == 100) flush()
        }
    }

    /**
     * Copies and empties the cache under the lock and saves the empty state, then uploads outside
     * the lock so that add2 does not wait on the network call.
     */
    private fun flush() {
        val list = synchronized(cache) {
            if (cache.isEmpty()) return
            val list = ArrayList(cache)
            cache.removeAll(list)
            mmkv.putString("MMKV_APP_KEY", JsonUtils.toJson(cache))
            list
        }
        ApiLauncher().launch {
            ApiLauncher().launch(
                block = {
                    RxHttp.postJson(TrackingUtils.tracePath).add("list", list).toStr().await()
                },
                onError = {
                    // Upload failed: put the points back at the front of the queue
                    synchronized(cache) {
                        // Inserting at index 0 keeps the failed points ahead of any points added
                        // during the upload.
                        cache.addAll(0, list)
                        mmkv.putString("MMKV_APP_KEY", JsonUtils.toJson(cache))
                    }
                }
            )
        }
    }
}
