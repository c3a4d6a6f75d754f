package com.valdetia.bikerapp.common.extensions

import com.valdetia.bikerapp.common.util.AppPreferences

/**
 * Looks up AppPreferences on every invocation. Nothing is cached here.
 */
class DialSupportInjectAppPreferences(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : () -> AppPreferences {

    override fun invoke(): AppPreferences {
        val koin: org.koin.core.a = o.d.d.a.a()
        val koinQualifier = qualifier
        val function0 = parameters
        return koin.g().j().g(AppPreferences::class, koinQualifier, function0) as AppPreferences
    }
}
