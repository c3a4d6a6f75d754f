/*
 * Each instance gets a fresh random UUID string unless one is passed.
 */
package com.valdetia.bikerapp.data.model.request

import java.util.UUID

data class NotificationTestRequest(
    private val uuid: String = UUID.randomUUID().toString()
) : BaseRequest()
