/*
 * Keeps this mediator and the given MutableLiveData in two-way sync: mirror updates arrive through
 * the added source, and values set here are copied back, with the flag stopping each echo.
 */
package com.valdetia.support.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class MirroredLiveData(private val mirror: MutableLiveData<Any>) : MediatorLiveData<Any>() {
    // Guards against endless ping-pong updates between this and the mirror
    private var mirroring = false

    init {
        this.addSource(mirror) {
            if (!mirroring) {
                mirroring = true
                // Null from the mirror is skipped, though a null set here still reaches the
                // mirror.
                if (it != null) {
                    value = it
                }
                mirroring = false
            }
        }
    }

    override fun setValue(value: Any?) {
        super.setValue(value)
        // Unset flag means the change came from a caller, not from the mirror source.
        if (!mirroring) {
            mirroring = true
            mirror.value = value
            mirroring = false
        }
    }
}
