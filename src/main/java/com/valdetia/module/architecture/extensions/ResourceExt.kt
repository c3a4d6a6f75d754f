/*
 * Gives short resource lookups for fragments, contexts and dialogs. Fragment versions read through
 * the fragment's resources or its host activity. Dialog versions delegate to the Context versions
 * through the dialog's context.
 */
package com.valdetia.module.architecture.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface

import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

/**
 * Returns the dimension as a Float in pixels, scaled by the display metrics; for example, 16dp at
 * density 2 gives 32f.
 */
fun Fragment.dimen(@DimenRes id: Int) = resources.getDimension(id)

fun Fragment.boolean(@BoolRes id: Int) = resources.getBoolean(id)

/**
 * activity!! throws NullPointerException when the fragment is not attached to an activity, so call
 * it only while attached.
 */
fun Fragment.color(@ColorRes id: Int) = ContextCompat.getColor(activity!!, id)

fun Fragment.typeface(@FontRes id: Int) = ResourcesCompat.getFont(activity!!, id)

fun Fragment.string(@StringRes id: Int) = getString(id)

/**
 * The format arguments are spread into getString, which applies them to the resource string as
 * String.format does.
 */
fun Fragment.string(@StringRes id: Int, vararg formatArgs: Any) = getString(id, *formatArgs)

fun Fragment.integer(@IntegerRes id: Int) = resources.getInteger(id)

fun Context.dimen(@DimenRes id: Int) = resources.getDimension(id)

fun Context.typeface(@FontRes id: Int) = ResourcesCompat.getFont(this, id)

fun Context.boolean(@BoolRes id: Int) = resources.getBoolean(id)

fun Context.color(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.string(@StringRes id: Int) = getString(id)

fun Context.string(@StringRes id: Int, vararg formatArgs: Any) = getString(id, *formatArgs)

fun Context.integer(@IntegerRes id: Int) = resources.getInteger(id)

fun Dialog.dimen(@DimenRes id: Int) = context.dimen(id)

fun Dialog.boolean(@BoolRes id: Int) = context.boolean(id)

fun Dialog.int(@IntegerRes id: Int) = context.integer(id)

fun Dialog.color(@ColorRes id: Int) = context.color(id)

fun Dialog.string(@StringRes id: Int) = context.string(id)

fun Dialog.string(@StringRes id: Int, vararg formatArgs: Any) = context.string(id, *formatArgs)
