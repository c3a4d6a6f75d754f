package datetime

import java.util.Calendar

/**
 * The device clock read as calendar fields.
 */
object BaseController {

    /** The local time now: month (1-12), day of month, hour (0-23) and minute. */
    fun now(): DateTime = Calendar.getInstance().run {
        DateTime(get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
    }

    data class DateTime(val month: Int, val day: Int, val hour: Int, val minute: Int)
}
