/*
 * Builds a JsonConverter for any reflected type by looking up its serializer in the Json
 * instance's serializers module; annotations are ignored.
 */
package app.network.converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import com.obvaria.courier.MessageConverter
import java.lang.reflect.Type

class JsonConverterFactory(
    val json: Json
) : MessageConverter.Factory {

    override fun create(type: Type, annotations: Array<out Annotation>): MessageConverter {
        // serializer(type) throws when no serializer is known for the type.
        @Suppress("UNCHECKED_CAST")
        val serializer = json.serializersModule.serializer(type) as KSerializer<Any?>
        return JsonConverter(json, serializer)
    }
}
