package com.valdetia.delivery.items.data

import app.payment.PaymentLocalSource
import app.payment.PaymentRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the terminal-items repositories to the interfaces the terminal-items use cases take:
 * express items through PaymentLocalSource, non-express items through PaymentRepository.
 */
@Module
internal abstract class TerminalItemsRepositoryModule {

    @Binds
    abstract fun bindTerminalItemsRepository(impl: TerminalItemsRepositoryImpl): PaymentLocalSource

    @Binds
    abstract fun bindNonExpressTerminalItemsRepository(impl: NonExpressTerminalItemsRepositoryImpl): PaymentRepository
}
