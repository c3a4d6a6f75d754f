package com.valdetia.biker;

import com.valdetia.delivery.proceed.usecase.MarkUserNoticedDeliveryUpdateUseCase;

import delivery.DeliveryUpdateNotifier;

import app.theme.DarkThemeStore;

public abstract class OrderStatusChangeInjectors {

    /**
     * Sets darkThemeStore; the delivery update notifier has its own setter below. Each setter
     * writes one field and skips null checks.
     */
    public static void injectUpdateNotifier(OrderStatusChangeActivity activity, DarkThemeStore darkThemeStore) {
        activity.darkThemeStore = darkThemeStore;
    }

    public static void injectMarkUserNoticedDeliveryUpdateUseCase(OrderStatusChangeActivity activity,
            MarkUserNoticedDeliveryUpdateUseCase markUserNoticedDeliveryUpdateUseCase) {
        activity.markUserNoticedDeliveryUpdateUseCase = markUserNoticedDeliveryUpdateUseCase;
    }

    public static void injectDeliveryUpdateNotifier(OrderStatusChangeActivity activity,
            DeliveryUpdateNotifier deliveryUpdateNotifier) {
        activity.deliveryUpdateNotifier = deliveryUpdateNotifier;
    }
}
