package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.common.util.AppPreferences

/**
 * Identical to InjectAppPreferences; every invoke repeats the same AppPreferences lookup.
 */
class TopLevelInjectAppPreferences(
    private val qualifier: org.koin.core.j.a,
    private val parameters: () -> Any
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return o.d.d.a.a().g().j().g(AppPreferences::class, qualifier, parameters)
    }

}
