package com.valdetia.module.architecture.extensions

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Use reflection to call the first [setView] method in the [ViewDataBinding], if it exists.
 *
 * Note: Does not work for everyone and you might have to write your own method.
 */
fun ViewDataBinding.setView(view: Any) {
    try {
        // getMethod needs an exact parameter-type match, so a setter declared for a supertype is
        // not found. Any failure, including one thrown by the setter itself, is silently ignored.
        this::class.java.getMethod("setView", view::class.java).invoke(this, view)
    } catch (e: Throwable) {
    }
}

/**
 * Use reflection to call the first [setVm] method in the [ViewDataBinding], if it exists.
 *
 * Note: Does not work for everyone and you might have to write your own method.
 */
fun ViewDataBinding.setVm(viewModel: ViewModel) {
    try {
        this::class.java.getMethod("setVm", viewModel::class.java).invoke(this, viewModel)
    } catch (e: Throwable) {
    }
}
