package com.valdetia.biker.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.Nullable;

import cab.snapp.snapputility.SnappLanguageUtility;
import com.valdetia.baraneh.helper.LocaleContextWrapper;

import java.util.Locale;

/*
 * This helper class helps the app to specify and change the language / direction of strings /texts
 * */
public class LocaleHelper {
    /**
     * Locale codes are spaced by ten. Any value outside these five maps to an empty language
     * string in convertToLocaleLanguageString.
     */
    public static final int LOCALE_PERSIAN = 10;
    public static final int LOCALE_ENGLISH = 20;
    public static final int LOCALE_FRENCH = 30;
    public static final int LOCALE_TURKISH = 40;
    public static final int LOCALE_ARABIC = 50;

    /**
     * This function applies the current default locale to the application's resources
     *
     * @param application the root class of the android application
     */
    private static void applyDefaultLocale(Application application) {
        // The configuration is copied instead of edited in place, then pointed at
        // Locale.getDefault(). Callers must set the default locale before calling this.
        final Resources res = application.getBaseContext().getResources();
        final Configuration config = new Configuration(res.getConfiguration());
        config.locale = Locale.getDefault();
        //setLocales is available from Android 7
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(Locale.getDefault()));
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * This function will change the application's temporary configuration
     *
     * @param context              current activity context
     * @param newLocale            the new Locale object which needs to be set
     * @param areActivitiesRelaunc not used
     */
    protected static void changeActivityConfiguration(Context context, Locale newLocale, boolean areActivitiesRelaunc) {
        // The JVM default locale is set first, so code that reads Locale.getDefault() agrees with
        // the resources updated below.
        Locale.setDefault(newLocale);
        final Resources applicationResources = context.getApplicationContext().getResources();
        android.content.res.Configuration applicationConfig = new android.content.res.Configuration(applicationResources.getConfiguration());
        applicationConfig.setLocale(newLocale);
        //setLocales is available from Android 7
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            applicationConfig.setLocales(new LocaleList(newLocale));
        }
        // The same configuration is pushed to the base context of an Activity or Application and
        // then to the given context's own resources, so both return strings in the new locale.
        if (context instanceof Activity) {
            ((Activity) context).getBaseContext().getResources().updateConfiguration(applicationConfig, applicationResources.getDisplayMetrics());
        } else if (context instanceof Application) {
            ((Application) context).getBaseContext().getResources().updateConfiguration(applicationConfig, applicationResources.getDisplayMetrics());
        }
        context.getResources().updateConfiguration(applicationConfig, applicationResources.getDisplayMetrics());
    }

    /**
     * This function will change app locale/language which is passed as the locale integer type
     *
     * @param context    current activity context
     * @param localeCode the locale code which need to be changed and set ex: en_Uk = 20
     * @return return true if the locale code changed successfully or false if not
     */
    public static boolean changeAppLocale(Context context, int localeCode) {
        final String localeStr = convertToLocaleLanguageString(localeCode);
        // An unknown code gives an empty string and returns false, as does a language that is
        // already active.
        if (localeStr.length() == 0 || isCurrentLanguageEqualsToGivenLanguage(context, localeStr)) {
            return false;
        }
        changeActivityConfiguration(context, new Locale(localeStr), true);
        return true;
    }

    public static boolean changeAppLocaleFromSharedPrefIfNeeded(Context context, boolean recreateCurrentActivity) {
        // getSavedLocale always returns LOCALE_PERSIAN, so this always targets "fa". It returns
        // false once the context's first locale language is already "fa".
        final String localeStr = convertToLocaleLanguageString(getSavedLocale());
        if (localeStr.length() == 0 || isCurrentLanguageEqualsToGivenLanguage(context, localeStr)) {
            return false;
        }
        changeActivityConfiguration(context, new Locale(localeStr), recreateCurrentActivity);
        return true;
    }

    /**
     * This function will create a ContextWrapper that contains updated configurations and resources
     * for the new requested language
     *
     * @param context The context that needs configuration list update
     */
    public static Context changeLocaleInContext(Context context) {

        // A null context is returned as is. If wrapping throws, the exception is printed and the
        // unwrapped context is returned.
        if (context != null) {
            try {
                final String lang = getCurrentActiveLocaleLanguageString();
                final String country = getCurrentActiveLocaleCountryString();
                context = LocaleContextWrapper.Companion.wrap(context, new Locale(lang, country));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    /**
     * Converts digits of a string to a given locale digits (which are either english or persian digits)
     *
     * @param inputNumber String number that contains digit chars
     * @return English/Persian number string based on the current language locale
     */
    public static String changeNumbersBasedOnCurrentLocale(String inputNumber) {
        String output = "";
        // Because the saved locale is always Persian, this branch is always taken and digits
        // always come out in Persian form.
        if (isCurrentLocalRtl()) {
            // translate English digits to Persian
            output = SnappLanguageUtility.convertEngToPersianNumbers(inputNumber);
        } else {
            // translate Persian digits to English
           output = SnappLanguageUtility.convertPersianToEnglishNumbers(inputNumber);
        }
        return output;
    }

    /**
     * converts a LOCALE number that was defined in the top of this page and return the language
     * that is corresponding with the LOCALE number
     *
     * @param localeCode the LOCALE number that was defined in the top of this page
     * @return the ISO language code that corresponding to the LOCALE number
     */
    protected static String convertToLocaleLanguageString(Integer localeCode) {
        String localeStr = "";
        // localeCode is an Integer, so a null value throws NullPointerException when the switch
        // unboxes it.
        switch (localeCode) {
            case LOCALE_PERSIAN:
                localeStr = "fa";
                break;
            case LOCALE_ENGLISH:
                localeStr = "en";
                break;
            case LOCALE_FRENCH:
                localeStr = "fr";
                break;
            case LOCALE_TURKISH:
                localeStr = "ug";
                break;
            case LOCALE_ARABIC:
                localeStr = "ar";
                break;
            default:
                break;
        }
        return localeStr;
    }

    /**
     * This function will get the current active and set locale country string based on
     * the saved LOCALE number
     *
     * @return the ISO country code based on the saved LOCALE number
     */
    public static String getCurrentActiveLocaleCountryString() {
        // Persian, Arabic and any unknown code all fall to "IR", so Arabic is paired with IR here.
        String countryStr = "IR";
        switch (getSavedLocale()) {
            case LOCALE_ENGLISH:
                countryStr = "GB";
                break;
            case LOCALE_FRENCH:
                countryStr = "FR";
                break;
            case LOCALE_TURKISH:
                countryStr = "CN";
                break;
            default:
                break;
        }
        return countryStr;
    }

    /**
     * This function will get the current active and set locale language string based on
     * the saved LOCALE number
     *
     * @return the ISO language code based on the saved LOCALE number
     */
    public static String getCurrentActiveLocaleLanguageString() {
        // Persian and any unknown code fall to "fa".
        String localeStr = "fa";
        switch (getSavedLocale()) {
            case LOCALE_ENGLISH:
                localeStr = "en";
                break;
            case LOCALE_FRENCH:
                localeStr = "fr";
                break;
            case LOCALE_TURKISH:
                localeStr = "ug";
                break;
            case LOCALE_ARABIC:
                localeStr = "ar";
                break;
            default:
                break;
        }
        return localeStr;
    }

    /**
     * Simple getter for returning current active locale in the type of string
     *
     * @return the current active language string ex:fa-IR
     */
    public static String getCurrentActiveLocaleString() {
        // The language and region are joined by a hyphen, as in "en-GB". Persian and unknown codes
        // give "fa-IR".
        String localeStr = "fa-IR";
        switch (getSavedLocale()) {
            case LOCALE_ENGLISH:
                localeStr = "en-GB";
                break;
            case LOCALE_FRENCH:
                localeStr = "fr-FR";
                break;
            case LOCALE_TURKISH:
                localeStr = "tr-TR";
                break;
            case LOCALE_ARABIC:
                localeStr = "ar-IR";
                break;
            default:
                break;
        }
        return localeStr;
    }

    /**
     * Simple getter for returning current active locale in the type of string
     *
     * @return the current active language string. Unlike the getCurrentActiveLocaleString() this
     * function returns the real setted locale string.
     */
    public static String getRealCurrentActiveLocaleString() {
        String localeStr = "fa-IR";
        switch (getSavedLocale()) {
            case LOCALE_ENGLISH:
                localeStr = "en-GB";
                break;
            case LOCALE_FRENCH:
                localeStr = "fr-FR";
                break;
            case LOCALE_TURKISH:
                localeStr = "ug-CN";
                break;
            case LOCALE_ARABIC:
                localeStr = "ar-IR";
                break;
            default:
                break;
        }
        return localeStr;
    }

    /**
     * This always returns LOCALE_PERSIAN, so every method here resolves to Persian, right-to-left
     * and "fa-IR".
     */
    public static int getSavedLocale() {
        return LOCALE_PERSIAN;
    }

    /**
     * This will compare two different language to know if they are the same or not
     *
     * @param context     the activity / service context
     * @param localeToSet the string that represents that locale which is going to be set
     * @return true if they are whether the same language or false if the language are not same
     */
    protected static boolean isCurrentLanguageEqualsToGivenLanguage(Context context, String localeToSet) {
        // From Android 7 only the first entry of the locale list is compared. Only the language is
        // checked, so "fa" matches a context locale of fa-IR or plain fa.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return localeToSet.equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } else {
            return localeToSet.equals(context.getResources().getConfiguration().locale.getLanguage());
        }
    }

    /**
     * this function will find out the app's active language is OK to be displayed RTL or not
     *
     * @return false if the active language needs LTR direction and true if the language is fa, ug or ar
     * which it needs RTL direction application
     */
    public static boolean isCurrentLocalRtl() {
        final boolean isRTL;
        // Persian, Turkish and Arabic codes count as right-to-left. Every other code, including
        // unknown ones, counts as left-to-right.
        switch (getSavedLocale()) {
            case LOCALE_PERSIAN:
            case LOCALE_TURKISH:
            case LOCALE_ARABIC:
                isRTL = true;
                break;
            default:
                isRTL = false;
                break;
        }
        return isRTL;
    }

    /**
     * sets the LayoutDirection for the passed view and all its children(see view.getLayoutDirection)
     * which the LayoutDirection will be get from the saved locale
     *
     * @param view the view which the new LayoutDirection for it needs to be set
     */
    public static void setLayoutDirectionBasedOnLocale(View view) {
        int savedLocale = getSavedLocale();
        // A saved code of 0 leaves the view's direction as it is. Any other unrecognised code
        // forces left-to-right.
        if (savedLocale == 0)
            return;

        switch (savedLocale) {
            case LOCALE_PERSIAN:
            case LOCALE_TURKISH:
            case LOCALE_ARABIC:
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                break;
            default:
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                break;
        }
    }

    /**
     * sets the new configuration for the application which it contains the new language's data
     * which is going to be shown in the application
     *
     * @param application the root class of the android application
     */
    public static void setLocale(@Nullable Application application) {
        if (application == null)
            return;
        final String lang = getCurrentActiveLocaleLanguageString();
        final String country = getCurrentActiveLocaleCountryString();
        //compares two language code to find out if they are the same or not
        if (application.getBaseContext().getResources().getConfiguration().locale.getLanguage()
                .equalsIgnoreCase(lang)) {
            applyDefaultLocale(application);
            return;
        }
        Locale.setDefault(new Locale(lang, country));
        applyDefaultLocale(application);
    }
}
