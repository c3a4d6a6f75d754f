package com.valdetia.biker.dialog;

import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;

/**
 * What NavigationDialog reads of the order it guides to: the terminal, its state and the order.
 */
public interface OrderInformationListener {
    String getCurrentTerminalState();

    OrderDetailResponse getOrderDetail();

    Terminal getTerminalInfo();
}
