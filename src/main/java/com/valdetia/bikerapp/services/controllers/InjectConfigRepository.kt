package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.ConfigRepository

/**
 * Each invoke repeats the lookup; the parameters function is forwarded, not called here.
 */
class InjectConfigRepository(
    private val qualifier: org.koin.core.j.a,
    private val parameters: () -> Any
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return o.d.d.a.a().g().j().g(ConfigRepository::class, qualifier, parameters)
    }

}
