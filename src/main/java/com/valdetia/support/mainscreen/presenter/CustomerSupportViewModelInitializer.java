/*
 * Kotlin Function1 that ignores its argument and returns the result of
 * CustomerSupportViewModel.create called with null.
 */
package com.valdetia.support.mainscreen.presenter;

import kotlin.jvm.functions.Function1;

public final class CustomerSupportViewModelInitializer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CustomerSupportViewModel.create(null);
    }
}
