/*
 * Handles the incoming-order screen. acceptOrder removes the playing tone and sends an accept
 * request for the order held in the binding. sendNotificationAck reports a notification id through
 * bikerApi. finishActivity launches MainActivity and then closes this screen.
 * showOrderConfirmPopup opens a test-order confirmation popup whose callback is the activity.
 * Order API replies and event-bus events go to the callback objects built in the two overrides.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;

import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.activity.OrderAcceptActivity;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.PopupLogoutBinding;
import com.valdetia.biker.media.SnappMediaPlayerManager;
import com.valdetia.biker.model.request.NotificationAckRequest;
import com.valdetia.biker.model.request.OrderAcceptRequest;
import com.valdetia.biker.popup.BasePopup;
import com.valdetia.biker.popup.TestOrderConfirmPopup;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderAcceptActivityVM extends BaseViewModel<OrderAcceptActivity> {
    public Activity activity;

    public OrderAcceptActivityVM(OrderAcceptActivity view) {
        super(view);
        this.activity = view;
    }

    public void acceptOrder(){
        // The tone is removed before the request is sent, so it stops whatever the server later
        // replies.
        SnappMediaPlayerManager.getInstance().removeTone();
        // Reads the id from the binding's order, so an order must already be bound before this is
        // called.
        orderApi.doOrderAccept(new OrderAcceptRequest(view.binding.getOrder().getId()));
    }
    @Override
    public void attach() {
        super.attach();

    }

    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderAcceptOrderApiCallback(this);
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new OrderAcceptEventBusCallback(this);
    }

    public void sendNotificationAck(int notificationId) {
        bikerApi.sendNotificationAck(new NotificationAckRequest(notificationId));
    }

    public void finishActivity(View v) {
        // MainActivity is started before finish(), so the new screen is launched while this one is
        // still alive.
        view.startActivity(view.intentClearOthers(MainActivity.class));
        view.finish();
    }

    /**
     * The activity is set as callback before show(), so it receives the popup's result.
     */
    final void showOrderConfirmPopup(){
        BasePopup<PopupLogoutBinding, TestOrderConfirmPopup.ViewModel> popup = new TestOrderConfirmPopup(view);
        popup.setCallback(view);
        popup.show();
    }

}
