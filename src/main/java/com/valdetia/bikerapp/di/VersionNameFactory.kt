/*
 * Reads the version name from the scope's Context. As a named single, it is read once and then
 * shared.
 */
package com.valdetia.bikerapp.di

import android.content.Context
import com.valdetia.module.architecture.extensions.versionName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VersionNameFactory : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): String = scope.get<Context>().versionName

}
