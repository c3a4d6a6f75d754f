/*
 * Static setters that each store one dependency in an OrderStatusChangeActivity field, with no
 * check, overwriting any earlier value.
 */
package com.valdetia.biker;

import com.valdetia.delivery.proceed.usecase.MarkUserNoticedDeliveryUpdateUseCase;

import orderstatus.OrderStatusChangeTypeParser;

import app.theme.DarkThemeStore;

public abstract class OrderStatusChangeInjectors {

    /**
     * Although named injectUpdateNotifier, it stores the DarkThemeStore in
     * darkThemeConfigDataSource, so trace this dependency by that field.
     */
    public static void injectUpdateNotifier(OrderStatusChangeActivity activity, DarkThemeStore darkThemeStore) {
        activity.darkThemeConfigDataSource = darkThemeStore;
    }

    public static void injectMarkUserNoticedDeliveryUpdateUseCase(OrderStatusChangeActivity activity,
            MarkUserNoticedDeliveryUpdateUseCase markUserNoticedDeliveryUpdateUseCase) {
        activity.markUserNoticedDeliveryUpdate = markUserNoticedDeliveryUpdateUseCase;
    }

    public static void injectOrderStatusChangeTypeParser(OrderStatusChangeActivity activity,
            OrderStatusChangeTypeParser orderStatusChangeTypeParser) {
        activity.orderStatusChangeTypeParser = orderStatusChangeTypeParser;
    }
}
