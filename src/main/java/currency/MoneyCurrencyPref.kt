package currency

import com.valdetia.module.architecture.util.PrefsWrapper

/**
 * An amount of money (in rials) kept in the preferences.
 */
fun PrefsWrapper.moneyCurrencyPref(defaultValue: Long = 0L, prefKey: String? = null) =
    longPref(defaultValue, prefKey)
