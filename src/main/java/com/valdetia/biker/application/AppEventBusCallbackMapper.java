/*
 * Turns bus events back into typed callbacks. Registered as a Consumer through
 * AppEventBus.subscribe, it takes each SimpleEventBusObject, casts its key to AppEventBusKey and
 * its object to Object[], and calls the AppEventBusCallbackMethods method for that key. The array
 * elements are cast to that method's parameter types. The casts rely on the layout each
 * AppEventBus broadcast method builds, so the two files change together. A listener subclasses
 * AppEventBusCallbackMethods, overrides what it needs and hands the subclass to this mapper.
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

import io.reactivex.functions.Consumer;

import net.bravivik.simpleeventbus.SimpleEventBusObject;

public class AppEventBusCallbackMapper implements Consumer<SimpleEventBusObject> {

    /**
     * Receives every dispatch. It is set only in the constructor, and a null here makes any event
     * throw NullPointerException when its case calls it.
     */
    private AppEventBusCallbackMethods callbackMethods;

    public AppEventBusCallbackMapper(AppEventBusCallbackMethods callbackMethods) {
        this.callbackMethods = callbackMethods;
    }

    @Override
    public void accept(SimpleEventBusObject busObject) throws Exception {
        // A payload that is not an Object[] throws ClassCastException here, before any callback
        // runs. A null payload passes the cast and fails only when a case indexes it; cases
        // without arguments never index it.
        Object[] paramsArray = (Object[]) busObject.object;
        // A key that is not an AppEventBusKey throws ClassCastException, and a null key throws
        // NullPointerException at the switch. There is no default case, so a key without a case is
        // ignored. Each current key has one.
        switch ((AppEventBusKey) busObject.key) {
            case PageValidationChange:
                // The Boolean cast is unboxed into the boolean parameter, so a null element throws
                // NullPointerException.
                callbackMethods.onPageValidationChange((Boolean) paramsArray[0]);
                break;
            case FragmentChildrenChanged:
                callbackMethods.onFragmentChildrenChanged((BaseFragment) paramsArray[0]);
                break;
            case LocationPermissionRevoke:
                callbackMethods.onLocationPermissionRevoke();
                break;
            case LocationSuccessFail:
                callbackMethods.onLocationSuccessFail((String) paramsArray[0]);
                break;
            case OnSubmitFieldValue:
                // Element 0 is cast to Integer and unboxed to int. Element 1 is forwarded as
                // Object with no cast. Example: {3, "Name"} becomes onOnSubmitFieldValue(3,
                // "Name").
                callbackMethods.onOnSubmitFieldValue((Integer) paramsArray[0], paramsArray[1]);
                break;
            case OnMapTypeClick:
                callbackMethods.onOnMapTypeClick((String) paramsArray[0]);
                break;
            case ChoiceCreditPrice:
                callbackMethods.onChoiceCreditPrice((IncreaseCreditOption) paramsArray[0]);
                break;
            case ResetCreditPrice:
                callbackMethods.onResetCreditPrice();
                break;
            case BikerBlocked:
                callbackMethods.onBikerBlocked((String) paramsArray[0]);
                break;
            case BankNameSelected:
                // A (int) cast on an Object element casts to Integer and then unboxes. A
                // non-Integer throws ClassCastException, and null throws NullPointerException.
                callbackMethods.onBankNameSelected((int) paramsArray[0], paramsArray[1]);
                break;
            case OrderSelectedFromHistory:
                callbackMethods.onOrderSelectedFromHistory((OrderDetailResponse) paramsArray[0]);
                break;
            case BackToOrderHistoryList:
                callbackMethods.onBackToOrderHistoryList();
                break;
            case CloseActivityForIntent:
                callbackMethods.onCloseActivityForIntent((Intent) paramsArray[0]);
                break;
            case LocationStatus:
                // Reads both elements in the order broadcastLocationStatus packed them. The
                // location may be null, but the flag may not.
                callbackMethods.onLocationStatus((boolean) paramsArray[0], (Location) paramsArray[1]);
                break;
            case LocationTurnOn:
                callbackMethods.onLocationTurnOn();
                break;
            case CloseTerminalShowcase:
                callbackMethods.onCloseTerminalShowcase();
                break;
            case OrderCancel:
                // The ServerNotification cases differ only in which callback receives the cast
                // element.
                callbackMethods.onOrderCancel((ServerNotification) paramsArray[0]);
                break;
            case OrderDelivered:
                callbackMethods.onOrderDelivered((ServerNotification) paramsArray[0]);
                break;
            case OrderUpdate:
                callbackMethods.onOrderUpdate((ServerNotification) paramsArray[0]);
                break;
            case Communication:
                callbackMethods.onCommunication((ServerNotification) paramsArray[0]);
                break;
            case Ban:
                callbackMethods.onBan((ServerNotification) paramsArray[0]);
                break;
            case Unban:
                callbackMethods.onUnban((ServerNotification) paramsArray[0]);
                break;
            case Block:
                callbackMethods.onBlock((ServerNotification) paramsArray[0]);
                break;
            case Unblock:
                callbackMethods.onUnblock((ServerNotification) paramsArray[0]);
                break;
            case BlockUnspecified:
                callbackMethods.onBlockUnspecified((ServerNotification) paramsArray[0]);
                break;
            case Logout:
                callbackMethods.onLogout();
                break;
            case NetworkChangeStatus:
                // The (boolean) cast unboxes, so a missing or null flag throws rather than
                // defaulting to false.
                callbackMethods.onNetworkChangeStatus((boolean) paramsArray[0]);
                break;
            case ShowOldNotificationWarning:
                callbackMethods.onShowOldNotificationWarning((Location) paramsArray[0]);
                break;
            case DismissBottomSheet:
                callbackMethods.onDismissBottomSheet();
                break;
            case ChangeBikerStatus:
                callbackMethods.onChangeBikerStatus((boolean) paramsArray[0]);
                break;
            case ShowRootFragment:
                callbackMethods.onShowRootFragment();
                break;
            case BanBiker:
                callbackMethods.onBanBiker();
                break;
            case UnBanBiker:
                callbackMethods.onUnBanBiker();
                break;
            case TransactionItemClick:
                callbackMethods.onTransactionItemClick((OrderDetailResponse) paramsArray[0]);
                break;
            case SelectBank:
                // Casts to BankModel, while the BankNameSelected case above forwards its model
                // uncast.
                callbackMethods.onSelectBank((BankModel) paramsArray[0]);
                break;
            case OpenNavigationAppChooserBottomSheet:
                callbackMethods.onOpenNavigationAppChooserBottomSheet((Terminal) paramsArray[0]);
                break;
            case LocationUpdate:
                callbackMethods.onLocationUpdate((Location) paramsArray[0]);
                break;
            case ConnectivityNotificationTest:
                callbackMethods.onConnectivityNotificationTest((ServerNotification) paramsArray[0]);
                break;
            case TestOrderNotification:
                callbackMethods.onTestOrderNotification((ServerNotification) paramsArray[0]);
                break;
            // Last case. A new AppEventBusKey needs a case here as well, or this mapper drops its
            // events.
            case ChangeProblemItem:
                callbackMethods.onChangeProblemItem((DeliverProblemOption) paramsArray[0]);
                break;
        }
    }

}
