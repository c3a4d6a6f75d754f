/*
 * Turns the messaging repository's message stream into a stream of parsed rules. Only
 * verification-reminder messages pass the filter, and each one is then parsed. A message that
 * fails with a SerializationException is reported to analytics and dropped, so the flow keeps
 * running.
 */
package com.valdetia.qc.data.source

import com.valdetia.messaging.repository.data.model.NotificationType
import com.valdetia.messaging.repository.domain.MessagingRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.SerializationException

import messages.RulesMessage

import parser.RulesMessageParser

import analytics.reporting.AnalyticsProvider

class MessagingRulesDataSourceImpl constructor(
  private val rulesMessageParser: RulesMessageParser,
  private val messagingRepository: MessagingRepository,
) : MessagingRulesDataSource {

  override fun observeRules(): Flow<List<*>?> =
    messagingRepository.observeMessages()
      .filter(::isVerificationReminder)
      .mapNotNull(::parseRules)

  /**
   * Filtering before parsing means messages of other notification types never reach the parser.
   */
  private fun isVerificationReminder(message: RulesMessage): Boolean =
    message.notificationType == NotificationType.VERIFICATION_REMINDER

  private fun parseRules(message: RulesMessage) =
    try {
      rulesMessageParser.parse(message)
    } catch (exception: SerializationException) {
      reportSerializationError(exception)
      // Returning null makes mapNotNull skip this message, so one malformed message does not end
      // collection; exceptions of other types still propagate.
      null
    }

  private fun reportSerializationError(exception: SerializationException) {
    AnalyticsProvider.get().reportEvent("invalid data error") {
      addParam("exception in", "serialization exception in parsing rule message")
      addParam("error", exception.toString())
    }
  }
}
