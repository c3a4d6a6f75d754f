package com.dorridex.bikerapp.data.network.api.interceptor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventBuilder
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A failed request's analytics event names its URL but not its authorization header or body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventInterceptorTest {
    private val sent = mutableListOf<String>()

    private val event = object : EventBuilder {
        override fun append(value: String): EventBuilder = apply { sent += value }
        override fun append(value: Any): EventBuilder = apply { sent += value.toString() }
        override fun append(key: String, value: Any): EventBuilder = this
        override fun append(key: String, value: String): EventBuilder = this
        override fun logToLogCat() {}
        override fun report() {}
        override fun reportHighLevel() {}
    }

    private val events = object : EventManager {
        override fun newEvent(): EventBuilder = event
        override fun newEvent(name: String?): EventBuilder = event
        override fun newEventWith(name: String?, reporterFilter: (EventReporter) -> Boolean): EventBuilder = event
        override fun add(reporter: EventReporter) {}
        override fun remove(reporter: EventReporter) {}
        override fun removeIf(predicate: (EventReporter) -> Boolean) {}
        override fun updateUserProfile(application: Application) {}
    }

    @Test
    fun failedRequestEventLeavesOutCredentials() {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Application>())
        val client = OkHttpClient.Builder()
            .addInterceptor(EventInterceptor(events, prefs))
            .addInterceptor(Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(401).message("Unauthorized").body("".toResponseBody()).build()
            })
            .build()
        val request = Request.Builder().url("https://biker.courier.example/v1/login")
            .header("Authorization", "Bearer secret-token")
            .post("{\"password\":\"secret-body\"}".toRequestBody())
            .build()

        client.newCall(request).execute().close()

        val data = sent.joinToString(" ")
        assertTrue(data.contains("https://biker.courier.example/v1/login"))
        assertFalse(data.contains("secret-token"))
        assertFalse(data.contains("secret-body"))
    }
}
