// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): rxhttp.RxHttpPlugins, the holder of
// the OkHttpClient every RxHttp request runs on.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private volatile OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public static boolean isInit() {
        return plugins.okClient != null;
    }

    /**
     * The client given to init, or a default one if init was not called.
     */
    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            synchronized (RxHttpPlugins.class) {
                if (plugins.okClient == null) {
                    plugins.okClient = new OkHttpClient();
                }
            }
        }
        return plugins.okClient;
    }
}
