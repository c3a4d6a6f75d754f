/*
 * Builds an analytics event for the Yandex AppMetrica SDK from an ordered list of string entries
 * and reports it. Callers create a log from a root title and level, add entries by chaining
 * append, appendLimited or invoke, then call send or sendNetworkError. Entries are folded into
 * nested JSON, serialized with Gson and reported under a name built from the root title and level.
 * Entries are never cleared, so a reused instance keeps everything appended before.
 */
package com.valdetia.biker.reports

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.yandex.metrica.YandexMetrica
import okhttp3.Request
import retrofit2.Response

class AppMetricaLog @JvmOverloads constructor(
    val rootTitle: String,
    var level: Int = 0
) {
    @JvmOverloads
    constructor(root: EventConstants, level: Int = 0) : this(root.title, level)

    private val entries = ArrayList<String>()

    operator fun invoke(str: String): AppMetricaLog {
        return append(str)
    }

    operator fun invoke(obj: Any): AppMetricaLog {
        return append(obj)
    }

    fun append(str: String): AppMetricaLog {
        entries.add(str)
        return this
    }

    /**
     * Objects are stored as their Gson JSON text, so each one becomes a single entry.
     */
    fun append(obj: Any): AppMetricaLog {
        val json = Gson().toJson(obj)
        return append(json)
    }

    fun append(vararg str:String): AppMetricaLog{
        entries.addAll(str)
        return this
    }

    fun appendLimited(str:String): AppMetricaLog{
        // Keeps at most the first 40 characters; a string of exactly 40 characters takes the else
        // branch and is kept whole.
        if(str.length < 40)
            entries.add(str)
        else{
            entries.add(str.substring(0,40))
        }
        return this
    }

    fun appendLimited(str: CharSequence): AppMetricaLog {
        return appendLimited(str.toString())
    }

    val size: Int
        get() = entries.size

    // Nests the entries as keys, the last entry being the value of the innermost key
    fun getJsonObj(): JsonElement {
        // Zero entries report an empty string, and one entry reports just that entry, e.g.
        // ["Page_dashboard"] gives "Page_dashboard".
        if (entries.size == 0) return JsonPrimitive("")
        else if (entries.size == 1) return JsonPrimitive(entries[0])
        else {
            val topLevel = JsonObject()

            var iterator: JsonObject = topLevel

            for (i in 0 until entries.size - 1) {
                // Example: entries a, b, c give {"a":{"b":"c"}}; only the second-to-last index
                // adds a primitive, and each earlier index opens a nested object and descends into
                // it.
                when (i + 1) {
                    entries.size - 1 -> iterator.add(
                        entries[i],
                        JsonPrimitive(entries[i + 1])
                    )
                    else -> {
                        val tmp = JsonObject()
                        iterator.add(entries[i], tmp)
                        iterator = tmp
                    }
                }
            }
            return topLevel
        }

    }

    fun getRootedName(): String {
        // Level 0 gives the bare title, e.g. "Biker", and level 2 gives "Biker_l2".
        return if (level == 0) rootTitle else "${rootTitle}_l${level}"
    }

    fun send() {
        // Exceptions from serialization or reporting are printed and swallowed, not passed to the
        // caller.
        try {
            YandexMetrica.reportEvent(
                getRootedName(),
                Gson().toJson(getJsonObj())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendNetworkError(type: String, response: Response<*>?, request: Request) {
        try {
            // Type, HTTP status (0 when there is no response) and request URL become the last
            // three entries, so the URL is the innermost value; they stay in the log afterwards.
            this.append(
                type,
                (response?.code() ?: 0).toString(),
                request.url.toString()
            )

            YandexMetrica.reportEvent(
                getRootedName(),
                Gson().toJson(getJsonObj())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return getJsonObj().toString()
    }
}
