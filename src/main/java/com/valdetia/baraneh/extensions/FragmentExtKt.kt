/*
 * Creates a FragmentArgumentDelegate keyed by the given key, or else by the property name.
 */
package com.valdetia.baraneh.extensions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Any> Fragment.argument(key: String? = null): ReadWriteProperty<Fragment, T?> =
    FragmentArgumentDelegate<T>(key)
