/*
 * Main screen view model that reacts to biker status events. Going online binds the view to the
 * foreground controller; going offline stops location sending and then unbinds.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class MainActivityVM extends BaseViewModel<MainActivity> {

    public MainActivityVM(MainActivity view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {

            @Override
            public void onChangeBikerStatus(boolean onlineState) {
                if (onlineState) {
                    view.bindToForegroundController();
                } else {
                    // Offline stops sending first and then unbinds, while online only binds and
                    // does not start sending itself.
                    view.stopSendLocation();
                    view.unbindFromForegroundController();
                }
            }
        };
    }
}
