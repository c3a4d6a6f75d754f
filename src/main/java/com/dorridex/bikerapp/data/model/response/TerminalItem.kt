/*
 * Holds one item's name, quantity and unit with its customer reference and its pick-up and
 * drop-off sequence numbers.
 */
package com.dorridex.bikerapp.data.model.response

data class TerminalItem(
    private var id: Long = 0L,
    val name: String? = null,
    val quantity: Int = 0,
    val quantityMeasuringUnit: String? = null,
    val customerRefId: Long = 0,
    val pickedUpSequenceNumber: Long = 0,
    val dropOffSequenceNumber: Long = 0
)
