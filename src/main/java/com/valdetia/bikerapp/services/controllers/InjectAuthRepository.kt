package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.AuthRepository

/**
 * Stateless apart from its constructor arguments, so calling invoke again repeats the lookup.
 */
class InjectAuthRepository(
    private val qualifier: org.koin.core.j.a,
    private val parameters: () -> Any
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return o.d.d.a.a().g().j().g(AuthRepository::class, qualifier, parameters)
    }

}
