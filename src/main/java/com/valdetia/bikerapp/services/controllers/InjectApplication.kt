package com.valdetia.bikerapp.services.controllers

import android.app.Application

/**
 * Nothing is cached here, so every invoke repeats the lookup with the same qualifier.
 */
class InjectApplication(
    private val qualifier: org.koin.core.j.a,
    private val parameters: () -> Any
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return o.d.d.a.a().g().j().g(Application::class, qualifier, parameters)
    }

}
