// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): rxhttp.wrapper.parse.Parser.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns a response into a value.
 */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
