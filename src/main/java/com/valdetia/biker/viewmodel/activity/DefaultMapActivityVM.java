/*
 * Backs the default map screen. Back hands off to the activity, and a map type click event from
 * the bus closes the screen, ignoring the map name.
 */
package com.valdetia.biker.viewmodel.activity;

import android.view.View;

import com.valdetia.biker.activity.DefaultMapActivity;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class DefaultMapActivityVM extends BaseViewModel<DefaultMapActivity> {

    public DefaultMapActivityVM(DefaultMapActivity view) {
        super(view);
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            @Override
            public void onOnMapTypeClick(String mapName) {
                view.finish();
            }
        };
    }
}
