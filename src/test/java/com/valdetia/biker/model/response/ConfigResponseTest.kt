package com.valdetia.biker.model.response

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A config response is Serializable as declared, with its pusher settings and every features section. */
class ConfigResponseTest {
    @Test
    fun aConfigWithFeaturesSurvivesSerialization() {
        val config = Gson().fromJson(
            """{"data":{"pusherConfigResponse":{"cluster":"eu"},"features":{"multiOffer":{"enable":true},
            "locationHint":{"enable":true},"fetchBalance":{"enable":true},"crm":{"enable":true},"emqx":{"topic":["t"]},
            "fakeLocation":{"enable":true},"checkPermissionAfterNotDisplay":{"enable":true},"referral":{"referralText":"r"},
            "bankCardTab":{"enable":true},"parvaneh":{"enable":true},"checkExpiredToken":{"enable":true}}}}""",
            ConfigResponse::class.java
        )
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(config) }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as ConfigResponse
        assertTrue(copy.data.isEnableCrmInApp)
        assertEquals("eu", copy.data.pusherConfigResponse.cluster)
    }
}
