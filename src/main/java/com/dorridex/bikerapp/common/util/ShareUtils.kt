package com.dorridex.bikerapp.common.util

import android.content.Context
import com.valdetia.common.presentation.IntentFactory

/**
 * Sharing text with other apps through the system chooser.
 */
object ShareUtils {
    fun shareContent(context: Context, text: String) {
        context.startActivity(IntentFactory.shareTextIntent(text))
    }
}
