/*
 * Connects the app to AppMetrica, sends the biker's profile and builds the analytics events that
 * the rest of the app reports. onCreate activates the SDK and then sends the profile, and
 * updateUserProfile sends it again whenever it is called. Each AppMetricaEvent collects appended
 * values in order and ignores their keys. report() uses the first value as the AppMetrica event
 * name and nests the remaining values into one JSON parameter string. logToLogCat() logs all the
 * values, including the first.
 */
package com.dorridex.bikerapp.common.util.event

import android.app.Application
import com.google.gson.Gson
import com.dorridex.bikerapp.common.extensions.Logg
import com.dorridex.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.BuildConfiguration
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.UserProfile
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.java.KoinJavaComponent

class AppMetricaReporter : EventReporter() {

    /**
     * Resolved from Koin on first access, so Koin must already be started before onCreate or any
     * profile update runs.
     */
    val prefs: AppPreferences by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }

    companion object {
        const val TAG = "AppMetricaReporter"
        /**
         * Returned by the id property to identify this reporter.
         */
        const val APPMETRICA_ID = 1
    }

    /**
     * Pairs an attribute key with a provider that turns it into both an AppMetrica profile update
     * and a log line.
     */
    class UserProperty(val key: String, val provider: UserPropertyProvider)

    /**
     * The profile attributes sent with the biker's AppMetrica profile; each value is read when the
     * profile is sent.
     */
    private val userProperties: List<UserProperty> by lazy {
        listOf(
            UserProperty("user_id", UserPropertyProvider.StringProvider { prefs.bikerId.value ?: "-" }),
            UserProperty("is_logged_in", UserPropertyProvider.BooleanProvider { prefs.isLoggedIn }),
            UserProperty("time_zone", UserPropertyProvider.StringProvider { TimeZone.getDefault().id })
        )
    }

    override fun onCreate(application: Application) {
        YandexMetrica.activate(
            application.applicationContext,
            YandexMetricaConfig.newConfigBuilder(BuildConfiguration.APP_METRICA_API_KEY).build()
        )
        YandexMetrica.enableActivityAutoTracking(application)
        // The SDK is activated first, because the profile calls below need an active AppMetrica.
        updateUserProfile(application)
    }

    override fun updateUserProfile(application: Application) {
        Logg.d { "updateUserProfile  profileId: ${prefs.bikerId.value}" }

        // Without a biker id nothing is sent, neither the profile ID nor the attributes.
        val id = prefs.bikerId.value ?: return
        YandexMetrica.setUserProfileID(id)

        val builder = UserProfile.newBuilder()
        // Блок кода, который устанавливает данные для репортинга
        userProperties.forEach { userProperty ->
            builder.apply(userProperty.provider.appMetrica(userProperty.key))
            Logg.d { "    ${userProperty.provider.logString(userProperty.key)}" }
        }
        val userProfile = builder.build()
        YandexMetrica.reportUserProfile(userProfile)
    }

    override val id: Int
        get() = APPMETRICA_ID

    override fun newEvent(name: String?): EventReporter.EventBuilder =
        AppMetricaEvent(name)

    class AppMetricaEvent(
        eventName: String?
    ) : EventReporter.EventBuilder(eventName) {

        // Holds the appended values in insertion order, and report() reads index 0 as the event
        // name.
        private val eventChain = CopyOnWriteArrayList<String>()
        private val gson = Gson()

        /**
         * Функция построения JSON строки из списка строк для записи в параметр события
         */
        private fun buildJsonChain(list: List<String>): String? {
            // Builds a nested JSON object with one level per value; for example, [a, b, c] becomes
            // {"a":{"b":"c"}}.
            var result: String
            var fixedList = list
//            Если цепочка слишком длинная, то поместим все звенья начиная с шестого
//            в одну строку, чтобы цепочка не превышала шесть звеньев
            if (fixedList.size > 6) {
                val sublistZeroIndex = 5
                fixedList = fixedList.subList(
                    0,
                    sublistZeroIndex
                ) +
                        fixedList.subList(
                            sublistZeroIndex,
                            fixedList.size
                        ).joinToString("\n")
            }
            result = when (fixedList.size) {
                0 -> return null
                1 -> {
                    // The one value is returned as it is, not JSON-quoted; recursion only passes
                    // two or more values, so only a top-level single value reaches this case.
                    fixedList[0]
                }
                2 -> """{${gson.toJson(fixedList[0])}:${gson.toJson(fixedList[1])}}"""
                else -> """{${gson.toJson(fixedList[0])}:${buildJsonChain(fixedList.subList(1, fixedList.size))}}"""
            }
            return result
        }

        // The key is dropped; only the value is stored, so the order of the append calls alone
        // decides the nesting.
        override fun append(key: String?, value: String): EventReporter.EventBuilder {
            eventChain.add(value)
            return this
        }

        override fun append(key: String?, value: Any): EventReporter.EventBuilder {
            // Gson serializes non-string values, so a number 5 becomes "5" and a list becomes its
            // JSON array text.
            eventChain.add(gson.toJson(value))
            return this
        }

        override fun logToLogCat() {
            if (eventChain.isEmpty()) return
            val json = buildJsonChain(eventChain)
            Logg.d(TAG) { "EventData: $json" }
        }

        /**
         * Добавление события в очередь на отправку
         */
        override fun report() {
            if (eventChain.isEmpty()) return
            // For the values [e, k, v], the event name is e and the parameters are {"k":"v"}; with
            // only [e], the sublist is empty, json is null and the event is sent without
            // parameters.
            val parameters = eventChain.subList(1, eventChain.size)
            val json = buildJsonChain(parameters)
            Logg.d(TAG) { "EventData:$json" }
            if (json != null) {
                YandexMetrica.reportEvent(eventChain[0], json)
            } else {
                YandexMetrica.reportEvent(eventChain[0])
            }
        }
    }
}
