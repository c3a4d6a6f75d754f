/*
 * Prepends a fixed custom scheme to a path without encoding it.
 */
package com.valdetia.common.presentation.navigation

object DriverUriBuilder {

    fun buildDriverUri(path: String): String {
        return "snapp-box-driver://$path"
    }

}
