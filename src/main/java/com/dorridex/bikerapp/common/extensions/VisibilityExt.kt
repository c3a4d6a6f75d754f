package com.dorridex.bikerapp.common.extensions

import android.view.View

// The screens show and hide their views with these.

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
