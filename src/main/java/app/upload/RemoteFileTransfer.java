package app.upload;

import java.net.URL;

import cancelreason.DeliveryCancellationReason;

import kotlin.coroutines.Continuation;

import app.model3.Id;

public interface RemoteFileTransfer {
    Object downloadFile(URL location, Continuation continuation);

    /**
     * Each upload names its order and cancellation reason besides the local file path.
     */
    Object uploadFile(Id orderId, String filePath, DeliveryCancellationReason cancellationReason, 
        Continuation continuation);

}
