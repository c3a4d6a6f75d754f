/*
 * Fetches a ViewModel owned by the host activity or the parent fragment, so fragments share one
 * instance with that owner. Each helper throws when that owner is null, for example before the
 * fragment is attached or when it has no parent.
 */
package com.valdetia.baraneh.mvvmutils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KProperty

inline fun <reified T : ViewModel> Fragment.sharedViewModelFromActivity(): FragmentSharedVMProvider<T> =
        object : FragmentSharedVMProvider<T>() {
            // The owner is looked up again on every property read, not cached.
            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                    activity?.let { ViewModelProviders.of(it).get(T::class.java) }
                            ?: throw Exception("Invalid Activity")
        }

inline fun <reified T : ViewModel> Fragment.provideSharedViewModelFromActivity(): T = activity?.let { ViewModelProviders.of(it).get(T::class.java) }
        ?: throw Exception("Invalid Activity")


inline fun <reified T : ViewModel> Fragment.provideSharedViewModelFromParentFragment(): T =
        parentFragment?.let { ViewModelProviders.of(it).get(T::class.java) }
                ?: throw Exception("Invalid Prent Fragment")
