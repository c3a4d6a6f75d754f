/*
 * Sends a troubleshoot request tagged with a new random identifier and the app's version code.
 */
package troubleshoot

import javax.inject.Inject

import app.handlers.AppVersionProvider
import connectivity.Requester
import java.util.UUID

internal class TroubleshootUseCase @Inject constructor(
    private val appVersionProvider: AppVersionProvider,
    private val troubleshootRepository: Requester
) {
    suspend fun submitTroubleshoot() {
        // A new UUID is generated on every call, so each submission carries a distinct id.
        val requestId = UUID.randomUUID().toString()
        val appVersion = appVersionProvider.getVersionCode()
        troubleshootRepository.request(requestId, appVersion)
    }
}
