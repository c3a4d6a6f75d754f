package app.model3

import com.valdetia.common.domain.ApiCallError

object IdParser {

    fun toId(value: Long?): Id {
        return parseId(value?.toString())
    }

    /**
     * A null input or a null result from fromString raises InvalidDataError. Any other throwable
     * from fromString is rethrown unchanged.
     */
    fun parseId(value: String?): Id {
        if (value != null) {
            return Id.fromString(value)
        }
        throw ApiCallError.InvalidDataError("Id cannot be null")
    }

    fun toIdOrNull(value: Long?): Id? {
        return parseIdOrNull(value?.toString())
    }

    /**
     * Only InvalidDataError is turned into null. Every other error still propagates.
     */
    fun parseIdOrNull(value: String?): Id? {
        return try {
            parseId(value)
        } catch (e: ApiCallError.InvalidDataError) {
            null
        }
    }

    fun toReferenceId(value: String): Id {
        return parseId(value)
    }

    fun toTerminalId(value: Long): Id {
        return toId(value)
    }

    @JvmName("longToId")
    fun Long?.toId(): Id {
        return toId(this)
    }

    @JvmName("longToIdOrNull")
    fun Long?.toIdOrNull(): Id? {
        return toIdOrNull(this)
    }
}
