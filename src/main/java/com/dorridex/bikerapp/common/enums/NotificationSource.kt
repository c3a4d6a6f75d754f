/*
 * Enum of six notification source kinds, including FCM and PULLING.
 */
package com.dorridex.bikerapp.common.enums

enum class NotificationSource {
    FCM,
    EMQX,
    EMQX_COURIER,
    EMQX_VALDETIA,
    PUSHER,
    PULLING
}
