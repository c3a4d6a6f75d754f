/*
 * Builds the LocationProvider as a BoxLocationProvider whose three constructor arguments Koin
 * resolves by type; a missing definition makes resolution fail.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.util.location.BoxLocationProvider
import com.dorridex.bikerapp.common.util.location.LocationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationProviderFactory : Function2<Scope, DefinitionParameters, LocationProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationProvider =
        BoxLocationProvider(scope.get(), scope.get(), scope.get())

}
