package mvp;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A presenter: it follows the lifecycle of its screen, and onDestroy releases what it holds when
 * the screen closes.
 */
public interface BasePresenter extends DefaultLifecycleObserver {

    default void onDestroy() {
    }
}
