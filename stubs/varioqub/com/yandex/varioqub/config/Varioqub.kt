// Stand-in for Varioqub (com.yandex.varioqub.config.Varioqub), not served by the registry: keeps its settings in memory, fetches nothing, so every flag keeps its default unless a test gives the config an earlier run fetched (keepFetched).
package com.yandex.varioqub.config

import android.content.Context
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter

object Varioqub {
    /** A flag value as the server would send it. */
    class ConfigValue(val value: String)

    @Volatile
    private var settings: VarioqubSettings? = null
    private val fetched = LinkedHashMap<String, String>()
    private val active = LinkedHashMap<String, String>()

    fun init(settings: VarioqubSettings, adapter: AppMetricaAdapter, context: Context) {
        this.settings = settings
    }

    /** Nothing is fetched: there is no server behind this stand-in. */
    fun fetchConfig(listener: OnFetchCompleteListener) {
        listener.onSuccess()
    }

    /**
     * Takes [values] as the config an earlier run fetched and the phone kept (a test sets it: no server is behind
     * this stand-in); the next [activateConfig] makes them active. An empty map forgets them.
     */
    @Synchronized
    fun keepFetched(values: Map<String, String>) {
        fetched.clear()
        fetched.putAll(values)
    }

    /** Makes the last fetched values (those [keepFetched] gave, if any) the active ones. */
    @Synchronized
    fun activateConfig(onComplete: (() -> Unit)? = null) {
        active.clear()
        active.putAll(fetched)
        onComplete?.invoke()
    }

    /** The active value of a flag, or null when the server sent none. */
    @Synchronized
    fun getValue(key: String): ConfigValue? = active[key]?.let { ConfigValue(it) }
}
