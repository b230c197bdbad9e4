/*
 * Gathers what is needed to apply list diffs to a BaseQuickAdapter: a ListUpdateCallback wrapping
 * that adapter, an executor that runs work on the main thread, and a listener list that is safe
 * for concurrent iteration.
 */
package app.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import com.chad.library.adapter.base.BaseQuickAdapter

class AsyncDiffer<T : Any>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: DiffConfig<T>
) {
    private val listUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)

    private val defaultMainExecutor: Executor = MainThreadExecutor()
    /**
     * The configured main executor is used when it is set; otherwise commands are posted to the
     * main looper.
     */
    private var mainThreadExecutor: Executor = config.mainThreadExecutor ?: defaultMainExecutor

    private val listeners: MutableList<Any> =
        CopyOnWriteArrayList<Any>()

    // Runs commands on the main thread
    private class MainThreadExecutor: Executor {
        // A handler bound to the main looper runs posted commands on the main thread, whichever
        // thread calls execute.
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

}
