package com.valdetia.bikerapp.common.extensions

/**
 * Looks up a String on every invocation. Wrap it in lazy to resolve only once.
 */
class BikerAppInjectString(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : () -> String {

    override fun invoke(): String {
        val koin: org.koin.core.a = o.d.d.a.a()
        val koinQualifier = qualifier
        val function0 = parameters
        // The cast fails if the lookup yields null or a non-String.
        return koin.g().j().g(String::class, koinQualifier, function0) as String
    }
}
