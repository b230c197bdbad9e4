package interceptor;

import android.content.Context;

/**
 * The token interceptor of the app's clients, made with the application context.
 */
public class ContextInterceptor extends HeaderInterceptor {

    public ContextInterceptor(Context context) {
        super(context);
    }
}
