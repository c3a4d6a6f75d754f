package com.valdetia.biker.model.response;

/**
 * Answer to registering the FCM token: only the status that BaseResponse reads.
 */
public class FCMRegistrationResponse extends BaseResponse {
}
