package com.valdetia.bikerapp.presentation.news

import com.valdetia.bikerapp.data.repository.BikerRepository

class BikerRepositoryProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: Function0<*>?
) : () -> BikerRepository {
    /**
     * Resolves BikerRepository from the global Koin instance on every call. Nothing is cached
     * here.
     */
    override fun invoke(): BikerRepository {
        val koin: org.koin.core.a = o.d.d.a.a()
        return koin.g().j().g(
            BikerRepository::class,
            qualifier,
            parameters
        )
    }
}
