/*
 * Delivers each value passed to setValue to registered observers in the observer map's iteration
 * order, and stops at the first observer whose onChanged returns true, so one observer can consume
 * an event before the rest see it. Each wrapper keeps its own last-seen version and compares it
 * against a shared counter that setValue increments, so a value reaches an observer at most once.
 * A wrapper is either tied to a LifecycleOwner, active only while that owner is at least STARTED
 * and removed once it is DESTROYED, or always active. Registration, removal and setValue must run
 * on the main thread, and an observer that becomes active gets no earlier value, only the next one
 * set.
 */
package com.valdetia.bikerapp.common.util.chaneevent;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

public class PrioritizedChainEvent<T> {
    /**
     * Sentinel marking that no value has been set yet; both data fields start at it.
     */
    static final Object NOT_SET = new Object();
    int mActiveCount;
    final Object mLock;
    /**
     * Set when setValue runs during a dispatch, which tells the running loop to restart with the
     * newer value.
     */
    private boolean dispatchInvalidated;
    private boolean dispatchingValue;
    volatile Object mData;
    private SafeIterableMap<Observer2<? super T>, ObserverWrapper> observers;
    private volatile Object mPendingData;
    /**
     * Starts at -1, so the first setValue makes it 0, which is above every new wrapper's
     * lastVersion of -1.
     */
    private int mVersion;

    static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background"
                                             + " thread");
        }
    }

    /**
     * Returns true only when the observer was notified and reported the value as consumed; an
     * inactive or already-updated observer returns false, so the dispatch loop moves on.
     */
    private boolean considerNotify(ObserverWrapper observer) {
        if (!observer.active) {
            return false;
        }
        // The owner may have dropped below STARTED before its lifecycle event reached this
        // wrapper, so the state is checked again and the wrapper is deactivated without delivery.
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false);
            return false;
        }
        // Prevents a second delivery of the same version when the loop restarts after an
        // invalidation.
        if (observer.lastVersion >= this.mVersion) {
            return false;
        }
        observer.lastVersion = this.mVersion;
        return observer.observer.onChanged((T) this.mPendingData);
    }

    /**
     * If a dispatch is already running, for example because an onChanged callback called setValue,
     * the nested call only flags invalidation and the outer loop runs again with the newer pending
     * value.
     */
    void dispatchingValue(@Nullable ObserverWrapper initiator) {
        if (this.dispatchingValue) {
            this.dispatchInvalidated = true;
            return;
        }
        this.dispatchingValue = true;
        do {
            this.dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                Iterator iterator =
                        this.observers.iterator();
                // Stops at the first observer that consumes the value.
                while (iterator.hasNext()) {
                    if (considerNotify((ObserverWrapper) ((Map.Entry) iterator.next()).getValue())) {
                        break;
                    }
                    // A nested setValue happened, so iteration restarts from the first observer;
                    // observers that saw the old version now have a lower lastVersion and receive
                    // the new value.
                    if (this.dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (this.dispatchInvalidated);
        this.dispatchingValue = false;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer2<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        // putIfAbsent returns the wrapper already stored for this observer, or null after
        // inserting the new one.
        ObserverWrapper existing = this.observers.putIfAbsent(observer, wrapper);
        // An observer may be registered again only with the same owner; a wrapper from
        // observeForever is never attached to an owner, so this throws for it too.
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different " +
                                               "lifecycles");
        }
        if (existing != null) {
            return;
        }
        // Adding to the lifecycle brings the wrapper up to the owner's current state through
        // onStateChanged, and that is what activates it.
        owner.getLifecycle().addObserver(wrapper);
    }

    @MainThread
    public void observeForever(@NonNull Observer2<? super T> observer) {
        assertMainThread("observeForever");
        ObserverWrapper wrapper = new AlwaysActiveObserver(observer);
        ObserverWrapper existing = this.observers.putIfAbsent(observer, wrapper);
        if (existing instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different " +
                                               "lifecycles");
        }
        if (existing != null) {
            return;
        }
        // A forever observer has no lifecycle to activate it, so it is activated here.
        wrapper.activeStateChanged(true);
    }

    @MainThread
    public void removeObserver2(@NonNull Observer2<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed =
                this.observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    @MainThread
    public void setValue(T value) {
        assertMainThread("setValue");
        this.mVersion++;
        this.mPendingData = value;
        dispatchingValue(null);
    }

    private abstract class ObserverWrapper {
        boolean active;
        int lastVersion = -1;
        final Observer2<? super T> observer;

        ObserverWrapper(Observer2<? super T> observer) {
            this.observer = observer;
        }

        /**
         * Keeps mActiveCount in step: the first wrapper to activate moves it from 0 to 1 and calls
         * onActive, and the last one to deactivate moves it back to 0 and calls onInactive; a call
         * with the current state changes nothing.
         */
        void activeStateChanged(boolean newActive) {
            if (newActive == this.active) {
                return;
            }
            this.active = newActive;
            boolean wasInactive = PrioritizedChainEvent.this.mActiveCount == 0;
            PrioritizedChainEvent.this.mActiveCount += newActive ? 1 : -1;
            if (wasInactive && newActive) {
                PrioritizedChainEvent.this.onActive();
            }
            if (PrioritizedChainEvent.this.mActiveCount == 0 && !this.active) {
                PrioritizedChainEvent.this.onInactive();
            }
        }

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detachObserver() {
        }

        abstract boolean shouldBeActive();
    }

    public PrioritizedChainEvent() {
        this.mPendingData = this.mData = NOT_SET;
        this.mVersion = -1;
        this.mLock = new Object();
        this.observers = new SafeIterableMap();
        this.mActiveCount = 0;
    }

    private class AlwaysActiveObserver extends ObserverWrapper {
        AlwaysActiveObserver(Observer2<? super T> observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }

    class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        @NonNull
        final LifecycleOwner owner;

        LifecycleBoundObserver(@NonNull LifecycleOwner owner,
                               Observer2<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source,
                                   @NonNull Lifecycle.Event event) {
            // A destroyed owner unregisters the observer, which also detaches this wrapper from
            // the lifecycle.
            if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                PrioritizedChainEvent.this.removeObserver2(this.observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detachObserver() {
            this.owner.getLifecycle().removeObserver(this);
        }
    }

    public interface Observer2<T> {
        /**
         * Returning true consumes the value, so no later observer in the map receives it.
         */
        boolean onChanged(T value);
    }
}
