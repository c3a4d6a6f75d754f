// Stand-in for net.bravivik androidutils RxBus (not on the registry): a typed event bus on an RxJava 2 PublishSubject.
package net.bravivik.androidutils.eventbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus<T> {
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();
    private final Map<Consumer<T>, Disposable> subscriptions = new HashMap<>();

    /** Every consumer subscribed at the time receives the item, on the publishing thread. */
    public void publish(T item) {
        subject.onNext(item);
    }

    /** Subscribing the same consumer again replaces its earlier subscription. */
    public synchronized void subscribe(Consumer<T> consumer) {
        Disposable previous = subscriptions.put(consumer, subject.subscribe(consumer));
        if (previous != null) {
            previous.dispose();
        }
    }

    public synchronized void unregister(Consumer<T> consumer) {
        Disposable disposable = subscriptions.remove(consumer);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
