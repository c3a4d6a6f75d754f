/*
 * Empty callbacks, one for each AppEventBusKey, that AppEventBusCallbackMapper invokes by key. A
 * listener subclasses this class and overrides only the events it handles. Every other event
 * reaches an empty body and has no effect. Arguments arrive in the order the matching AppEventBus
 * broadcast method packed them.
 */
package com.valdetia.biker.application;

import android.content.Intent;
import android.location.Location;

import com.valdetia.biker.fragment.BaseFragment;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.model.IncreaseCreditOption;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;

public class AppEventBusCallbackMethods {

    /**
     * isValid receives the canContinue flag passed to broadcastPageValidationChange.
     */
    public void onPageValidationChange(boolean isValid) {

    }

    public void onFragmentChildrenChanged(BaseFragment fragment) {

    }

    public void onLocationPermissionRevoke() {

    }

    public void onLocationSuccessFail(String locationPermissionStatus) {

    }

    /**
     * type receives the position argument of broadcastOnSubmitFieldValue. For example, 3 in
     * broadcastOnSubmitFieldValue(3, "Name") arrives here with title "Name".
     */
    public void onOnSubmitFieldValue(int type, Object title) {

    }

    public void onOnMapTypeClick(String s) {

    }

    public void onChoiceCreditPrice(IncreaseCreditOption creditOption) {

    }

    public void onResetCreditPrice() {

    }

    public void onBikerBlocked(String argBlockCaption) {

    }

    /**
     * bankModel arrives uncast as an Object, so an override must cast it itself.
     */
    public void onBankNameSelected(int type, Object bankModel) {

    }

    public void onOrderSelectedFromHistory(OrderDetailResponse orderDetailResponse) {

    }

    public void onBackToOrderHistoryList() {

    }

    public void onCloseActivityForIntent(Intent intent) {

    }

    /**
     * isGpsEnabled is always a real boolean, but location can be null if a null Location was
     * broadcast.
     */
    public void onLocationStatus(boolean isGpsEnabled, Location location) {

    }

    public void onLocationTurnOn() {

    }

    public void onCloseTerminalShowcase() {

    }

    /**
     * Each ServerNotification callback receives element 0 of its event's array, cast by the
     * mapper.
     */
    public void onOrderCancel(ServerNotification notification) {

    }

    public void onOrderDelivered(ServerNotification notification) {

    }

    public void onOrderUpdate(ServerNotification notification) {

    }

    public void onCommunication(ServerNotification notification) {

    }

    public void onBan(ServerNotification notification) {

    }

    public void onUnban(ServerNotification notification) {

    }

    public void onBlock(ServerNotification notification) {

    }

    public void onUnblock(ServerNotification notification) {

    }

    public void onBlockUnspecified(ServerNotification notification) {

    }

    public void onLogout() {

    }

    public void onNetworkChangeStatus(boolean isOnline) {

    }

    public void onShowOldNotificationWarning(Location location) {

    }

    public void onDismissBottomSheet() {

    }

    public void onChangeBikerStatus(boolean onDuty) {

    }

    public void onShowRootFragment() {

    }

    public void onBanBiker() {

    }

    public void onUnBanBiker() {

    }

    public void onTransactionItemClick(OrderDetailResponse orderDetailResponse) {

    }

    public void onSelectBank(BankModel bankModel) {

    }

    public void onOpenNavigationAppChooserBottomSheet(Terminal argTerminalAddress) {

    }

    public void onLocationUpdate(Location location) {

    }

    public void onConnectivityNotificationTest(ServerNotification notification) {

    }

    public void onTestOrderNotification(ServerNotification notification) {

    }

    /**
     * The callback for the final AppEventBusKey. A new key needs a matching empty method here for
     * the mapper to call.
     */
    public void onChangeProblemItem(DeliverProblemOption option) {

    }

}
