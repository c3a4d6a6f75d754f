/*
 * Builds InRideCustomerSupportViewModel objects by joining two dependencies drawn from providers
 * with an Id the caller gives at creation time. create only stores the two providers. Each get(id)
 * asks both providers for a value and hands them, with the id, to newInstance, which calls the
 * constructor. The class does not implement the view model's Factory interface itself;
 * InRideCustomerSupportViewModel_Factory_Impl wraps it for that.
 */
package com.valdetia.support.bottomsheet.presenter;

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase;
import com.valdetia.support.bottomsheet.IsThereAnyActiveTicketsUseCase;

import dagger.internal.Provider;

import app.model3.Id;

public final class InRideCustomerSupportViewModel_Factory {
  private final Provider<FetchRemoteConfigUseCase> getRemoteConfigProvider;

  private final Provider<IsThereAnyActiveTicketsUseCase> isThereAnyActiveTicketsUseCaseProvider;

  private InRideCustomerSupportViewModel_Factory(
      Provider<FetchRemoteConfigUseCase> getRemoteConfigProvider,
      Provider<IsThereAnyActiveTicketsUseCase> isThereAnyActiveTicketsUseCaseProvider) {
    this.getRemoteConfigProvider = getRemoteConfigProvider;
    this.isThereAnyActiveTicketsUseCaseProvider = isThereAnyActiveTicketsUseCaseProvider;
  }

  /**
   * The id is not held by the factory, so each call may pass a different one and gets its own new
   * view model.
   */
  public InRideCustomerSupportViewModel get(Id id) {
    return newInstance(getRemoteConfigProvider.get(), isThereAnyActiveTicketsUseCaseProvider.get(), id);
  }

  public static InRideCustomerSupportViewModel_Factory create(
      Provider<FetchRemoteConfigUseCase> getRemoteConfigProvider,
      Provider<IsThereAnyActiveTicketsUseCase> isThereAnyActiveTicketsUseCaseProvider) {
    return new InRideCustomerSupportViewModel_Factory(getRemoteConfigProvider, isThereAnyActiveTicketsUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in this order: remote config use case, active ticket use case,
   * then id.
   */
  public static InRideCustomerSupportViewModel newInstance(
      FetchRemoteConfigUseCase getRemoteConfig,
      IsThereAnyActiveTicketsUseCase isThereAnyActiveTicketsUseCase, Id id) {
    return new InRideCustomerSupportViewModel(getRemoteConfig, isThereAnyActiveTicketsUseCase, id);
  }
}
