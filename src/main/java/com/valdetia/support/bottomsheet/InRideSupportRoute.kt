/*
 * Defines the in-ride support navigation route, with a template taking one string id argument and
 * a codec for it. Encoding builds a concrete route from arguments. Decoding reads the same
 * argument name back from a bundle and throws IllegalStateException if the decoder yields null.
 */
package com.valdetia.support.bottomsheet

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.valdetia.common.presentation.navigation.BundleIdDecoder
import com.valdetia.common.presentation.navigation.IdArgEncoder

private object InRideSupportRoute {
    object ArgumentName {
        const val DELIVERY_ID = "id"
    }

    const val TEMPLATE = "inride-customer-support/{id}"

    val ARGUMENTS: List<NamedNavArgument>
        get() = listOf(
            navArgument(ArgumentName.DELIVERY_ID) {
                type = NavType.StringType
            }
        )

    object Encoder {

        fun decodeArguments(bundle: Bundle): InRideSupportArguments = InRideSupportArguments(
            deliveryId = checkNotNull(BundleIdDecoder.decode(bundle, ArgumentName.DELIVERY_ID))
        )

        fun encodeArguments(arguments: InRideSupportArguments): String {
            val id = IdArgEncoder.encode(arguments.deliveryId)
            // Keeps TEMPLATE's prefix so the encoded id lands in the {id} slot.
            return "inride-customer-support/$id"
        }
    }
}
