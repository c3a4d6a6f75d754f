/*
 * Produces sample Terminal objects with overridable defaults, lists of them, and a DeliveryRoute
 * over such a list; createTerminals calls createTerminal per index and buildSelection passes that
 * list to DeliveryRoute.create.
 */
package app.terminal

import app.fakes.FakeReferenceFactory
import app.model3.Id
import app.model3.IdParser
import app.model3.Location
import app.model3.LandmarkLocations
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.OrderTerminal
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalType
import com.valdetia.order.common.domain.model.terminal.TrafficLimitationZone
import com.valdetia.order.common.domain.model.terminal.Zone
import order.DeliveryRoute

object TerminalFactory {

    /**
     * Read once at initialization; the default postalAddress indexes it, so an index past its end
     * fails.
     */
    val defaultTerminals = TerminalProvider.INSTANCE.terminals

    /**
     * Index 0 gives PICKUP and any other gives DROP_OFF, so indices 0, 1, 2 map to PICKUP,
     * DROP_OFF, DROP_OFF.
     */
    fun Int.toTerminalType(): TerminalType = if (this == 0) TerminalType.PICKUP else TerminalType.DROP_OFF

    /**
     * Index-based defaults follow index unless passed, so index 1 gives an id from 1L and the
     * second default terminal, yet type stays PICKUP; the reference, invoice requirement and last
     * flag are fixed.
     */
    fun createTerminal(
        index: Int = 0,
        id: Id = IdParser.toId(index.toLong()),
        type: TerminalType = TerminalType.PICKUP,
        postalAddress: OrderTerminal = defaultTerminals[index],
        location: Location = LandmarkLocations.INSTANCE.firstItem(),
        zone: Zone? = null,
        trafficLimitationZones: List<TrafficLimitationZone> = emptyList(),
        cargoDetails: String? = "جنب بانک پاسارگاد",
        note: String? = getPriceHint(),
        comment: String? = null,
        verificationStrategy: VerificationStrategy = VerificationStrategy.NONE,
        hasVerificationCode: Boolean = false
    ) = Terminal(
        id,
        type,
        postalAddress,
        location,
        zone,
        trafficLimitationZones,
        FakeReferenceFactory.instance.firstFake(),
        comment,
        cargoDetails,
        null,
        MerchandiseInvoiceRequirement.DISABLE,
        note,
        verificationStrategy,
        hasVerificationCode,
        false
    )

    /**
     * Size 0 returns an empty list, and a size above the length of defaultTerminals fails on the
     * address lookup.
     */
    fun createTerminals(size: Int = 2, terminalTypeProvider: (Int) -> TerminalType = { index -> index.toTerminalType() }): List<Terminal> {
        return List(size) { index ->
            createTerminal(index, type = terminalTypeProvider(index))
        }
    }

    /**
     * checkNotNull throws IllegalStateException if DeliveryRoute.create returns null.
     */
    fun buildSelection(
        terminals: List<Terminal> = createTerminals(),
        hasReturnToOrigin: Boolean = false
    ) = checkNotNull(DeliveryRoute.create(terminals, hasReturnToOrigin))

    fun getPriceHint(): String {
        return "<font>قیمت نهایی و مقصد دقیق سفارش، پس از رسیدن شما به مبدا مشخص می\u200cشود.</font>"
    }
}
