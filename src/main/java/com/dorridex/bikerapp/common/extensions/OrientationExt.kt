package com.dorridex.bikerapp.common.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo

/** Keeps this activity in portrait (the floating message and receiver screens are drawn for it). */
@SuppressLint("SourceLockedOrientationActivity")
fun Activity.setPortraitOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
