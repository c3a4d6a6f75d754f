package com.valdetia.bikerapp.common.extensions

import android.content.Context

/**
 * Looks up a Context on every invocation. AndroidGoEditionCheck wraps it in lazy.
 */
class AndroidGoEditionInjectContext(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : () -> Context {

    override fun invoke(): Context {
        val koin: org.koin.core.a = o.d.d.a.a()
        val koinQualifier = qualifier
        val function0 = parameters
        return koin.g().j().g(Context::class, koinQualifier, function0) as Context
    }
}
