package interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import app.util.SpUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token (NEW_TOKEN, saved as "Bearer &lt;token&gt;") as the Authorization header of every
 * request; before login nothing is added.
 */
public class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    public HeaderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpUtils.getString("NEW_TOKEN");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
