@file:JvmName("ResourceStringKt")

package com.dorridex.bikerapp.data.model

import android.content.Context

/**
 * Function that gets the localized ResourceString.
 *
 * @param ctx      Context required to access resources.
 *
 * @return The localized text
 */
fun ResourceString?.string(ctx: Context): String {
    var result = ""
    // A null receiver, or one with neither resId nor format, yields "".
    if (this != null && (resId != 0 || formatStr != null)) {
        // Nested ResourceString arguments are resolved first, so they format as text.
        val fArgs: Array<Any> = args.map { if (it is ResourceString) it.string(ctx) else it }.toTypedArray()
        // With no args, formatStr is returned unformatted, so a literal % is not read as a
        // specifier.
        result = if (fArgs.isEmpty()) formatStr ?: ctx.getString(resId)
        else formatStr?.let { String.format(it, *fArgs) } ?: ctx.getString(resId, *fArgs)
        namedArgs?.forEach { arg ->
            val replacement = (arg.value as? ResourceString)?.string(ctx) ?: arg.value?.toString() ?: ""
            // Named placeholders are replaced after positional formatting, e.g. "{{n}} km" with
            // n=3 gives "3 km".
            result = result.replace("{{${arg.key}}}", replacement)
        }
    }
    return result
}
