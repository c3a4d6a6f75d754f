/*
 * Hands out a MapConverter only when the requested type is exactly Map with String keys and String
 * values, and throws IllegalArgumentException for any other type.
 */
package app.network.converters

import kotlinx.serialization.json.Json
import com.obvaria.courier.MessageConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MapConverterFactory(
    val json: Json
) : MessageConverter.Factory {

    override fun create(
        type: Type,
        annotations: Array<out Annotation>
    ): MessageConverter {
        require(isMapOfStrings(type))

        return MapConverter(json)
    }

    fun isMapOfStrings(type: Type): Boolean {
        if (type !is ParameterizedType) return false
        // The raw type must be java.util.Map itself, so a subtype such as HashMap fails, and
        // Map<String, Int> fails the argument check below.
        if (type.rawType != Map::class.java) return false

        val args = type.actualTypeArguments
        return args.size == 2 && isString(args[0]) && isString(args[1])
    }

    fun isString(type: Type): Boolean =
        type == String::class.java
}
