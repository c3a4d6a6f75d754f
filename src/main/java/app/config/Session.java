/*
 * Immutable wrapper around one TimeRange, created directly or through a chained Builder.
 */
package app.config;

public final class Session {

  public static final Session DEFAULT = builder().build();

  public final TimeRange range;

  public Session(final TimeRange range_) {
    range = range_;
  }

  public static Builder builder() {
    return new Builder();
  }

  public TimeRange getRange() {
    return range;
  }

  public static final class Builder {
    /**
     * Stays null until setRange is called, so DEFAULT holds a null range rather than
     * TimeRange.DEFAULT.
     */
    public TimeRange range = null;

    public Builder() {
    }

    public Session build() {
      return new Session(range);
    }

    public Builder setRange(final TimeRange range) {
      this.range = range;
      return this;
    }
  }
}
