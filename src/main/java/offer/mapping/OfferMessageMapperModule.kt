package offer.mapping

import dagger.Binds
import dagger.Module

/**
 * Offer data messages are read by the notification offer mapper.
 */
@Module
interface OfferMessageMapperModule {

    @Binds
    fun bindOfferMessageMapper(impl: NotificationOfferMapper): OfferMessageMapper
}
