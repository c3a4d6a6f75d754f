/*
 * Holds one non-null description string, the only field this request carries.
 */
package com.valdetia.baraneh.model.request

data class BikerConfirmRequest(
    val description: String
)
