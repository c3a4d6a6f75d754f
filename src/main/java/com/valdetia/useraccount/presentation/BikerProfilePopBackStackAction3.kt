/*
 * Pops the NavController's back stack when invoked; the Boolean result of popBackStack is
 * discarded.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavController

private class BikerProfilePopBackStackAction3(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
