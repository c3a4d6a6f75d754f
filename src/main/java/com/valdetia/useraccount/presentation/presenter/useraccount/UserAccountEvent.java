/*
 * Defines exactly two user account events as a sealed interface, so a switch over it can cover
 * every case; neither event carries data, and each is used through its single shared instance.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount;

public sealed interface UserAccountEvent permits UserAccountEvent.OpenSwitchVehicle,
        UserAccountEvent.ShowSwitchPending {

    final class OpenSwitchVehicle implements UserAccountEvent {
        public static final OpenSwitchVehicle instance = new OpenSwitchVehicle();
    }

    final class ShowSwitchPending implements UserAccountEvent {
        public static final ShowSwitchPending instance = new ShowSwitchPending();
    }
}
