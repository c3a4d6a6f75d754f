/*
 * Registers each repository interface with its implementation in a Koin module, so that code
 * asking the container for an interface gets the implementation bound here. Every binding is a
 * single, so one instance per container is shared by all callers.
 */
package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.data.repository.AuthRepository
import com.valdetia.bikerapp.data.repository.AuthRepositoryImpl
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.data.repository.BikerRepositoryImpl
import com.valdetia.bikerapp.data.repository.ConfigRepository
import com.valdetia.bikerapp.data.repository.ConfigRepositoryImpl
import com.valdetia.bikerapp.data.repository.FcmRepository
import com.valdetia.bikerapp.data.repository.FcmRepositoryImpl
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.LocationRepositoryImpl
import com.valdetia.bikerapp.data.repository.MessageRepository
import com.valdetia.bikerapp.data.repository.MessageRepositoryImpl
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.NotificationRepositoryImpl
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OfferRepositoryImpl
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.OrderRepositoryImpl
import com.valdetia.bikerapp.data.repository.ReserveOrderRepository
import com.valdetia.bikerapp.data.repository.ReserveOrderRepositoryImpl
import com.valdetia.bikerapp.data.repository.SharedRepository
import com.valdetia.bikerapp.data.repository.SharedRepositoryImpl
import com.valdetia.bikerapp.data.repository.TicketingRepository
import com.valdetia.bikerapp.data.repository.TicketingRepositoryImpl
import com.valdetia.bikerapp.data.repository.TrackingRepository
import com.valdetia.bikerapp.data.repository.TrackingRepositoryImpl
import com.valdetia.bikerapp.data.repository.VersionRepository
import com.valdetia.bikerapp.data.repository.VersionRepositoryImpl
import org.koin.dsl.module

/**
 * Koin creates each single lazily, on first request, and then reuses that instance; the order of
 * declarations here does not set creation order.
 */
val dataModule = module {
    // The implementation is referenced without a constructor call, so the container hands out that
    // one existing object instead of building a new one.
    single<SharedRepository> { SharedRepositoryImpl }

    single<AuthRepository> { AuthRepositoryImpl() }

    single<ConfigRepository> { ConfigRepositoryImpl() }

    single<VersionRepository> { VersionRepositoryImpl() }

    single<FcmRepository> { FcmRepositoryImpl() }

    single<OrderRepository> { OrderRepositoryImpl() }

    single<ReserveOrderRepository> { ReserveOrderRepositoryImpl() }

    // get() resolves the constructor argument from the container by its expected type when this
    // single is first created; if no definition matches, resolution fails at that point rather
    // than at startup.
    single<LocationRepository> { LocationRepositoryImpl(get()) }

    single<TrackingRepository> { TrackingRepositoryImpl() }

    single<BikerRepository> { BikerRepositoryImpl() }

    single<NotificationRepository> { NotificationRepositoryImpl() }

    // Like the shared binding, this reuses an existing object rather than constructing one.
    single<OfferRepository> { OfferRepositoryImpl }

    // Depends on another container definition, resolved through get() as above.
    single<MessageRepository> { MessageRepositoryImpl(get()) }

    single<TicketingRepository> { TicketingRepositoryImpl(get()) }
}
