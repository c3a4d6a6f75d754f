/*
 * Backs the income screen; its only action here is back, which hands off to the activity's back
 * handling.
 */
package com.valdetia.biker.viewmodel.activity;

import android.view.View;

import com.valdetia.biker.activity.IncomeActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class IncomeActivityVM extends BaseViewModel<IncomeActivity> {

    public IncomeActivityVM(IncomeActivity view) {
        super(view);
    }

    public void back(View view) {
        this.view.onBackPressed();
    }
}
