/*
 * Each instance gets a fresh random UUID string unless a caller passes one.
 */
package com.dorridex.bikerapp.data.model.request

import java.util.UUID

data class NotificationTestRequest(
    val uuid: String = UUID.randomUUID().toString(),
) : BaseRequest()
