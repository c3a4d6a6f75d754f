/*
 * The push channel a notification came from, one of three sources.
 */
package com.valdetia.bikerapp.common.enums

enum class NotificationSource {
    FCM,
    EMQX,
    PUSHER
}
