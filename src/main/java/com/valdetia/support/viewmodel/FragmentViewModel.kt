package com.valdetia.support.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The view models which are being provided will be found using generic
 * types which the fragment is holding, so if there is more than one
 * view model among them, the last one of them will be returned
 */
fun Fragment.provideViewModel(vmSore: VMStore): ViewModel {
    // find view model class using fragment's generic types
    val c = findViewModelClass(javaClass.genericSuperclass)
        ?: throw AssertionError("view is not fragment")

    // provide view model based on `vmSore`
    return when (vmSore) {
        // For the same owner and class the provider returns the same instance, so repeated calls
        // share state.
        VMStore.Self -> ViewModelProvider(this).get(c)
        // Requires a parent fragment, otherwise this throws.
        VMStore.Parent -> ViewModelProvider(parentFragment!!).get(c)
        VMStore.Activity -> ViewModelProvider(activity!!).get(c)
    }
}

/**
 * Finds fragment's view model class using generic type parameter
 */
fun findViewModelClass(type: Type?): Class<ViewModel>? {
    // find the first parameterized generic superclass
    var t = type
    // Walks up superclasses until one carries type arguments; stops with null at a raw root.
    while (t !is ParameterizedType && t is Class<*>) t = t.genericSuperclass

    if (t is ParameterizedType) {
        // find generic parameters which match with view models
        val parameters = t.actualTypeArguments
        // Scanned from the end, so with several view model type arguments the last one wins.
        for (i in parameters.indices.reversed()) {
            val p = parameters[i] ?: continue
            if (p is Class<*> && ViewModel::class.java.isAssignableFrom(p)) {
                return if (p is Class<*>) {
                    @Suppress("UNCHECKED_CAST")
                    p as Class<ViewModel>
                } else {
                    null
                }
            }
        }
    }

    // no view model class was found
    return null
}
