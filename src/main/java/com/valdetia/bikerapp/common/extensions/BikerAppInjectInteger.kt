package com.valdetia.bikerapp.common.extensions

/**
 * Looks up an Int with the given qualifier and parameters each time it is invoked. Nothing is
 * cached.
 */
class BikerAppInjectInteger(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : () -> Int {

    override fun invoke(): Int {
        val koin: org.koin.core.a = o.d.d.a.a()
        val koinQualifier = qualifier
        val function0 = parameters
        // The cast fails if the lookup yields null or a non-Int.
        return koin.g().j().g(Int::class, koinQualifier, function0) as Int
    }
}
