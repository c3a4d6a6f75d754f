/*
 * Receives a future's outcome, either the value on success or the Throwable on failure.
 */
package androidx.camera.impl.utils.futures;

public interface FutureCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(V v);
}
