package dormetix

import app.delivery.nonexpress.NonExpressCargo
import app.delivery.nonexpress.NonExpressCustomer
import app.delivery.nonexpress.NonExpressDenyReason
import app.delivery.nonexpress.NonExpressItem
import app.delivery.nonexpress.NonExpressOrderItems
import app.delivery.nonexpress.OrderStatusItem
import app.model3.PersonName
import app.model3.RemoteText
import app.model3.SampleData
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressCargoStatus
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import delivery.Quantity

/**
 * Factory functions for creating non-express order fixtures.
 *
 * Usage:
 * ```
 * // Create a simple order response
 * val response = DormeTix.createOrderResponse()
 *
 * // Create response with specific cargos
 * val response = DormeTix.createOrderResponse(numCargos = 3)
 * ```
 */
object DormeTix {

    /**
     * Creates a sample non-express order response.
     *
     * @param totalCargo Total number of cargo items
     * @param verifiedCargo Number of verified cargo items
     * @param numCargos Number of cargo groups to create
     * @param numReasons Number of denial reasons to create
     * @param readOnly Whether the response should be in read-only mode
     * @return A fully populated non-express order response
     */
    fun createOrderResponse(
        totalCargo: Int = 15,
        verifiedCargo: Int = 0,
        numCargos: Int = 3,
        numReasons: Int = 4,
        readOnly: Boolean = false,
    ): NonExpressOrderItems {
        // Cargo counts are taken as given, not computed from the generated cargos or their items.
        return NonExpressOrderItems(
            totalCount = totalCargo,
            verifiedCount = verifiedCargo,
            cargos = createCargoList(numCargos),
            denyReasons = createReasons(numReasons),
            terminalComment = "سفارش را به اصغر آقا بقال سر کوچه تحویل دهید لطفا و مبلغ را به صورت نقدی از فروشنده دریافت کنید.اگه گفت نمیدم بزنید تو گوشش بگید طلب دارم.",
            isDeniable = true,
            isScannable = true,
            isReadOnly = readOnly,
        )
    }

    /**
     * Creates a single cargo item with specified status and items.
     */
    fun createCargo(
        status: NonExpressCargoStatus,
        hasStatusMessage: Boolean,
        numberOfItems: Int,
    ): NonExpressCargo {
        // Every cargo and customer gets the same zero identity and first sample name; the cast
        // throws if that item is not a PersonName. Only SUCCESS reports items delivered, so
        // PARTIAL reports 0.
        return NonExpressCargo(
            terminalId = SampleData.getZeroAmount(),
            customer = NonExpressCustomer(
                refId = SampleData.getZeroAmount(),
                name = SampleData.items.first() as PersonName,
            ),
            status = status,
            orderStatus = if (hasStatusMessage) createMessage() else null,
            items = createItems(numberOfItems),
            totalCount = numberOfItems,
            verifiedCount = if (status == NonExpressCargoStatus.SUCCESS) numberOfItems else 0,
        )
    }

    /**
     * Creates a list of cargo items with varying statuses.
     */
    fun createCargoList(count: Int): List<NonExpressCargo> {
        // Statuses repeat SUCCESS, PARTIAL, FAILED; count 4 gives SUCCESS, PARTIAL, FAILED,
        // SUCCESS. Only FAILED lacks a message. Count 0 yields an empty list; negative throws.
        return List(count) { index ->
            when (index % 3) {
                0 -> createCargo(
                    status = NonExpressCargoStatus.SUCCESS,
                    hasStatusMessage = true,
                    numberOfItems = 3,
                )
                1 -> createCargo(
                    status = NonExpressCargoStatus.PARTIAL,
                    hasStatusMessage = true,
                    numberOfItems = 2,
                )
                else -> createCargo(
                    status = NonExpressCargoStatus.FAILED,
                    hasStatusMessage = false,
                    numberOfItems = 1,
                )
            }
        }
    }

    /**
     * Creates a single denial reason.
     */
    fun createReason(index: Int, title: String): NonExpressDenyReason {
        // Identity comes from the index, so reasons stay distinct, unlike cargos and items.
        return NonExpressDenyReason(
            id = SampleData.amountOf(index),
            reason = title,
        )
    }

    /**
     * Creates a list of denial reasons.
     */
    fun createReasons(count: Int): List<NonExpressDenyReason> {
        // Titles repeat every four, but ids keep rising: count 5 reuses the first title with id 4.
        return List(count) { index ->
            when (index % 4) {
                0 -> createReason(index, "عدم پاسخگویی مشتری")
                1 -> createReason(index, "خرابی وسیله نقلیه")
                2 -> createReason(index, "مبدا یا مقصد نادرست")
                else -> createReason(index, "عدم تطابق هویت")
            }
        }
    }

    /**
     * Creates a list of order items with varying names, quantities, statuses, and details.
     */
    fun createItems(count: Int): List<NonExpressItem> {
        val names = listOf(
            "آیفون ۱۵ پرو مکس",
            "لپ‌تاپ لنوو ThinkPad",
            "هدفون سونی WH-1000XM5",
            "ساعت هوشمند اپل واچ",
            "تبلت سامسونگ گلکسی",
            "کیبورد مکانیکی کورسیر",
        )
        // Indexed by position, not cycled: only the first five items get details.
        val detailsOptions = listOf(
            listOf("۱ کیلو", "گوجه فرنگی", "اعلا"),
            listOf("علی", "REF-۱۲۳"),
            listOf("REF-۱۲۴"),
            listOf("سارا"),
            listOf("۱"),
        )
        // Quantity cycles 1 to 6: index 7 gives (7 % 6) + 1 = 2. Status repeats PENDING, FAILED,
        // SUCCESS.
        return List(count) { index ->
            NonExpressItem(
                id = SampleData.getZeroAmount(),
                quantity = Quantity.create(
                    amount = (index % names.size) + 1,
                    measuringUnit = "عدد",
                ),
                status = when (index % 3) {
                    0 -> NonExpressItemStatus.PENDING
                    1 -> NonExpressItemStatus.FAILED
                    else -> NonExpressItemStatus.SUCCESS
                },
                details = if (index < detailsOptions.size) detailsOptions[index] else emptyList(),
            )
        }
    }

    /**
     * Creates a sample order status message.
     */
    fun createMessage(text: String = "تحویل داده شده"): OrderStatusItem {
        // Null colors leave the text in the default colours.
        return OrderStatusItem(
            label = RemoteText(
                text = text,
                colors = null,
            ),
        )
    }
}
