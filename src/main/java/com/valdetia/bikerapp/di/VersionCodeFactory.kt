/*
 * Reads the version code from the scope's Context. As a named single, it is read once and then
 * shared.
 */
package com.valdetia.bikerapp.di

import android.content.Context
import com.valdetia.module.architecture.extensions.versionCode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VersionCodeFactory : Function2<Scope, DefinitionParameters, Int> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Int = scope.get<Context>().versionCode

}
