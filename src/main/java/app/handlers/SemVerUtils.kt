/*
 * Pulls a leading major.minor.patch number from a string, else returns it unchanged.
 */
package app.handlers

object SemVerUtils {
    private val versionRegex = Regex("^\\d+\\.\\d+\\.\\d+")

    fun extractVersion(s: String): String {
        val m = versionRegex.find(s)
        return m?.value ?: s
    }
}
