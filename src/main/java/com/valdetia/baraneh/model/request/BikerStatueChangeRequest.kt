/*
 * Holds one non-null description string, the same shape as BikerConfirmRequest.
 */
package com.valdetia.baraneh.model.request

data class BikerStatueChangeRequest(
    val description: String
)
