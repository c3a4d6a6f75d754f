/*
 * Maps one input to a ListenableFuture and may throw any Exception while doing so.
 */
package androidx.camera.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture apply(I i) throws Exception;
}
