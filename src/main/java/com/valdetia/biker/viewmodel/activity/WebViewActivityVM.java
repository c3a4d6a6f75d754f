/*
 * View model for WebViewActivity that adds no behaviour beyond handing the view to BaseViewModel.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.WebViewActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class WebViewActivityVM extends BaseViewModel<WebViewActivity> {

    public WebViewActivityVM(WebViewActivity view) {
        super(view);
    }
}
