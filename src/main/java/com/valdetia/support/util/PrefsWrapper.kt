/*
 * Turns SharedPreferences entries into Kotlin property delegates for subclasses. Each factory
 * returns a NonNullPrefDelegate or NullablePrefDelegate. Its operator getValue and setValue find
 * the key and then call the typed two-argument overrides that read or write prefs. Writes through
 * the property setter then notify every registered SharedPrefsListener. liveData wraps such a
 * delegate so that the property yields a MutableLiveData, which loads the stored value on first
 * access and persists later sets.
 */
package com.valdetia.support.util

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.valdetia.support.extensions.fromJson2
import com.valdetia.support.extensions.setOrPostValue
import com.valdetia.support.extensions.toJson2
import kotlin.reflect.KProperty

/**
 * The subclass's simple name picks the preferences file, so two subclasses with equal simple names
 * share one file.
 */
abstract class PrefsWrapper(
    private var context: Context
) {

    /**
     * An ArrayList, so adding the same listener twice notifies it twice, and removeListener drops
     * one occurrence.
     */
    private val listeners = ArrayList<SharedPrefsListener>()

    fun addListener(sharedPrefsListener: SharedPrefsListener) =
        listeners.add(sharedPrefsListener)

    fun removeListener(sharedPrefsListener: SharedPrefsListener) =
        listeners.remove(sharedPrefsListener)

    fun clearListeners() = listeners.clear()

    // Stores the value as a JSON string; an empty string means no value.
    inline fun <reified T : Any> pref(
        defaultValue: T? = null,
        prefKey: String? = null
    ) = object : NullablePrefDelegate<T>(prefKey) {
        // A missing key is read as "", and a null from fromJson2 falls back to defaultValue.
        override fun getValue(preferencesKey: String): T? =
            prefs.getString(preferencesKey, "")?.fromJson2<T>() ?: defaultValue

        override fun setValue(preferencesKey: String, value: T?) {
            // Null is stored as "" instead of removing the key.
            prefs.edit().putString(preferencesKey, value?.toJson2() ?: "").apply()
        }
    }

    fun stringSetPref(
        defaultValue: Set<String> = HashSet(),
        prefKey: String? = null
    ) = object : NullablePrefDelegate<Set<String>>(prefKey) {
        override fun setValue(preferencesKey: String, value: Set<String>?) {
            // A null set removes the key, so the next read returns defaultValue.
            prefs.edit().putStringSet(preferencesKey, value).apply()
        }

        override fun getValue(preferencesKey: String): Set<String>? =
            prefs.getStringSet(preferencesKey, defaultValue)
    }

    fun booleanPref(
        defaultValue: Boolean = false,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Boolean>(prefKey) {
        override fun getValue(preferencesKey: String): Boolean =
            prefs.getBoolean(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Boolean) {
            prefs.edit().putBoolean(preferencesKey, value).apply()
        }
    }

    fun stringPref(
        defaultValue: String? = null,
        prefKey: String? = null
    ) = object : NullablePrefDelegate<String>(prefKey) {
        override fun getValue(preferencesKey: String): String? =
            prefs.getString(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: String?) {
            // As with string sets, null removes the key and later reads return defaultValue.
            prefs.edit().putString(preferencesKey, value).apply()
        }
    }

    fun floatPref(
        defaultValue: Float = 0f,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Float>(prefKey) {
        override fun getValue(preferencesKey: String): Float =
            prefs.getFloat(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Float) {
            prefs.edit().putFloat(preferencesKey, value).apply()
        }
    }

    fun intPref(
        defaultValue: Int = 0,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Int>(prefKey) {
        override fun getValue(preferencesKey: String): Int =
            prefs.getInt(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Int) {
            prefs.edit().putInt(preferencesKey, value).apply()
        }
    }

    fun longPref(
        defaultValue: Long = 0L,
        prefKey: String? = null
    ) = object : NonNullPrefDelegate<Long>(prefKey) {
        override fun getValue(preferencesKey: String): Long =
            prefs.getLong(preferencesKey, defaultValue)

        override fun setValue(preferencesKey: String, value: Long) {
            prefs.edit().putLong(preferencesKey, value).apply()
        }
    }

    /**
     * prefKey starts as the explicit key or null. The first get or set fills it with the property
     * name, and it keeps that value afterwards. For example, `var launches by intPref()` uses key
     * "launches", while `intPref(prefKey = "count")` uses "count".
     */
    abstract inner class NonNullPrefDelegate<T>(
        var prefKey: String?
    ) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            if (prefKey == null) prefKey = property.name

            return getValue((prefKey ?: property.name))
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (prefKey == null) prefKey = property.name

            setValue((prefKey ?: property.name), value)

            // Runs after apply(), on the setter's thread. It fires only for property assignments,
            // not for LiveData writes or direct prefs edits.
            onPrefChanged(property)
        }

        abstract fun getValue(preferencesKey: String): T
        abstract fun setValue(preferencesKey: String, value: T)
    }

    /**
     * Same key rules as NonNullPrefDelegate, but reads and writes may be null.
     */
    abstract inner class NullablePrefDelegate<T>(
        var prefKey: String?
    ) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            if (prefKey == null) prefKey = property.name

            return getValue((prefKey ?: property.name))
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            if (prefKey == null) prefKey = property.name

            setValue((prefKey ?: property.name), value)

            onPrefChanged(property)
        }

        abstract fun getValue(preferencesKey: String): T?
        abstract fun setValue(preferencesKey: String, value: T?)
    }

    /**
     * The overload is chosen by the delegate's type, e.g. `val name by liveData(stringPref())`
     * builds the nullable wrapper.
     */
    fun <T> liveData(nullablePrefs: NullablePrefDelegate<T>) =
        NullableLiveDataPrefDelegate(nullablePrefs)

    fun <T> liveData(nonNullInnerPrefs: NonNullPrefDelegate<T>) =
        NonNullLiveDataPrefDelegate(nonNullInnerPrefs)


    inner class NullableLiveDataPrefDelegate<T>(
        var innerValue: NullablePrefDelegate<T>
    ) {
        private val liveData: MutableLiveData<T> =
            object : MutableLiveData<T>() {
                // LiveData's postValue ends in setValue, so posted values are persisted here too.
                // This path calls the two-argument setValue, so listeners are not notified.
                override fun setValue(value: T) {
                    // Only persist once the LiveData holds a value, so the initial load is not written back
                    if (isInitialized) {
                        // getValue sets prefKey before isInitialized becomes true, so the key is
                        // present whenever this branch runs.
                        innerValue.prefKey?.let {
                            innerValue.setValue(it, value)
                        }
                    }
                    super.setValue(value)
                }
            }

        private var isInitialized = false

        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null) {
                innerValue.prefKey = property.name
            }

            // The first access loads the stored value. isInitialized is still false, so that load
            // is not written back. A stored null leaves the LiveData without a value.
            if (!isInitialized) {
                innerValue.getValue(innerValue.prefKey ?: property.name)?.let {
                    liveData.setOrPostValue(it)
                }

                isInitialized = true
            }

            return liveData
        }
    }

    inner class NonNullLiveDataPrefDelegate<T>(
        var innerValue: NonNullPrefDelegate<T>
    ) {
        private val liveData: MutableLiveData<T> =
            object : MutableLiveData<T>() {
                override fun setValue(value: T) {
                    // Only persist once the LiveData holds a value, so the initial load is not written back
                    if (isInitialized) {
                        innerValue.prefKey?.let {
                            innerValue.setValue(it, value)
                        }
                    }
                    super.setValue(value)
                }
            }

        private var isInitialized = false

        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null) {
                innerValue.prefKey = property.name
            }

            if (!isInitialized) {
                // Unlike the nullable form, this always sets a value, falling back to the
                // delegate's default when the key is missing.
                liveData.setOrPostValue(innerValue.getValue(innerValue.prefKey ?: property.name))

                isInitialized = true
            }

            return liveData
        }
    }

    /**
     * Listeners are notified in registration order.
     */
    private fun onPrefChanged(property: KProperty<*>) =
        listeners.forEach { listener ->
            listener.onSharedPrefChanged(property)
        }

    // One preferences file per subclass: "<package>.<ClassName>"
    val prefs: SharedPreferences by lazy {

        // Lazy, so context is first used on the first prefs access. Package "com.example" and
        // subclass "UserPrefs" give the file "com.example.UserPrefs".
        context.getSharedPreferences(
            "${context.packageName}.${this.javaClass.simpleName}",
            MODE_PRIVATE
        )
    }

    /**
     * Receives the KProperty rather than the key, and the key differs from property.name when a
     * prefKey was passed.
     */
    interface SharedPrefsListener {
        fun onSharedPrefChanged(property: KProperty<*>)
    }
}
