/*
 * Dagger module that wires active-ticket data access. Retrofit builds ActiveTicketService from its
 * interface, and ActiveTicketRepositoryImpl is bound as ActiveTicketRepository.
 */
package com.valdetia.support.bottomsheet

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface InRideCustomerSupportModule {

    @Module
    companion object {
        @Provides
        fun provideActiveTicketService(retrofit: Retrofit): ActiveTicketService {
            return retrofit.create(ActiveTicketService::class.java)
        }
    }

    /**
     * Dagger keys this binding by its return type.
     */
    @Binds
    fun bindMitaFenDetailsRepository(impl: ActiveTicketRepositoryImpl): ActiveTicketRepository

}
