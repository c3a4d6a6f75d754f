/*
 * metaData reads the app's manifest meta-data bundle and gives null for a null context or an
 * unknown package. toast and toastLong show short and long toasts.
 */
package com.valdetia.baraneh.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

val Context?.metaData: Bundle?
    get() = try {
        this?.run {
            packageManager
                ?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                ?.metaData
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
