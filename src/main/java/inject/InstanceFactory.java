/*
 * Holds one value set at construction and returns it from every get(). of() rejects null, while
 * EMPTY passes null straight through the constructor.
 */
package inject;

/**
 * A provider that always returns the same instance.
 *
 */
public final class InstanceFactory implements ScopedProvider {
  public static final InstanceFactory EMPTY = new InstanceFactory(null);

  public final Object value;

  public InstanceFactory(Object value) {
    this.value = value;
  }

  public static ScopedProvider of(Object value) {
    return new InstanceFactory(Preconditions.checkNotNull(value, "instance cannot be null"));
  }

  @Override
  public Object get() {
    return value;
  }
}
