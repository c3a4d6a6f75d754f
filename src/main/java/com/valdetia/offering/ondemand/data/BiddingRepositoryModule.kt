package com.valdetia.offering.ondemand.data

import com.valdetia.offering.ondemand.domain.BidCancellationRepository
import com.valdetia.offering.ondemand.domain.OfferRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the bidding repository implementation to the on-demand OfferRepository, and the
 * manual-notification repository to BidCancellationRepository.
 */
@Module
internal abstract class BiddingRepositoryModule {

    @Binds
    abstract fun bindBiddingRepository(impl: BiddingRepositoryImpl): OfferRepository

    @Binds
    abstract fun bindBidCancellationRepository(impl: OrderCancellationRepositoryImpl): BidCancellationRepository
}
