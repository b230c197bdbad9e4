/*
 * Holds the executors and item callback used for diffing, and its Builder fills in a shared
 * default background executor when none is given.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T> constructor(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T> constructor(private val diffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        companion object {
            private val lock: Any = Any()
            // Shared background pool, created on first use
            private var defaultBackgroundExecutor: Executor? = null
        }

        /**
         * The builder's mainThreadExecutor is passed as it stands and may be null, in which case
         * AsyncDiffer uses its own main-thread executor.
         */
        fun build(): DiffConfig<T> {
            if (backgroundThreadExecutor == null) {
                // The lock ensures that concurrent builds create only one two-thread pool, which
                // the companion then shares with every later builder of any item type.
                synchronized(lock) {
                    if (defaultBackgroundExecutor == null) {
                        defaultBackgroundExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = defaultBackgroundExecutor
            }
            return DiffConfig(mainThreadExecutor, backgroundThreadExecutor!!, diffCallback)
        }
    }
}
