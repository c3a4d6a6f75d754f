/*
 * Derives the stored trip progress from an order's terminals. checkTerminalStates sorts the
 * terminals with Terminal.TerminalComparator. Then, depending on the order status, it finds the
 * first pickup or drop terminal still in progress and writes its id, a terminal state and an order
 * state to prefs obtained from a new Injectable. Orders with no terminals, or with a status other
 * than accepted or picked_up, leave prefs untouched.
 */
package com.valdetia.biker.helper;

import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;

import java.util.ArrayList;
import java.util.Collections;

public class TerminalStateManager {

    private static boolean hasTerminals(OrderDetailResponse order) {
        return order != null && order.getTerminals() != null && !order.getTerminals().isEmpty();
    }

    /**
     * Collections.sort reorders the list returned by getTerminals in place and returns that same
     * list.
     */
    private static ArrayList<Terminal> getSortedTerminals(OrderDetailResponse order) {
        ArrayList<Terminal> terminals = order.getTerminals();
        Collections.sort(terminals, new Terminal.TerminalComparator());
        return terminals;
    }
    public static void checkTerminalStates(OrderDetailResponse order){
        Injectable injectable = new Injectable();
        AppPreferencesBase prefs = injectable.prefs;
        if (hasTerminals(order)) {
            ArrayList<Terminal> terminals = getSortedTerminals(order);
            // Switching on a String calls its hashCode, so a null status throws
            // NullPointerException here.
            String status = order.getStatus();
            switch (status) {
                case "accepted":
                    // Set once the loop passes a pickup terminal that is neither pending nor
                    // arrived_at_pickup, so a later pending pickup counts as mid-trip.
                    boolean checkNextPending=false;
                    //region pickup terminals
                    for (Terminal terminal : terminals) {
                        // Only pickup terminals are examined, and each break below exits the for
                        // loop, so only the first pending or arrived pickup is stored.
                        if ("pickup".equalsIgnoreCase(terminal.getType())) {
                            // Example: if pickup A has another status and pickup B is pending, A
                            // sets the flag and B stores arrived_at_pickup with order state
                            // in_trip. If B came first, the order state would be empty.
                            if ("pending".equalsIgnoreCase(terminal.getStatus())) {
                                prefs.setTerminalId(terminal.getId());
                                prefs.setTerminalState("arrived_at_pickup");
                                if (checkNextPending) {
                                    prefs.setOrderState("in_trip");
                                    break;
                                }
                                prefs.setOrderState("");
                                break;
                            } else if ("arrived_at_pickup".equalsIgnoreCase(terminal.getStatus())) {
                                prefs.setTerminalId(terminal.getId());
                                prefs.setTerminalState("picked_up");
                                prefs.setOrderState("in_trip");
                                break;
                            }else
                                checkNextPending = true;
                        }
                    }

                    //endregion pickup terminals
                    break;

                case "picked_up":
                    //region drop terminals
                    for (Terminal terminal : terminals) {
                        // Drop terminals need no flag: the first drop that is pending or
                        // arrived_at_drop_off is stored, always with order state in_trip. If none
                        // matches, prefs keep their earlier values.
                        if ("drop".equalsIgnoreCase(terminal.getType())) {
                            if ("pending".equalsIgnoreCase(terminal.getStatus())) {
                                prefs.setTerminalId(terminal.getId());
                                prefs.setTerminalState("arrived_at_drop_off");
                                prefs.setOrderState("in_trip");
                                break;
                            } else if ("arrived_at_drop_off".equalsIgnoreCase(terminal.getStatus())) {
                                prefs.setTerminalId(terminal.getId());
                                prefs.setTerminalState("delivered");
                                prefs.setOrderState("in_trip");
                                break;
                            }
                        }
                    }
                    //endregion drop terminals
                    break;

            }
        }
    }



}
