/*
 * Builds a context that resolves resources in a given locale and wraps it in a plain
 * ContextWrapper; the class cannot be instantiated, so it is used only through its companion
 * function.
 */
package com.valdetia.support.helper

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

abstract class LocaleContextWrapper protected constructor() : ContextWrapper(null) {
    companion object {
        fun wrapContext(contextIn: Context, newLocale: Locale): ContextWrapper {
            val configuration: Configuration = contextIn.resources.configuration
            var context: Context
            // On Android N and later the locale is also set as the process-wide default LocaleList
            // and as the configuration's locale list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                context = contextIn.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                context = contextIn.createConfigurationContext(configuration)
            }

            return ContextWrapper(context)
        }
    }
}
