package app.model3

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A reward read from JSON takes its id from the "id" key. */
class RewardTest {
    @Test
    fun theIdIsReadFromItsKey() {
        val reward = Json.decodeFromString(
            Reward.serializer(),
            """{"id":7,"tierId":1,"name":"Helmet","imageUrl":null,"bannerUrl":null,"quantity":3,""" +
                """"remainingQuantity":2,"requiredCoin":100,"status":null,"description":null,"instruction":null}"""
        )
        assertEquals(7L, reward.id)
    }
}
