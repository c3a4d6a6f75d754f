/*
 * Fetches an Int from Koin's root scope each time it is invoked, matched by the stored qualifier
 * and parameters, with no caching.
 */
package com.valdetia.bikerapp.common.extensions

class BikerAppInjectInteger(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> Int {

    override fun invoke(): Int {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(Int::class, qualifier, parameters) as Int
    }
}
