package app.device2

import android.os.Build

/**
 * Compose's blur modifier renders only from Android 12 (S) on; below that it draws unblurred.
 */
fun DeviceInfoProvider.isGraphicalBlurSupported(): Boolean = getSdkVersion() >= Build.VERSION_CODES.S
