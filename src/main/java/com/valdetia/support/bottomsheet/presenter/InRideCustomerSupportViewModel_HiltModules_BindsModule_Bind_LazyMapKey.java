/*
 * Keeps the view model's fully qualified class name as a public string, plus a static field of
 * that type.
 */
package com.valdetia.support.bottomsheet.presenter;

public final class InRideCustomerSupportViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static String lazyClassKeyName = "com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportViewModel";
    static InRideCustomerSupportViewModel keepFieldType;
}
