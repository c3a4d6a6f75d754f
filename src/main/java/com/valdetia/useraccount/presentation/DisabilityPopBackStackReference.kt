/*
 * Pops the navigation back stack once each time it is invoked as a no-argument callback.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavController

internal class DisabilityPopBackStackReference(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
