/*
 * An empty BaseViewModel subclass; all of its behaviour comes from BaseViewModel.
 */
package com.valdetia.support.bottomsheet.env;

import com.valdetia.support.viewmodel.BaseViewModel;

public final class SelectEnvironmentBottomSheetVM extends BaseViewModel {
}
