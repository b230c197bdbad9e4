package interceptor;

/**
 * The token interceptor added last to the app's clients, so the header is set on what goes out.
 */
public class DefaultInterceptor extends HeaderInterceptor {

    public DefaultInterceptor() {
        super();
    }
}
