/*
 * DisposableObserver of Object with no members of its own.
 */
package app.net2;

import io.reactivex.rxjava3.observers.DisposableObserver;

abstract class ObjectNetCallback extends DisposableObserver<Object> {


}
