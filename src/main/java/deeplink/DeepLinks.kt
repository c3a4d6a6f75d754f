package deeplink

import android.net.Uri
import com.valdetia.common.presentation.navigation.DriverUriBuilder

/**
 * The ticketing screens' deep links, in the form navigation_main.xml declares them on the ticket
 * category and inbox destinations; a missing order id is the graph's default 0 and a missing
 * customer reference is left out (the argument is nullable).
 */
object DeepLinks {

    fun ticketCategoryDeepLink(orderId: Long?, customerRefId: String?): String = DriverUriBuilder.buildDriverUri(
        "ticket-category?orderId=${orderId ?: 0L}" + (customerRefId?.let { "&customerRefId=${Uri.encode(it)}" } ?: "")
    )

    fun ticketInboxDeepLink(orderId: Long?): String =
        DriverUriBuilder.buildDriverUri("ticket-inbox?orderId=${orderId ?: 0L}")
}
