package com.dorridex.bikerapp.common.util.chaneevent;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

/**
 * Value holder like LiveData, except that a new value is offered to active observers in descending
 * order, and delivery stops at the first observer whose onChanged returns true.
 */
public class PrioritizedChainEvent<T> {
    /**
     * Sentinel for "no value yet", so that a stored null is not confused with an unset value.
     */
    static final Object NOT_SET = new Object();

    final Object mLock = new Object();
    /**
     * Counts active observers. onActive fires when it goes from 0 to 1 and onInactive when it
     * returns to 0.
     */
    int mActiveCount = 0;
    private boolean mDispatchingValue;
    private boolean mDispatchInvalidated;
    private final Runnable mDispatchInvalidatedRunnable = new Runnable() {
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            Object newValue;
            // Taking and resetting the pending value under the lock means each posted value is
            // delivered at most once.
            synchronized (mLock) {
                newValue = mPendingData;
                mPendingData = NOT_SET;
            }
            // setValue asserts the main thread, so this runnable must run there.
            setValue((T) newValue);
        }
    };

    volatile Object mPendingData = NOT_SET;
    private volatile Object mData;
    private int mVersion;


    private androidx.arch.core.internal.SafeIterableMap<Object, Object> mObservers =
            new androidx.arch.core.internal.SafeIterableMap<>();


    public interface Observer2<T> {
        boolean onChanged(T value);
    }


    public PrioritizedChainEvent(T value) {
        mData = value;
        mVersion = 0;
    }

    /**
     * Constructor which sets the value to {@link #NOT_SET}.
     */
    public PrioritizedChainEvent() {
        mData = NOT_SET;
        // Observers start at lastVersion -1, so with -1 here nothing is delivered until the first
        // setValue raises the version to 0.
        mVersion = -1;
    }

    static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
                    + " thread");
        }
    }

    private abstract class ObserverWrapper {
        final Observer2 observer;
        int lastVersion = -1;
        boolean active;

        ObserverWrapper(Observer2 observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detach() {
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            // Read before the count changes, so the 0 to 1 transition can be detected.
            boolean wasInactive = PrioritizedChainEvent.this.mActiveCount == 0;
            PrioritizedChainEvent.this.mActiveCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (mActiveCount == 0 && !active) {
                onInactive();
            }
        }
    }


    class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        @NonNull
        final LifecycleOwner owner;

        LifecycleBoundObserver(@NonNull LifecycleOwner owner, Observer2 observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source,
                                   @NonNull Lifecycle.Event event) {
            // Removal also detaches from the lifecycle and deactivates, so a destroyed owner stops
            // receiving values.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    private class AlwaysActiveObserver extends ObserverWrapper {

        AlwaysActiveObserver(Observer2 observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }

    private boolean considerNotify(ObserverWrapper observer) {
        // Returns true only when an observer consumed the value. Inactive, stale or
        // already-notified observers return false, so the loop moves on.
        if (!observer.active) {
            return false;
        }
        // Check latest state b4 dispatch. Maybe it changed state but we didn't get the event yet.
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false);
            return false;
        }
        // Each observer sees a given version at most once.
        if (observer.lastVersion >= mVersion) {
            return false;
        }
        // Recorded before the callback, so a nested dispatch from inside onChanged does not
        // deliver the same version again.
        observer.lastVersion = mVersion;
        return observer.observer.onChanged(mData);
    }

    void dispatchingValue(@Nullable ObserverWrapper initiator) {
        // Called again from inside a callback: the running loop is told to restart rather than
        // nesting a second dispatch.
        if (mDispatchingValue) {
            mDispatchInvalidated = true;
            return;
        }
        mDispatchingValue = true;
        do {
            mDispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (Iterator<Map.Entry<Object, Object>> iterator =
                     mObservers.descendingIterator(); iterator.hasNext(); ) {
                    // The first observer that returns true consumes the value; observers later in
                    // the order do not see it.
                    if (considerNotify((ObserverWrapper) iterator.next().getValue())) {
                        break;
                    }

                    // A nested setValue ends this pass, and the do-while restarts from the first
                    // observer with the newer value.
                    if (mDispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (mDispatchInvalidated);
        mDispatchingValue = false;
    }

    /**
     * Returns the current value.
     * Note that calling this method on a background thread does not guarantee that the latest
     * value set will be received.
     *
     * @return the current value
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public T getValue() {
        // The volatile field is read once, so the check and the return use the same value.
        Object data = mData;
        if (data != NOT_SET) {
            return (T) data;
        }
        return null;
    }

    /**
     * Adds the given observer to the observers list within the lifespan of the given
     * owner. The observer is active while the owner is at least STARTED and is
     * removed automatically when the owner is destroyed.
     * <p>
     * The call is ignored if the owner is already destroyed or if the observer is already
     * in the list with the same owner. If the observer is already in the list with another
     * owner, an {@link IllegalArgumentException} is thrown.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer2<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // ignore
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        // Keyed by observer. The same observer with another owner throws, and the same owner again
        // is a no-op.
        ObserverWrapper existing = (ObserverWrapper) mObservers.putIfAbsent(observer, wrapper);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer"
                    + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        // Adding the wrapper makes the lifecycle replay its current state to it, which sets the
        // active flag through onStateChanged.
        owner.getLifecycle().addObserver(wrapper);
    }

    /**
     * Adds the given observer to the observers list as always active. It is never removed
     * automatically; call {@link #removeObserver(Observer2)} to stop listening.
     * <p>
     * If the given observer is already in the list, {@code observeForever} does nothing.
     * If it is already bound to a lifecycle, an {@link IllegalArgumentException} is thrown.
     *
     * @param observer The observer that will receive the events
     */
    @MainThread
    public void observeForever(@NonNull Observer2<? super T> observer) {
        assertMainThread("observeForever");
        ObserverWrapper wrapper = new AlwaysActiveObserver(observer);
        ObserverWrapper existing = (ObserverWrapper) mObservers.putIfAbsent(observer, wrapper);
        if (existing instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer"
                    + " with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        // The observer becomes active at once, but the current value is not delivered here.
        wrapper.activeStateChanged(true);
    }

    /**
     * Removes the given observer from the observers list.
     *
     * @param observer The Observer to receive events.
     */
    @MainThread
    public void removeObserver(@NonNull final Observer2<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = (ObserverWrapper) mObservers.remove(observer);
        if (removed == null) {
            return;
        }
        // Detaching first stops further lifecycle events from reaching the removed wrapper.
        removed.detach();
        removed.activeStateChanged(false);
    }

    /**
     * Removes all observers that are tied to the given {@link LifecycleOwner}.
     *
     * @param owner The {@code LifecycleOwner} scope for the observers to be removed.
     */
    @SuppressWarnings("WeakerAccess")
    @MainThread
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        assertMainThread("removeObservers");
        for (Map.Entry<Object, Object> entry : mObservers) {
            if (((ObserverWrapper) entry.getValue()).isAttachedTo(owner)) {
                removeObserver((Observer2) entry.getKey());
            }
        }
    }

    /**
     * Sets the value and dispatches it to the active observers in descending order until
     * one of them returns {@code true} from {@link Observer2#onChanged(Object)}.
     * <p>
     * This method must be called from the main thread.
     *
     * @param value The new value
     */
    @MainThread
    public void setValue(T value) {
        assertMainThread("setValue");
        // Bumping the version makes every observer's lastVersion stale, so each one can receive
        // this value.
        mVersion++;
        mData = value;
        dispatchingValue(null);
    }

    protected void onActive() {

    }

    protected void onInactive() {

    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    public boolean hasObservers() {
        return mObservers.size() > 0;
    }
}
