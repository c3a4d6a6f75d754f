package com.valdetia.device

/**
 * Vendor battery managers that may stop the app in the background. serialName is the code
 * reported to the server (joined with no separator); description is the manager's package name,
 * looked up to tell whether it is installed. B stands for none found: stock Android.
 */
enum class BatteryOption(val serialName: String, val description: String) {
    B("B", "android"),
    X("X", "com.miui.powerkeeper"),
    H("H", "com.huawei.systemmanager"),
    S("S", "com.samsung.android.lool"),
    O("O", "com.coloros.oppoguardelf"),
    V("V", "com.iqoo.secure"),
}
