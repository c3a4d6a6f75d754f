/*
 * Casts a value to this class, or yields null when it isn't an instance.
 */
package actions

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.safeCast(proof: Any?): T? =
    if (isInstance(proof)) proof as T else null
