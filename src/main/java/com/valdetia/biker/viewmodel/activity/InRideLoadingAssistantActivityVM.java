/*
 * View model for the in-ride loading assistant screen; it adds nothing beyond passing its view to
 * the base view model.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.InRideLoadingAssistantActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class InRideLoadingAssistantActivityVM extends BaseViewModel<InRideLoadingAssistantActivity> {

    public InRideLoadingAssistantActivityVM(InRideLoadingAssistantActivity view) {
        super(view);
    }
}
