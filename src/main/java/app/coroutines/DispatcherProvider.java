/*
 * Maps the main, IO and default coroutine roles to the matching kotlinx Dispatchers instances.
 * Each of the three Dagger holder modules calls one of these methods.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final DispatcherProvider instance = new DispatcherProvider();

    public final CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    public final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
