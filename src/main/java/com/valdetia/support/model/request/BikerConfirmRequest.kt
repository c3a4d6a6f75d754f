/*
 * Request body holding one required, non-null description, visible only inside this module.
 */
package com.valdetia.support.model.request

internal data class BikerConfirmRequest(
    val description: String
)
