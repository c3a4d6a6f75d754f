/*
 * Binds the order screen to the base view model and adds no behaviour of its own.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.OrderActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderActivityVM extends BaseViewModel<OrderActivity> {
    public OrderActivityVM(OrderActivity view) {
        super(view);
    }
}
