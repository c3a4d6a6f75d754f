/*
 * Adds no state or logic beyond what BaseViewModel provides.
 */
package com.valdetia.baraneh.fragments.pageList

import com.valdetia.support.viewmodel.BaseViewModel

class FormPageListFragmentVM : BaseViewModel() {
}
