/*
 * Wraps a single mutable editable flag in a data class.
 */
package com.valdetia.baraneh.model

data class BikerInfoFieldModelExtra(
    var editable: Boolean
)
