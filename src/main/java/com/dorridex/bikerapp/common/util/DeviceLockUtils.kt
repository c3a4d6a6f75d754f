package com.dorridex.bikerapp.common.util

import android.app.KeyguardManager
import android.content.Context

/** Whether the phone is locked: the keyguard is showing. */
fun isDeviceLocked(context: Context): Boolean =
    (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true
