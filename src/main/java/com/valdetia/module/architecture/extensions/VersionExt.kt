/*
 * Reads this app's version code and name from the package manager entry for the context's own
 * package; both getters throw NameNotFoundException if that lookup fails.
 */
package com.valdetia.module.architecture.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlin.Throws

/**
 * Convenient way to get application's versionCode
 */
val Context.versionCode: Int
    @Throws(PackageManager.NameNotFoundException::class)
    get() = packageManager.getPackageInfo(packageName, 0).run {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // From P on, the long code is narrowed to Int; older releases use the deprecated int
            // field.
            longVersionCode.toInt() else
            versionCode
    }

/**
 * Convenient way to get application's versionName
 */
val Context.versionName: String
    @Throws(PackageManager.NameNotFoundException::class)
    get() = packageManager.getPackageInfo(packageName, 0).versionName
