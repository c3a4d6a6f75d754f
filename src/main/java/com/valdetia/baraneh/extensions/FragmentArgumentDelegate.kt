/*
 * Property delegate that stores a fragment property in the fragment's arguments Bundle. The key is
 * the given key, or else the property name.
 */
package com.valdetia.baraneh.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any>(private val key: String? = null) :
    ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val k = key ?: property.name
        return thisRef.arguments?.get(k) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Assigning null leaves any stored value in place; it does not remove the key.
        if (value == null) return
        val k = key ?: property.name
        // Creates and attaches a Bundle on the first write.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.put(k, value)
    }
}
