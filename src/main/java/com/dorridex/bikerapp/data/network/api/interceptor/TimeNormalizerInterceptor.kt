/*
 * Derives the server-minus-device clock offset from each response's Date header and stores it as
 * prefs.timeDifference. The response itself is returned untouched.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class TimeNormalizerInterceptor (
    val prefs: AppPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestTimeMillis = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        try {
            val serverDateString = response.header("date")
            // The length check skips empty or very short headers. A parse failure is caught below,
            // so the previous offset is kept.
            if (serverDateString != null && serverDateString.length > 5) {
                val formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                val date: Date? = formatter.parse(serverDateString)
                if (date != null) {
                    val reponseTimeMillis = System.currentTimeMillis()
                    val timestampServer = date.time
                    // Midpoint of the request round trip
                    val timestampApp = requestTimeMillis + (reponseTimeMillis - requestTimeMillis) / 2
                    // For example, if the request is sent at 1000 ms, the response arrives at 1400
                    // ms and the server reports 1500 ms, the midpoint is 1200 and the offset is
                    // 300 ms. The Date header only has one-second precision.
                    prefs.timeDifference = timestampServer - timestampApp
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
