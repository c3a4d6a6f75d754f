/*
 * Bounded FIFO cache on LinkedBlockingQueue: put goes through add, which evicts from the head
 * until there is room, so neither blocks on a full cache.
 */
package com.valdetia.location.data.source;

import java.util.concurrent.LinkedBlockingQueue;

public final class LocationCacheQueue<T> extends LinkedBlockingQueue<T> {
    private final int maxSize;

    public LocationCacheQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    // Drops the oldest entries so the queue never holds more than maxSize items.
    @Override
    public boolean add(T t) {
        // With maxSize 3 and three items queued, one poll drops the oldest before the fourth is
        // appended.
        while (size() >= this.maxSize) {
            poll();
        }
        return super.add(t);
    }

    /**
     * Reads the underlying count; size() routes here.
     */
    public int baseSize() {
        return super.size();
    }

    @Override
    public void put(T t) {
        add(t);
    }

    @Override
    public final int size() {
        return baseSize();
    }
}
