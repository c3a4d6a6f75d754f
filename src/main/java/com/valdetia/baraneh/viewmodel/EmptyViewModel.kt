/*
 * A BaseViewModel that adds no state or behaviour of its own.
 */
package com.valdetia.baraneh.viewmodel

import com.valdetia.support.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
