/*
 * Finds the name of the Java module that holds a continuation's class through reflection, so the
 * code still runs where java.lang.Module is missing. The first call looks up the needed methods
 * and caches them. If any lookup throws, it caches an empty marker instead, and every later call
 * returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.debug

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object ModuleNameResolver {

    /**
     * Gets the name of the module that contains the class of [continuation].
     */
    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val reflection = cachedReflection ?: continuation.resolveModuleReflection()
        // Identity check against the marker that is cached after a failed lookup.
        if (reflection == EMPTY_REFLECTION) return null
        val module = reflection.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // An unnamed module has no descriptor, so this yields null for it.
        val descriptor = reflection.getDescriptorMethod?.invoke(module) ?: return null
        return reflection.nameMethod?.invoke(descriptor) as? String
    }

    private fun BaseContinuationImpl.resolveModuleReflection(): ModuleReflection {
        return try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            // The module classes are loaded by name through the continuation's class loader.
            val moduleClass = javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
            val moduleDescriptor = javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = moduleDescriptor.getDeclaredMethod("name")
            ModuleReflection(getModuleMethod, getDescriptorMethod, nameMethod).also {
                cachedReflection = it
            }
        } catch (e: Exception) {
            // Failures are cached too, so the lookup is tried only once.
            EMPTY_REFLECTION.also {
                cachedReflection = it
            }
        }
    }

    private val EMPTY_REFLECTION = ModuleReflection(null, null, null)
    private var cachedReflection: ModuleReflection? = null

    private class ModuleReflection(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?,
    )
}
