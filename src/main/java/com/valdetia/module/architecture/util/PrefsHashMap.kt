/*
 * A HashMap that passes itself to a stored callback after each mutating call such as put, remove,
 * replace or clear, even when nothing actually changed. Every such override runs its super call
 * through withSingleChangeCallback. That helper counts nesting depth so that a mutation reached
 * from inside another overridden mutation still notifies only once, when the outer call ends. The
 * callback is excluded from Gson and is transient, so only the entries are serialized. The read
 * members entries, keys, size and values pass straight to HashMap.
 */
package com.valdetia.module.architecture.util

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.gson.annotations.Expose
import java.util.function.BiFunction

class PrefsHashMap<Key : Any, Value>(
    @Expose(serialize = false, deserialize = false) @Transient val changedCallback: (HashMap<Key, Value>) -> Unit
) : HashMap<Key, Value>() {

    /**
     * Depth of withSingleChangeCallback calls in progress; zero means no mutation is running.
     */
    var internalLevel = 0
    private inline fun <T> withSingleChangeCallback(body: () -> T): T {
        internalLevel++
        val result = try {
            body()
        } finally {
            internalLevel--
        }
        // This line runs only when the body returns normally, so a throwing mutation sends no
        // callback. For a nested call the depth is still one here, so only the outermost call
        // notifies.
        if (internalLevel == 0) changedCallback(this@PrefsHashMap)
        return result
    }

    override fun put(key: Key, value: Value): Value? {
        return withSingleChangeCallback {
            super.put(key, value)
        }
    }

    override fun putAll(from: Map<out Key, Value>) {
        return withSingleChangeCallback {
            super.putAll(from)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun putIfAbsent(key: Key, value: Value): Value? {
        return withSingleChangeCallback {
            super.putIfAbsent(key, value)
        }
    }

    override fun remove(key: Key): Value? {
        // A null key, which only a Java caller can pass, returns null without touching the map or
        // the callback.
        if (key == null) return null
        return withSingleChangeCallback {
            super.remove(key)
        }
    }

    /**
     * This and the other read overrides only forward to HashMap, so edits made through the
     * returned views bypass the callback.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Key, Value>>
        get() = super.entries

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: Key, oldValue: Value, newValue: Value): Boolean {
        return withSingleChangeCallback {
            super.replace(key, oldValue, newValue)
        }
    }

    override val keys: MutableSet<Key>
        get() = super.keys

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replaceAll(function: BiFunction<in Key, in Value, out Value>) {
        return withSingleChangeCallback {
            super.replaceAll(function)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(key: Key, value: Value): Boolean {
        if (key == null) return false
        return withSingleChangeCallback {
            super.remove(key, value)
        }
    }

    override val size: Int
        get() = super.size

    override val values: MutableCollection<Value>
        get() = super.values

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: Key, value: Value): Value? {
        return withSingleChangeCallback {
            super.replace(key, value)
        }
    }

    override fun clear() {
        withSingleChangeCallback {
            super.clear()
        }
    }
}
