package com.valdetia.bikerapp.common.util.network

import android.content.Context
import org.koin.core.parameter.ParametersDefinition

class NetworkLiveDataInjectContext(private val qualifier: org.koin.core.j.a?, private val parameters: ParametersDefinition?) : () -> Context {
    override fun invoke(): Context {
        // Resolves the Context on each call, passing the given qualifier and parameters through.
        return o.d.d.a.a().g().j().g<Context>(
            Context::class,
            qualifier,
            parameters
        )
    }
}
