/*
 * Backs Kotlin delegated properties with SharedPreferences, so a subclass declares `var x by
 * intPref()` and each read or write goes straight to the store. Factory functions build NonNull or
 * Nullable delegates and fill in the key-based get and set for each value type. A delegate's key
 * defaults to the property name and is fixed on first access. Each write through a delegate's
 * operator setValue notifies the registered listeners. The liveData wrappers load the stored value
 * into a MutableLiveData on the first delegated read, and after that persist each setValue to the
 * same key.
 */
package com.valdetia.baraneh.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.valdetia.baraneh.extensions.fromJson
import com.valdetia.baraneh.extensions.getJson
import com.valdetia.baraneh.extensions.setOrPostValue
import kotlin.reflect.KProperty

/**
 * The context is only used when prefs is first accessed, to open the preferences file.
 */
@Suppress("unused")
abstract class PrefsWrapper(private var context: Context) {
    /**
     * Exposes a NullablePrefDelegate as MutableLiveData; nothing is read from storage until the
     * first delegated read of the property.
     */
    inner class NullableLiveDataPrefDelegate<T>(var innerValue: NullablePrefDelegate<T>) {
        private val liveData = object : MutableLiveData<T>() {
            override fun setValue(value: T) {
                // Before the first delegated read, isInitialized is false, so values set then are
                // not persisted. Writes go through the key-based setValue, not the operator, so
                // listeners are not notified of LiveData changes.
                if (isInitialized) innerValue.prefKey?.let { innerValue.setValue(it, value); }
                super.setValue(value)
            }
        }

        var isInitialized = false

        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null) innerValue.prefKey = property.name
            if (!isInitialized) {
                // A null stored value leaves the LiveData unset instead of setting it to null.
                innerValue.getValue(innerValue.prefKey ?: property.name)?.let { liveData.setOrPostValue(it) }
                isInitialized = true
            }
            return liveData
        }
    }

    inner class NonNullLiveDataPrefDelegate<T>(var innerValue: NonNullPrefDelegate<T>) {
        private val liveData = object : MutableLiveData<T>() {
            override fun setValue(value: T) {
                if (isInitialized) innerValue.prefKey?.let { innerValue.setValue(it, value); }
                super.setValue(value)
            }
        }

        var isInitialized = false

        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null) innerValue.prefKey = property.name
            if (!isInitialized) {
                // The non-null getValue yields the default when the key is absent, so the LiveData
                // always gets a value here.
                liveData.setOrPostValue(innerValue.getValue(innerValue.prefKey ?: property.name))
                isInitialized = true
            }
            return liveData
        }
    }

    /**
     * A null prefKey means the property name is used; it is stored on the first get or set, so one
     * instance bound to two properties keeps the first name.
     */
    abstract inner class NonNullPrefDelegate<T>(var prefKey: String?) {
        operator fun getValue(thisRef:  Any?, property: KProperty<*>): T {
            if (prefKey == null) prefKey = property.name
            return getValue(prefKey ?: property.name)
        }

        operator fun setValue(thisRef:  Any?, property: KProperty<*>, value: T) {
            if (prefKey == null) prefKey = property.name
            setValue(prefKey ?: property.name, value)
            // Runs after every set, even when the value is unchanged.
            onPrefChanged(property)
        }

        abstract fun getValue(preferencesKey: String): T

        abstract fun setValue(preferencesKey: String, value: T)
    }

    abstract inner class NullablePrefDelegate<T>(var prefKey: String?) {
        operator fun getValue(thisRef:  Any?, property: KProperty<*>): T? {
            if (prefKey == null) prefKey = property.name
            return getValue(prefKey ?: property.name)
        }

        operator fun setValue(thisRef:  Any?, property: KProperty<*>, value: T?) {
            if (prefKey == null) prefKey = property.name
            setValue(prefKey ?: property.name, value)
            onPrefChanged(property)
        }

        abstract fun getValue(preferencesKey: String): T?

        abstract fun setValue(preferencesKey: String, value: T?)
    }

    /**
     * Stores any type as a JSON string; reified T gives fromJson the class. A null parse result
     * falls back to defaultValue, and writing null stores an empty string instead of removing the
     * key.
     */
    inline fun <reified T> pref(defaultValue: T? = null, prefKey: String? = null): NullablePrefDelegate<T> =
            object : NullablePrefDelegate<T>(prefKey) {
                override fun getValue(preferencesKey: String): T? {
                    val json = prefs.getString(preferencesKey, "")
                    return json?.fromJson(T::class.java) ?: defaultValue
                }

                override fun setValue(preferencesKey: String, value: T?) {
                    prefs.edit().putString(preferencesKey, (value as? T)?.getJson() ?: "").apply()
                }
            }

    /**
     * The primitive delegates return defaultValue when the key is absent; Android's typed getters
     * throw ClassCastException if the key holds another type.
     */
    fun booleanPref(defaultValue: Boolean = false, prefKey: String? = null): NonNullPrefDelegate<Boolean> =
            object : NonNullPrefDelegate<Boolean>(prefKey) {
                override fun getValue(preferencesKey: String): Boolean = prefs.getBoolean(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: Boolean) {
                    prefs.edit().putBoolean(preferencesKey, value).apply()
                }
            }

    fun floatPref(defaultValue: Float = 0.0f, prefKey: String? = null): NonNullPrefDelegate<Float> =
            object : NonNullPrefDelegate<Float>(prefKey) {
                override fun getValue(preferencesKey: String): Float = prefs.getFloat(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: Float) {
                    prefs.edit().putFloat(preferencesKey, value).apply()
                }
            }

    fun intPref(defaultValue: Int = 0, prefKey: String? = null): NonNullPrefDelegate<Int> =
            object : NonNullPrefDelegate<Int>(prefKey) {
                override fun getValue(preferencesKey: String): Int = prefs.getInt(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: Int) {
                    prefs.edit().putInt(preferencesKey, value).apply()
                }
            }

    fun longPref(defaultValue: Long = 0, prefKey: String? = null): NonNullPrefDelegate<Long> =
            object : NonNullPrefDelegate<Long>(prefKey) {
                override fun getValue(preferencesKey: String): Long = prefs.getLong(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: Long) {
                    prefs.edit().putLong(preferencesKey, value).apply()
                }
            }

    /**
     * In SharedPreferences, putString with null removes the key, so later reads return
     * defaultValue.
     */
    fun stringPref(defaultValue: String? = null, prefKey: String? = null): NullablePrefDelegate<String> =
            object : NullablePrefDelegate<String>(prefKey) {
                override fun getValue(preferencesKey: String): String? = prefs.getString(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: String?) {
                    prefs.edit().putString(preferencesKey, value).apply()
                }
            }

    /**
     * putStringSet with null also removes the key; a missing key reads as defaultValue.
     */
    fun stringSetPref(defaultValue: Set<String> = HashSet(), prefKey: String? = null): NullablePrefDelegate<Set<String>> =
            object : NullablePrefDelegate<Set<String>>(prefKey) {
                override fun getValue(preferencesKey: String): Set<String>? =
                        prefs.getStringSet(preferencesKey, defaultValue)

                override fun setValue(preferencesKey: String, value: Set<String>?) {
                    prefs.edit().putStringSet(preferencesKey, value).apply()
                }
            }

    /**
     * Overload resolution picks the wrapper from the delegate's static type.
     */
    fun <T> liveData(nonNullInnerPrefs: NonNullPrefDelegate<T>) = NonNullLiveDataPrefDelegate(nonNullInnerPrefs)

    fun <T> liveData(nullablePrefs: NullablePrefDelegate<T>) = NullableLiveDataPrefDelegate(nullablePrefs)

    /**
     * Listeners are called in the order they were added, and one added twice is called twice;
     * remove drops only one occurrence.
     */
    private val listeners = mutableListOf<SharedPrefsListener>()

    fun addListener(sharedPrefsListener: SharedPrefsListener) = listeners.add(sharedPrefsListener)

    fun removeListener(sharedPrefsListener: SharedPrefsListener) = listeners.remove(sharedPrefsListener)

    fun clearListeners() = listeners.clear()

    private fun onPrefChanged(property: KProperty<*>) {
        listeners.forEach { it.onSharedPrefChanged(property) }
    }

    /**
     * Every instance opens the same private file by its fixed name, so subclasses share keys.
     */
    val prefs: SharedPreferences
            by lazy { context.getSharedPreferences("AppPreferencesBase", Context.MODE_PRIVATE) }

    /**
     * Receives the KProperty, so a listener can compare it against property references to see
     * which field changed.
     */
    interface SharedPrefsListener {
        fun onSharedPrefChanged(property: KProperty<*>)
    }
}
