/*
 * Binds the intro fragment to the base view model without adding any state, callbacks or requests.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.fragment.ParvanehIntroFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ParvanehIntroFragmentVM extends BaseViewModel<ParvanehIntroFragment> {

    public ParvanehIntroFragmentVM(ParvanehIntroFragment view) {
        super(view);
    }
}
