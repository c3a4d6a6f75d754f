/*
 * Connects the support fragment to the base view-model and adds no requests, callbacks or state of
 * its own.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.fragment.SupportFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SupportFragmentVM extends BaseViewModel<SupportFragment> {

    public SupportFragmentVM(SupportFragment view) {
        super(view);
    }
}
