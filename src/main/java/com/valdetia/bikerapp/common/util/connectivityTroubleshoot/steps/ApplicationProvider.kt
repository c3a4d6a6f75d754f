package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import android.app.Application

/**
 * Looks up the Application again on each call, passing qualifier and parameters unchanged.
 */
class ApplicationProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : () -> Application {
    // Resolves the application from the global Koin container.
    override fun invoke(): Application {
        return o.d.d.a.a().g().j().g(
            Application::class,
            qualifier,
            parameters
        )
    }
}
