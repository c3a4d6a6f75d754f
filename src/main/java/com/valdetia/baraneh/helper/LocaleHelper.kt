/*
 * Maps the app's numeric locale codes to language tags, country codes and layout direction, and
 * applies a chosen locale to the process default and to a context's resource configurations.
 * getSavedLocale returns the Persian code, so every saved-locale query here resolves to Persian
 * values. changeAppLocale and changeAppLocaleFromSharedPrefIfNeeded follow the same path: convert
 * the code to a language string, compare it with the context's current language, and call
 * changeActivityConfiguration only when they differ.
 */
package com.valdetia.baraneh.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.view.View
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.util.AppPreferences
import java.util.Locale

object LocaleHelper {
    /**
     * The codes are spaced ten apart. A new code needs a branch in convertToLocaleLanguageString
     * and in each getCurrentActive* function to produce its tags.
     */
    const val LOCALE_ENGLISH = 20
    const val LOCALE_FRENCH = 30
    const val LOCALE_TURKISH = 40
    const val LOCALE_ARABIC = 50
    const val LOCALE_PERSIAN = 60


    /**
     * Resolved from the Koin root scope on first access. If KoinHolder.koinApp is null, the !!
     * throws a NullPointerException at that point.
     */
    private val appPreferences: AppPreferences by lazy {
        KoinHolder.koinApp?.koin!!._scopeRegistry.rootScope.get<AppPreferences>()
    }


    @JvmOverloads
    fun changeAppLocale(
        context: Context,
        localeInt: Int,
    ): Boolean {
        // An unmapped code gives an empty string and returns false before anything changes. For
        // example, 99 gives "" and false, while LOCALE_FRENCH gives "fr".
        val localeString = convertToLocaleLanguageString(localeInt)
        return if (localeString.isEmpty()) false
        else {
            // When the languages already match, nothing is reapplied. With a context already in
            // "fr", asking for French returns false.
            if (!isCurrentLanguageEqualsToGivenLanguage(
                    context,
                    localeString
                )
            ) {
                changeActivityConfiguration(context, Locale(localeString), true)
                return true
            }
            false
        }
    }

    @JvmOverloads
    fun changeAppLocaleFromSharedPrefIfNeeded(
        context: Context,
        recreate: Boolean,
    ): Boolean {
        // getSavedLocale returns LOCALE_PERSIAN, so this resolves to "fa". The method returns true
        // only when the context's language is not Persian.
        val localeString = convertToLocaleLanguageString(getSavedLocale())
        return if (localeString.isEmpty()) false
        else {
            if (!isCurrentLanguageEqualsToGivenLanguage(
                    context,
                    localeString
                )
            ) {
                changeActivityConfiguration(context, Locale(localeString), recreate)
                return true
            }
            false
        }
    }

    /**
     * A null code is treated like an unknown one and maps to the empty string, which the callers
     * read as "make no change".
     */
    internal fun convertToLocaleLanguageString(localeInt: Int?): String {
        return if (localeInt == null) ""
        else when (localeInt) {
            LOCALE_ENGLISH -> "en"
            LOCALE_FRENCH -> "fr"
            LOCALE_TURKISH -> "ug"
            LOCALE_ARABIC -> "ar"
            LOCALE_PERSIAN -> "fa"
            else -> ""
        }
    }


