package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.ShowMessageActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ShowMessageActivityVM extends BaseViewModel<ShowMessageActivity> {

    public ShowMessageActivityVM(ShowMessageActivity view) {
        super(view);
    }
}
