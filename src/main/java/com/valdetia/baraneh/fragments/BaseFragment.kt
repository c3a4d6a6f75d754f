package com.valdetia.baraneh.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. Null values are
 * skipped.
 */
inline fun <T> Fragment.observe(liveData: LiveData<T>?, crossinline observer: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner, Observer {
        it ?: return@Observer
        observer(it)
    })
}

/**
 * Unlike observe, this also passes null values to the observer.
 */
inline fun <T : Any?> Fragment.observeNullable(liveData: LiveData<T>?, crossinline observer: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner, Observer {
        observer(it)
    })
}

/**
 * Runs action only while the fragment is added, because parentFragmentManager throws otherwise.
 */
inline fun Fragment.withFragmentManager(action: (FragmentManager) -> Unit) {
    if (this.isAdded) {
        action(parentFragmentManager)
    }
}
