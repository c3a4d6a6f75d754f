/*
 * Throws a SerializationException naming the index and never returns normally, despite its Void
 * return type.
 */
package serial;

import kotlinx.serialization.SerializationException;

public abstract class SerializationErrors {
    public static final Void throwUnknownField(int index) {
        throw new SerializationException("An unknown field for index " + index);
    }
}
