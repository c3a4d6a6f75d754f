package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.widget.Toast

fun Any.getAppVersionName() = appVersionNameLazy.value


fun Any.getAppVersionCode() = appVersionCodeLazy.value

/**
 * The version values are fixed literals, and lazy only delays creating them until they are first
 * read.
 */
private val appVersionNameLazy = lazy { "4.14.2" }

private val appVersionCodeLazy = lazy { 210041402 }

var toast: Toast? = null

fun Context.debugToast(msg: String) {
    // Debug toasts are disabled; this is a no-op.
}
