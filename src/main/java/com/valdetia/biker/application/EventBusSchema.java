/*
 * Declares one method for each bus event, each with the same parameter types in the same order as
 * the AppEventBus broadcast method for that event. A class implementing it must provide every
 * event's method. By contrast, AppEventBusCallbackMethods has empty defaults that subclasses
 * override one at a time.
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

public interface EventBusSchema {

    void pageValidationChange(boolean canContinue);

    void fragmentChildrenChanged(BaseFragment fragment);

    void locationPermissionRevoke();

    /**
     * Starts with a capital L, unlike the other methods, so implementations must use this exact
     * spelling.
     */
    void LocationSuccessFail(String status);

    /**
     * Keeps the on prefix of its key, as does onMapTypeClick below.
     */
    void onSubmitFieldValue(int position, Object title);

    void onMapTypeClick(String mapType);

    void choiceCreditPrice(IncreaseCreditOption option);

    void resetCreditPrice();

    void bikerBlocked(String status);

    /**
     * bankModel is typed Object here but BankModel in selectBank, matching the two broadcast
     * methods.
     */
    void bankNameSelected(int type, Object bankModel);

    void orderSelectedFromHistory(OrderDetailResponse orderDetailResponse);

    void backToOrderHistoryList();

    void closeActivityForIntent(Intent intent);

    void locationStatus(boolean isGpsEnabled, Location location);

    void locationTurnOn();

    void closeTerminalShowcase();

    void orderCancel(ServerNotification notification);

    void orderDelivered(ServerNotification notification);

    void orderUpdate(ServerNotification notification);

    void communication(ServerNotification notification);

    void ban(ServerNotification notification);

    void unban(ServerNotification notification);

    void block(ServerNotification notification);

    void unblock(ServerNotification notification);

    void blockUnspecified(ServerNotification notification);

    void logout();

    void networkChangeStatus(boolean isOnline);

    /**
     * Same Location parameter as broadcastShowOldNotificationWarning, though named eventLocation
     * here.
     */
    void showOldNotificationWarning(Location eventLocation);

    void dismissBottomSheet();

    /**
     * goOnDuty carries the same flag that broadcastChangeBikerStatus names onDuty.
     */
    void changeBikerStatus(boolean goOnDuty);

    void showRootFragment();

    void banBiker();

    void unBanBiker();

    void transactionItemClick(OrderDetailResponse orderDetailResponse);

    void selectBank(BankModel bankModel);

    void openNavigationAppChooserBottomSheet(Terminal argTerminalAddress);

    void locationUpdate(Location location);

    void connectivityNotificationTest(ServerNotification notification);

    void testOrderNotification(ServerNotification notification);

    /**
     * Last method, for the last AppEventBusKey. Takes the same DeliverProblemOption as
     * broadcastChangeProblemItem.
     */
    void changeProblemItem(DeliverProblemOption option);

}
