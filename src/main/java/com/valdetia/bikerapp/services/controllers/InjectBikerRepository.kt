package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.data.repository.BikerRepository

/**
 * Result is typed Any?, so callers must cast to BikerRepository themselves.
 */
class InjectBikerRepository(
    private val qualifier: org.koin.core.j.a,
    private val parameters: () -> Any
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return o.d.d.a.a().g().j().g(BikerRepository::class, qualifier, parameters)
    }

}
