/*
 * Names four slot availability states; ReservedSlot keeps its availabilityStatus as a plain
 * String.
 */
package com.dorridex.bikerapp.data.model.response.shift

enum class ShiftSlotAvailability() {
    DEPRECATED, AVAILABLE, ALMOST_COMPLETE, COMPLETE
}
