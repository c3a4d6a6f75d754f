/*
 * Publishes app-wide events through one RxBus. Each typed broadcast method packs its arguments
 * into an Object[] in a fixed order and wraps that array, together with an AppEventBusKey, in a
 * SimpleEventBusObject. A listener registers a Consumer, such as an AppEventBusCallbackMapper,
 * which reads the key, unpacks the array by position and calls the matching typed callback. The
 * position and type of each array element must match the casts in the mapper, so a change on one
 * side needs the same change on the other.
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

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.simpleeventbus.SimpleEventBusObject;

public class AppEventBus {

    /**
     * Created lazily by getInstance. Every caller that goes through getInstance shares this one
     * object and therefore the same rxBus.
     */
    static AppEventBus instance;
    /**
     * Carries events of every key. Subscribers receive SimpleEventBusObjects and tell events apart
     * by their key, as AppEventBusCallbackMapper does in its switch.
     */
    RxBus<SimpleEventBusObject> rxBus = new RxBus<>();

    /**
     * Private, so instances of this class can be created only from inside it, as getInstance does.
     */
    private AppEventBus() {
    }

    /**
     * The first call creates the instance. Later calls see it as non-null and return that same
     * object.
     */
    public static AppEventBus getInstance() {
        if (instance == null) {
            instance = new AppEventBus();
        }
        return instance;
    }

    /**
     * Raw publish: the value becomes the event's object as given. AppEventBusCallbackMapper casts
     * it to Object[] and indexes it by key, so a value of another type makes the mapper throw
     * ClassCastException. An array with fewer elements than that key's case reads makes it throw
     * ArrayIndexOutOfBoundsException.
     */
    public void doBroadcast(AppEventBusKey broadcastKey, Object broadcastValue) {
        rxBus.publish(new SimpleEventBusObject(broadcastKey, broadcastValue));
    }

    /**
     * Hands the consumer to the shared RxBus. An AppEventBusCallbackMapper wrapping an
     * AppEventBusCallbackMethods subclass is the consumer that turns events back into typed calls.
     */
    public void subscribe(Consumer<SimpleEventBusObject> consumer) {
        rxBus.subscribe(consumer);
    }

    /**
     * Hands the consumer to the RxBus for removal. Passing the same Consumer object that was given
     * to subscribe lets the bus match it.
     */
    public void unregister(Consumer<SimpleEventBusObject> consumer) {
        rxBus.unregister(consumer);
    }

    /**
     * The primitive boolean is autoboxed into the array as a Boolean. The mapper casts it back and
     * it is unboxed for the callback.
     */
    public void broadcastPageValidationChange(boolean canContinue) {
        doBroadcast(AppEventBusKey.PageValidationChange, new Object[]{canContinue});
    }

    public void broadcastFragmentChildrenChanged(BaseFragment fragment) {
        doBroadcast(AppEventBusKey.FragmentChildrenChanged, new Object[]{fragment});
    }

    public void broadcastLocationPermissionRevoke() {
        // Events without arguments still send an empty array, so the mapper's cast to Object[]
        // succeeds. The mapper's case for these keys never indexes the array.
        doBroadcast(AppEventBusKey.LocationPermissionRevoke, new Object[]{});
    }

    public void broadcastLocationSuccessFail(String status) {
        doBroadcast(AppEventBusKey.LocationSuccessFail, new Object[]{status});
    }

    /**
     * Trace: broadcastOnSubmitFieldValue(3, "Name") packs {3, "Name"}. The mapper casts element 0
     * to Integer and unboxes it to 3, then passes "Name" on as an Object.
     */
    public void broadcastOnSubmitFieldValue(int position, Object title) {
        doBroadcast(AppEventBusKey.OnSubmitFieldValue, new Object[]{position, title});
    }

    public void broadcastOnMapTypeClick(String mapType) {
        doBroadcast(AppEventBusKey.OnMapTypeClick, new Object[]{mapType});
    }

    public void broadcastChoiceCreditPrice(IncreaseCreditOption option) {
        doBroadcast(AppEventBusKey.ChoiceCreditPrice, new Object[]{option});
    }

    public void broadcastResetCreditPrice() {
        doBroadcast(AppEventBusKey.ResetCreditPrice, new Object[]{});
    }

    public void broadcastBikerBlocked(String status) {
        doBroadcast(AppEventBusKey.BikerBlocked, new Object[]{status});
    }

    /**
     * bankModel is typed Object and forwarded without a cast, unlike broadcastSelectBank, which
     * takes a BankModel.
     */
    public void broadcastBankNameSelected(int type, Object bankModel) {
        doBroadcast(AppEventBusKey.BankNameSelected, new Object[]{type, bankModel});
    }

    public void broadcastOrderSelectedFromHistory(OrderDetailResponse orderDetailResponse) {
        doBroadcast(AppEventBusKey.OrderSelectedFromHistory, new Object[]{orderDetailResponse});
    }

    public void broadcastBackToOrderHistoryList() {
        doBroadcast(AppEventBusKey.BackToOrderHistoryList, new Object[]{});
    }

    public void broadcastCloseActivityForIntent(Intent intent) {
        doBroadcast(AppEventBusKey.CloseActivityForIntent, new Object[]{intent});
    }

    /**
     * Two elements, GPS flag first and location second. A null location passes through the
     * mapper's Location cast and reaches onLocationStatus as null.
     */
    public void broadcastLocationStatus(boolean isGpsEnabled, Location location) {
        doBroadcast(AppEventBusKey.LocationStatus, new Object[]{isGpsEnabled, location});
    }

    public void broadcastLocationTurnOn() {
        doBroadcast(AppEventBusKey.LocationTurnOn, new Object[]{});
    }

    public void broadcastCloseTerminalShowcase() {
        doBroadcast(AppEventBusKey.CloseTerminalShowcase, new Object[]{});
    }

    /**
     * OrderCancel through BlockUnspecified, plus the two test events further down, each carry a
     * single ServerNotification. Only the key decides which callback receives it.
     */
    public void broadcastOrderCancel(ServerNotification notification) {
        doBroadcast(AppEventBusKey.OrderCancel, new Object[]{notification});
    }

    public void broadcastOrderDelivered(ServerNotification notification) {
        doBroadcast(AppEventBusKey.OrderDelivered, new Object[]{notification});
    }

    public void broadcastOrderUpdate(ServerNotification notification) {
        doBroadcast(AppEventBusKey.OrderUpdate, new Object[]{notification});
    }

    public void broadcastCommunication(ServerNotification notification) {
        doBroadcast(AppEventBusKey.Communication, new Object[]{notification});
    }

    public void broadcastBan(ServerNotification notification) {
        doBroadcast(AppEventBusKey.Ban, new Object[]{notification});
    }

    public void broadcastUnban(ServerNotification notification) {
        doBroadcast(AppEventBusKey.Unban, new Object[]{notification});
    }

    public void broadcastBlock(ServerNotification notification) {
        doBroadcast(AppEventBusKey.Block, new Object[]{notification});
    }

    public void broadcastUnblock(ServerNotification notification) {
        doBroadcast(AppEventBusKey.Unblock, new Object[]{notification});
    }

    public void broadcastBlockUnspecified(ServerNotification notification) {
        doBroadcast(AppEventBusKey.BlockUnspecified, new Object[]{notification});
    }

    public void broadcastLogout() {
        doBroadcast(AppEventBusKey.Logout, new Object[]{});
    }

    /**
     * isOnline travels boxed and is unboxed by a (boolean) cast in the mapper, so it is never null
     * on arrival.
     */
    public void broadcastNetworkChangeStatus(boolean isOnline) {
        doBroadcast(AppEventBusKey.NetworkChangeStatus, new Object[]{isOnline});
    }

    public void broadcastShowOldNotificationWarning(Location location) {
        doBroadcast(AppEventBusKey.ShowOldNotificationWarning, new Object[]{location});
    }

    public void broadcastDismissBottomSheet() {
        doBroadcast(AppEventBusKey.DismissBottomSheet, new Object[]{});
    }

    /**
     * onDuty is boxed the same way and reaches onChangeBikerStatus as a primitive.
     */
    public void broadcastChangeBikerStatus(boolean onDuty) {
        doBroadcast(AppEventBusKey.ChangeBikerStatus, new Object[]{onDuty});
    }

    public void broadcastShowRootFragment() {
        doBroadcast(AppEventBusKey.ShowRootFragment, new Object[]{});
    }

    public void broadcastBanBiker() {
        doBroadcast(AppEventBusKey.BanBiker, new Object[]{});
    }

    public void broadcastUnBanBiker() {
        doBroadcast(AppEventBusKey.UnBanBiker, new Object[]{});
    }

    public void broadcastTransactionItemClick(OrderDetailResponse orderDetailResponse) {
        doBroadcast(AppEventBusKey.TransactionItemClick, new Object[]{orderDetailResponse});
    }

    public void broadcastSelectBank(BankModel bankModel) {
        doBroadcast(AppEventBusKey.SelectBank, new Object[]{bankModel});
    }

    /**
     * The Terminal is element 0. The mapper casts it back to Terminal for
     * onOpenNavigationAppChooserBottomSheet.
     */
    public void broadcastOpenNavigationAppChooserBottomSheet(Terminal argTerminalAddress) {
        doBroadcast(AppEventBusKey.OpenNavigationAppChooserBottomSheet, new Object[]{argTerminalAddress});
    }

    public void broadcastLocationUpdate(Location location) {
        doBroadcast(AppEventBusKey.LocationUpdate, new Object[]{location});
    }

    /**
     * Uses the same single-ServerNotification layout as the order events, under its own key.
     */
    public void broadcastConnectivityNotificationTest(ServerNotification notification) {
        doBroadcast(AppEventBusKey.ConnectivityNotificationTest, new Object[]{notification});
    }

    public void broadcastTestOrderNotification(ServerNotification notification) {
        doBroadcast(AppEventBusKey.TestOrderNotification, new Object[]{notification});
    }

    /**
     * The DeliverProblemOption is element 0, cast back in the mapper's ChangeProblemItem case.
     */
    public void broadcastChangeProblemItem(DeliverProblemOption option) {
        doBroadcast(AppEventBusKey.ChangeProblemItem, new Object[]{option});
    }

}
