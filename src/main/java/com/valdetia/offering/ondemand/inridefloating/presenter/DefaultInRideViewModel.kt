/*
 * Declares a concrete subclass of InRideViewModel that takes seven dependencies through
 * constructor injection and passes each one, unchanged and by name, to the parent constructor. The
 * class has no body, so all of its behavior comes from InRideViewModel.
 */
package com.valdetia.offering.ondemand.inridefloating.presenter

import app.offer.ui.OfferUiModelMapper
import app.offers.OfferSubmitter
import app.theme.DarkThemeStore
import com.valdetia.offering.common.domain.usecase.DenyOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.ondemand.domain.usecase.OnDemandAcceptOfferUseCase
import javax.inject.Inject

/**
 * Each argument is passed by name, so reordering the parent's parameters cannot silently swap
 * dependencies. Adding a parent parameter without a default also needs a matching parameter here.
 */
class DefaultInRideViewModel @Inject constructor(
    getOffersStreamUseCase: OfferFlowUseCase,
    acceptOnDemandOffer: OnDemandAcceptOfferUseCase,
    reserveMitaFen: ReserveMitaFenUseCase,
    offerAcceptanceListener: OfferSubmitter,
    denyOffer: DenyOfferUseCase,
    offerUiModelMapper: OfferUiModelMapper,
    darkThemeConfigDataSource: DarkThemeStore,
) : InRideViewModel(
    getOffersStreamUseCase = getOffersStreamUseCase,
    acceptOnDemandOffer = acceptOnDemandOffer,
    reserveMitaFen = reserveMitaFen,
    offerAcceptanceListener = offerAcceptanceListener,
    denyOffer = denyOffer,
    offerUiModelMapper = offerUiModelMapper,
    darkThemeConfigDataSource = darkThemeConfigDataSource
)
