/*
 * Lifecycle-aware helpers for fragments: LiveData observers are tied to the view lifecycle, and
 * fragment-manager actions run only while the fragment is added.
 */
@file:JvmName("BaseFragmentKt")

package com.valdetia.support.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

fun <T> Fragment.observe(data: LiveData<T>?, observer: (T) -> Unit) {
    // A null LiveData registers nothing; viewLifecycleOwner throws outside the view lifecycle, so
    // call this only between onCreateView and onDestroyView.
    data?.observe(viewLifecycleOwner) { item ->
        if (item != null) {
            // Null values are skipped; use observeNullable to receive them.
            observer(item)
        }
    }
}

fun <T> Fragment.observeNullable(data: LiveData<T?>?, observer: (T?) -> Unit) {
    data?.observe(viewLifecycleOwner) { item ->
        observer(item)
    }
}

fun Fragment.withFragmentManager(action: (FragmentManager) -> Unit) {
    if (isAdded) {
        action(parentFragmentManager)
    }
}
