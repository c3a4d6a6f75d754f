/*
 * Builds an AppNavigator for Koin by getting MainActivity from the resolving scope and wrapping
 * the NavController of its main_nav_host view.
 */
package com.valdetia.bikerapp.di

import androidx.navigation.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.navigation.AppNavigator
import com.dorridex.bikerapp.presentation.main.MainActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NavigatorDefinition : Function2<Scope, DefinitionParameters, AppNavigator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppNavigator {
        val activity = scope.get<MainActivity>()
        // The activity's layout with main_nav_host must already be set, since findNavController
        // throws if that navigation host cannot be found.
        val navController = activity.findNavController(R.id.main_nav_host)
        return AppNavigator(navController)
    }
}
