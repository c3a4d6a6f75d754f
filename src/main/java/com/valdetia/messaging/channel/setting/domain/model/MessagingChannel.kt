/*
 * Serializable enum naming the three messaging channels a setting can select.
 */
package com.valdetia.messaging.channel.setting.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessagingChannel {
    Firebase,
    Herald,
    Mqtt,
}
