package clock;

/**
 * This a utility class for clocks that return the current clock in nanoseconds.
 *
 */
public final class NanoClock {

  /**
   * Stateless, so any number of instances behave the same.
   */
  public NanoClock() {
  }

  /**
   * Returns the current clock in nanoseconds.
   */
  public final long currentNanos() {
    // Monotonic value; only the difference between two readings is meaningful, not wall-clock
    // time.
    return System.nanoTime();
  }
}
