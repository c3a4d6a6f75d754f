/*
 * Shared JWT helpers: a SkipJWT check on the Retrofit method, and a runner that executes a block
 * under one global lock.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import okhttp3.Request
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Used by every JwtInterceptor. BoxApiAuthenticator locks its own separate lock instead.
 */
val refreshTokenLock: Lock = ReentrantLock()

fun Request.isSkipJwt(): Boolean =
    try {
        this.invocation?.method()?.getAnnotation(SkipJWT::class.java) != null
    } catch (e: Exception) {
        // Any reflection error counts as not skipped.
        false
    }

/**
 * Exceptions from the block are printed and swallowed. The caller gets null both when the block
 * returns null and when it fails.
 */
fun <T> runLocked(runnable: () -> T?): T? {
    var result: T? = null
    try {
        refreshTokenLock.withLock {
            try {
                result = runnable.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
