/*
 * Holds the app-wide list of order offers, along with the selected offer, an unseen count, a
 * count-change event and a navigation event. handleNewOffer filters incoming notifications and
 * fetches the order detail when a notification lacks it. It then hands the offer to OfferLiveData,
 * which adds it beside the others or, when force allocated, makes it the only entry. Every list
 * change ends in OfferLiveData.setValue, which normalizes and persists the list, fixes the
 * selection, recomputes the counters and arms a refresh for the nearest expiry. A successful
 * accept emits a navigation event and empties the list.
 */
package com.valdetia.biker.repository;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.api.OrderApiCallbackMapper;
import com.valdetia.biker.api.controller.OrderActivitiesHandler;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.request.OrderAcceptRequest;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.response.BaseResponse;
import com.valdetia.biker.model.response.OrderAcceptResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderDetailSource;
import com.valdetia.biker.reports.OfferEventsRepository;
import com.valdetia.support.util.SingleLiveEvent;

import java.util.ArrayList;

import okhttp3.Request;

import retrofit2.Response;

/**
 * Shared through getInstance; its LiveData values are written with setValue, which LiveData allows
 * only on the main thread.
 */
public final class OfferRepository {
    private static OfferRepository instance;
    /**
     * The offer the biker is looking at; OfferLiveData.setValue resets it whenever that offer
     * drops out of the list.
     */
    private final MutableLiveData<Offer> selectedOffer = new MutableLiveData<>();
    /**
     * Carries the old and new list sizes; setValue sends it only when that pair differs from the
     * last one sent.
     */
    private final SingleLiveEvent<CountChange> offersCountChanged = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> unseenOfferCount = new MutableLiveData<>(0);

    /**
     * Pairs a NavigateOfferCommand value with the offer involved; navigateToMain() sends a null
     * offer.
     */
    public final SingleLiveEvent<Pair<Integer, Offer>> navigateOfferEvent = new SingleLiveEvent<>();

    /**
     * Must stay declared after the fields above. Its constructor already runs setValue, which
     * reads selectedOffer, offersCountChanged, unseenOfferCount and, through navigateAndClear,
     * navigateOfferEvent. Java runs field initializers in declaration order.
     */
    private final OfferLiveData offers = new OfferLiveData();

    private OfferRepository() {
    }

    @NonNull
    public static OfferRepository getInstance() {
        // Every call takes the class lock, so the first caller creates the instance and later
        // callers see it.
        synchronized (OfferRepository.class) {
            if (instance == null) {
                instance = new OfferRepository();
            }
        }

        return instance;
    }

    public static void navigateToMain(Offer offer) {
        getInstance().navigateOfferEvent.emit(new Pair<>(NavigateOfferCommand.Main, offer));
    }

    public static void navigateToMain() {
        OfferRepository.navigateToMain(null);
    }

    /**
     * Sends the accept request for the offer's order. On success the app moves to the order flow
     * and the list is emptied; on failure the server's message is shown and only this offer is
     * dropped.
     */
    public void acceptOffer(final Offer offer) {
        Injectable injectable = new Injectable();

        injectable.orderApi.doOrderAccept(new OrderApiCallbackMapper(new OrderApiCallback() {
            @Override
            public void doOrderAcceptResult(OrderAcceptResponse response,
                                            Request request,
                                            Object tag,
                                            Response rawResponse) {
                navigateAndClear(offer);
            }

            @Override
            public void doOrderAcceptFailure(Object extra,
                                             Request request,
                                             Object tag,
                                             Response rawResponse) {
                Injectable injectable = new Injectable();

                BaseResponse error = ApiErrorHelpers.getErrorResponse(rawResponse);
                String errorMessage = error.getMessage();

                Toast.makeText(injectable.app, errorMessage,
                               Toast.LENGTH_LONG).show();

                removeOfferAndSelectAnother(offer);

                // When the failed offer was the last one, the main screen is shown with it, and
                // clearOffers also cancels any pending expiry refresh.
                if (offers.getValue().size() == 0) {
                    navigateToMain(offer);
                    clearOffers();
                }
            }
        }), new OrderAcceptRequest(offer.order.getId(), offer.isTestOrder()));
    }

