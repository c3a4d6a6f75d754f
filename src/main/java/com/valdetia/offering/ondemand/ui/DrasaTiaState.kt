/*
 * Holds two Compose-observable flags, both false at first, so writing either one recomposes its
 * readers.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DrasaTiaState {
    var expanded: Boolean by mutableStateOf(false)
    var visible: Boolean by mutableStateOf(false)
}
