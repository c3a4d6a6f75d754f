/*
 * A LinkedHashMap, so it keeps insertion order, that passes itself to a stored callback after each
 * mutating call, even one that changes nothing. Each mutating override wraps its super call in
 * withSingleChangeCallback, which tracks nesting depth so that nested mutations send a single
 * notification. Unlike the HashMap variant, this helper notifies from a finally block, so the
 * callback also fires when the mutation throws. The callback is transient and hidden from Gson,
 * leaving only the entries to be serialized.
 */
package com.valdetia.module.architecture.util

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.gson.annotations.Expose
import java.util.function.BiFunction

class PrefsLinkedHashMap<Key : Any, Value>(
    @Expose(serialize = false, deserialize = false) @Transient val changedCallback: (LinkedHashMap<Key, Value>) -> Unit
) : LinkedHashMap<Key, Value>() {

    /**
     * Count of withSingleChangeCallback calls in progress; the callback fires when it returns to
     * zero.
     */
    var internalLevel = 0
    private inline fun <T> withSingleChangeCallback(body: () -> T): T {
        internalLevel++
        try {
            return body()
        } finally {
            // The depth is decremented before it is compared. For example, an outer put with depth
            // 1 and an inner call at depth 2 drop to 1 and then 0, so only the outer call
            // notifies, whether the body returned or threw.
            if (--internalLevel == 0) changedCallback(this@PrefsLinkedHashMap)
        }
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
        // A null key, which only a Java caller can pass, returns null with no change and no
        // callback.
        if (key == null) return null
        return withSingleChangeCallback {
            super.remove(key)
        }
    }

    /**
     * This and the other read overrides forward to LinkedHashMap, so edits made through these
     * views send no callback.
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
