/*
 * Entry point through which Hilt_OrderStatusChangeActivity injects an OrderStatusChangeActivity.
 */
package com.valdetia.biker;

public interface OrderStatusChangeActivityInjector {
    void inject(OrderStatusChangeActivity orderStatusChangeActivity);
}
