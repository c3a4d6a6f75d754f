package com.dorridex.bikerapp.data

import okhttp3.ResponseBody

/**
 * The body as text, or null when it cannot be read.
 */
fun ResponseBody.getSafeString(): String? = try {
    string()
} catch (e: Exception) {
    null
}
