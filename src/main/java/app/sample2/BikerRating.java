/*
 * Value holder for a single final int count. Two BikerRatings are equal exactly when their counts
 * match, hashCode agrees through Integer.hashCode, and toString prints the count.
 */
package app.sample2;

public final class BikerRating {
    public final int count;

    public BikerRating(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof BikerRating)) return false;
        final BikerRating bikerRating = (BikerRating) other;
        return count == bikerRating.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        return "BikerRating(count=" + count + ')';
    }
}
