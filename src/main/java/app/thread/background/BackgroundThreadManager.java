/*
 * Keeps one lazily created, process-wide instance that can quit a HandlerThread and then drop its
 * reference to it.
 */
package app.thread.background;

import android.os.HandlerThread;

public class BackgroundThreadManager {

    private HandlerThread thread;

    public static BackgroundThreadManager getInstance() {
        return SingletonHolder.instance;
    }

    public void quitThread() {
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    /**
     * Class initialisation runs once, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final BackgroundThreadManager instance = new BackgroundThreadManager();
    }
}
