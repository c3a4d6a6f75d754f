/*
 * Supplier that looks up an FcmRepository in Koin's root scope on each call, using the stored
 * qualifier and parameters.
 */
package com.valdetia.bikerapp.common.util

import com.dorridex.bikerapp.data.repository.FcmRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FcmRepositoryInjector(
    private val qualifier: Qualifier?,
    private val parameters: (ParametersDefinition)?
) : Function0<FcmRepository> {
    override fun invoke(): FcmRepository {
        // Uses the global Koin instance, so Koin must be started before this is invoked.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(FcmRepository::class, qualifier, parameters)
    }
}
