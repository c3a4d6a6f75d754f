/*
 * Domain notification with a required title, while body and uri may be null.
 */
package com.valdetia.biker.notification.polling

data class RemoteNotification(
    val title: String,
    val body: String?,
    val uri: String?
)
