/*
 * Immutable name paired with an ordered list of string values, built through a chained Builder
 * that starts from an empty name and an empty list.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tags {

    public static final Tags DEFAULT = builder().build();

    public final String name;

    public final List<String> values;

    public Tags(String name_, List<String> values_) {
        name = name_;
        values = values_;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<String> getValues() {
        return values;
    }

    public String getName() {
        return name;
    }

    public static final class Builder {
        public String name = "";
        public List<String> values = new ArrayList<>();

        public Builder() {
        }

        public Tags build() {
            // The read-only view wraps the builder's current list without copying it, so later
            // changes to a list passed to setValues still show through.
            return new Tags(name, Collections.unmodifiableList(values));
        }

        /**
         * A null list here makes build throw NullPointerException.
         */
        public Builder setValues(final List<String> values) {
            this.values = values;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }
    }
}
