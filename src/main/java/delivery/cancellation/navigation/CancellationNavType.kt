/*
 * Carries a Cancellation navigation argument as JSON text: put and get keep that text in a Bundle,
 * and serializeAsValue and parseValue turn it into and out of a route string.
 */
package delivery.cancellation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.model3.Cancellation
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal object CancellationNavType : NavType<Cancellation>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): Cancellation =
        Json.decodeFromString<Cancellation>(
            checkNotNull(bundle.getString(key)),
        )

    override fun parseValue(value: String): Cancellation = Json.decodeFromString<Cancellation>(value)

    override fun put(bundle: Bundle, key: String, value: Cancellation) {
        bundle.putString(key, Json.encodeToString(value))
    }

    /**
     * Uri.encode escapes the JSON text so it fits inside a route.
     */
    override fun serializeAsValue(value: Cancellation): String = Uri.encode(Json.encodeToString(value))
}
