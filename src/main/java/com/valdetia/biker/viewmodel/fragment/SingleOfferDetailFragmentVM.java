/*
 * Backs the single offer screen around the repository's selected offer. Getters delegate to the
 * OfferRepository singleton. Tooltip flags are written onto the selected offer, which is then
 * selected again so the repository sees the change. Deny and accept act through the repository,
 * and their analytics events are sent only for offers that are not test orders.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valdetia.biker.fragment.SingleOfferDetailFragment;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.reports.OfferEventsRepository;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.support.util.SingleLiveEvent;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SingleOfferDetailFragmentVM extends BaseViewModel<SingleOfferDetailFragment> {
    public SingleOfferDetailFragmentVM(SingleOfferDetailFragment view) {
        super(view);
    }

    @NonNull
    public OfferRepository.OfferLiveData getOfferList() {
        return OfferRepository.getInstance().getOffers();
    }

    @NonNull
    public LiveData<Offer> getOffer() {
        return OfferRepository.getInstance().getSelectedOffer();
    }

    @NonNull
    public SingleLiveEvent<CountChange> getOfferCountChanged() {
        return OfferRepository.getInstance().getOffersCountChanged();
    }

    public void updateOffersList() {
        OfferRepository.getInstance().refresh();
    }

    public void sendOrderDisplayedEvent() {
        OfferEventsRepository.markRepositoryOffersAsSeen();
    }

    public void setLoadingAssistantTooltipShown() {
        // With no selected offer nothing is flagged. Otherwise the same object is modified and
        // passed back to selectCurrentOffer, so observers of the selected offer receive it again.
        Offer offer = getOffer().getValue();
        if (offer != null) {
            offer.setLoadingAssistantTooltipShown(true);
            OfferRepository.getInstance().selectCurrentOffer(offer);
        }
    }

    public void setForceAllocationTooltipShown() {
        Offer offer = getOffer().getValue();
        if (offer != null) {
            offer.setForceAllocationIntroShown(true);
            OfferRepository.getInstance().selectCurrentOffer(offer);
        }
    }

    public boolean isTestOrder() {
        Offer offer = getOffer().getValue();
        // No selected offer counts as not a test order, so the events are still sent in that case.
        return offer != null && offer.isTestOrder();
    }

    public void denyOffer() {
        // The repository deny runs first, and the test check then reads the selected offer as it
        // stands afterwards.
        OfferRepository.getInstance().denyOffer();

        if (!isTestOrder()) {
            Bundle bundle = new Bundle();
            // The id is null when no offer is selected.
            bundle.putString("NotificationId", getNotificationUUID());
            bundle.putString("PushType", "RefusedByBiker");
            EventHelper.sendEvents("v4_offer_refused_by_biker", bundle);
        }
    }

    public void acceptOrder() {
        // Accepting needs an offer with both order and notification set; otherwise the call does
        // nothing. The accept event is separate and must be sent through sendOrderAcceptEvent.
        withOffer(offer -> OfferRepository.getInstance().acceptOffer(offer));
    }

    public void sendOrderAcceptEvent() {
        if (!isTestOrder()) {
            Bundle bundle = new Bundle();
            bundle.putString("NotificationId", getNotificationUUID());
            bundle.putString("PushType", "OfferAccepted");
            EventHelper.sendEvents("v4_offer_accepted", bundle);
        }
    }

    @Nullable
    public String getNotificationUUID() {
        Offer offer = getOffer().getValue();
        return offer == null ? null : offer.getNotificationUUID();
    }

    public void withOffer(@NonNull ParameterizedRunnable<Offer> runnable) {
        Offer offer = getOffer().getValue();
        // All three must be non-null for the runnable to run, so code inside it can use
        // offer.order and offer.notification without null checks.
        if (offer != null && offer.order != null && offer.notification != null) {
            runnable.run(offer);
        }
    }
}
