package app.core.rx;

import io.reactivex.disposables.Disposable;

/**
 * Registers and removes disposables in a container.
 */
public interface DisposableContainerOps {
    /** Registers [d]; if the container is already disposed, [d] is immediately disposed. */
    boolean add(Disposable d);

    /**
     * Removes [d] from the container and disposes it if it was present.
     */
    boolean tryRemoveAndDispose(Disposable d);

    /** Removes [d] from the container without disposing it. */
    boolean remove(Disposable d);
}
