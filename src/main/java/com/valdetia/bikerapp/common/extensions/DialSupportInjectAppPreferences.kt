/*
 * Fetches AppPreferences from Koin's root scope each time it is invoked, using the stored
 * qualifier and parameters. The result is cast to AppPreferences and is not cached between calls.
 */
package com.valdetia.bikerapp.common.extensions

import com.dorridex.bikerapp.common.util.AppPreferences

class DialSupportInjectAppPreferences(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> AppPreferences {

    override fun invoke(): AppPreferences {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(AppPreferences::class, qualifier, parameters) as AppPreferences
    }
}
