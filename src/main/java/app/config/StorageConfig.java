/*
 * Immutable configuration grouping bounds, a session, a label and an ordered list of Tags,
 * assembled through a chained Builder and turned into bytes by passing the whole object to
 * Serializer.encode.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.encoding.Serializer;

public final class StorageConfig {

  public static final StorageConfig DEFAULT = builder().build();

  public final String label;

  public final Session session;

  public final List<Tags> entries;

  public final Bounds bounds;

  public StorageConfig(
      final Bounds bounds_,
      final List<Tags> entries_,
      final Session session_,
      final String label_) {
    bounds = bounds_;
    entries = entries_;
    session = session_;
    label = label_;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getLabel() {
    return label;
  }

  public Session getSession() {
    return session;
  }

  public List<Tags> getEntries() {
    return entries;
  }

  public Bounds getBounds() {
    return bounds;
  }

  public byte[] toBytes() {
    return Serializer.encode(this);
  }

  public static final class Builder {
    /**
     * build wraps this same list in a read-only view without copying it, so entries added after
     * build also appear in configs already built; addEntry appends in call order.
     */
    public List<Tags> entries = new ArrayList<Tags>();

    /**
     * session and bounds stay null unless set, so DEFAULT has both null and an empty label.
     */
    public Session session = null;

    public Bounds bounds = null;

    public String label = "";

    public Builder() {}

    public Builder addEntry(final Tags entry) {
      entries.add(entry);
      return this;
    }

    public StorageConfig build() {
      return new StorageConfig(
          bounds, Collections.unmodifiableList(entries), session, label);
    }

    public Builder setLabel(final String label) {
      this.label = label;
      return this;
    }

    public Builder setSession(final Session session) {
      this.session = session;
      return this;
    }

    public Builder setBounds(final Bounds bounds) {
      this.bounds = bounds;
      return this;
    }
  }
}
