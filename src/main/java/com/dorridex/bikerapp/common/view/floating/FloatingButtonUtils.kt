package com.dorridex.bikerapp.common.view.floating

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/** The receiver activity now open, held weakly: set in its onCreate, cleared when it resets. */
var currentFloatingButtonReceiverActivity: WeakReference<FloatingButtonReceiverActivity>? = null

/** Opens the nearly invisible receiver activity (over the lock screen) unless one is open. */
fun startFloatingButtonReceiverActivityIfNeeded(context: Context) {
    if (currentFloatingButtonReceiverActivity?.get() != null) return
    context.startActivity(
        Intent(context, FloatingButtonReceiverActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
    )
}

/** Closes the open receiver activity if the floating views let it go; [force] always closes it. */
fun finishFloatingButtonReceiverActivity(force: Boolean = false) {
    currentFloatingButtonReceiverActivity?.get()?.finishActivityIfNeeded(force)
}
