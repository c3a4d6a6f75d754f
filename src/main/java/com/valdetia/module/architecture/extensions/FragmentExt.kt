package com.valdetia.module.architecture.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Extension functions
 * This file contains additional functions for Fragment class
 */

/**
 * set LiveData as observable for its owner
 */
inline fun <T> Fragment.observe(liveData: LiveData<T>?, crossinline observer: (T) -> Unit) {
    // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Call it
    // only while the view exists. A null liveData is ignored.
    liveData?.observe(viewLifecycleOwner, Observer { observer(it) })
}

/**
 * set LiveData as observable for its owner
 */
inline fun <T> Fragment.observeNullable(liveData: LiveData<T>?, crossinline observer: (T?) -> Unit) {
    // Same as observe, but null values reach the callback.
    liveData?.observe(viewLifecycleOwner, Observer { observer(it) }) }

/**
 * Calls specify callback with a not-null fragmentManager parameter,
 * if the fragment is added to its activity [isAdded], fragmentManager is not null and
 * you don't discard this code when fragment may be destroyed(for example when an async job finishes)
 * fill [action] with your code.
 */
inline fun Fragment.withFragmentManager(crossinline action: (FragmentManager) -> Unit) {
    // parentFragmentManager throws when the fragment is not attached. When not added, action is
    // skipped.
    if (isAdded) {
        val mFragmentManager = parentFragmentManager
        action(mFragmentManager)
    }
}
