package com.dorridex.bikerapp.data.model.response

import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test

/** An ongoing-orders response read by Gson starts with its local orders empty, not null. */
class OngoingResponseTest {
    @Test
    fun readResponseStartsWithNoLocalOrders() {
        val response = Gson().fromJson("{\"bikerDeliveryFare\":1200}", OngoingResponse::class.java)
        assertTrue(response.orders.isEmpty())
    }
}
