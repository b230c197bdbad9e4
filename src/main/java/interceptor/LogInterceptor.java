/*
 * Writes one debug line before each request goes on down the chain and one after its response
 * returns.
 */
package interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the response status.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, request.method() + " " + request.url());
        // If proceed throws an IOException, it propagates and the second line is never logged.
        Response response = chain.proceed(request);
        // Logs the status code with the URL of the request that was sent.
        Log.d(TAG, response.code() + " " + request.url());
        return response;
    }
}
