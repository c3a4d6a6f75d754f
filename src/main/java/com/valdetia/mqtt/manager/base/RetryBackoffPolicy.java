package com.valdetia.mqtt.manager.base;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.time.DurationUnit;

import retry.RetryPolicy;

import app.time.Duration2;
import app.time.DurationUtils;

/**
 * Failure delays are 5, 10, 20, 40, 80 and 120 seconds. A success does not move the index; only
 * reset() restarts the sequence.
 */
public final class RetryBackoffPolicy implements RetryPolicy {
    public int attemptIndex;

    // Delays used one after another on failures; the last one repeats once reached.
    public final List delays;

    public RetryBackoffPolicy() {
        Iterable iterable = CollectionsKt__CollectionsKt.listOf(new Integer[]{5, 10, 20, 40, 80, 120});
        ArrayList list = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            int intValue = number.intValue();
            Duration2.Companion companion = Duration2.Companion;
            list.add(Duration2.box(DurationUtils.toDuration(intValue, DurationUnit.SECONDS)));
        }
        this.delays = list;
    }

    @Override
    public void reset() {
        this.attemptIndex = 0;
    }

    @Override
    public int nextDelay(boolean success) {
        if (success) {
            return 1000;
        }
        // attemptIndex is public, so any value past the end is clamped to the last index before it
        // is read.
        if (this.attemptIndex > CollectionsKt__CollectionsKt.getLastIndex(this.delays)) {
            this.attemptIndex = CollectionsKt__CollectionsKt.getLastIndex(this.delays);
        }
        long duration = ((Duration2) this.delays.get(this.attemptIndex)).unbox();
        // The index stops at the last slot, so the sixth failure and every later one return 120.
        if (this.attemptIndex < this.delays.size() - 1) {
            this.attemptIndex++;
        }
        // Whole seconds, so the first failure after reset returns 5.
        return Duration2.toInt(duration, DurationUnit.SECONDS);
    }
}
