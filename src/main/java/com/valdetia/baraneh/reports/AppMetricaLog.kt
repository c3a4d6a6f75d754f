/*
 * Gathers string entries in order and reports them as one AppMetrica event named by rootedName.
 * Entries form nested JSON in which each entry keys the next, and the last is a value. Appends
 * return this for chaining. The list is never cleared, so each send includes everything appended
 * so far.
 */
package com.valdetia.baraneh.reports

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.yandex.metrica.YandexMetrica
import okhttp3.Request
import retrofit2.Response
import kotlin.jvm.JvmOverloads

class AppMetricaLog @JvmOverloads constructor(val rootTitle: String, var level: Int = 0) {

    private val entries = ArrayList<String>()

    fun append(str: String): AppMetricaLog {
        entries.add(str)
        return this
    }

    fun append(vararg str: String): AppMetricaLog {
        entries.addAll(str)
        return this
    }

    operator fun invoke(str: String): AppMetricaLog {
        entries.add(str)
        return this
    }

    fun appendLimited(str: String): AppMetricaLog {
        if (str.length < 40)
            entries.add(str)
        else
            entries.add(str.substring(0, 40))
        return this
    }

    fun appendLimited(str: CharSequence): AppMetricaLog {
        return appendLimited(str.toString())
    }

    fun append(obj: Any): AppMetricaLog {
        // The object is stored as a single entry holding its Gson JSON text.
        val json = Gson().toJson(obj)
        return append(json)
    }

    operator fun invoke(obj: Any): AppMetricaLog {
        return append(obj)
    }

    val jsonObj: JsonElement
        get() {
            if (entries.size == 0)
                return JsonPrimitive("")

            if (entries.size == 1)
                return JsonPrimitive(entries[0])

            val root = JsonObject()
            var jso = root
            // Entries [a, b, c] give {"a":{"b":"c"}}, and two entries give {"a":"b"}.
            for (i in 0 until entries.size - 1) {
                if (i + 2 == entries.size) {
                    jso.add(entries[i], JsonPrimitive(entries[i + 1]))
                } else {
                    val next = JsonObject()
                    jso.add(entries[i], next)
                    jso = next
                }
            }

            return root
        }

    val rootedName: String
        get() = if (level == 0) rootTitle else "$rootTitle" + "_l$level"

    val size: Int
        get() = entries.size


    override fun toString(): String {
        return jsonObj.toString()
    }

    fun send() {
        try {
            // The JsonElement is serialised again, so a single entry is sent as a quoted JSON
            // string.
            YandexMetrica.reportEvent(rootedName, Gson().toJson(jsonObj))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendNetworkError(type: String, response: Response<Any>?, request: Request) {
        try {
            // A missing response reports code 0, and the three values stay in the log for later
            // sends.
            val code = response?.code() ?: 0
            append(type, code.toString(), request.url.toString())
            YandexMetrica.reportEvent(rootedName, Gson().toJson(jsonObj))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
