/*
 * Delegates a property to one field of the object in a MutableLiveData, reading null while it
 * holds no value and calling changed after each in-place write.
 */
package com.valdetia.module.architecture.extensions

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty

/**
 * LiveData child mirror model
 */
open class LiveDataChildMirror<LD, T>(private val liveData: MutableLiveData<LD>, private val prop: KMutableProperty1<LD, T>) {
    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = liveData.value?.let { prop.get(it) }
    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Writes are dropped while the LiveData value is null.
        liveData.value?.let {
            prop.set(it, value)
            liveData.changed()
        }
    }
}
