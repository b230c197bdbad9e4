// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): rxhttp.wrapper.CallFactory.
package rxhttp.wrapper;

import okhttp3.Call;

/**
 * Makes the OkHttp call of a request; the coroutine extensions (toParser, await) run it.
 */
public interface CallFactory {
    Call newCall();
}
