/*
 * Times metrics by type: b records a start timestamp, and a stores the elapsed milliseconds under
 * j.a's name for that type in a shared map guarded by lock c.
 */
package com.yandex.varioqub.config.impl;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class l_2 {
    public static final Object c = new Object();
    public static final LinkedHashMap b = new LinkedHashMap();
    // Start timestamps, indexed by metric type - 1
    public static final AtomicLong[] a = new AtomicLong[k_2.a(3).length];

    static {
        for (int i = 0; i < a.length; i++) {
            a[i] = new AtomicLong();
        }
    }

    public static void a(int metricType) {
        long end = System.currentTimeMillis();
        // getAndSet(0) reads and clears the start together, so a repeat call without a fresh
        // b(type) sees 0 and records nothing; start 1000, end 1250 stores 250. Type must be 1 to
        // length.
        long start = a[metricType - 1].getAndSet(0);

        if (start > 0) {
            long duration = end - start;
            j.a(metricType);

            // LinkedHashMap is not thread-safe, so writes go through this lock.
            synchronized (c) {
                b.put(j.a(metricType), duration);
            }
        }
    }

    public static void b(int metricType) {
        a[metricType - 1].set(System.currentTimeMillis());
        "Start tracking metric - ".concat(j.a(metricType));
    }
}
