/*
 * Fetches a String from Koin's root scope each time it is invoked, matched by the stored qualifier
 * and parameters, with no caching.
 */
package com.valdetia.bikerapp.common.extensions

class BikerAppInjectString(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> String {

    override fun invoke(): String {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(String::class, qualifier, parameters) as String
    }
}
