package com.valdetia.baraneh.fragments.pageList

import com.valdetia.baraneh.viewmodel.BaseViewModel

/**
 * Holds no state of its own; all behaviour comes from BaseViewModel.
 */
class FormPageListFragmentVM : BaseViewModel() {
}
