/*
 * Two-variant value type for a count of stops: Single is a singleton-style marker, and Multiple
 * carries an int. Both define equals, hashCode and toString by value.
 */
package app.order.options;

public interface StopCount {
    final class Single implements StopCount {
        public static final StopCount.Single INSTANCE = new StopCount.Single();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StopCount.Single)) {
                return false;
            }
            // Any Single equals any other Single, and the constant hash below keeps that
            // consistent.
            return true;
        }

        @Override
        public int hashCode() {
            return -673125716;
        }

        @Override
        public String toString() {
            return "Single";
        }
    }

    final class Multiple implements StopCount {
        public final int number;

        /**
         * Any int is accepted, including 0, 1 or negative numbers; Multiple(1) never equals
         * Single, because the two are different classes.
         */
        public Multiple(int number) {
            this.number = number;
        }

        public final int getNumber() {
            return number;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StopCount.Multiple)) {
                return false;
            }
            StopCount.Multiple other = (StopCount.Multiple) o;
            return number == other.number;
        }

        @Override
        public int hashCode() {
            // The number itself is the hash; for example, Multiple(3) hashes to 3 and equals every
            // other Multiple(3).
            return number;
        }

        @Override
        public String toString() {
            return "Multiple(number=" + number + ")";
        }
    }
}
