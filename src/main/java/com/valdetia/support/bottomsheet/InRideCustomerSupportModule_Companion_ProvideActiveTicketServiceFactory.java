/*
 * Supplies ActiveTicketService by handing a Retrofit instance to the companion's
 * provideActiveTicketService. create stores the Retrofit provider, and each get pulls a Retrofit
 * from it and routes it through the static provide method.
 */
package com.valdetia.support.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class InRideCustomerSupportModule_Companion_ProvideActiveTicketServiceFactory implements Factory<ActiveTicketService> {
  private final Provider<Retrofit> retrofitProvider;

  private InRideCustomerSupportModule_Companion_ProvideActiveTicketServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActiveTicketService get() {
    return provideActiveTicketService(retrofitProvider.get());
  }

  public static InRideCustomerSupportModule_Companion_ProvideActiveTicketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InRideCustomerSupportModule_Companion_ProvideActiveTicketServiceFactory(retrofitProvider);
  }

  public static ActiveTicketService provideActiveTicketService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null service.
    return Preconditions.checkNotNullFromProvides(InRideCustomerSupportModule.Companion.provideActiveTicketService(retrofit));
  }
}
