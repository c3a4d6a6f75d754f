/*
 * Delegate that exposes one mutable property of the object held in a MutableLiveData, reading and
 * writing it through reflection.
 */
package com.valdetia.baraneh.extensions

import com.valdetia.support.extensions.refresh
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty

@Suppress("UNUSED")
open class LiveDataChildMirror<LD, T>(
    private val liveData: MutableLiveData<LD>,
    private val prop: KMutableProperty1<LD, T>,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Gives null while the LiveData holds null.
        return liveData.value?.run { prop.get(this) }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Writes are ignored while the LiveData holds null; otherwise the held object is mutated
        // in place rather than replaced.
        liveData.value?.run {
            prop.set(this, value as T)
            liveData.refresh() // notify mutation of child property
        }
    }
}
