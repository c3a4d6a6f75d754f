/*
 * Koin module that binds each repository interface to exactly one implementation, so callers
 * asking for the interface type get a shared instance. Each constructor argument comes from get(),
 * which Koin resolves by the parameter type the compiler infers. Because createdAtStart is false,
 * nothing is built until first requested. Because override is false, a second definition for one
 * of these interface types in another loaded module is rejected rather than silently replacing
 * this one.
 */
package com.dorridex.bikerapp.di

import com.dorridex.bikerapp.data.database.cache.ZoneRepository
import com.dorridex.bikerapp.data.database.cache.ZoneRepositoryImpl
import com.dorridex.bikerapp.data.repository.AuthRepository
import com.dorridex.bikerapp.data.repository.AuthRepositoryImpl
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.BikerRepositoryImpl
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.dorridex.bikerapp.data.repository.ConfigRepositoryImpl
import com.dorridex.bikerapp.data.repository.FcmRepository
import com.dorridex.bikerapp.data.repository.FcmRepositoryImpl
import com.dorridex.bikerapp.data.repository.IncentiveRepository
import com.dorridex.bikerapp.data.repository.IncentiveRepositoryImpl
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.LocationRepositoryImpl
import com.dorridex.bikerapp.data.repository.MessageRepository
import com.dorridex.bikerapp.data.repository.MessageRepositoryImpl
import com.dorridex.bikerapp.data.repository.NCMessageRepository
import com.dorridex.bikerapp.data.repository.NCMessageRepositoryImpl
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.NotificationRepositoryImpl
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OfferRepositoryImpl
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl
import com.dorridex.bikerapp.data.repository.PullingRepository
import com.dorridex.bikerapp.data.repository.PullingRepositoryImpl
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepositoryImpl
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.SharedRepositoryImpl
import com.dorridex.bikerapp.data.repository.ShiftRepository
import com.dorridex.bikerapp.data.repository.ShiftRepositoryImpl
import com.dorridex.bikerapp.data.repository.TicketingRepository
import com.dorridex.bikerapp.data.repository.TicketingRepositoryImpl
import com.dorridex.bikerapp.data.repository.TrackingRepository
import com.dorridex.bikerapp.data.repository.TrackingRepositoryImpl
import com.dorridex.bikerapp.data.repository.VersionRepository
import com.dorridex.bikerapp.data.repository.VersionRepositoryImpl

import org.koin.dsl.module

/**
 * Data layer Koin module.
 * Registers the repository implementations as singletons.
 */
val dataModule = module(createdAtStart = false, override = false) {

    // Needs no dependencies, so it is the only binding here that can be built without any other
    // definition resolving.
    single<SharedRepository> { SharedRepositoryImpl() }

    // Each get() takes its type from the matching constructor parameter, so reordering parameters
    // needs no change here, but a parameter type with no definition fails when this single is
    // first resolved.
    single<AuthRepository> { AuthRepositoryImpl(get(), get(), get()) }

    // Four lookups; all must be declared in some loaded module.
    single<ConfigRepository> { ConfigRepositoryImpl(get(), get(), get(), get()) }

    single<VersionRepository> { VersionRepositoryImpl(get(), get()) }

    single<FcmRepository> { FcmRepositoryImpl(get(), get(), get(), get()) }

    // Eight dependencies; if any is undeclared, the lazy start means the error appears only when
    // OrderRepository is first injected, not at launch.
    single<OrderRepository> { OrderRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

    single<ReserveOrderRepository> { ReserveOrderRepositoryImpl(get(), get(), get(), get(), get()) }
    // The single dependency is resolved once and reused, since the repository itself is created
    // only once.
    single<LocationRepository> { LocationRepositoryImpl(get()) }
    single<TrackingRepository> { TrackingRepositoryImpl(get(), get(), get()) }
    single<BikerRepository> { BikerRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single<PullingRepository> { PullingRepositoryImpl(get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get(), get()) }
    // Like OrderRepository, this pulls eight types, so a missing one surfaces only on first use.
    single<OfferRepository> { OfferRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    single<MessageRepository> { MessageRepositoryImpl(get()) }
    single<TicketingRepository> { TicketingRepositoryImpl(get(), get()) }
    single<ShiftRepository> { ShiftRepositoryImpl(get(), get(), get()) }
    // Its interface comes from the database cache package, yet it is bound the same way as the
    // others.
    single<ZoneRepository> { ZoneRepositoryImpl(get(), get(), get()) }
    single<NCMessageRepository> { NCMessageRepositoryImpl(get(), get(), get()) }
    // Two lookups, resolved on first injection like every other binding here.
    single<IncentiveRepository> { IncentiveRepositoryImpl(get(), get()) }
}
