/*
 * Finds the Wire adapter for a requested message class by reading its static ADAPTER field through
 * reflection, then wraps it in a ProtoConverter. Each check that fails throws an exception whose
 * message names the offending type.
 */
package app.network.converters

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.obvaria.courier.MessageConverter
import java.lang.reflect.Type

class ProtoConverterFactory : MessageConverter.Factory {

    override fun create(type: Type, annotations: Array<out Annotation>): MessageConverter {

        // Parameterized types and any other types that are not plain classes are rejected before
        // any reflection runs.
        if (type !is Class<*>)
            throw IllegalArgumentException(
                "Type must be a Class, was: $type"
            )

        if (!Message::class.java.isAssignableFrom(type))
            throw IllegalArgumentException(
                "Type must be a Wire Message: $type"
            )

        val adapter = try {
            val field = type.getDeclaredField("ADAPTER")
            // The field is made accessible so the read works even when it is not public, and
            // get(null) reads it as a static field.
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            field.get(null) as? ProtoAdapter<Message<*, *>>
                ?: throw IllegalStateException(
                    "ADAPTER field is not a ProtoAdapter on $type"
                )
        } catch (e: NoSuchFieldException) {
            // Reflection failures are rethrown as IllegalStateException, with the original
            // exception kept as the cause.
            throw IllegalStateException(
                "Wire ADAPTER not found on $type",
                e
            )
        } catch (e: IllegalAccessException) {
            throw IllegalStateException(
                "Cannot access Wire ADAPTER on $type",
                e
            )
        }

        return ProtoConverter(adapter)
    }
}
