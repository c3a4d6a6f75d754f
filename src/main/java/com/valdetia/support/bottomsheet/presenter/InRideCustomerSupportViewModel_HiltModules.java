/*
 * Groups two holders with private constructors: KeyModule, whose static provide returns true, and
 * BindsModule, which declares an abstract bind taking the view model factory.
 */
package com.valdetia.support.bottomsheet.presenter;

public final class InRideCustomerSupportViewModel_HiltModules {
    private InRideCustomerSupportViewModel_HiltModules() {}

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract Object bind(InRideCustomerSupportViewModel.Factory factory);
    }
}
