/*
 * Offer screen view model that keeps no offer state of its own: it reads the offer list, the
 * selected offer and a navigation event from the shared offer repository singleton. The selected
 * offer also drives the test-order check and the notification id used when logging an acceptance
 * to analytics.
 */
package com.valdetia.biker.viewmodel.activity;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valdetia.biker.activity.NewOrderAcceptActivity;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.reports.OfferEventsRepository;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.support.util.SingleLiveEvent;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class NewOrderAcceptActivityVM extends BaseViewModel<NewOrderAcceptActivity> {

    public NewOrderAcceptActivityVM(NewOrderAcceptActivity view) {
        super(view);
    }

    @NonNull
    public OfferRepository.OfferLiveData getOfferList() {
        return OfferRepository.getInstance().getOffers();
    }

    @NonNull
    public LiveData<Offer> getOffer() {
        // getOffer and getSelectedOffer both return the repository's selected offer, so they
        // observe the same value.
        return OfferRepository.getInstance().getSelectedOffer();
    }

    public void setOfferLaunchType(int value) {
    }

    @NonNull
    public SingleLiveEvent<Pair<Integer, Offer>> getNavigateOfferEvent() {
        return OfferRepository.getInstance().navigateOfferEvent;
    }

    public void sendOrderDisplayedEvent() {
        OfferEventsRepository.markRepositoryOffersAsSeen();
    }

    /**
     * Acceptance analytics are skipped for test orders. A null selected offer counts as a real
     * order and is logged with a null NotificationId.
     */
    public void sendOrderAcceptEvent() {
        if (!isTestOrder()) {
            Bundle bundle = new Bundle();
            bundle.putString("NotificationId", getNotificationUUID());
            bundle.putString("PushType", "OfferAccepted");
            EventHelper.sendEvents("v4_offer_accepted", bundle);
        }
    }

    public boolean isTestOrder() {
        // Reads the LiveData's current value directly, so the result reflects the offer selected
        // at call time, not a later update.
        Offer order = getOffer().getValue();
        return order != null && order.isTestOrder();
    }

    @Nullable
    public String getNotificationUUID() {
        Offer offer = getOffer().getValue();
        return offer == null ? null : offer.getNotificationUUID();
    }

    @NonNull
    public LiveData<Offer> getSelectedOffer() {
        return OfferRepository.getInstance().getSelectedOffer();
    }
}
