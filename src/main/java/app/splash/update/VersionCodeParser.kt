package app.splash.update

import app.update.model.AppVersion

class VersionCodeParser {

    // Version codes carry major, minor and patch as two-digit groups above a fixed base.
    fun parseVersionCode(code: Int): AppVersion {
        // Example: 210020305 - 210000000 = 20305, giving patch 5, minor 3 and major 2. Codes below
        // the base yield negative parts.
        val balancedVersion = code - 210000000
        val patchVersion = balancedVersion % 100
        val balancedMinorVersion = balancedVersion / 100
        val minorVersion = balancedMinorVersion % 100
        val majorVersion = balancedMinorVersion / 100
        return AppVersion(
            major = majorVersion,
            minor = minorVersion,
            patch = patchVersion,
        )
    }

    companion object
}
