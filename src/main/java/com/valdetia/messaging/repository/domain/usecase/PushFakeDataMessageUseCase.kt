/*
 * Creates a notification in the repository from the given type, URL kind and incentive id,
 * together with a boolean fetched just beforehand from the engagement provider.
 */
package com.valdetia.messaging.repository.domain.usecase

import app.data.source.RemoteFetcher
import javax.inject.Inject
import com.valdetia.messaging.repository.domain.FakeUrlTypeEnum
import com.valdetia.messaging.repository.domain.NotificationRepository
import com.valdetia.messaging.repository.domain.model.NotificationType

class PushFakeDataMessageUseCase @Inject constructor(
    private val repository: NotificationRepository,
    private val bikerEngagementProvider: RemoteFetcher<Boolean>
) {
    suspend operator fun invoke(type: NotificationType?,fakeUrlType: FakeUrlTypeEnum?,incentiveId: Int?) {
        // Fetched on every call, so each notification carries the current value; null arguments
        // are passed through unchanged.
        val isBikerEngaged =
            bikerEngagementProvider.fetch()

        repository.createNotification(
            type,
            fakeUrlType,
            isBikerEngaged,
            incentiveId
        )

    }
}
