/*
 * Declares no members of its own, so all its behaviour comes from BaseViewModel2.
 */
package com.dorridex.bikerapp.presentation.floatingmessage

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.presentation.BaseViewModel2

@StabilityInferred(parameters = 0)
class FloatingMessageActivityVM : BaseViewModel2()
