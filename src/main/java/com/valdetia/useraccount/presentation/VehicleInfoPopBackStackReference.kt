package com.valdetia.useraccount.presentation

import androidx.navigation.NavController

/**
 * Functional class for pop back stack operation.
 */
internal class VehicleInfoPopBackStackReference(private val navController: NavController) : () -> Unit {
    /**
     * Pops one entry and discards the Boolean result of popBackStack.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
