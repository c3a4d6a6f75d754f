/*
 * Supplies the Fetch dependency to SelfUpdatePopup. injectMembers takes an instance from the
 * provider on each call and injectFetch writes it directly into the popup's package-private fetch
 * field, which that field's visibility makes possible.
 */
package com.valdetia.biker.popup;

import com.tonyodev.fetch2.Fetch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfUpdatePopup_MembersInjector implements MembersInjector<SelfUpdatePopup> {
  private final Provider<Fetch> fetchProvider;

  public SelfUpdatePopup_MembersInjector(Provider<Fetch> fetchProvider) {
    this.fetchProvider = fetchProvider;
  }

  public static MembersInjector<SelfUpdatePopup> create(Provider<Fetch> fetchProvider) {
    return new SelfUpdatePopup_MembersInjector(fetchProvider);
  }

  @Override
  public void injectMembers(SelfUpdatePopup instance) {
    injectFetch(instance, fetchProvider.get());
  }

  public static void injectFetch(SelfUpdatePopup instance, Fetch fetch) {
    instance.fetch = fetch;
  }
}
