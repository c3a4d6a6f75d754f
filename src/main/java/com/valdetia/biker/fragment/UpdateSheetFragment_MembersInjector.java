/*
 * Dagger member injector for `UpdateSheetFragment`. `injectMembers` takes a fresh `Fetch` from the
 * held provider on each call and writes it into the fragment's package-private `fetch` field
 * through `injectFetch`.
 */
package com.valdetia.biker.fragment;

import com.tonyodev.fetch2.Fetch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSheetFragment_MembersInjector implements MembersInjector<UpdateSheetFragment> {
    private final Provider<Fetch> fetchProvider;

    public UpdateSheetFragment_MembersInjector(Provider<Fetch> fetchProvider) {
        this.fetchProvider = fetchProvider;
    }

    public static MembersInjector<UpdateSheetFragment> create(Provider<Fetch> fetchProvider) {
        return new UpdateSheetFragment_MembersInjector(fetchProvider);
    }

    @Override
    public void injectMembers(UpdateSheetFragment instance) {
        injectFetch(instance, fetchProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's `fetch` field cannot be private.
     */
    public static void injectFetch(UpdateSheetFragment instance, Fetch fetch) {
        instance.fetch = fetch;
    }
}
