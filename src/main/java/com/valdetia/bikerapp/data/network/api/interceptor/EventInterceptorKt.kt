/*
 * Extensions that find the Retrofit Invocation attached to an OkHttp request and return the
 * @EventTag value of the service method that made it.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import okhttp3.Request

import retrofit2.Invocation

fun Request.getInvocation() =
    tag(Invocation::class.java)

fun Request.getEventTag(): String? {
    val invocation = getInvocation()
    invocation?.apply {
        val tag = method().getAnnotation(
            EventTag::class.java
        )
            ?: error("Missed @EventTag annotation for ${method().name} method.")
        return tag.value
    }
    // Requests not created by Retrofit carry no Invocation tag and get this placeholder.
    return "UNKNOWN"
}
