package app.format

import java.util.Locale
import kotlinx.datetime.TimeZone

/**
 * The zone and locale that dates are shown in. Both are read from the system on every call, so
 * output follows a changed device setting.
 */
object TimeZoneDefaults {
    fun timeZone(): TimeZone = TimeZone.currentSystemDefault()

    fun locale(): Locale = Locale.getDefault()
}
