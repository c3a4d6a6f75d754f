/*
 * The messaging channels, serializable so that sets of them persist as JSON.
 */
package com.valdetia.messaging.repository.channel

import kotlinx.serialization.Serializable

@Serializable
enum class MessagingChannel { Firebase, Herald, Mqtt }
