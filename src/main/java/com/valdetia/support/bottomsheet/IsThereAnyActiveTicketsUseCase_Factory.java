/*
 * Builds IsThereAnyActiveTicketsUseCase objects from an ActiveTicketRepository provider. create
 * only stores the provider. Each get fetches a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.valdetia.support.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsThereAnyActiveTicketsUseCase_Factory implements Factory<IsThereAnyActiveTicketsUseCase> {
  private final Provider<ActiveTicketRepository> activeTicketRepositoryProvider;

  private IsThereAnyActiveTicketsUseCase_Factory(
      Provider<ActiveTicketRepository> activeTicketRepositoryProvider) {
    this.activeTicketRepositoryProvider = activeTicketRepositoryProvider;
  }

  @Override
  public IsThereAnyActiveTicketsUseCase get() {
    // A new use case is created on every call; nothing is cached.
    return newInstance(activeTicketRepositoryProvider.get());
  }

  public static IsThereAnyActiveTicketsUseCase_Factory create(
      Provider<ActiveTicketRepository> activeTicketRepositoryProvider) {
    return new IsThereAnyActiveTicketsUseCase_Factory(activeTicketRepositoryProvider);
  }

  public static IsThereAnyActiveTicketsUseCase newInstance(
      ActiveTicketRepository activeTicketRepository) {
    return new IsThereAnyActiveTicketsUseCase(activeTicketRepository);
  }
}
