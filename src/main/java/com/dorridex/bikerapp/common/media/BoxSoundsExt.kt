package com.dorridex.bikerapp.common.media

import android.content.Context

/**
 * Stops each of the sounds (the volumes of those still playing are recalculated).
 */
fun Array<BoxSounds>.stop(context: Context) {
    forEach { it.stop(context) }
}
