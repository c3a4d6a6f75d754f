/*
 * Turns the app's incoming data messages into a stream of quality-control rule lists. observe
 * takes each message from the messaging repository, keeps only verification reminders, and parses
 * each one into rules. A message that fails serialization is reported to analytics and skipped, so
 * the stream keeps running.
 */
package com.valdetia.qualitycontrol.data.source

import analytics.reporting.AnalyticsProvider
import javax.inject.Inject
import app.json.MessageSerializer
import app.messaging.DataMessage
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.SerializationException

class MessagingRulesDataSourceImpl @Inject constructor(
    private val rulesMessageParser: MessageSerializer,
    private val messagingRepository: MessagingRepository
) : QualityControlEvents {

    override fun observe(): Flow<List<QualityRule>> {
        return messagingRepository
            .observeMessages()
            .filter(::isVerificationReminder)
            .mapNotNull(::parseRulesMessage)
    }

    /**
     * Messages of any other notification type are dropped before parsing is attempted.
     */
    private fun isVerificationReminder(message: DataMessage): Boolean =
        message.messageType == NotificationType.VERIFICATION_REMINDER

    /**
     * Only SerializationException is caught here; any other exception from the parser propagates
     * to whoever collects observe.
     */
    private fun parseRulesMessage(message: DataMessage): List<QualityRule>? {
        return try {
            rulesMessageParser.serializeMessage(message)
        } catch (e: SerializationException) {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                putString("exception in", "serialization exception in parsing rule message")
                putString("error", e.toString())
            }
            null
        }
    }
}
