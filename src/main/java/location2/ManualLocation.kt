/*
 * Holds a manually set coordinate with an expiry time, and checks that expiry against the app's
 * clock.
 */
package location2

import app.clock.getClock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer

/**
 * The SerialName fixes the serialized type name regardless of this class's package, and expiresAt
 * is written as an ISO-8601 string.
 */
@Serializable
@SerialName("com.valdetia.location.domain.model.ManualLocation")
data class ManualLocation(
    val latitude: Double,
    val longitude: Double,
    @Serializable(with = InstantSerializer::class)
    val expiresAt: Instant
)

/**
 * Only an expiry strictly later than now counts as unexpired, so at the exact expiry instant the
 * location is already expired.
 */
fun ManualLocation.isNotExpired(): Boolean =
    expiresAt > Clock.getClock().now()

/**
 * True once the expiry has been reached: the opposite of [isNotExpired].
 */
fun ManualLocation.isExpired(): Boolean = !isNotExpired()
