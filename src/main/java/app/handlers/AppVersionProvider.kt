package app.handlers

/**
 * The installed app's version, as sent to the backend and compared for updates.
 */
interface AppVersionProvider {
    fun getVersionCode(): Int

    fun getVersionName(): String
}
