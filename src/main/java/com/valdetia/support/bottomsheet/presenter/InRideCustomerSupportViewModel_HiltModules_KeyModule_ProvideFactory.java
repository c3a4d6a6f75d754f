/*
 * Supplies the Boolean from KeyModule; get and provide both defer to KeyModule.provide, which
 * returns true, and get boxes it. create hands back one shared instance.
 */
package com.valdetia.support.bottomsheet.presenter;

import dagger.internal.Factory;

public final class InRideCustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static InRideCustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InRideCustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InRideCustomerSupportViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The INSTANCE is built when the JVM first initialises this holder class, which happens on the
     * first call to create.
     */
    public static final class InstanceHolder {
        static final InRideCustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InRideCustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
