/*
 * Immutable pair of long values, start and end, which Session holds as its range; the Builder's
 * fields both begin at zero, so DEFAULT is (0, 0).
 */
package app.config;

public final class TimeRange {

    public static final TimeRange DEFAULT = builder().build();

    public final long start;

    public final long end;

    public TimeRange(long start_, long end_) {
        start = start_;
        end = end_;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public static final class Builder {
        public long start = 0;
        public long end = 0;

        public Builder() {
        }

        /**
         * Each call yields a new TimeRange from the current fields, so one builder can produce
         * several ranges as its setters change them in between.
         */
        public TimeRange build() {
            return new TimeRange(start, end);
        }

        public Builder setStart(final long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(final long end) {
            this.end = end;
            return this;
        }
    }
}
