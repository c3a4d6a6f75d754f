package com.valdetia.incentive.domain.usecase

import kotlinx.serialization.json.JsonObject
import javax.inject.Inject
import kotlinx.serialization.json.jsonPrimitive
import app.session.SessionRepository
import app.incentive.target.IncentiveNotification

/**
 * Shows an incentive message sent to a biker.
 */
class ShowIncentiveMessageUseCase @Inject constructor(
    private val repository: SessionRepository,
) {
    /**
     * @param payload The JSON object of the received message.
     */
    suspend fun show(payload: JsonObject) {
        // Either field may be missing from the payload; it is passed on as null then.
        val message: String? =
            payload["message"]?.let { it.jsonPrimitive.content }
        val title: String? =
            payload["title"]?.let { it.jsonPrimitive.content }
        // This is called even when both fields are absent, so a notification is set with null
        // message and null title.
        repository.savePlan(
            IncentiveNotification.create(message, title),
        )
    }
}
