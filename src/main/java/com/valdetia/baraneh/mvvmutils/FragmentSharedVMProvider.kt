/*
 * Base for read-only property delegates that yield a T.
 */
package com.valdetia.baraneh.mvvmutils

import kotlin.reflect.KProperty

abstract class FragmentSharedVMProvider<out T> {
    abstract operator fun getValue(thisRef: Any?, property: KProperty<*>): T
}
