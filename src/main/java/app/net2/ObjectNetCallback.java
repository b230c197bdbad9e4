package app.net2;

import observers.DisposableCallback;

/**
 * Callback over untyped Object values; it adds nothing to DisposableCallback.
 */
class ObjectNetCallback extends DisposableCallback<Object> {


}
