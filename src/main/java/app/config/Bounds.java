/*
 * Immutable pair of long values, start and end, created directly or through a chained Builder
 * whose fields both begin at zero, so DEFAULT is (0, 0).
 */
package app.config;

public final class Bounds {

    public static final Bounds DEFAULT = builder().build();

    public final long start;

    public final long end;

    public Bounds(long start_, long end_) {
        start = start_;
        end = end_;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public static final class Builder {
        public long start = 0;
        public long end = 0;

        public Builder() {
        }

        /**
         * Each call builds a new Bounds from the current fields, so one builder can yield several
         * values as its setters change them.
         */
        public Bounds build() {
            return new Bounds(start, end);
        }

        public Builder setEnd(final long end) {
            this.end = end;
            return this;
        }

        public Builder setStart(final long start) {
            this.start = start;
            return this;
        }
    }
}
