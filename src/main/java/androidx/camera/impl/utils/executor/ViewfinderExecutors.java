/*
 * Static accessors hand out the shared instances held by DirectExecutor and MainThreadExecutor.
 * The private constructor means INSTANCE is the only object of this class, so callers never need
 * one to reach either executor.
 */
package androidx.camera.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ViewfinderExecutors {

    public static final ViewfinderExecutors INSTANCE = new ViewfinderExecutors();

    private ViewfinderExecutors() {
    }

    public static final Executor directExecutor() {
        return DirectExecutor.Companion.getInstance();
    }

    public static final ScheduledExecutorService mainThreadExecutor() {
        return MainThreadExecutor.Companion.getInstance();
    }
}
