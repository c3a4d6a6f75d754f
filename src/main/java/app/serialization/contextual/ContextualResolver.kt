/*
 * Declares the abstract contract for supplying kotlinx.serialization serializers: registering into
 * a module collector, looking up contextual serializers, and polymorphic decoding and encoding
 * lookups.
 */
package app.serialization.contextual

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

abstract class ContextualResolver {
    abstract fun registerTo(module: SerializersModuleCollector)

    /**
     * Generic types pass their type-argument serializers, and a non-generic class can omit them;
     * the nullable result allows for an unknown type.
     */
    abstract fun getContextual(type: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<*>?

    abstract fun supportsPolymorphism(): Boolean

    /**
     * Decoding picks by class name, while encoding picks by the value itself.
     */
    abstract fun findPolymorphicSerializer(type: KClass<*>, className: String): DeserializationStrategy<*>?

    abstract fun findPolymorphicEncoder(type: KClass<*>, value: Any): SerializationStrategy<Any>?
}
