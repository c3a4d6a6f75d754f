package app.upload

import app.model3.Id
import cancelreason.DeliveryCancellationReason
import java.net.URL

interface RemoteFileTransfer {
    suspend fun getCancellationReasons(url: URL): List<DeliveryCancellationReason>

    /**
     * Each upload names its order and cancellation reason besides the description.
     */
    suspend fun uploadFile(id: Id, description: String?, reason: DeliveryCancellationReason?)
}