    internal fun isCurrentLanguageEqualsToGivenLanguage(
        context: Context,
        language: String,
    ): Boolean {
        // From API 24 on, the primary language is the first entry of the locale list. Older
        // releases expose a single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val currLang = context.resources.configuration.locales[0]
            // Compares only the language part, so "fa" matches both fa and fa-IR.
            language == currLang.language
        } else {
            val currLang = context.resources.configuration.locale
            language == currLang.language
        }
    }

    fun changeLocaleInContext(context: Context?): Context? {
        // A null context returns null. If wrapping throws, the stack trace is printed and the
        // unwrapped context is returned.
        return context?.let {
            try {
                LocaleContextWrapper.wrap(context, Locale("fa", "IR"))
            } catch (e: Exception) {
                e.printStackTrace()
                context
            }
        }
    }

    internal fun changeActivityConfiguration(
        context: Context,
        locale: Locale,
        recreate: Boolean,
    ) {
        // Setting the JVM default first makes Locale.getDefault() agree with the resources updated
        // below.
        Locale.setDefault(locale)
        val res: Resources = context.applicationContext.resources
        // Edits a copy of the application configuration rather than the shared object.
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        }
        // Activities and the Application also get their base context's resources updated. Any
        // other context only gets the final update on its own resources.
        when (context) {
            is Activity -> {
                context.baseContext.resources.updateConfiguration(config, res.displayMetrics)

            }
            is Application -> {
                context.baseContext.resources.updateConfiguration(config, res.displayMetrics)
            }
        }
        // Every update uses the application's display metrics, not those of the context passed in.
        context.resources.updateConfiguration(config, res.displayMetrics)

    }

    /**
     * Applies the language "fa", with no country, to the application's base resources. On API 24
     * and later it also sets the locale-list form.
     */
    private fun applyPersianLocale(application: Application) {
        val resources = application.baseContext.resources
        val configuration = Configuration(resources.configuration)

        configuration.locale = Locale("fa")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(Locale("fa")))
        }

        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun setLocale(application: Application?) {
        // A null application returns without any change. Otherwise, whatever the current language,
        // the base resources end up in plain "fa".
        if (application == null) return

        // Makes Persian (Iran) the default locale unless the current language is already Persian.
        val currentLocale = application.baseContext.resources.configuration.locale
        if (!currentLocale.language.equals("fa", ignoreCase = true)) {
            Locale.setDefault(Locale("fa", "IR"))
        }
        applyPersianLocale(application)
    }

    /**
     * Returns LOCALE_PERSIAN as a constant, so every function below that branches on the saved
     * locale takes its Persian branch.
     */
    @JvmOverloads
    fun getSavedLocale(): Int = LOCALE_PERSIAN


    /**
     * With the saved locale fixed at Persian, this returns true.
     */
    fun isCurrentLocalRtl(): Boolean {
        val savedLocale = getSavedLocale()
        return savedLocale == getSavedLocale() ||
                savedLocale == LOCALE_TURKISH ||
                savedLocale == LOCALE_ARABIC ||
                savedLocale == LOCALE_PERSIAN
    }

    /**
     * The early return applies only to a saved code of 0. With the Persian code, the view is set
     * to right-to-left.
     */
    fun setLayoutDirectionBasedOnLocale(view: View) {
        val savedLocale = getSavedLocale()
        if (savedLocale == 0) {
            return
        }
        if (savedLocale == getSavedLocale() || savedLocale == LOCALE_TURKISH ||
            savedLocale == LOCALE_ARABIC || savedLocale == LOCALE_PERSIAN) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }


    /**
     * Unknown codes fall back to fa-IR. This differs from getRealCurrentActiveLocaleString only
     * for LOCALE_TURKISH, which gives "tr-TR" here and "ug-CN" there.
     */
    fun getCurrentActiveLocaleString() = when (getSavedLocale()) {
        LOCALE_ENGLISH -> {
            "en-GB"
        }
        LOCALE_FRENCH -> {
            "fr-FR"
        }
        LOCALE_TURKISH -> {
            "tr-TR"
        }
        LOCALE_ARABIC -> {
            "ar-IR"
        }
        LOCALE_PERSIAN -> {
            "fa-IR"
        }
        else -> {
            "fa-IR"
        }
    }

    fun getRealCurrentActiveLocaleString() = when (getSavedLocale()) {
        LOCALE_ENGLISH -> {
            "en-GB"
        }
        LOCALE_FRENCH -> {
            "fr-FR"
        }
        LOCALE_TURKISH -> {
            "ug-CN"
        }
        LOCALE_ARABIC -> {
            "ar-IR"
        }
        LOCALE_PERSIAN -> {
            "fa-IR"
        }
        else -> {
            "fa-IR"
        }
    }

    /**
     * Matches convertToLocaleLanguageString for the five known codes, but returns "fa" instead of
     * an empty string for anything else.
     */
    fun getCurrentActiveLocaleLanguageString() = when (getSavedLocale()) {
        LOCALE_ENGLISH -> {
            "en"
        }
        LOCALE_FRENCH -> {
            "fr"
        }
        LOCALE_TURKISH -> {
            "ug"
        }
        LOCALE_ARABIC -> {
            "ar"
        }
        LOCALE_PERSIAN -> {
            "fa"
        }
        else -> {
            "fa"
        }
    }

    /**
     * Arabic, Persian and any unknown code all fall into the else branch and give "IR".
     */
    fun getCurrentActiveLocaleCountryString() = when (getSavedLocale()) {
        LOCALE_ENGLISH -> {
            "GB"
        }

        LOCALE_FRENCH -> {
            "FR"
        }
        LOCALE_TURKISH -> {
            "CN"
        }
        else -> {
            "IR"
        }

    }

}
