/*
 * Two-way binding between a MutableLiveData and this MediatorLiveData: a value set on either side
 * is copied to the other. isMirroring stops each copy from echoing back.
 */
package com.valdetia.baraneh.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class MirroredLiveData<T1, T2>(mirror: MutableLiveData<T1>) : MediatorLiveData<T2>() {

    private var isMirroring = false

    private val source: MutableLiveData<T1> = mirror

    init {
        // Source changes arrive only while this LiveData has active observers, and null source
        // values are not copied.
        addSource(source) {
            if (!isMirroring) {
                isMirroring = true
                it?.let { setValue(it as T2) }
                isMirroring = false
            }
        }
    }

    override fun setValue(value: T2) {
        super.setValue(value)
        if (!isMirroring) {
            isMirroring = true
            // The cast is unchecked, so values pass between the two types without conversion.
            source.value = value as T1
            isMirroring = false
        }
    }
}
