/*
 * Base for the auth screens that sets a dark blue status bar, reads its light flag from a boolean
 * resource and reports back presses as not handled.
 */
package com.valdetia.bikerapp.presentation.auth

import androidx.databinding.ViewDataBinding
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.bikerapp.presentation.BikerBaseFragment

abstract class AuthFragment<B : ViewDataBinding, VM : BaseViewModel> : BikerBaseFragment<B, VM>() {
    override fun getStatusBarColor(): Int = R.color.blueDark
    override fun getStatusBarLightRes(): Int = R.bool.is_splash_statusbar_light

    override fun isBackHandled(): Boolean = false
}
