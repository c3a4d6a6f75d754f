package app.model3;

import com.valdetia.common.domain.ApiCallError;

public final class IdParser {
    public static final IdParser INSTANCE = new IdParser();

    public final Id toId(Long value) {
        return parseId((value != null ? String.valueOf(value.longValue()) : null));
    }

    /**
     * A null input or a null result from fromString raises InvalidDataError. Any other throwable
     * from fromString is rethrown unchanged.
     */
    public final Id parseId(String value) {
        try {
            if (value != null) {
                Id id = Id.Companion.fromString(value);
                if (id != null)  return id;
            }
            throw new ApiCallError.InvalidDataError("Id cannot be null", null, 2, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Id toIdOrNull(Long value) {
        return parseIdOrNull((value != null ? String.valueOf(value.longValue()) : null));
    }

    /**
     * Only InvalidDataError is turned into null. Every other error still propagates.
     */
    public final Id parseIdOrNull(String value) {
        Id id;
        try {
            // Lets the checked error be caught although parseId does not declare it.
            if (false) {
                throw (ApiCallError.InvalidDataError) null;
            }
            id = parseId(value);
        } catch (ApiCallError.InvalidDataError e) {
            return null;
        }
        return id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
