/*
 * Sets BaseViewModel2.bikerApi from a provider; injectMembers asks the provider once per call, and
 * the static injectBikerApi assigns the field directly when an instance is already at hand.
 */
package com.valdetia.biker.viewmodel2.base;

import com.valdetia.biker.api.BikerApiPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseViewModel2_MembersInjector implements MembersInjector<BaseViewModel2> {
    private final Provider<BikerApiPublisher> bikerApiProvider;

    public BaseViewModel2_MembersInjector(Provider<BikerApiPublisher> bikerApiProvider) {
        this.bikerApiProvider = bikerApiProvider;
    }

    public static MembersInjector<BaseViewModel2> create(Provider<BikerApiPublisher> bikerApiProvider) {
        return new BaseViewModel2_MembersInjector(bikerApiProvider);
    }

    @Override
    public void injectMembers(BaseViewModel2 instance) {
        // Whether view models share one publisher depends on the scope behind this provider.
        injectBikerApi(instance, bikerApiProvider.get());
    }

    public static void injectBikerApi(BaseViewModel2 instance, BikerApiPublisher bikerApi) {
        instance.bikerApi = bikerApi;
    }
}
