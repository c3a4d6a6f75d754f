/*
 * Collects RxJava Disposables so they can be disposed as a group, with add, remove and dispose all
 * synchronizing on the instance. Each of these first reads the volatile disposed flag without
 * locking as a fast path, then rechecks it under the lock, so no item is stored once dispose has
 * set the flag. The list is created on the first add, and dispose detaches it and disposes its
 * items through disposeAll. After disposal, add disposes each new item at once, and remove and
 * tryRemoveAndDispose return false.
 */
package app.core.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Thread-safe holder of a set of Disposables that disposes them together.
 */
public final class DisposableContainer implements Disposable, DisposableContainerOps {

    /**
     * Only dispose writes it in this class, inside the lock. It is volatile so the unlocked first
     * checks in add, remove and dispose see the update. No method here resets it.
     */
    public volatile boolean disposed;

    /** Null until the first item is added; guarded by synchronized(this). */
    public List<Disposable> disposables;

    @Override
    public boolean add(final Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                // Second check under the lock, because dispose may run between the unlocked check
                // and taking the monitor. Without it the item would go into a fresh list that
                // nothing ever disposes.
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        // Created on the first add. Duplicates are kept: adding the same
                        // Disposable twice stores it twice.
                        set = new LinkedList<Disposable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Already disposed: dispose the item immediately.
        d.dispose();
        return false;
    }

    @Override
    public boolean tryRemoveAndDispose(final Disposable d) {
        // Disposes only when remove actually found the item, so an item that was never added or
        // was already removed is not disposed here.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(final Disposable d) {
        ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            final List<Disposable> set = disposables;
            // List.remove drops only the first entry equal to d, so an item added twice is still
            // held once after one remove. A null list means nothing was ever added.
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        final List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and detaching the list in one locked step means a concurrent add
            // either lands in this list or sees the flag and disposes its own item.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // The items are disposed outside the lock.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Disposes every item in [set]. Continues past individual failures and collects them;
     * rethrows a single failure, or a [CompositeException] for several.
     */
    public void disposeAll(final List<Disposable> set) {
        if (set == null) {
            return;
        }
        // Stays null when every item disposes cleanly, so that path allocates nothing.
        List<Throwable> errors = null;
        for (final Disposable item : set) {
            try {
                item.dispose();
            } catch (final Throwable t) {
                // Fatal errors are rethrown immediately and end the loop. Any other throwable is
                // recorded, and the remaining items are still disposed.
                Exceptions.throwIfFatal(t);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(t);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // With one failure, an Error is rethrown as is and a checked exception is wrapped
                // in a RuntimeException. For example, three failures produce one
                // CompositeException that holds all three.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
