package com.valdetia.biker.model.response;

/**
 * Answer to unregistering the FCM token: only the status that BaseResponse reads.
 */
public class FcmUnregisterResponse extends BaseResponse {
}
