/*
 * Adapts InRideCustomerSupportViewModel_Factory to the view model's Factory interface, so
 * create(id) just forwards the id to the delegate's get. The static methods wrap a new adapter in
 * an InstanceFactory, giving a provider that hands out that same adapter object each time.
 */
package com.valdetia.support.bottomsheet.presenter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.model3.Id;

public final class InRideCustomerSupportViewModel_Factory_Impl implements InRideCustomerSupportViewModel.Factory {
  private final InRideCustomerSupportViewModel_Factory delegateFactory;

  public InRideCustomerSupportViewModel_Factory_Impl(InRideCustomerSupportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InRideCustomerSupportViewModel create(Id id) {
    return delegateFactory.get(id);
  }

  /**
   * Returns dagger.internal.Provider, while the method below returns javax.inject.Provider; both
   * build the adapter the same way.
   */
  public static Provider<InRideCustomerSupportViewModel.Factory> createFactoryProvider(
      InRideCustomerSupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InRideCustomerSupportViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<InRideCustomerSupportViewModel.Factory> create(
      InRideCustomerSupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InRideCustomerSupportViewModel_Factory_Impl(delegateFactory));
  }
}
