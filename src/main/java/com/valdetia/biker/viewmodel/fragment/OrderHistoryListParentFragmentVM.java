/*
 * Hosts the order history list and detail fragments. fillFragments creates each child once, and
 * event-bus callbacks move the parent back one fragment or to its first fragment.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.OrderHistoryDetailFragment;
import com.valdetia.biker.fragment.OrderHistoryFragment;
import com.valdetia.biker.fragment.OrderHistoryListParentFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderHistoryListParentFragmentVM extends BaseViewModel<OrderHistoryListParentFragment> {
    public OrderHistoryFragment orderHistoryFragment;
    public OrderHistoryDetailFragment orderHistoryDetailFragment;

    public OrderHistoryListParentFragmentVM(OrderHistoryListParentFragment view) {
        super(view, true, true);
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            // Receives the broadcast sent by the detail view model's back method.
            @Override
            public void onBackToOrderHistoryList() {
                view.gotoPreviousFragment();
            }

            @Override
            public void onShowRootFragment() {
                view.gotoFirstFragment();
            }
        };
    }

    public void fillFragments() {
        // The null checks keep existing children, so repeated calls reuse the same two instances
        // instead of replacing them.
        if (orderHistoryFragment == null)
            orderHistoryFragment = new OrderHistoryFragment();

        if (orderHistoryDetailFragment == null)
            orderHistoryDetailFragment = new OrderHistoryDetailFragment();
    }
}
