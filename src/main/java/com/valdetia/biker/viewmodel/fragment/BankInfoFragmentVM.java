/*
 * Binds BankInfoFragment to BaseViewModel through the constructor and adds no behavior of its own.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.fragment.BankInfoFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class BankInfoFragmentVM extends BaseViewModel<BankInfoFragment> {
    public BankInfoFragmentVM(BankInfoFragment fragment) {
        super(fragment);
    }
}
