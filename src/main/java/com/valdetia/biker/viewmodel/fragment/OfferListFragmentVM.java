/*
 * Exposes offer state for the offer list screen by delegating every getter to the OfferRepository
 * singleton, so this screen reads the same repository as the other offer screens. Neither of its
 * callbacks overrides a method. sendOrderDisplayedEvent marks the repository's offers as seen.
 */
package com.valdetia.biker.viewmodel.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.OfferListFragment;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.reports.OfferEventsRepository;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.support.util.SingleLiveEvent;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OfferListFragmentVM extends BaseViewModel<OfferListFragment> {

    public OfferListFragmentVM(OfferListFragment view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        // No method is overridden, so every API and bus notification gets the inherited behaviour.
        return new BikerApiCallback() {
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
        };
    }

    @Override
    public void attach() {
        super.attach();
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
    public LiveData<Integer> getUnseenOfferCount() {
        return OfferRepository.getInstance().getUnseenOfferCount();
    }

    @NonNull
    public SingleLiveEvent<CountChange> getOfferCountChanged() {
        return OfferRepository.getInstance().getOffersCountChanged();
    }

    public void sendOrderDisplayedEvent() {
        // Acts on the repository's offers as a whole rather than on one selected offer.
        OfferEventsRepository.markRepositoryOffersAsSeen();
    }
}
