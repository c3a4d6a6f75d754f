package com.valdetia.messaging.channel.domain.firebase.usecase

import app.model3.Id
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.FirebaseMessagingRepository

/** A token last registered two days ago is due for its daily registration again. */
class IsDailyTokenRegistrationRequiredUseCaseTest {
    @Test
    fun aRegistrationTwoDaysOldIsRequiredAgain() {
        val registeredAt = Clock.System.now() - 2.days
        val repository = object : FirebaseMessagingRepository {
            override suspend fun sendRegistrationRequest(id: Id, clientId: String) {}
            override suspend fun getStoredToken(): String? = "token"
            override suspend fun getToken(): String? = "token"
            override fun isTokenRegistrationRequired(): Flow<Boolean> = emptyFlow()
            override suspend fun saveToken(token: String) {}
            override suspend fun deleteToken() {}
            override suspend fun subscribeToTopics(topics: Set<String>) {}
            override suspend fun unregisterToken(token: String) {}
            override suspend fun getPendingRegistration(): Instant? = registeredAt
        }
        val useCase = IsDailyTokenRegistrationRequiredUseCase(repository, DaysDifferenceFromNowUseCase())
        assertTrue(runBlocking { useCase.isRequired() })
    }
}
