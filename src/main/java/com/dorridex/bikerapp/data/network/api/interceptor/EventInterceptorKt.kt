/*
 * Reads the Retrofit Invocation attached to a request to find the @EventTag value of the interface
 * method being called.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import okhttp3.Request
import retrofit2.Invocation

val Request.invocation: Invocation?
    get() = tag(Invocation::class.java)

val Request.eventTag: String
    get() {
        this.invocation?.let {
            val eventTag = it.method().getAnnotation(EventTag::class.java)
                ?: error("Missed @EventTag annotation for ${it.method().name} method.")

            return eventTag.value
        }
        // Requests not made through Retrofit have no Invocation and get UNKNOWN.
        return "UNKNOWN"
    }
