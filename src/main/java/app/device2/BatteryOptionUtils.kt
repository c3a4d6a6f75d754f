/*
 * Concatenates the serial names of each battery option, other than B, whose description is an
 * installed package name, and falls back to B alone when none match.
 */
package app.device2

import android.content.Context
import com.valdetia.device.BatteryOption

fun Context.describeInstalledBatteryOptions(): String {
    val options = BatteryOption
        .entries
        .filter { batteryOption ->
            batteryOption != BatteryOption.B && isPackageInstalled(
                batteryOption
            )
        }
    val best = options.ifEmpty { listOf(BatteryOption.B) }
    return best.joinToString(separator = "") { it.serialName }
}

fun Context.isPackageInstalled(batteryOption: BatteryOption) =
    runCatching {
        // getPackageInfo throws when the package is absent, so success means installed.
        packageManager.getPackageInfo(batteryOption.description, 0)
    }.isSuccess
