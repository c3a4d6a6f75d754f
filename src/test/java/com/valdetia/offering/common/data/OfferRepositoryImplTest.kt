package com.valdetia.offering.common.data

import app.messaging.DataMessage
import app.model3.Id
import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.offering.common.data.source.MessagingOfferDataSource
import com.valdetia.offering.common.data.source.MitaFenLocalDataSource
import com.valdetia.offering.common.data.source.OfferApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A deny request reaches the backend's deny call, not its accept. */
class OfferRepositoryImplTest {
    @Test
    fun aDenyRequestCallsDenyOffer() {
        val called = mutableListOf<String>()
        val api = Proxy.newProxyInstance(OfferApi::class.java.classLoader, arrayOf(OfferApi::class.java)) { _, method, _ ->
            called += method.name
            Unit
        } as OfferApi
        val messages = object : MessagingRepository by unused() {
            override fun observeMessages(): Flow<DataMessage> = emptyFlow()
        }
        val repository = OfferRepositoryImpl(MessagingOfferDataSource(messages, unused()), api, MitaFenLocalDataSource(unused()))
        runBlocking { repository.sendDenyRequest(Id.fromString("7"), Id.fromString("1"), null) }
        assertEquals(listOf("denyOffer"), called)
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("not called: ${method.name}") } as T
}