    /**
     * Returns the largest remaining time among all offers, or 0 when the list is empty or no time
     * is positive; for remaining times 3000 and 8000 it returns 8000.
     */
    public static long farthestExpirationTime() {
        long time = 0;
        final OfferRepository offerRepository = OfferRepository.getInstance();
        ArrayList<Offer> offers = offerRepository.offers.getValue();
        for (Offer offer : offers) {
            long remainingTime = offer.remainingTime();
            if (time < remainingTime) {
                time = remainingTime;
            }
        }

        return time;
    }

    /**
     * Returns 1 for an empty list. Otherwise the first offer sets the running value and any
     * smaller time replaces it, so 6000 then 2500 gives 2500. A running value of 1 or less is
     * always replaced by the next offer's time, so 0 then 4000 gives 4000.
     */
    public static long nearestExpirationTime() {
        long time = 1;
        for (Offer offer : getInstance().offers.getValue()) {
            long remainingTime = offer.remainingTime();
            if (time <= 1 || time > remainingTime) {
                time = remainingTime;
            }
        }

        return time;
    }

    public void clearOffers() {
        offers.clear();
    }

    /**
     * True when any non-null offer is neither expired nor a test order; null entries are skipped.
     */
    public boolean containsValidNormalOffer() {
        for (Offer offer : offers.getValue()) {
            if (offer == null) {
                continue;
            }

            if (!offer.isExpired() && !offer.isTestOrder()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the selected offer, always emits a main-screen navigation with no offer, and returns
     * whether anything was removed.
     */
    public boolean denyOffer() {
        boolean removed = removeOfferAndSelectAnother(selectedOffer.getValue());
        navigateToMain();
        // Once the list is empty, clearOffers republishes it and cancels the pending expiry
        // refresh.
        if (offers.getValue().size() == 0) {
            clearOffers();
        }
        return removed;
    }

    /**
     * The refresh re-runs setValue's selection rule, so when exactly one offer is in the list it
     * is selected again at once.
     */
    public void deselectCurrentOffer() {
        selectedOffer.setValue(null);
        refresh();
    }

    public OfferLiveData getOffers() {
        return offers;
    }

    public SingleLiveEvent<CountChange> getOffersCountChanged() {
        return offersCountChanged;
    }

    public MutableLiveData<Offer> getSelectedOffer() {
        return selectedOffer;
    }

    public LiveData<Integer> getUnseenOfferCount() {
        return unseenOfferCount;
    }

    /**
     * Drops the notification in three cases: another order is force allocated, the biker is not
     * logged in, or the order id is not a number. Otherwise it uses the order carried by the
     * notification or fetches the detail. Only non-test notifications are reported as events.
     */
    public void handleNewOffer(final ServerNotification notification) {
        Offer forceOffer = offers.currentForceOffer();
        // A force-allocated offer blocks every notification for a different order; the ids are
        // compared as text, so order 42 matches a notification id of "42".
        if (forceOffer != null && forceOffer.getOrder() != null
            && !String.valueOf(forceOffer.getOrder().getId()).equals(notification.getOrderId())) {
            if (!notification.isTestOrder()) {
                EventHelper.sendEvents("v4_offer_skip_another_force", notification);
                OfferEventsRepository.appendAndSend("v4_offer_skip_another_force", notification);
            }
            return;
        }
        Injectable injectable = new Injectable();
        if (!injectable.prefs.isLogin()) {
            if (!notification.isTestOrder()) {
                EventHelper.sendEvents("v4_offer_skip_notLogin", notification);
                OfferEventsRepository.appendAndSend("v4_offer_skip_notLogin", notification);
            }
            return;
        }
        long orderId;
        try {
            orderId = Long.parseLong(notification.getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A detail carried by the notification skips the status checks in applyOrderDetail; a
        // fetched detail goes through them.
        if (notification.getOrder() != null) {
            applyOrderDetail(notification, notification.getOrder(), false);
        } else {
            injectable.orderApi.doGetOrderDetail(new OrderApiCallbackMapper(new OrderApiCallback() {
                        @Override
                        public void doGetOrderDetailFailure(Object extra,
                                                            Request request,
                                                            Object tag,
                                                            Response rawResponse) {
                            if (!notification.isTestOrder()) {
                                EventHelper.sendEvents("v4_offer_order_api_failed_" + (rawResponse != null ? rawResponse.code() : 0),
                                                       notification);
                                OfferEventsRepository.appendAndSend("v4_offer_order_api_failed_" + (rawResponse != null ? rawResponse.code() : 0),
                                                                    notification);
                            }
                        }

                        @Override
                        public void doGetOrderDetailResult(OrderDetailResponse response,
                                                           Request request,
                                                           Object tag,
                                                           Response rawResponse) {
                            // A missing raw response or an empty status ends the handling without
                            // adding an offer.
                            if (rawResponse == null || TextUtils.isEmpty(response.getStatus())) {
                                return;
                            }
                            applyOrderDetail(notification, response, true);
                        }
                    }), new OrderDetailRequest(orderId, notification.isTestOrder()),
                    OrderDetailSource.Offer.utmSource);
        }
    }

    public int offersSize() {
        return offers.getValue().size();
    }

    public void refresh() {
        offers.refreshValue();
    }

    /**
     * Another offer gets selected only through setValue's rule, which picks the remaining offer
     * when exactly one is left.
     */
    public boolean removeOfferAndSelectAnother(Offer offer) {
        return offers.removeOffer(offer);
    }

    /**
     * If the offer is not in the list, the refresh replaces the selection with the sole remaining
     * offer, or with null.
     */
    public void selectCurrentOffer(Offer offer) {
        selectedOffer.setValue(offer);
        refresh();
    }

    /**
     * Marks the stored equal entry, which may be a different instance from the argument. It
     * refreshes only when the flag actually changed, so that the unseen count is recounted.
     */
    public void setSeen(Offer offer) {
        ArrayList<Offer> offerArrayList = offers.getValue();
        int offerIndex = offerArrayList.indexOf(offer);
        if (offerIndex < 0 || offerIndex >= offerArrayList.size()) {
            return;
        }
        Offer myOffer = offerArrayList.get(offerIndex);
        if (myOffer == null) {
            return;
        }
        if (!myOffer.isSeen()) {
            myOffer.setSeen(true);
            refresh();
        }
    }

    /**
     * With fetched false the offer is added directly. With fetched true the server status decides:
     * pending adds it, and accepted adds it only when force allocated, otherwise logging it as
     * taken by others. Any other status only sends its state event. A null detail or an empty
     * status does nothing.
     */
    private void applyOrderDetail(final ServerNotification notification,
                                  OrderDetailResponse orderDetail, boolean fetched) {
        boolean isTestOrder = notification.isTestOrder();
        if (orderDetail != null) {
            if (!fetched) {
                addOfferFromDetail(notification, orderDetail);
            } else if (!TextUtils.isEmpty(orderDetail.getStatus())) {
                String status = orderDetail.getStatus();
                // Accepted is left out here because its two outcomes send their own events below.
                if (!isTestOrder && !"accepted".equals(status)) {
                    EventHelper.sendEvents("v4_offer_state_" + status, notification);
                }
                switch (status) {
                    case "accepted":
                        if (orderDetail.getForceAllocated()) {
                            if (!isTestOrder) {
                                EventHelper.sendEvents("v4_offer_force_allocate", notification);
                            }
                            addOfferFromDetail(notification, orderDetail);
                        } else if (!isTestOrder) {
                            EventHelper.sendEvents("v4_offer_accepted_by_others", notification);
                        }
                        break;
                    case "pending":
                        addOfferFromDetail(notification, orderDetail);
                        break;
                }
            }
        }
    }

    /**
     * Builds the offer and drops it when it is already expired. A force-allocated offer replaces
     * the whole list; other offers go through addOrReplaceOffer, which may still turn them away at
     * the limit. The accept screen is opened after either path.
     */
    private void addOfferFromDetail(ServerNotification notification,
                                    OrderDetailResponse orderDetail) {
        Offer offer = new Offer(orderDetail, notification);
        if (offer.isExpired()) {
            OfferEventsRepository.appendAndSend("v4_offer_skip_expired_at_receive", notification);
            return;
        }

        if (orderDetail.getForceAllocated()) {
            if (!notification.isTestOrder()) {
                OfferEventsRepository.appendLog("v4_fill_force", notification);
                // The event name carries the size of the list about to be replaced, for example
                // v4_fill_force_removing_2 when two offers are dropped.
                OfferEventsRepository.appendAndSend("v4_fill_force_removing_" + offers.getValue().size(),
                                                    notification);
                OfferEventsRepository.addOfferWatchdog(offer);
            }
            offers.fillForce(offer);
        } else {
            offers.addOrReplaceOffer(offer, notification);
        }
        OrderActivitiesHandler.showOrderAcceptActivity(offer);
    }

    /**
     * A test offer leads to the Test command and any other offer to OrderFlow. The list is then
     * emptied, which re-enters setValue with an empty list.
     */
    private void navigateAndClear(Offer offer) {
        navigateOfferEvent.emit(new Pair<>(
                offer.isTestOrder() ? NavigateOfferCommand.Test : NavigateOfferCommand.OrderFlow, offer));
        clearOffers();
    }


    public interface NavigateOfferCommand {
        int Test = 0;
        int Main = 1;
        int OrderFlow = 2;
    }

    /**
     * Every republish passes through the overridden setValue, which derives the selection, the
     * counters and the expiry timer from the list.
     */
    public class OfferLiveData extends MutableLiveData<ArrayList<Offer>> {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Restores the list that an earlier setValue stored in preferences.
         */
        private OfferLiveData() {
            Injectable injectable = new Injectable();
            ArrayList<Offer> lastOffersList = injectable.prefs.getLastOffersList();
            setValue(lastOffersList);
        }

        public void clear() {
            setValue(new ArrayList<>());
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Returns the first offer whose order is force allocated, or null when there is none.
         */
        public Offer currentForceOffer() {
            ArrayList<Offer> offers = getValue();
            for (Offer offer : offers) {
                if (offer.order.getForceAllocated()) {
                    return offer;
                }
            }
            return null;
        }

        public void fillForce(Offer offer) {
            ArrayList<Offer> forceOffers = new ArrayList<>(1);
            forceOffers.add(offer);
            setValue(forceOffers);
        }

        @NonNull
        @Override
        public ArrayList<Offer> getValue() {
            // Never returns null. When nothing is stored yet it hands back a new empty list that
            // is not kept, so changes made to that list are lost.
            ArrayList<Offer> value = super.getValue();
            if (value == null) {
                return new ArrayList<>();
            }
            return value;
        }

        /**
         * Order matters here. The list is published and persisted before the selection and
         * counters are derived from it, and the old timer is removed before a new one is posted.
         */
        @Override
        public void setValue(ArrayList<Offer> offers) {
            // Offer.normalize returns the list to publish and, as its second element, an offer
            // that triggers navigateAndClear below when it is not null.
            Pair<ArrayList<Offer>, Offer> pair = Offer.normalize(offers);
            ArrayList<Offer> value = pair.first;
            super.setValue(value);

            Injectable injectable = new Injectable();
            injectable.prefs.setLastOffersList(value);

            handler.removeCallbacksAndMessages(null);
            long nearestExpirationTime = 0;
            boolean selectedContains = false;
            int unseenCount = 0;
            for (Offer offer : value) {
                long remainingTime = offer.remainingTime();
                // Finds the smallest positive remaining time, with 0 meaning none was found. For
                // remaining times 0, 7000 and 3000 it settles on 3000, and the refresh is posted
                // 3100 ms later.
                if (0 < remainingTime && (remainingTime < nearestExpirationTime || nearestExpirationTime == 0)) {
                    nearestExpirationTime = remainingTime;
                }
                Offer current = selectedOffer.getValue();
                if (offer.equals(current)) {
                    selectedContains = true;
                }

                if (!offer.isSeen()) {
                    unseenCount++;
                }
            }
            // When the selected offer is gone, a single remaining offer becomes selected; with no
            // offers or several, the selection is cleared.
            if (!selectedContains) {
                if (value.size() == 1) {
                    selectedOffer.setValue(value.get(0));
                } else {
                    selectedOffer.setValue(null);
                }
            }
            if (nearestExpirationTime > 0) {
                OfferLiveData liveData = this;
                // The extra 100 ms lets the refresh run just after the nearest offer's time has
                // run out.
                handler.postDelayed(() -> liveData.refreshValue(), nearestExpirationTime + 100);
            }

            // navigateAndClear re-enters setValue with an empty list, which updates the counters,
            // so this call stops there.
            if (pair.second != null) {
                navigateAndClear(pair.second);
                return;
            }

            // Compares the last published size with the new one, for example 2 to 3 after an add;
            // an equal change is not sent twice in a row.
            CountChange oldCountChange = new CountChange(previousSize, getValue().size());
            previousSize = getValue().size();
            if (!oldCountChange.equals(offersCountChanged.getValue())) {
                offersCountChanged.setValue(oldCountChange);
            }
            // Written only on change, so observers are not woken for the same count.
            if (unseenOfferCount.getValue() == null || unseenCount != unseenOfferCount.getValue()) {
                unseenOfferCount.setValue(unseenCount);
            }

        }

        /**
         * Republishes the same list instance; used after entries were changed in place.
         */
        private void refreshValue() {
            ArrayList<Offer> offers = getValue();
            setValue(offers);
        }

        /**
         * An offer for an order already in the list replaces that entry at its position. A new
         * offer is appended only while the list is below the max count from preferences: with max
         * 3, two offers admit it and three reject it. A rejected test offer is dropped silently; a
         * rejected normal one is reported with a reason taken from the multi-offer preferences.
         */
        private void addOrReplaceOffer(Offer offer, ServerNotification notification) {
            try {
                int i;
                for (i = 0; i < getValue().size(); i++) {
                    if (getValue().get(i).getOrder().getId() == offer.order.getId()) {
                        getValue().set(i, offer);
                        if (!notification.isTestOrder()) {
                            OfferEventsRepository.appendAndSend("v4_override_existing_offer", notification);
                        }
                        refreshValue();
                        return;
                    }
                }
            } catch (Exception ignored) {
                // An error during the search is only printed, and handling falls through to the
                // add path.
                ignored.printStackTrace();
            }

            Injectable injectable = new Injectable();
            boolean freeLimit = injectable.prefs.getMultiOfferMaxOfferCount() > getValue().size();

            if (freeLimit) {
                getValue().add(offer);

                if (!offer.isTestOrder()) {
                    // Adding a normal offer removes every test offer; i is stepped back after each
                    // removal because the later entries shift down by one.
                    for (int i = 0; i < getValue().size(); i++) {
                        Offer currentOffer = getValue().get(i);
                        if (currentOffer.isTestOrder()) {
                            getValue().remove(i);
                            i--;
                        }
                    }
                }

                if (!notification.isTestOrder()) {
                    if (getValue().size() <= 1) {
                        OfferEventsRepository.appendAndSend("v4_single_offer", notification);
                    } else {
                        OfferEventsRepository.appendLog("v4_multi_offer", notification);
                        OfferEventsRepository.appendAndSend("v4_multi_offer_" + getValue().size(),
                                                            notification);
                    }
                    OfferEventsRepository.addOfferWatchdog(offer);
                }
                // The arrival sound plays only when the list now holds two or more offers.
                if (getValue().size() >= 2) {
                    BoxSounds.NewOfferArrived.play();
                }
                refreshValue();
            } else {
                if (notification.isTestOrder()) {
                    return;
                }
                if (injectable.prefs.isMultiOfferForce()) {
                    OfferEventsRepository.appendLog("v4_multiOffer_force_limitByServer", notification);
                    OfferEventsRepository.appendAndSend("v4_multiOffer_limit_was_" + injectable.prefs.getMultiOfferMaxOfferCount(),
                                                        notification);
                } else if (!injectable.prefs.isMultiOfferEnabledByBiker()) {
                    OfferEventsRepository.appendLog("v4_multiOffer_deactivatedByUser", notification);
                    OfferEventsRepository.appendAndSend("v4_multiOffer_deactivatedByUser", notification);
                } else {
                    OfferEventsRepository.appendLog("v4_multiOffer_notForce_limitByServer", notification);
                    OfferEventsRepository.appendAndSend("v4_multiOffer_limit_was_" + injectable.prefs.getMultiOfferMaxOfferCount(),
                                                        notification);
                }
            }
        }

        /**
         * Removes the first entry equal to the offer and republishes; returns false when none
         * matches or an error is caught.
         */
        private boolean removeOffer(Offer offer) {
            try {
                for (int i = 0; i < getValue().size(); i++) {
                    Offer currentOffer = getValue().get(i);
                    if (currentOffer.equals(offer)) {
                        getValue().remove(i);
                        refreshValue();
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Size of the last published list, used as the old side of the next CountChange. Its
         * initializer runs before the constructor body's setValue even though it sits at the end.
         */
        private int previousSize = 0;
    }
}
