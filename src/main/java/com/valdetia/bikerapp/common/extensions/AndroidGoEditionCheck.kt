/*
 * Tells whether certain package names are installed by asking PackageChecker, using a Context that
 * is fetched lazily from Koin.
 */
package com.valdetia.bikerapp.common.extensions

internal object AndroidGoEditionCheck : () -> Boolean {

    override fun invoke(): Boolean {
        // The context is resolved once and shared by all package checks
        val context = lazy(AndroidGoEditionInjectContext(null, null))
        // Because && binds tighter than ||, this reads as searchlite || assistant || (gm.lite &&
        // youtube.mango), and it stops at the first operand that is true.
        return PackageChecker.isPackageInstalled(context.value, "com.google.android.apps.searchlite")
                || PackageChecker.isPackageInstalled(context.value, "com.google.android.apps.assistant")
                || PackageChecker.isPackageInstalled(context.value, "com.google.android.gm.lite")
                && PackageChecker.isPackageInstalled(context.value, "com.google.android.apps.youtube.mango")
    }
}
