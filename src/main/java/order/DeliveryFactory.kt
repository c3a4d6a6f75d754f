/*
 * Builds sample orders in which every argument has a default, so callers override only the fields
 * they need. createDelivery assembles an Order from a route made by TerminalFactory, a customer
 * from createCustomer and a DrasaTia from createDrasaTia, then requires Order.create to succeed.
 */
package order

import app.model3.Id
import app.model3.PersonName
import app.model3.PhoneNumber
import app.model3.SampleData
import app.terminal.TerminalFactory
import com.valdetia.common.domain.model.DeliveryCategory
import java.net.URI
import java.net.URL
import kotlin.time.Duration

object DeliveryFactory {

    /**
     * The URL is passed to DrasaTia.create, which keeps it only as its external string form.
     */
    fun createDrasaTia(
        title: String = "راهنمای بار و مبلغ لحاظ شده",
        url: URL = URI("https://example.com").toURL(),
        priceInfoHtml: String = "<font color=\\'#242933\\'>مبلغ لحاظ شده در کرایه <br /><b>توافقی</b></font>"
    ) = DrasaTia.create(title, priceInfoHtml, url)

    fun createDelivery(
        id: Id = SampleData.defaultAmount(),
        deliveryRoute: DeliveryRoute = TerminalFactory.buildSelection(),
        deliveryCategory: DeliveryCategory = DeliveryCategory.BIKE_WITHOUT_BOX,
        customer: OrderCustomer = createCustomer(),
        pickupWaitingTime: Duration = Duration.ZERO,
        drasaTia: DrasaTia? = createDrasaTia(),
        itemCount: Int? = null,
        deliveryEarningHtml: String = "<font color=#30AD63><b>بابت کرایه وجه نقد دریافت نکنید.</b><br><small>مبلغ <b>185,000</b> ریال به اعتبارتان افزوده می‌شود.</small></font>",
        bikerDeliveryFare: Double = 1.0,
        bikerIncentive: Double = 0.0,
    ): Order {
        // Order.create may return null, and checkNotNull turns that into an IllegalStateException,
        // so callers always get an Order. The fare after commission reuses bikerDeliveryFare, so
        // both are 1.0 by default.
        return checkNotNull(
            Order.create(
                id = id,
                deliveryCategory = deliveryCategory,
                customer = customer,
                deliveryRoute = deliveryRoute,
                pickupWaitingTime = pickupWaitingTime,
                drasaTia = drasaTia,
                itemCount = itemCount,
                fareHtml = deliveryEarningHtml,
                bikerDeliveryFare = bikerDeliveryFare,
                bikerIncentive = bikerIncentive,
                bikerDeliveryFareAfterCommission = bikerDeliveryFare,
            )
        )
    }

    /**
     * Default arguments are evaluated only when omitted, so i must be a valid index into both
     * SampleData.items and SampleData.phoneNumbers unless name and phoneNumber are given.
     */
    fun createCustomer(
        i: Int = 0,
        id: Id = SampleData.amountOf(i),
        name: PersonName = SampleData.items[i],
        phoneNumber: PhoneNumber = SampleData.phoneNumbers[i],
        refId: String? = null
    ) = OrderCustomer(
        id = id,
        name = name,
        phoneNumber = phoneNumber,
        refId = refId
    )
}
