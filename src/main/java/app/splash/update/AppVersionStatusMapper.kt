/*
 * Maps a version-check response to UpToDate or OutDated against the installed version code.
 */
package app.splash.update

import app.update.model.AppUpdate
import app.update.model.AppVersionStatus

fun AppVersionStatusDto.toVersionStatus(currentVersion: Int): AppVersionStatus {
    val nextVersion = this.nextVersion
    // Any differing code counts as outdated, even a lower one; a null next version means up to
    // date.
    if (nextVersion != null && nextVersion != currentVersion) {
        val sources = this.nextVersionUpdateSources?.mapNotNull(
            AppUpdateSourceDto::toUpdateSource
        ).orEmpty()
        // A null support flag counts as supported, so an update is forced only when the flag is
        // false.
        val isVersionSupported = this.isCurrentVersionSupported ?: true
        return AppVersionStatus.OutDated(
            AppUpdate(
                targetVersion = VersionCodeParser().parseVersionCode(nextVersion),
                isForce = !isVersionSupported,
                changelog = this.nextVersionChangelog,
                sources = sources,
            )
        )
    }

    return AppVersionStatus.UpToDate
}
