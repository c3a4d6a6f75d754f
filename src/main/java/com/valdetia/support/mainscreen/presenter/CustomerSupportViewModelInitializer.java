package com.valdetia.support.mainscreen.presenter;

import functions.EventSink;

public final class CustomerSupportViewModelInitializer implements EventSink {
    @Override // functions.EventSink
    public final Object invoke(Object obj) {
        android.support.v4.media.a_2.a(obj);
        return CustomerSupportViewModel.create(null);
    }
}
