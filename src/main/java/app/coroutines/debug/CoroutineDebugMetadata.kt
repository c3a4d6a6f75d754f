@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.debug

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

private fun BaseContinuationImpl.getDebugMetadata(): DebugMetadata? =
    javaClass.getAnnotation(DebugMetadata::class.java)

/**
 * Gets the label of where the coroutine was or currently is suspended. If the coroutine suspended at the first
 * suspension point, then the returned label in this method is 0. Returns -1 if the label can't be read.
 */
private fun BaseContinuationImpl.getCoroutineLabel(): Int {
    return try {
        val field = javaClass.getDeclaredField("label").also { it.isAccessible = true }
        val value = field.get(this) as? Int ?: 0
        // The stored label is one ahead of the suspension point, so 1 maps to 0. A missing or
        // non-Int value gives 0 - 1 = -1.
        value - 1
    } catch (e: Exception) {
        -1
    }
}

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val debugProbesImpl = getDebugMetadata() ?: return null
    // Metadata with a version below 1 yields no element.
    if (debugProbesImpl.version < 1) return null

    val label = getCoroutineLabel()
    val lineNumber = when {
        // An unreadable label gives line number -1 instead of indexing lineNumbers.
        label < 0 -> -1
        else -> debugProbesImpl.lineNumbers[label]
    }

    val moduleName = ModuleNameResolver.getModuleName(this)
    // With a known module name, the class appears as "module/class".
    val className = when (moduleName) {
        null -> debugProbesImpl.className
        else -> "$moduleName/${debugProbesImpl.className}"
    }

    return StackTraceElement(
        /* declaringClass = */ className,
        /* methodName = */ debugProbesImpl.methodName,
        /* fileName = */ debugProbesImpl.fileName,
        /* lineNumber = */ lineNumber
    )
}
