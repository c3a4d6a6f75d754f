package com.valdetia.offering.common.domain.usecase

import app.availability.TripAvailabilityRepository
import app.clock.getClock
import app.config.feature2.IgnoreOfferAfterAcceptConfig
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.offering.common.domain.OfferManager
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import remoteconfig.RemoteConfig

/** With a 60 s ignore-after-accept cooldown, an offer is dropped 10 s after an accept and shown 120 s after it. */
class CheckShouldIgnoreOfferUseCaseTest {
    @Test
    fun offersAreDroppedOnlyDuringTheCooldown() {
        assertEquals(false, showsOffer(acceptedSecondsAgo = 10))
        assertEquals(true, showsOffer(acceptedSecondsAgo = 120))
    }

    private fun showsOffer(acceptedSecondsAgo: Int): Boolean {
        val acceptedAt = Clock.getClock().now() - acceptedSecondsAgo.seconds
        val config = remoteConfig(IgnoreOfferAfterAcceptConfig.IgnoreOfferAfterAcceptEnabled(60.seconds))
        val repository = proxy<TripAvailabilityRepository> { name -> if (name == "fetchAvailability") config else error("not called: $name") }
        val offers = proxy<OfferManager> { name -> if (name == "observeOffers") acceptedAt else error("not called: $name") }
        return runBlocking { CheckShouldIgnoreOfferUseCase(FetchRemoteConfigUseCase(repository), offers)() }
    }

    /** A RemoteConfig whose only set field is [ignore], the one the use case reads. */
    private fun remoteConfig(ignore: IgnoreOfferAfterAcceptConfig): RemoteConfig {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val config = unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, RemoteConfig::class.java) as RemoteConfig
        RemoteConfig::class.java.getDeclaredField("ignoreOfferAfterAcceptConfig").apply { isAccessible = true }.set(config, ignore)
        return config
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> answer(method.name) } as T
}
