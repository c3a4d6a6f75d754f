package logging

import app.logging2.DefaultPlugins
import app.logging2.Logger

/**
 * The app-wide logger: every call goes to [DefaultPlugins.instance]. [log] without a level writes at
 * debug level.
 */
object AppLogger : Logger by DefaultPlugins.instance {
    fun log(tag: String? = null, throwable: Throwable? = null, message: String) {
        debug(tag, throwable, message)
    }
}
