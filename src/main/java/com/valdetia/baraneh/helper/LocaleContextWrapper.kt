/*
 * Builds a context whose resources resolve against a chosen locale, choosing the mechanism by API
 * level. On API 17 and up it returns a derived configuration context. Below 17 it changes the
 * existing Resources configuration in place and wraps the original context. The result is a plain
 * ContextWrapper, not an instance of this class.
 */
package com.valdetia.baraneh.helper

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        @Suppress("DEPRECATION")
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        fun wrap(contextIn: Context, newLocale: Locale): ContextWrapper {

            var context = contextIn

            context.resources.let {
                val configuration = it.configuration

                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        configuration.setLocale(newLocale)
                        val list = LocaleList(newLocale)
                        // This is a static call, so it changes the default locale list for the
                        // whole process, not only the returned context.
                        LocaleList.setDefault(list)
                        configuration.setLocales(list)
                        context = context.createConfigurationContext(configuration)
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                        configuration.setLocale(newLocale)
                        context = context.createConfigurationContext(configuration)
                    }

                    else -> {
                        configuration.locale = newLocale
                        // The deprecated updateConfiguration and locale field are the only option
                        // below API 17, which is why deprecation is suppressed.
                        it.updateConfiguration(configuration, it.displayMetrics)
                    }
                }

            }
            return ContextWrapper(context)
        }
    }

}
