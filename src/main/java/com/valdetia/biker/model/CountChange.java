/*
 * Immutable pair of integers that holds a count before and after a change. Equality and hashing
 * both use the two values, and the one-argument constructor records a count that did not change.
 */
package com.valdetia.biker.model;

public final class CountChange {
    public final int newCount;
    public final int previousCount;

    /**
     * Both fields get the same value, so getPreviousCount() equals getNewCount(); for example, new
     * CountChange(4) gives 4 and 4.
     */
    public CountChange(int count) {
        this.previousCount = count;
        this.newCount = count;
    }

    public CountChange(int previousCount, int newCount) {
        this.previousCount = previousCount;
        this.newCount = newCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CountChange.class != o.getClass()) {
            return false;
        }
        CountChange that = (CountChange) o;
        if (this.previousCount != that.previousCount) {
            return false;
        }
        if (this.newCount != that.newCount) {
            return false;
        }
        return true;
    }

    public int getNewCount() {
        return this.newCount;
    }

    public int getPreviousCount() {
        return this.previousCount;
    }

    @Override
    public int hashCode() {
        // Example: previous 2 and new 5 give 2*31+5 = 67. This stays consistent with equals, which
        // compares the same two fields.
        return (this.previousCount * 31) + this.newCount;
    }

    @Override
    public String toString() {
        return "CountChange{previousCount=" + this.previousCount + ", newCount=" + this.newCount + '}';
    }
}
