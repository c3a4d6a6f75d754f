/*
 * Builds ActiveTicketRepositoryImpl objects from an ActiveTicketService provider. create only
 * stores the provider. Each get asks that provider for a service and passes it to newInstance,
 * which calls the constructor, so no repository is cached here.
 */
package com.valdetia.support.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveTicketRepositoryImpl_Factory implements Factory<ActiveTicketRepositoryImpl> {
  private final Provider<ActiveTicketService> activeTicketServiceProvider;

  private ActiveTicketRepositoryImpl_Factory(
      Provider<ActiveTicketService> activeTicketServiceProvider) {
    this.activeTicketServiceProvider = activeTicketServiceProvider;
  }

  @Override
  public ActiveTicketRepositoryImpl get() {
    return newInstance(activeTicketServiceProvider.get());
  }

  public static ActiveTicketRepositoryImpl_Factory create(
      Provider<ActiveTicketService> activeTicketServiceProvider) {
    return new ActiveTicketRepositoryImpl_Factory(activeTicketServiceProvider);
  }

  /**
   * Static so a caller that already holds a service can build a repository without going through a
   * provider.
   */
  public static ActiveTicketRepositoryImpl newInstance(
      ActiveTicketService activeTicketService) {
    return new ActiveTicketRepositoryImpl(activeTicketService);
  }
}
