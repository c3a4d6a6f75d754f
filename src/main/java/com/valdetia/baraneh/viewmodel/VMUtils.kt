/*
 * Builds a ViewModel whose class is taken from the generic type arguments of the calling
 * activity's, fragment's or view's superclass. Activities and fragments get it from a
 * ViewModelProvider, and fragments choose their own, the parent fragment's or the activity's store
 * through VMStore. Plain views get a new instance through reflection instead. Each builder throws
 * when no ViewModel type argument is found.
 */
package com.valdetia.baraneh.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Walks up the superclasses to the first generic one and picks its last ViewModel type argument.
private fun <VM : ViewModel> resolveViewModelClass(type: Type): Class<VM>? {
    var t = type
    // Stops at the first parameterized superclass, or when the chain reaches null or a non-Class
    // type.
    while (t !is ParameterizedType && t is Class<*>) {
        t = t.genericSuperclass
    }
    if (t is ParameterizedType) {
        // Reversed so the last ViewModel argument wins: for Base<Binding, VM> it returns VM.
        t.actualTypeArguments.reversed().forEach { t1 ->
            if (t1 is Class<*> && ViewModel::class.java.isAssignableFrom(t1)) {
                return t1 as? Class<VM>
            }
        }
    }
    return null
}

fun <VM : ViewModel> FragmentActivity.buildVMFromGenericView(): VM {
    val c = resolveViewModelClass<VM>(javaClass.genericSuperclass) ?: throw AssertionError("view is not activity")
    return ViewModelProvider(this).get(c)
}

fun <VM : ViewModel> Fragment.buildVMFromGenericView(vmSore: VMStore): VM {
    val c = resolveViewModelClass<VM>(javaClass.genericSuperclass) ?: throw AssertionError("view is not fragment")
    return when (vmSore) {
        VMStore.Self -> ViewModelProvider(this).get(c)
        // Parent and Activity throw if the fragment has no parent or is not attached.
        VMStore.Parent -> ViewModelProvider(parentFragment!!).get(c)
        VMStore.Activity -> ViewModelProvider(activity!!).get(c)
    }
}

fun <VM : ViewModel> buildVMFromGenericView(view: View): VM {
    val c = resolveViewModelClass<VM>(view.javaClass.genericSuperclass)
    if (c != null && c.constructors.isNotEmpty()) {
        val constructor: Constructor<*> = c.constructors[0]
        try {
            // Only the first public constructor is used, and every parameter receives the view, so
            // it must take no arguments or only View-compatible ones.
            val params = constructor.parameterTypes.toList().run {
                map {
                    view
                }.toTypedArray()
            }
            return if (params.isEmpty()) constructor.newInstance() as VM else constructor.newInstance(*params) as VM
        } catch (t: Throwable) {
            throw RuntimeException("VMUtils: could not build viewModel please check if VM(View) constructor available for ${view.javaClass.name} and Generic Parameters are set correctly! error message: ${t.message}")
        }

    } else {
        throw AssertionError("view is not correct")
    }
}
