/*
 * Adds nothing to BaseViewModel2, because the screen reads its data from navigation arguments.
 */
package com.dorridex.bikerapp.presentation.ticketing.subcategorylist

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.presentation.BaseViewModel2

@StabilityInferred(parameters = 0)
class TicketSubCategoryViewModel : BaseViewModel2()
