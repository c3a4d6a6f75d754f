/*
 * Plain model of one terminal item with quantity, unit, customer reference, and pickup and
 * drop-off sequence numbers. Every field has a default.
 */
package com.valdetia.bikerapp.data.model.response

data class TerminalItem(

        private var id : Long = 0,
        val name : String? = null,
        val quantity : Int = 0,
        val quantityMeasuringUnit : String? = null,
        val customerRefId : Long = 0,
        val pickedUpSequenceNumber : Long = 0,
        val dropOffSequenceNumber : Long = 0,

)
