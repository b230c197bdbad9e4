/*
 * Callbacks that NetClient.request drives for one network call.
 */
package app.net2;

public interface ResponseObserver<T> {
    void onNetWorkStart();

    void onNetWorkSuccess(T data);

    void onNetWorkError(Throwable e);

    void onNetWorkComplete();
}
