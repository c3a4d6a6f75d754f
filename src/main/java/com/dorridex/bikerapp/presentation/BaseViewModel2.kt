package com.dorridex.bikerapp.presentation

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models that Hilt builds (their fragments' Hilt_* bases and
 * BikerBaseFragment take a VM of this type). Unlike [BaseViewModel], it looks nothing up in Koin:
 * each view model takes what it needs through its constructor.
 */
abstract class BaseViewModel2 : ViewModel()
