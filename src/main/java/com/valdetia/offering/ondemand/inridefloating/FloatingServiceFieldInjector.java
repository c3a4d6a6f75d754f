/*
 * Static setters that write injected dependencies straight into FloatingService fields, one setter
 * per field: the in-ride view model and the offer-clearing use case.
 */
package com.valdetia.offering.ondemand.inridefloating;

import com.valdetia.offering.common.domain.usecase.OfferClearer;
import com.valdetia.offering.ondemand.inridefloating.presenter.DefaultInRideViewModel;

public abstract class FloatingServiceFieldInjector {
    public static void injectPresenter(FloatingService floatingService, DefaultInRideViewModel defaultInRideViewModel) {
        floatingService.viewModel = defaultInRideViewModel;
    }

    public static void injectUseCase(FloatingService floatingService, OfferClearer offerClearer) {
        floatingService.clearOffers = offerClearer;
    }
}
