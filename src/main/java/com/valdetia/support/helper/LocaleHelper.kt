/*
 * Applies and checks the app's locale, centred on Farsi: the language id is fixed at 60, which
 * maps to code "fa" and also drives RTL layout. Locale changes copy the current configuration, set
 * the new locale, reset the JVM default and push the result through updateConfiguration.
 * applySavedLocale consults isLanguageCurrent first to skip redundant work.
 */
package com.valdetia.support.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import com.valdetia.support.KoinHolder
import com.valdetia.support.util.AppPreferences
import java.util.Locale

object LocaleHelper {

    private val appPreferences: AppPreferences by lazy { KoinHolder.koinApplication!!.koin.get<AppPreferences>() }

    fun applyLocale(context: Context, locale: Locale, save: Boolean) {
        Locale.setDefault(locale)

        val res = context.getApplicationContext().resources
        val conf = android.content.res.Configuration(res.configuration)
        conf.setLocale(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(android.os.LocaleList(locale))
        }

        // Activities and the Application also get their base context's resources updated, before
        // the passed context's own resources.
        if (context is Activity) {
            context.baseContext.resources.updateConfiguration(conf, res.getDisplayMetrics())
        } else if (context is Application) {
            context.baseContext.resources.updateConfiguration(conf, res.getDisplayMetrics())
        }

        context.resources.updateConfiguration(conf, res.getDisplayMetrics())
    }


    /**
     * With id 60 the code is "fa"; returns true only when a change was applied, and false if the
     * code is empty or already current.
     */
    fun applySavedLocale(context: Context, save: Boolean): Boolean {
        val code = languageCodeFor(defaultLanguageId())
        if (code.isEmpty()) return false
        if (isLanguageCurrent(context, code)) return false
        applyLocale(context, Locale(code), save)
        return true
    }

    /**
     * A null context yields null; if wrapping throws, the trace is printed and the original
     * context is returned unchanged.
     */
    fun wrapWithFarsi(context: Context?): Context? {
        return try {
            context?.let { LocaleContextWrapper.Companion.wrapContext(contextIn = it, Locale("fa", "IR")) }
        } catch (e: Exception) {
            e.printStackTrace()
            context
        }
    }
    /**
     * Null or unknown ids map to an empty string, which applySavedLocale treats as nothing to
     * apply.
     */
    fun languageCodeFor(id: Int?): String {
        return when (id) {
            20 -> "en"
            60 -> "fa"
            30 -> "fr"
            50 -> "ar"
            40 -> "ug"
            else -> ""
        }
    }



    fun defaultLanguageId(): Int = 60

    fun isLanguageCurrent(context: Context, code: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val currentLocales = context.resources.configuration.locales
            currentLocales.get(0).language == code
        } else {
            context.resources.configuration.locale.language == code
        }
    }

    /**
     * For example, id 60 matches the first test, so the view is set to RTL; an id of 0 leaves the
     * direction untouched.
     */
    fun applyLayoutDirection(view: View) {
        val id = defaultLanguageId()
        if (id == 0) return
        if (id == 60 ||
            id == 50 ||
            id == 40 ||
            id == defaultLanguageId()
        ) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * Null is ignored; both branches apply Farsi to the base context's resources, but only a
     * non-"fa" language first resets the JVM default to fa-IR.
     */
    fun ensureFarsi(application: Application?) {
        if (application == null) return
        val currentLang = application.baseContext.resources.configuration.locale.language
        if (currentLang.equals("fa", ignoreCase = true)) {
            setFarsiLocale(application)
        } else {
            Locale.setDefault(Locale("fa", "IR"))
            setFarsiLocale(application)
        }
    }

    fun setFarsiLocale(application: Application) {
        val res = application.baseContext.resources
        val conf = android.content.res.Configuration(res.configuration)
        conf.locale = Locale("fa")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocales(android.os.LocaleList(Locale("fa")))
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }
}
