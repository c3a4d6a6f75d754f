/*
 * Stores typed values in one private SharedPreferences file and exposes them through Kotlin
 * property delegates that use the property name as the key unless a key is given. Simple types map
 * directly onto SharedPreferences getters and putters, `pref` serializes any type to JSON, and the
 * map delegates save a map as a JSON list of key/value wrappers and keep one live map instance.
 * Each write through a delegate's property setter is followed by a call to every registered
 * SharedPrefsListener. The `liveData` overloads wrap a delegate in a MutableLiveData that loads
 * the stored value on first access and writes back on later sets.
 */
package com.valdetia.module.architecture.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdetia.module.architecture.extensions.fromJson
import com.valdetia.module.architecture.extensions.getJson
import com.valdetia.module.architecture.extensions.setOrPostValue
import java.lang.reflect.Type
import kotlin.reflect.KProperty

/**
 * Wrapper class for android SharedPreferences.
 * Granting type safety and easier access.
 *
 * @property context
 * @property sharedPreferencesName name of shared preferences file
 */
abstract class PrefsWrapper(
    private var context: Context,
    private val sharedPreferencesName: String = "${context.packageName}.Prefs"
) {
    /**
     * Opened lazily, so the file is only touched on first use; the name defaults to the package
     * name plus ".Prefs", and MODE_PRIVATE keeps it to this app.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            sharedPreferencesName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Plain list, so the same listener added twice is called twice per change, in the order added.
     */
    private val listeners = mutableListOf<SharedPrefsListener>()

    /**
     * To get callbacks on any shared prefs changed
     * Note: Forgot to remove listeners == memory leak
     */
    fun addListener(sharedPrefsListener: SharedPrefsListener) =
        listeners.add(sharedPrefsListener)

    /**
     * Removes only the first matching entry and returns whether one was found.
     */
    fun removeListener(sharedPrefsListener: SharedPrefsListener) =
        listeners.remove(sharedPrefsListener)

    fun clearListeners() {
        listeners.clear()
    }

    interface SharedPrefsListener {
        fun onSharedPrefChanged(property: KProperty<*>)
    }

    /**
     * Runs only from the delegates' property setters, after the value is written; the KProperty
     * tells a listener which property changed.
     */
    private fun onPrefChanged(property: KProperty<*>) {
        listeners.forEach {
            it.onSharedPrefChanged(property)
        }
    }

    /**
     * Overload resolution on the delegate type picks the nullable or non-null LiveData wrapper.
     */
    fun <T> liveData(nullablePrefs: NullablePrefDelegate<T>) =
        NullableLiveDataPrefDelegate(nullablePrefs)

    fun <T> liveData(nonNullInnerPrefs: NonNullPrefDelegate<T>) =
        NonNullLiveDataPrefDelegate(nonNullInnerPrefs)

    /**
     * Nullable delegate storing its value as JSON
     *
     * @param T the type of [prefKey] value
     */
    inline fun <reified T> pref(
        defaultValue: T? = null,
        prefKey: String? = null
    ): NullablePrefDelegate<T> {
        // Reified T lets the TypeToken keep the full generic type, so a `pref<List<Int>>()` is
        // read back as a list of Int.
        return object :
            NullablePrefDelegate<T>(prefKey) {
            override fun getValue(preferencesKey: String): T? {
                // A missing key reads as "", and a parse that throws is turned into null; a null
                // result in either case falls through to defaultValue.
                return prefs.getString(preferencesKey, "")?.let {
                    try {
                        GsonBuilder().create().fromJson(it, object : TypeToken<T>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: defaultValue
            }

            override fun setValue(preferencesKey: String, value: T?) {
                // Null is stored as "" rather than removing the key, so a later read falls back to
                // defaultValue.
                prefs.edit().putString(preferencesKey, value?.getJson() ?: "").apply()
            }
        }
    }

    /**
     * defaultValue is returned only when the key is absent; writing null goes through putString,
     * which Android treats as removing the key.
     */
    fun stringPref(defaultValue: String? = null, prefKey: String? = null) =
        object : NullablePrefDelegate<String>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getString(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: String?) =
                prefs.edit().putString(preferencesKey, value).apply()
        }

    /**
     * Each call creates its own empty HashSet default, so delegates never share one default
     * instance.
     */
    fun stringSetPref(defaultValue: Set<String> = HashSet(), prefKey: String? = null) =
        object : NullablePrefDelegate<Set<String>>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getStringSet(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: Set<String>?) {
                prefs.edit().putStringSet(preferencesKey, value).apply()
            }
        }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background; the same
     * holds for every setter in this class.
     */
    fun booleanPref(defaultValue: Boolean = false, prefKey: String? = null) =
        object : NonNullPrefDelegate<Boolean>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getBoolean(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: Boolean) {
                prefs.edit().putBoolean(preferencesKey, value).apply()
            }
        }

    /**
     * Reading a key that was stored with another type throws ClassCastException from
     * SharedPreferences rather than returning the default.
     */
    fun intPref(defaultValue: Int = 0, prefKey: String? = null) =
        object : NonNullPrefDelegate<Int>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getInt(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: Int) {
                prefs.edit().putInt(preferencesKey, value).apply()
            }
        }

    fun longPref(defaultValue: Long = 0, prefKey: String? = null) =
        object : NonNullPrefDelegate<Long>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getLong(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: Long) {
                prefs.edit().putLong(preferencesKey, value).apply()
            }
        }

    fun floatPref(defaultValue: Float = 0f, prefKey: String? = null) =
        object : NonNullPrefDelegate<Float>(prefKey) {
            override fun getValue(preferencesKey: String) =
                prefs.getFloat(preferencesKey, defaultValue)

            override fun setValue(preferencesKey: String, value: Float) {
                prefs.edit().putFloat(preferencesKey, value).apply()
            }
        }

    /**
     * The map is saved as a list of JsonMapWrapper entries, so keys of any type survive JSON, e.g.
     * {1: "a"} becomes a list holding JsonMapWrapper(1, "a"); Key and Value are passed as raw
     * classes, so generic arguments inside them are lost.
     */
    inline fun <reified Key : Any, reified Value> hashMapPrefs(prefKey: String? = null) =
        HashMapPrefsDelegate<Key, Value>(
            prKey = prefKey,
            typeToken = TypeToken.getParameterized(
                ArrayList::class.java,
                TypeToken.getParameterized(
                    JsonMapWrapper::class.java,
                    Key::class.java,
                    Value::class.java
                ).type
            ).type
        )

    /**
     * Same encoding as hashMapPrefs; the delegate keeps entries in insertion order.
     */
    inline fun <reified Key : Any, reified Value> linkedHashMapPrefs(prefKey: String? = null) =
        LinkedHashMapPrefsDelegate<Key, Value>(
            prKey = prefKey,
            typeToken = TypeToken.getParameterized(
                ArrayList::class.java,
                TypeToken.getParameterized(
                    JsonMapWrapper::class.java,
                    Key::class.java,
                    Value::class.java
                ).type
            ).type
        )


    /***********************
     * #LiveData wrappers
     ***********************/

    /**
     * Wrapper for nullable liveData values
     */
    inner class NullableLiveDataPrefDelegate<T>(var innerValue: NullablePrefDelegate<T>) {
        // Stays false until the first read, so the initial load into liveData does not write the
        // value straight back to prefs.
        private var isInitialized = false

        // a liveData which update shared prefs on value change,
        // and update visibleValue on post or set value
        private val liveData: MutableLiveData<T> = object : MutableLiveData<T>() {
            // LiveData.postValue also ends in setValue on the main thread, so both paths reach
            // this write-back; it calls the inner setValue directly, so listeners are not
            // notified.
            override fun setValue(value: T) {
                if (isInitialized)
                    // prefKey is set on first property access; before that there is no key to
                    // write to.
                    innerValue.prefKey?.let {
                        innerValue.setValue(it, value)
                    }
                super.setValue(value)
            }
        }

        // The stored value is read only once; later reads return the same LiveData even if prefs
        // change elsewhere.
        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null)
                innerValue.prefKey = property.name

            if (!isInitialized) {
                liveData.setOrPostValue(
                    innerValue.getValue((innerValue.prefKey ?: property.name))
                )
                isInitialized = true
            }
            return liveData
        }
    }

    /**
     * Wrapper for non null liveData values
     */
    inner class NonNullLiveDataPrefDelegate<T>(var innerValue: NonNullPrefDelegate<T>) {
        private var isInitialized = false

        /**
         * Map mutations then push the live map into liveData; the lambdas read liveData only when
         * invoked, which is after the field below has been initialized.
         */
        init {
            (innerValue as? HashMapPrefsDelegate<*, *>)?.let { hashMapPrefsDelegate ->
                hashMapPrefsDelegate.changedCallback =
                    {
                        @Suppress("UNCHECKED_CAST")
                        liveData.value = hashMapPrefsDelegate.internalMap as T
                    }
            }
            (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.let { linkedHashMapPrefsDelegate ->
                linkedHashMapPrefsDelegate.changedCallback =
                    {
                        @Suppress("UNCHECKED_CAST")
                        liveData.value = linkedHashMapPrefsDelegate.internalMap as T
                    }
            }
        }

        // a liveData which update shared prefs on value change,
        // and update visibleValue on post or set value
        private val liveData: MutableLiveData<T> = object : MutableLiveData<T>() {
            // Before the first read this only updates LiveData, so the initial load is not
            // persisted again.
            override fun setValue(value: T) {
                if (isInitialized) {
                    //to skip map changes
                    innerValue.prefKey?.let {
                        (innerValue as? HashMapPrefsDelegate<*, *>)?.isLoopbackChange =
                            value === (innerValue as? HashMapPrefsDelegate<*, *>)?.internalMap

                        innerValue.setValue(it, value)

                        (innerValue as? HashMapPrefsDelegate<*, *>)?.isLoopbackChange =
                            false
                    }
                }

                // For map delegates the LiveData always holds the delegate's live map, not the map
                // passed in; other types keep the value as given.
                @Suppress("UNCHECKED_CAST")
                ((innerValue as? HashMapPrefsDelegate<*, *>)?.internalMap
                    ?: (innerValue as? LinkedHashMapPrefsDelegate<*, *>)?.internalMap)?.let {
                    super.setValue(it as T)
                } ?: super.setValue(value)
            }
        }

        /**
         * Same key and load-once rules as the nullable wrapper.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> {
            if (innerValue.prefKey == null)
                innerValue.prefKey = property.name

            if (!isInitialized) {
                liveData.setOrPostValue(
                    innerValue.getValue((innerValue.prefKey ?: property.name))
                )
                isInitialized = true
            }
            return liveData
        }
    }

    /***********************
     * #Pref delegates
     ***********************/

    /**
     * Nullable Pref delegate
     */
    @Suppress("PropertyName")
    abstract inner class NullablePrefDelegate<T>(
        var prefKey: String?
    ) {
        /**
         * The first access without an explicit key pins prefKey to this property's name; the
         * delegate keeps that key afterwards.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            if (prefKey == null)
                prefKey = property.name
            return getValue(prefKey ?: property.name)
        }

        /**
         * The value is saved before listeners run, so a listener that reads the property sees the
         * new value.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            if (prefKey == null)
                prefKey = property.name
            setValue(prefKey ?: property.name, value)
            onPrefChanged(property)
        }

        /**
         * Get nullable values
         *
         * @param preferencesKey value generated automatically using the pref variable name
         */
        abstract fun getValue(preferencesKey: String): T?

        /**
         * Set nullable values
         *
         * @param preferencesKey value generated automatically using the pref variable name
         */
        abstract fun setValue(preferencesKey: String, value: T?)
    }


    /**
     * Non-Nullable Pref delegate
     */
    abstract inner class NonNullPrefDelegate<T>(
        var prefKey: String?
    ) {
        /**
         * Same key-pinning rule as the nullable delegate.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            if (prefKey == null)
                prefKey = property.name
            return getValue(prefKey ?: property.name)
        }

        /**
         * Writes first, then notifies listeners.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (prefKey == null)
                prefKey = property.name
            setValue(prefKey ?: property.name, value)
            onPrefChanged(property)
        }

        /**
         * Get non-null values
         *
         * @param preferencesKey value generated automatically using the pref variable name
         */
        abstract fun getValue(preferencesKey: String): T

        /**
         * Set non-null values
         *
         * @param preferencesKey value generated automatically using the pref variable name
         */
        abstract fun setValue(preferencesKey: String, value: T)
    }

    /**
     * Keeps one PrefsLinkedHashMap for the delegate's lifetime; edits to it are saved, and
     * assigning a new map copies its entries into it.
     */
    inner class LinkedHashMapPrefsDelegate<Key : Any, Value>(
        prKey: String?,
        val typeToken: Type
    ) :
        NonNullPrefDelegate<LinkedHashMap<Key, Value>>(prKey) {

        /**
         * While true, the map callback neither serializes nor calls changedCallback; it is set
         * around clears and around notifications to stop re-entrant loops.
         */
        var isLoopbackChange = false
        /**
         * Replaced by NonNullLiveDataPrefDelegate so map changes reach its LiveData.
         */
        var changedCallback: () -> Unit = {}

        /**
         * Makes getValue load from prefs only on its first call.
         */
        var isInit = false
        /**
         * Each reported change rewrites the whole map as a JSON list of key/value wrappers, then
         * calls changedCallback with the flag set, so the LiveData update it triggers is not saved
         * again.
         */
        var internalMap = PrefsLinkedHashMap<Key, Value>(
            changedCallback = {
                prefKey?.let { preferencesKey ->
                    if (isLoopbackChange.not()) {// not needed, but lets reduce serialize
                        prefs.edit().putString(
                            preferencesKey,
                            it.map {
                                JsonMapWrapper(it.key, it.value)
                            }.getJson()
                        ).apply()
                        isLoopbackChange = true
                        changedCallback()
                        isLoopbackChange = false
                    }
                }
            }
        )

        /**
         * The first call loads and caches the data; every later call returns the same map instance
         * without reading prefs.
         */
        override fun getValue(preferencesKey: String): LinkedHashMap<Key, Value> {
            if (isInit.not()) {
                isInit = true
                prefKey = preferencesKey
                // Entries whose key is null are dropped, e.g. stored keys "a", null, "b" give a
                // map of "a" and "b"; for duplicate keys the later value wins and keeps the first
                // position.
                val list = prefs.getString(preferencesKey, "")
                    ?.fromJson<ArrayList<JsonMapWrapper<Key, Value>>>(typeToken)
                    ?: ArrayList()
                val map = LinkedHashMap<Key, Value>(list.size)
                for ((key, value) in list) {
                    // entries without a key are skipped
                    if (key != null) {
                        map[key] = value
                    }
                }
                internalMap.putAll(map)
            }
            return internalMap
        }

        /**
         * For a different map, the clear runs with the flag set so an empty map is not saved;
         * putAll then runs with the caller's flag, e.g. live {a=1} set to {b=2} saves only {b=2}.
         */
        override fun setValue(preferencesKey: String, value: LinkedHashMap<Key, Value>) {
            if (internalMap !== value) {
                // Restoring the caller's flag means putAll is saved unless the caller had already
                // suppressed saving.
                val wasLoopbackChange = isLoopbackChange
                isLoopbackChange = true
                internalMap.clear()
                isLoopbackChange = wasLoopbackChange
                internalMap.putAll(value)
                isLoopbackChange = false
            } else if (isLoopbackChange.not()) {
                isLoopbackChange = true
                changedCallback()
                isLoopbackChange = false
            }
        }
    }

    /**
     * Same behaviour as LinkedHashMapPrefsDelegate, except that the live map is a PrefsHashMap.
     */
    inner class HashMapPrefsDelegate<Key : Any, Value> constructor(
        prKey: String?,
        val typeToken: Type
    ) :
        NonNullPrefDelegate<HashMap<Key, Value>>(prKey
        ) {

        /**
         * Same role as in the linked variant: suppresses saving and re-entrant notifications while
         * true.
         */
        var isLoopbackChange = false
        var changedCallback: () -> Unit = {}

        var isInit = false
        /**
         * The callback rewrites the full map as a JSON list on each reported change, then notifies
         * changedCallback under the loopback flag.
         */
        var internalMap = PrefsHashMap<Key, Value>(
            changedCallback = {
                prefKey?.let { preferencesKey ->
                    if (isLoopbackChange.not()) {// not needed, but lets reduce serialize
                        prefs.edit().putString(
                            preferencesKey,
                            it.map {
                                JsonMapWrapper(it.key, it.value)
                            }.getJson()
                        ).apply()
                        isLoopbackChange = true
                        changedCallback()
                        isLoopbackChange = false
                    }
                }
            }
        )

        /**
         * Loads once, then always returns the same instance.
         */
        override fun getValue(preferencesKey: String): HashMap<Key, Value> {
            if (isInit.not()) {
                isInit = true
                prefKey = preferencesKey
                val list = prefs.getString(preferencesKey, "")
                    ?.fromJson<ArrayList<JsonMapWrapper<Key, Value>>>(typeToken)
                    ?: ArrayList()
                // Stored order is kept only in this temporary map; the PrefsHashMap copy follows
                // hash order.
                val map = LinkedHashMap<Key, Value>(list.size)
                for ((key, value) in list) {
                    // entries without a key are skipped
                    if (key != null) {
                        map[key] = value
                    }
                }
                internalMap.putAll(map)
            }
            return internalMap
        }

        /**
         * Identity decides the path: a new map is copied into the live one, while the live map
         * itself only triggers a notification.
         */
        override fun setValue(preferencesKey: String, value: HashMap<Key, Value>) {
            if (internalMap !== value) {
                val wasLoopbackChange = isLoopbackChange
                isLoopbackChange = true
                internalMap.clear()
                isLoopbackChange = wasLoopbackChange
                internalMap.putAll(value)
                isLoopbackChange = false
            } else if (isLoopbackChange.not()) {
                isLoopbackChange = true
                changedCallback()
                isLoopbackChange = false
            }
        }
    }
}
