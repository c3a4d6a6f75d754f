package com.valdetia.support.model

/**
 * Holds one mutable editable flag and nothing else.
 */
data class BikerInfoFieldModelExtra(
    var editable: Boolean
)
