/*
 * Base for authentication screens that sets shared screen chrome: the status bar color and its
 * light flag come from resources, and no footer panel is shown.
 */
package com.dorridex.bikerapp.presentation.auth

import androidx.databinding.ViewDataBinding
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.R

abstract class AuthFragment<B : ViewDataBinding, VM : BaseViewModel2> : BikerBaseFragment<B, VM>() {

    /**
     * Both values are resource IDs, not resolved colors or booleans.
     */
    private val statusBarColorRes: Int = com.valdetia.biker.R.color.colorPrimaryDark

    private val statusBarLightRes: Int = R.bool.is_splash_statusbar_light

    override val statusBarColor = statusBarColorRes

    override fun hasFooterPanel() = false

    override val isStatusBarLight = statusBarLightRes
}
