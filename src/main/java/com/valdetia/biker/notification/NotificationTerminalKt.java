package com.valdetia.biker.notification;

import app.domain.model.OrderedTicketInfo;
import app.domain.model.StackedOffer;
import app.domain.model.TicketInfo;

import com.valdetia.order.common.domain.model.terminal.OrderTerminal;
import com.valdetia.order.common.domain.model.terminal.Terminal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class NotificationTerminalKt {
    public static final OrderTerminal getTerminal(TicketInfo ticketInfo) {
        return resolveTerminal(ticketInfo);
    }

    public static final Double getPrice(TicketInfo ticketInfo) {
        return resolvePrice(ticketInfo);
    }

    /**
     * Only OrderedTicketInfo and StackedOffer are handled; any other TicketInfo subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final OrderTerminal resolveTerminal(TicketInfo ticketInfo) {
        if (ticketInfo instanceof OrderedTicketInfo) {
            return ((Terminal) CollectionsKt.first(((OrderedTicketInfo) ticketInfo)
                .getOrder().getTerminalInfo().getTerminals())).getPostalAddress();
        } else if (ticketInfo instanceof StackedOffer) {
            // The offer picked by f0_2.u0 must be an OrderedTicketInfo, or the cast throws
            // ClassCastException.
            Terminal terminal = (Terminal) CollectionsKt.first(((OrderedTicketInfo) CollectionsKt.first(((StackedOffer) ticketInfo).getOffers()))
                .getOrder().getTerminalInfo().getTerminals());
            return terminal.getPostalAddress();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final Double resolvePrice(TicketInfo ticketInfo) {
        if (ticketInfo instanceof OrderedTicketInfo) {
            // Sum of base and extra price, for example 12000.0 + 3000.0 gives 15000.0.
            return ((OrderedTicketInfo) ticketInfo).getOrder().getBasePrice() +
                ((OrderedTicketInfo) ticketInfo).getOrder().getExtraPrice();
        } else if (ticketInfo instanceof StackedOffer) {
            // Stacked offers yield null, so callers must handle a missing price.
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
