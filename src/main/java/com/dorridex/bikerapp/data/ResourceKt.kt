/*
 * Reads a response body fully as UTF-8 text, giving null for a null body or when reading throws.
 */
@file:JvmName("ResourceKt")

package com.dorridex.bikerapp.data

import java.nio.charset.Charset
import okhttp3.ResponseBody

val ResponseBody?.safeString: String?
    get() {
        return try {
            val source = this?.source()
            source?.request(Long.MAX_VALUE)
            source?.readString(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            null
        }
    }
