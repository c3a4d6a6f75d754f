/*
 * Activity properties read and write the window's bar colors and light-bar flags. Assigning null
 * to any of them leaves the window unchanged. The ComponentActivity helpers observe LiveData with
 * the activity as lifecycle owner.
 */
package com.valdetia.module.architecture.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

var Activity.navigationBarColor: Int?
    get() = window.navigationBarColor
    set(value) {
        if (value != null) {
            window.navigationBarColor = value
        }
    }


var Activity.statusBarColor: Int?
    get() = window.statusBarColor
    set(value) {
        if (value != null) {
            window.statusBarColor = value
        }
    }

var Activity.isNavigationBarLight: Boolean?
    get() {
        // The light navigation bar flag needs API 26 (O). Below that, the getter returns null and
        // the setter does nothing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) == View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else null
    }
    set(value) {
        if (value != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (value) {
                // OR sets only this flag, and AND with its inverse clears only it, leaving the
                // other system UI flags intact.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

var Activity.isStatueBarLight: Boolean?
    get() {
        // The status bar uses the same scheme, available from API 23 (M).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else null
    }
    set(value) {
        if (value != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (value) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }


/**
 * A null LiveData is ignored. Because the activity is the lifecycle owner, the observer is removed
 * once the activity is destroyed.
 */
fun <T> ComponentActivity.observe(liveData: LiveData<T>?, observer: (T) -> Unit) {
    liveData?.observe(this, Observer { observer(it) })
}

/**
 * Registers the same way as observe. Only the callback's parameter type admits null.
 */
fun <T> ComponentActivity.observeNullable(liveData: LiveData<T>?, observer: (T?) -> Unit) {
    liveData?.observe(this, Observer { observer(it) })
}
